/*
 * Opens the category screen layout, starts an asynchronous game-list request whose response goes
 * to CategoryLoadCallback with this activity, and loads a native ad; nothing is put into the grid
 * here.
 */
package com.pelvetro.carromstar;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CategoryLoadCallback;
import app.ads.AdManager;
import app.api.ApiClient;
import app.api.GameApi;

import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;

import java.util.ArrayList;

public class ActivityGameCategory extends AppCompatActivity {

    /**
     * Starts empty on each new instance, so the size check in onCreate passes and the request is
     * sent every time this screen is created.
     */
    public ArrayList<Game> games = new ArrayList<>();
    public RecyclerView gameList;
    public GameApi apiService;
    public ArrayList<ModelSlider> sliders = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamecategory);
        apiService = ApiClient.getClient().create(GameApi.class);
        gameList = findViewById(R.id.rv_Game);
        if (games.size() <= 0) {
            // The games.url system property gives the address when set; otherwise the built-in
            // default is used.
            apiService.fetchGame(System.getProperty("games.url", "https://pub.gamezop.com/v3/games?id=GAMEZOP_PROPERTY_ID"))
                    .enqueue(new CategoryLoadCallback(this));
        }

        LinearLayout nativeAdLayout = findViewById(R.id.nativeadview);
        AdManager.getInstance().loadNativeAd(this, nativeAdLayout);
    }
}
