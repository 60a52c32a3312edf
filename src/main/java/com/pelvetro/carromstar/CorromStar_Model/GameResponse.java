/*
 * Gson root for the catalogue; getGames is null when the games key is absent.
 */
package com.pelvetro.carromstar.CorromStar_Model;

import java.util.List;

/**
 * The games API's answer: {"games": [...]}.
 */
public class GameResponse {
    private List<Game> games;

    public List<Game> getGames() {
        return games;
    }
}
