package com.dranetor.ispbuddy.app;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.dranetor.ispbuddy.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

/**
 * The application: holds the instance every screen reads and the Retrofit instances for the main API,
 * the crop wiki and the weather service. Their base URLs are settings in res/values/config.xml.
 */
public class MyApplication extends Application {
    public static final String TAG = "ISPBuddy";
    public static MyApplication mInstance;

    private Retrofit iamLoginRetrofitInstance;
    private Retrofit iamLoginwikiCropRetrofitInstance;
    private Retrofit weatherApiRetrofitInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Replies reach the screens on the main thread, as Retrofit delivers them on a device.
        Executor mainThread = ContextCompat.getMainExecutor(this);
        iamLoginRetrofitInstance = build(getString(R.string.api_base_url), mainThread);
        iamLoginwikiCropRetrofitInstance = build(getString(R.string.wiki_crop_base_url), mainThread);
        weatherApiRetrofitInstance = build(getString(R.string.weather_base_url), mainThread);
    }

    private static Retrofit build(String baseUrl, Executor callbacks) {
        return new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(callbacks)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static MyApplication getMInstance() {
        return mInstance;
    }

    public Retrofit getIamLoginRetrofitInstance() {
        return iamLoginRetrofitInstance;
    }

    public Retrofit getIamLoginwikiCropRetrofitInstance() {
        return iamLoginwikiCropRetrofitInstance;
    }

    public Retrofit getWeatherApiRetrofitInstance() {
        return weatherApiRetrofitInstance;
    }
}
