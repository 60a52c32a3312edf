/*
 * Gson target for one games-API entry: each nested JSON object maps onto a static inner class, and
 * the getters return the parsed values as they are, null for any key absent from the JSON.
 */
package com.pelvetro.carromstar.CorromStar_Model;

import java.util.List;

/**
 * One game of the games API: {"url", "name": {"en"}, "categories": {"en": [...]}, "assets": {"thumb", "screens": [...]}}.
 */
public class Game {
    private String url;
    private Name name;
    private Categories categories;
    private Assets assets;

    public String getUrl() {
        return url;
    }

    public Name getName() {
        return name;
    }

    public Categories getCategories() {
        return categories;
    }

    public Assets getAssets() {
        return assets;
    }

    public static class Name {
        private String en;

        public String getEn() {
            return en;
        }
    }

    public static class Categories {
        /**
         * Category names in JSON order; the catalogue tests group and filter games by the first
         * one.
         */
        private List<String> en;

        public List<String> getEn() {
            return en;
        }
    }

    public static class Assets {
        private String thumb;
        private List<String> screens;

        public String getThumb() {
            return thumb;
        }

        public List<String> getScreens() {
            return screens;
        }
    }
}
