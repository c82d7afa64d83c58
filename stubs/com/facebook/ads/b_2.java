package com.facebook.ads;

/** Stand-in for the Facebook ad network (none is reachable here): an ad. */
public interface b_2 {
}
