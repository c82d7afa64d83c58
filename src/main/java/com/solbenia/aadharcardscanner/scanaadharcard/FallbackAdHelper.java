package com.solbenia.aadharcardscanner.scanaadharcard;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Static helper that loads the Google interstitial when the Facebook one fails, and shows it as
 * soon as it arrives.
 */
public class FallbackAdHelper {

    // The fallback interstitial ad.
    public static InterstitialAd interstitialAd;

    public static void loadFallbackAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.ads_id_full_));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
