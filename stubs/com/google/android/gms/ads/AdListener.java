package com.google.android.gms.ads;

/** Stand-in for the Google ad network (none is reachable here): the ad listener. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
