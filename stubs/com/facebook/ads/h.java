package com.facebook.ads;

/** Stand-in for the Facebook ad network (none is reachable here): a banner size. */
public class h {
    public static final h c = new h();
}
