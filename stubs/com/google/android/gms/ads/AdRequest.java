package com.google.android.gms.ads;

/** Stand-in for the Google ad network (none is reachable here): an ad request. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
