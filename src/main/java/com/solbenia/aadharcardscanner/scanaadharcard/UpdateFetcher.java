/*
 * Downloads the update file by appending UPDATE_FILE_NAME to AppConfig.decodedUrl and parses the
 * body as one JSON object. On an I/O or JSON error it returns null instead. The call blocks, so it
 * has to run off the main thread, as LoadAppsTask does.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateFetcher {

    public static String UPDATE_FILE_NAME = "iBook_AadharScannerUpdate.txt";
    /**
     * Static, so it keeps the last response until the next fetch; string() reads the body fully
     * and closes it.
     */
    private static Response response;

    public static JSONObject fetchUpdateJson() {
        JSONObject res;
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(AppConfig.decodedUrl + UPDATE_FILE_NAME).build();
            response = client.newCall(request).execute();
            res = new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            res = null;
        }
        return res;
    }
}
