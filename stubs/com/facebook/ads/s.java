package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook ad network (none is reachable here): a native ad. */
public class s implements b_2 {
    private u listener;

    public s(Context context, String placementId) {
    }

    public void a(u listener) {
        this.listener = listener;
    }

    public void j() {
        d.reportTo(listener, this);
    }
}
