package com.brarefen.basecore.utils;

import android.util.Log;

import com.blankj.utilcode.util.ConvertUtils;

import com.brarefen.basecore.entity.VTBAppBaseConfigMgr;
import com.brarefen.basecore.entity.VTBAppServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches the ad config from the ad-config server. Its address is the system property
 * basecore.config.url, by default port 8866 of this device.
 */
public class Share {
    public static final String CONFIG_URL_PROPERTY = "basecore.config.url";
    private static final String DEFAULT_CONFIG_URL = "http://localhost:8866/appconfig";
    private static final Share instance = new Share();

    public static Share getInstance() {
        return instance;
    }

    public interface ShareDataRequestCallBack {
        void onRequestFailed();

        void onAppVariableDataRespone(VTBAppServerConfig appIntegrationServerInfo);
    }

    /**
     * Sends the cipher on a worker thread; the reply becomes the process's server config before
     * the callback, which runs on that thread. No answer, another status than 200 or a reply that
     * is no JSON object ends in onRequestFailed.
     */
    public void getAppConfigData(String cipher, ShareDataRequestCallBack callBack) {
        new Thread(() -> {
            VTBAppServerConfig config;
            try {
                config = new VTBAppServerConfig(new JSONObject(request(cipher)));
            } catch (IOException | JSONException e) {
                Log.e("basecore", "app config request failed: " + e);
                callBack.onRequestFailed();
                return;
            }
            VTBAppBaseConfigMgr.getInstance().setServerConfig(config);
            callBack.onAppVariableDataRespone(config);
        }).start();
    }

    private static String request(String cipher) throws IOException {
        URL url = new URL(System.getProperty(CONFIG_URL_PROPERTY, DEFAULT_CONFIG_URL)
                + "?data=" + URLEncoder.encode(cipher, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return ConvertUtils.inputStream2String(in, "UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
