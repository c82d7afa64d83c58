package com.facebook.ads;

/** Stand-in for the Facebook ad network (none is reachable here): the interstitial listener. */
public interface o extends f {
    /** Displayed. */
    void d(b_2 ad);

    /** Dismissed. */
    void e(b_2 ad);
}
