package com.solbenia.aadharcardscanner.scanaadharcard;

import com.b.a.s;
import com.b.a.v;
import com.b.a.x;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the JSON config file from the decoded server URL.
 */
public class UpdateFetcher {

    public static String UPDATE_FILE_NAME = "iBook_AadharScannerUpdate.txt";
    private static x response;

    public static JSONObject fetchUpdateJson() {
        JSONObject res;
        try {
            s client = new s();
            // The URL is the decoded base plus the file name, so decodedUrl must end with a slash
            // and be set first.
            v request = new v.a_2().a(AppConfig.decodedUrl + UPDATE_FILE_NAME).a();
            response = client.a(request).a();
            res = new JSONObject(response.g().f());
        } catch (IOException | JSONException e) {
            // A network or parse failure gives null, which callers treat as no data.
            res = null;
        }
        return res;
    }
}
