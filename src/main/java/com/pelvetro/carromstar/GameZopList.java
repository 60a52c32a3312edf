/*
 * Lists the games held by DialogManager's shared instance in a single column and scrolls the page
 * to the top after 500 ms. It wires the back and qreka buttons to listeners built from this
 * activity and loads a banner ad.
 */
package com.pelvetro.carromstar;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BackPressListener;
import app.carrom.core.QurekaClickListener;
import app.listeners.ZopScrollToTop;
import app.gamelist.ui.GamePlayAdapter;
import app.ads.AdManager;
import app.dialog.DialogManager;

public class GameZopList extends AppCompatActivity {
    public RecyclerView gameList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moregamezop);
        gameList = findViewById(R.id.recyclerviewlist);
        gameList.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter gets DialogManager's games field rather than a list built here, so an empty
        // field gives an empty screen.
        GamePlayAdapter gameAdapter = new GamePlayAdapter(this, DialogManager.getInstance().games);
        gameList.setAdapter(gameAdapter);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedscroll);
        new Handler().postDelayed(new ZopScrollToTop(this, nestedScrollView), 500);

        findViewById(R.id.imgback).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.qreka).setOnClickListener(new QurekaClickListener(this));

        LinearLayout bannerLayout = findViewById(R.id.banner);
        AdManager.getInstance().loadBannerAd(this, bannerLayout);
    }
}
