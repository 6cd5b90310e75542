/*
 * Stand-in for the mobile platform's config service (not served by any registry). The original fetches switches
 * and values from the platform's console; here they come from the classpath resource /config-service.properties,
 * read once. A key that is not there has no value (null).
 */
package com.alipay.mobile.base.config;

import android.os.Bundle;
import android.util.Log;

import com.alipay.mobile.framework.service.ext.ExternalService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ConfigService extends ExternalService {
    private static final String TAG = "ConfigService";
    private static final String CONFIG_RESOURCE = "/config-service.properties";

    private volatile Properties config = new Properties();

    @Override
    protected void onCreate(Bundle bundle) {
        loadConfig();
    }

    /** Reads the values again. */
    public synchronized void loadConfig() {
        Properties loaded = new Properties();
        try (InputStream in = ConfigService.class.getResourceAsStream(CONFIG_RESOURCE)) {
            if (in != null) {
                loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + CONFIG_RESOURCE, e);
        }
        config = loaded;
    }

    @Override
    protected void onDestroy(Bundle bundle) {
    }

    public String getConfig(String key) {
        return config.getProperty(key);
    }
}
