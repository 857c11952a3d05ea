/*
 * Builds and caches the Retrofit client behind the news API calls, and reads the properties
 * resource that SecurityKey also uses. getRetrofitInstance resolves the base URL on every call, so
 * a changed system property yields a new client and an unchanged one reuses the cached instance.
 * getSetting loads the properties once, under the class lock, and serves later lookups from
 * memory.
 */
package com.ixlevex.quitaddiction.news;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the news feed. Its base URL is the setting news.base_url of
 * news.properties (beside this class), which a system property of the same name overrides.
 */
public class RetrofitClientInstance {

    private static final String SETTINGS = "news.properties";
    /**
     * The cached client, replaced whenever the resolved base URL no longer matches its own.
     */
    private static Retrofit retrofit;
    /**
     * Loaded on the first getSetting call. If the resource is missing or fails to load it stays
     * empty but not null, so it is never read again.
     */
    private static Properties settings;

    /**
     * Builds the client on first use, and again only when the configured base URL has changed.
     */
    public static Retrofit getRetrofitInstance() {
        // The system property wins; the file value is only its default.
        String baseUrl = System.getProperty("news.base_url", getSetting("news.base_url"));
        // Retrofit requires a base URL that ends in "/" and throws otherwise, so the setting must
        // keep that form.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does by default on a device;
                    // stated here so it also holds on a plain JVM (Robolectric).
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }

    /**
     * Reads one value of news.properties, loaded once; null when the setting is missing.
     */
    static synchronized String getSetting(String name) {
        if (settings == null) {
            settings = new Properties();
            // The name has no leading slash, so it resolves inside this class's package.
            try (InputStream in = RetrofitClientInstance.class.getResourceAsStream(SETTINGS)) {
                if (in != null) {
                    settings.load(in);
                }
            } catch (IOException e) {
                // A read error is only logged, and lookups then return null for keys that didn't
                // load.
                e.printStackTrace();
            }
        }
        return settings.getProperty(name);
    }
}
