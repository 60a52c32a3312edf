/*
 * Loads banner, native and interstitial ads, cycling each format through four ad unit ids kept in
 * string resources. An interstitial request stores the caller's close callback and may show a
 * loading popup through DialogManager. It then hands the load result to AdLoadListener, which
 * attaches AdEventCallback to the loaded object. When no interstitial runs, showUnityOrFinish
 * tries a Unity ad and otherwise fires the callback directly. After an interstitial closes or
 * fails to load, canShowInterstitial stays false for 30 seconds, and requests in that window go
 * straight to the fallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogManager;

import c.e.b.a.a.f_2;
import c.e.b.a.a.h_2;
import c.e.b.a.a.l;
import app.collect.aq;
import app.collect.bq;
import app.collect.jo;
import app.collect.kq;
import app.collect.lq;
import app.collect.om;
import app.collect.on;
import app.collect.q10;
import app.collect.qn;
import app.collect.sn;
import app.collect.vm;
import app.collect.w40;

import com.pelvetro.carromstar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public class AdManager {
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    public static AdManager instance;
    /**
     * False during the 30-second cool-down. While it is false, showInterstitialAd skips the load
     * and goes straight to showUnityOrFinish.
     */
    public boolean canShowInterstitial = true;
    /**
     * Overwritten by each showInterstitialAd call. Every path that fires it sets it to null
     * afterwards.
     */
    public AdClosedCallback closeCallback;
    public c.e.b.a.a.e_2 interstitialAd;
    /**
     * Each of the three indices steps 0, 1, 2, 3 and then wraps to 0, choosing which of four ad
     * unit ids the next request of that format uses.
     */
    public int interstitialIndex = 0;
    public int nativeIndex = 0;
    public int bannerIndex = 0;

    public interface AdClosedCallback {
        void onClosed();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The banner view is built and requested at once, but it only enters the layout from the
     * listener's e() handler.
     */
    public void loadBannerAd(Activity activity, LinearLayout linearLayout) {
        final h_2 adView = new h_2(activity);
        adView.setAdSize(f_2.n);
        // Rotate through the four banner ad unit ids
        // Index cycles 0, 1, 2, 3, 0; any value other than 0 to 2 uses the fourth id and resets to
        // 0.
        if (this.bannerIndex == 0) {
            this.bannerIndex = 1;
            adView.setAdUnitId(activity.getString(R.string.banner_ggl1));
        } else if (this.bannerIndex == 1) {
            this.bannerIndex = 2;
            adView.setAdUnitId(activity.getString(R.string.banner_ggl2));
        } else if (this.bannerIndex == 2) {
            this.bannerIndex = 3;
            adView.setAdUnitId(activity.getString(R.string.banner_ggl3));
        } else {
            this.bannerIndex = 0;
            adView.setAdUnitId(activity.getString(R.string.banner_ggl4));
        }
        adView.a(new c.e.b.a.a.e_2(new c.e.b.a.a.e_2.a_2()));
        adView.setAdListener(new c.e.b.a.a.c_2() {

            @Override
            public void e() {
                // Removing the old children first keeps a single banner in the container when
                // banners are loaded repeatedly.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
            }

            @Override
            public void B() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c(l error) {
            }

            @Override
            public void d() {
            }

            @Override
            public void g() {
            }
        });
    }

    /**
     * Picks the next native ad unit id and builds a loader around it with a NativeAdListener and
     * an empty c() handler, then sends a request through it.
     */
    public void loadNativeAd(Activity activity, LinearLayout linearLayout) {
        String adUnitId;
        // Rotate through the four native ad unit ids
        if (this.nativeIndex == 0) {
            this.nativeIndex = 1;
            adUnitId = activity.getString(R.string.native_ggl1);
        } else if (this.nativeIndex == 1) {
            this.nativeIndex = 2;
            adUnitId = activity.getString(R.string.native_ggl2);
        } else if (this.nativeIndex == 2) {
            this.nativeIndex = 3;
            adUnitId = activity.getString(R.string.native_ggl3);
        } else {
            this.nativeIndex = 0;
            adUnitId = activity.getString(R.string.native_ggl4);
        }
        Objects.requireNonNull(activity, "context cannot be null");
        qn adClient = sn.f.b;
        q10 adapterCreator = new q10();
        Objects.requireNonNull(adClient);
        jo loaderBuilder = (jo) new on(adClient, activity, adUnitId, adapterCreator).d(activity, false);
        // Each builder step catches RemoteException and only logs it, so a failed step leaves that
        // listener off while the request still goes out.
        try {
            loaderBuilder.Q2(new w40(new NativeAdListener(this, activity, linearLayout)));
        } catch (RemoteException e) {
            c.e.b.a.b.m.a_2.z2("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.c1(new om(new c.e.b.a.a.c_2() {

                @Override
                public void c(l error) {
                }
            }));
        } catch (RemoteException e) {
            c.e.b.a.b.m.a_2.z2("Failed to set AdListener.", e);
        }
        c.e.b.a.a.d_2 adLoader;
        try {
            // If building the loader throws, a loader over a new kq is made instead, so the load
            // call below always has a loader.
            adLoader = new c.e.b.a.a.d_2(activity, loaderBuilder.b(), vm.a);
        } catch (RemoteException e) {
            c.e.b.a.b.m.a_2.o2("Failed to build AdLoader.", e);
            adLoader = new c.e.b.a.a.d_2(activity, new kq(new lq()), vm.a);
        }
        aq requestBuilder = new aq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq adRequest = new bq(requestBuilder);
        try {
            adLoader.c_4.S(adLoader.a.a(adLoader.b_4, adRequest));
        } catch (RemoteException e) {
            c.e.b.a.b.m.a_2.o2("Failed to load ad.", e);
        }
    }

    /**
     * Stores the callback before anything else, so the cool-down branch, the load handlers and the
     * Unity listener all see the same callback.
     */
    public void showInterstitialAd(Activity activity, AdClosedCallback adClosedCallback, boolean showLoading) {
        this.closeCallback = adClosedCallback;
        // During the cool-down no interstitial is requested at all. The caller still gets either a
        // Unity ad or its callback.
        if (!this.canShowInterstitial) {
            showUnityOrFinish(activity);
            return;
        }
        // The popup cannot be dismissed by touch or back, so it stays up until a load or ad
        // handler calls dismissDialog.
        if (showLoading) {
            DialogManager dialogManager = DialogManager.getInstance();
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_adloading, null));
                dialogManager.dialog = builder.create();
                dialogManager.dialog.setCanceledOnTouchOutside(false);
                dialogManager.dialog.setCancelable(false);
                // A transparent window background leaves only the inflated layout visible.
                dialogManager.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogManager.dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Bundle bundle = new Bundle();
        // A bundle with max_ad_content_rating set to G is passed with AdMobAdapter.class into the
        // interstitial request builder.
        bundle.putString("max_ad_content_rating", "G");
        c.e.b.a.a.e_2.a_2 requestBuilder = new c.e.b.a.a.e_2.a_2();
        requestBuilder.a(AdMobAdapter.class, bundle);
        this.interstitialAd = new c.e.b.a.a.e_2(requestBuilder);
        // Example: with interstitialIndex at 2, the third id is used and the index becomes 3. The
        // next call uses the fourth id and resets the index to 0.
        String adUnitId = "";
        // Rotate through the four interstitial ad unit ids
        if (this.interstitialIndex == 0) {
            this.interstitialIndex = 1;
            adUnitId = activity.getString(R.string.interstial_ggl1);
        } else if (this.interstitialIndex == 1) {
            this.interstitialIndex = 2;
            adUnitId = activity.getString(R.string.interstial_ggl2);
        } else if (this.interstitialIndex == 2) {
            this.interstitialIndex = 3;
            adUnitId = activity.getString(R.string.interstial_ggl3);
        } else {
            this.interstitialIndex = 0;
            adUnitId = activity.getString(R.string.interstial_ggl4);
        }
        // AdLoadListener keeps this manager and the activity, so the handlers that run later can
        // reach the callback, the cool-down flag and the fallback.
        c.e.b.a.a.w.a_2.a(activity, adUnitId, this.interstitialAd, new AdLoadListener(this, activity));
    }

    /**
     * If a Unity ad is ready, it is shown and closeCallback is left in place for
     * UnityAdsFinishListener to fire. Otherwise the callback fires and is cleared at once.
     */
    public void showUnityOrFinish(Activity activity) {
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
            return;
        }
        if (this.closeCallback != null) {
            this.closeCallback.onClosed();
            this.closeCallback = null;
        }
    }

    /**
     * Fires and clears closeCallback when a Unity ad finishes, whatever its finish state. Errors,
     * starts and ready events do nothing.
     */
    public class UnityAdsFinishListener implements IUnityAdsListener {
        public UnityAdsFinishListener(FinishActivityListener finishActivityListener) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (AdManager.this.closeCallback != null) {
                AdManager.this.closeCallback.onClosed();
                AdManager.this.closeCallback = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsReady(String placementId) {
        }
    }

    /**
     * Receives the interstitial load result, keeping the manager and activity that AdEventCallback
     * later reads through its owner field.
     */
    public static class AdLoadListener extends c.e.b.a.a.w.b_2 {
        final AdManager manager;
        final Activity activity;

        AdLoadListener(AdManager manager, Activity activity) {
            this.manager = manager;
            this.activity = activity;
        }

        @Override
        public void a(l error) {
            DialogManager.getInstance().dismissDialog();
            manager.showUnityOrFinish(activity);
            // Block further interstitials for 30 seconds
            manager.canShowInterstitial = false;
            new Handler().postDelayed(new ResetAdFlagTask(manager), 30000);
        }

        /**
         * Wraps this listener in an AdEventCallback before calling d with the activity, so the
         * callback can reach manager and activity through owner.
         */
        @Override
        public void b(Object obj) {
            ((c.e.b.a.a.w.a_2) obj).b(new AdEventCallback(this));
            ((c.e.b.a.a.w.a_2) obj).d(activity);
        }
    }
}
