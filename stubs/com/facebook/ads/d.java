package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Facebook ad network (none is reachable here): a load error, the answer to every load. */
public class d {

    /** Answers a load with an error, on the main thread after the load call returns. */
    static void reportTo(final f listener, final b_2 ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(ad, new d());
            }
        });
    }
}
