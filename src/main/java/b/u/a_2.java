package b.u;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client and the null check the ad code uses.
 */
public class a_2 {
    public static Retrofit retrofit;

    /**
     * The games API client, built once; calls pass absolute URLs, so the base URL is only the
     * default host.
     */
    public static Retrofit w() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://pub.gamezop.com/")
                    .addConverterFactory(GsonConverterFactory.create())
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
