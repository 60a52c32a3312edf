// Stand-in for the Unity Ads SDK: no ad service here, so no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    public static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    public static String gameId;

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INTERNAL_ERROR
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Context context, String id) {
        gameId = id;
    }

    /**
     * Always false in this stub; Unity Ads returns true once an ad for the placement has loaded.
     */
    public static boolean isReady() {
        return false;
    }

    /** No ad can be shown here: the listeners hear at once that the placement finished in error. */
    public static void show(Activity activity) {
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsFinish(null, FinishState.ERROR);
        }
    }
}
