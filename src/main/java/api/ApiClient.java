package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The wallpaper API's client. Its address is the setting "wallpaper.api" (a system property);
 * answers arrive on the main thread.
 */
public final class ApiClient {
    public static final String BASE_URL = System.getProperty("wallpaper.api", "http://127.0.0.1:8089/");
    public static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();
}
