package b.u;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client and the null check the ad code uses.
 */
public class a_2 {
    public static Retrofit retrofit;

    /**
     * The games API client, built once; calls pass absolute URLs, so the base URL is only the
     * default host. Callbacks run on the main thread, as Retrofit makes them on Android (it knows
     * Android only by a Dalvik VM).
     */
    public static Retrofit w() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://pub.gamezop.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    /**
     * Throws NullPointerException with the message when the value is null.
     */
    public static <T> T i(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
