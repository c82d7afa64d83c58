package android.support.d;

import android.content.Context;

/**
 * Stand-in for the multidex installer. The manifest allows API 23 and up, where the runtime (ART)
 * loads every dex file of the app itself, so there is nothing to install.
 */
public class a_2 {

    public static void a(Context context) {
    }
}
