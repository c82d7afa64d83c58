/*
 * Each call creates a new l for a placement id, registers an o callback, calls a() on it and
 * records the context in appContext. The single-argument callback a calls b() on the object held
 * in interstitialAd. The two-argument callback a hands the context to
 * FallbackAdHelper.loadFallbackAd, and the other four callbacks are empty. Since interstitialAd is
 * one static field, a later call replaces it, and an earlier callback then acts on the newer
 * object.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.content.Context;

import com.facebook.ads.l;
import com.facebook.ads.o;

public class InterstitialAdHelper {

    // The context the last ad was loaded with.
    public static Context appContext;
    // The interstitial ad.
    public static l interstitialAd;

    public static void loadInterstitialAd(final Context context) {
        interstitialAd = new l(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.a(new o() {
            @Override
            public void a(com.facebook.ads.b_2 ad) {
                interstitialAd.b();
            }

            @Override
            public void a(com.facebook.ads.b_2 ad, com.facebook.ads.d adError) {
                FallbackAdHelper.loadFallbackAd(context);
            }

            @Override
            public void b(com.facebook.ads.b_2 ad) {
            }

            @Override
            public void c(com.facebook.ads.b_2 ad) {
            }

            @Override
            public void d(com.facebook.ads.b_2 ad) {

            }
            @Override
            public void e(com.facebook.ads.b_2 ad) {

            }
        });
        // load the ad
        interstitialAd.a();
        // The callbacks use the captured context parameter, not this field.
        appContext = context;
    }

}
