package com.facebook.ads;

/** Stand-in for the Facebook ad network (none is reachable here): the native ad listener. */
public interface u extends f {
    /** Media downloaded. */
    void d(b_2 ad);
}
