/*
 * Builds one Retrofit instance on the first getClient call and returns that same instance on every
 * later call, keeping it in a static field; responses are turned into objects with Gson.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client.
 */
public class ApiClient {
    /**
     * Stays null until getClient first runs; being public, other code can also read or replace it.
     */
    public static Retrofit retrofit;

    /**
     * The games API client, built once; calls pass absolute URLs, so the base URL is only the
     * default host. Callbacks run on the main thread, as Retrofit makes them on Android (it knows
     * Android only by a Dalvik VM).
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://pub.gamezop.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
