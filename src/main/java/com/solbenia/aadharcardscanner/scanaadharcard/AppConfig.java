package com.solbenia.aadharcardscanner.scanaadharcard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings loaded by the splash screen from the config server, shared by the other screens, and
 * the network check.
 */
public class AppConfig {

    public static List<AppInfo> apps = new ArrayList<>();
    public static String appVersion;
    public static String updateUrl;
    public static String topAppUrl;
    // The config server's base URL, Base64-encoded and ending in '/': the stand-in on this
    // machine (see README).
    public static String encodedUrl = "aHR0cDovL2xvY2FsaG9zdDo4NjQyLw==";
    public static String decodedUrl;
    // The promoted app shown on the loan list's card.
    public static String promoIconUrl;
    public static String promoTitle;
    public static String promoDescription;
    public static String promoUrl;

    Context context;

    public AppConfig(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
