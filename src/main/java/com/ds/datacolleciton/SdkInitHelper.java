/*
 * Gathers the values the statistics SDK takes at startup: an area id from string resources, the
 * ANDROID_ID, a versionName-versionCode string and the device's public IP fetched over HTTP. getIP
 * blocks on network I/O, which Android does not allow on the main thread. getVersion and getIP
 * return an empty string when their lookups fail.
 */
package com.ds.datacolleciton;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class SdkInitHelper {

    private static final String TAG = "SdkInitHelper";

    private final Context context;

    public SdkInitHelper(Context context) {
        this.context = context;
    }

    public String getAreaId() {
        return context.getResources().getString(R.string.datacollection_area_id);
    }

    public String getVersion() {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = pi.versionName;
            // getLongVersionCode exists only from API 28 (P); older devices fall back to the int
            // versionCode. For example, name 2.1.0 with code 35 gives "2.1.0-35".
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
            version = versionName + "-" + versionCode;
            Log.e(TAG, "getVersion: " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getDeviceId( ) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getIP() {
        String ip = "";
        try {
            // getNetString returns null on a non-200 response, so building the JSONObject then
            // fails; the catch turns that, like any network or parse error, into an empty IP.
            ip = getNetString("http://ip-api.com/json/");

            JSONObject object = new JSONObject(ip);
            ip = object.optString("query");
            Log.e(TAG, "getIP: " + ip);
        } catch (Exception e) {
            e.printStackTrace();
            ip = "";
        }

        return ip;
    }

    private String getNetString(String urlPath) throws IOException {
        URL url = new URL(urlPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.setUseCaches(false);
        // Each limit is 10 seconds, so a slow or absent network can hold up SDK initialisation for
        // roughly 20 seconds.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.connect();

        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream is = connection.getInputStream();

            String encoding = connection.getContentEncoding();
            // The stream is unzipped only when the server declares gzip encoding; otherwise it is
            // read raw.
            if (encoding != null && !"".equals(encoding) && encoding.equals("gzip")) {
                is = new GZIPInputStream(is);
            }

            // Lines are joined without separators, which does no harm to a single JSON object, and
            // try-with-resources closes the reader along with the stream under it.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                String string;
                StringBuilder stringBuilder = new StringBuilder();
                while ((string = reader.readLine()) != null) {
                    stringBuilder.append(string);
                }

                return stringBuilder.toString();
            }
        }

        connection.disconnect();
        return null;
    }

}
