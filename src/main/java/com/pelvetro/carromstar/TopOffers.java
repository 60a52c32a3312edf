package com.pelvetro.carromstar;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;
import b.d.a.d_2;

import app.carrom.core.adapters.MoreAppAdapter;

import java.util.List;

/**
 * Lists MainActivity.moreApps; onResume removes entries whose app is already installed.
 */
public class TopOffers extends j {

    public MoreAppAdapter moreAppAdapter;
    public RecyclerView moreAppList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topoffer);

        moreAppList = (RecyclerView) findViewById(R.id.rvMoreapp);
        moreAppList.setLayoutManager(new GridLayoutManager(this, 1));
        moreAppAdapter = new MoreAppAdapter(this, MainActivity.moreApps);
        moreAppList.setAdapter(moreAppAdapter);
        final NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedscroll);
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
        findViewById(R.id.qreka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.d.a.a_2 builder;
                d_2 customTabsIntent;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                builder = new b.d.a.a_2();
                // OR with 0xff000000 sets the alpha byte to ff, so the toolbar color is always
                // fully opaque; for example, 0x00123456 becomes 0xff123456.
                builder.a = ((b.i.c.a_2) null).b(TopOffers.this, R.color.app_bg) | 0xff000000;
                // A new intent never has this extra, so the null session binder is always added;
                // Custom Tabs recognises the intent by the key being present.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle session = new Bundle();
                    session.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(session);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer BUNDLE_COLOR = builder.a;
                Bundle extras = new Bundle();
                // builder.a was set just above, so the toolbar color is always sent.
                if (BUNDLE_COLOR != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", BUNDLE_COLOR);
                }
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                customTabsIntent = new d_2(intent, null);
                // Pinned to a single browser package, so the page opens only through that package.
                customTabsIntent.a.setPackage("com.android.chrome");
                customTabsIntent.a(TopOffers.this, Uri.parse("https://play44.qureka.com/"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drop the offers whose apps are already installed
        for (int i = 0; i < MainActivity.moreApps.size(); i++) {
            boolean isAppInstalled;
            // The package name is the text after the first '='. For example, "details?id=a.b&x=1"
            // gives "a.b&x". A URL with no '=' throws here.
            String content = MainActivity.moreApps.get(i).getUrl().split("=")[1];
            List<ApplicationInfo> packages;
            PackageManager pm;
            pm = getPackageManager();
            // The same installed-app list is fetched again for every entry.
            packages = pm.getInstalledApplications(0);
            isAppInstalled = false;
            for (ApplicationInfo packageInfo : packages) {
                // This is a substring match, so an offer for "a.b" also matches an installed
                // "a.b.pro".
                if (packageInfo.packageName.contains(content)) {
                    isAppInstalled = true;
                    break;
                }
            }
            if (isAppInstalled == true) {
                // This removes the entry from the shared static list for the rest of the process.
                // The i-- makes the element that shifted into slot i get checked next.
                MainActivity.moreApps.remove(i);
                i--;
            }
        }
        // Notify the adapter's observers that the data changed
        moreAppAdapter.a.b();
    }


}
