/*
 * Shows in a two-column grid the games from MainActivity's shared static list whose first English
 * category equals the "catname" extra, then loads a native ad below. The filter reads
 * MainActivity.games directly, so the grid only holds what that list holds when this screen opens.
 */
package com.pelvetro.carromstar;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CategoryScrollToTop;
import app.gamelist.ui.GamePlayAdapter;
import app.ads.AdManager;

import com.pelvetro.carromstar.CorromStar_Model.Game;

import java.util.ArrayList;
import java.util.List;

public class ActivityCategoryWiseData extends AppCompatActivity {

    public RecyclerView gameList;
    public String categoryName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamecategory);
        categoryName = getIntent().getStringExtra("catname");
        gameList = findViewById(R.id.rv_Game);

        gameList.setLayoutManager(new GridLayoutManager(this, 2));
        gameList.setHasFixedSize(true);

        // A game with an empty category list is skipped, and a missing category name matches no
        // game; the native ad below loads either way.
        try {

            ArrayList<Game> categoryGames = new ArrayList<>();
            for (int i = 0; i < MainActivity.games.size(); i++) {
                List<String> list = MainActivity.games.get(i).getCategories().getEn();
                // Only index 0 is compared: a game whose English categories are ["Arcade",
                // "Puzzle"] appears for "Arcade" but not for "Puzzle".
                if (!list.isEmpty() && list.get(0).equals(categoryName)) {
                    categoryGames.add(MainActivity.games.get(i));
                }
            }
            // With no match no adapter is set, so the grid stays empty and the scroll-to-top task
            // is never posted.
            if (categoryGames.size() > 0) {
                GamePlayAdapter gameAdapter = new GamePlayAdapter(this, categoryGames);
                gameList.setAdapter(gameAdapter);
                NestedScrollView nestedScrollView = findViewById(R.id.nestedscroll);
                // Runs 1000 ms after onCreate on the main thread's looper, with only this activity
                // and the scroll view passed in.
                new Handler().postDelayed(new CategoryScrollToTop(this, nestedScrollView), 1000);

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        LinearLayout nativeAdLayout = findViewById(R.id.nativeadview);
        AdManager.getInstance().loadNativeAd(this, nativeAdLayout);
    }
}
