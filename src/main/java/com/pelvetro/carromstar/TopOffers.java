package com.pelvetro.carromstar;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.carrom.core.QurekaClickListener;
import app.gamelist.ui.MoreAppsAdapter;

import java.util.List;

/**
 * Lists MainActivity.moreApps; onResume removes entries whose app is already installed.
 */
public class TopOffers extends AppCompatActivity {

    public MoreAppsAdapter moreAppAdapter;
    public RecyclerView moreAppList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topoffer);

        moreAppList = findViewById(R.id.rvMoreapp);
        moreAppList.setLayoutManager(new GridLayoutManager(this, 1));
        moreAppAdapter = new MoreAppsAdapter(this, MainActivity.moreApps);
        moreAppList.setAdapter(moreAppAdapter);
        final NestedScrollView nestedScrollView = findViewById(R.id.nestedscroll);
        // Posted 500 ms later, so the scroll runs after onCreate has returned and the adapter is
        // set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0, 0);
            }
        }, 500);

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.qreka).setOnClickListener(new QurekaClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drop the offers whose apps are already installed
        for (int i = 0; i < MainActivity.moreApps.size(); i++) {
            boolean isAppInstalled;
            // The package name is the text after the first '=' up to the next '&'. For example,
            // "details?id=a.b&x=1" gives "a.b". A URL with no '=' throws here.
            String packageName = MainActivity.moreApps.get(i).getUrl().split("=")[1].split("&")[0];
            List<ApplicationInfo> packages;
            PackageManager pm;
            pm = getPackageManager();
            // The same installed-app list is fetched again for every entry.
            packages = pm.getInstalledApplications(0);
            isAppInstalled = false;
            for (ApplicationInfo packageInfo : packages) {
                // Only the exact package counts, so an offer for "a.b" does not match an installed
                // "a.b.pro".
                if (packageInfo.packageName.equals(packageName)) {
                    isAppInstalled = true;
                    break;
                }
            }
            if (isAppInstalled) {
                // This removes the entry from the shared static list for the rest of the process.
                // The i-- makes the element that shifted into slot i get checked next.
                MainActivity.moreApps.remove(i);
                i--;
            }
        }
        // Notify the adapter's observers that the data changed
        moreAppAdapter.notifyDataSetChanged();
    }


}
