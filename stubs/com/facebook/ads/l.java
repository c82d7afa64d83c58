package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook ad network (none is reachable here): an interstitial. */
public class l implements b_2 {
    private o listener;

    public l(Context context, String placementId) {
    }

    public void a(o listener) {
        this.listener = listener;
    }

    public void a() {
        d.reportTo(listener, this);
    }

    /** Nothing ever loads, so there is nothing to show. */
    public boolean b() {
        return false;
    }
}
