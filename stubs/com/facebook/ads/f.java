package com.facebook.ads;

/** Stand-in for the Facebook ad network (none is reachable here): the ad listener. */
public interface f {
    /** Loaded. */
    void a(b_2 ad);

    /** Failed to load. */
    void a(b_2 ad, d error);

    /** Clicked. */
    void b(b_2 ad);

    /** Impression logged. */
    void c(b_2 ad);
}
