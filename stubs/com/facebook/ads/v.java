package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Facebook ad network (none is reachable here): the view of a loaded native ad. */
public class v {

    public enum a_2 {
        HEIGHT_300
    }

    /** No native ad ever loads here, so this view stays blank. */
    public static View a(Context context, s ad, a_2 type) {
        return new View(context);
    }
}
