package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google ad network (none is reachable here): its start, which has nothing to start. */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
