/*
 * Shows one step's text under a header passed in by the caller, choosing the string resource from
 * the type extra, with a banner and a full-screen interstitial. onCreate builds the banner first
 * and then the interstitial, which starts loading straight away. Back shows the interstitial if it
 * has loaded, and closing that ad finishes the activity, so the user leaves either way. If no ad
 * has loaded, Back finishes directly.
 */
package com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_;

import android.os.Bundle;
import android.support.v7.app.c;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.h;
import com.facebook.ads.i;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solbenia.aadharcardscanner.scanaadharcard.R;

public class IBook_ShowText_ extends c {

    /**
     * Both start empty and are replaced by the extras in onCreate.
     */
    String header = "", type = "";
    private InterstitialAd interstitialAd;
    LinearLayout bannerContainer;
    private i fbBannerAd;
    private AdView bannerAdView;

    private void setupInterstitial() {
        // Prepare an Interstitial Ad Listener
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ads_id_full_));
        // Closing the ad is the path that finishes the activity after Back. It still requests a
        // new ad afterwards.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                loadInterstitial();
            }
        });
        // The first load starts during onCreate so the ad has time to be ready when the user
        // presses Back.
        loadInterstitial();

    }

    private void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void setupBanner() {
        fbBannerAd = new i(this,
                getResources().getString(R.string.fb_banner_id), h.c);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        bannerContainer.addView(fbBannerAd);

        fbBannerAd.setAdListener(new f() {
            @Override
            public void a(com.facebook.ads.b_2 ad) {
            }

            @Override
            public void a(com.facebook.ads.b_2 ad, d error) {
                // Ad error callback
                bannerAdView = new AdView(IBook_ShowText_.this);
                bannerAdView.setAdUnitId(getResources().getString(R.string.ads_id_banner_));
                bannerAdView.setAdSize(AdSize.SMART_BANNER);
                bannerContainer.addView(bannerAdView);
                bannerAdView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void b(com.facebook.ads.b_2 ad) {

            }

            @Override
            public void c(com.facebook.ads.b_2 ad) {

            }
        });
        // request fbBannerAd to load
        fbBannerAd.a();
    }
    @Override
    public boolean g() {
        finish();
        return super.g();
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so each branch has to end the screen itself: immediately
        // with finish, or later through onAdClosed.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ibook_activity_show_text_);

        setupBanner();
        setupInterstitial();

        TextView title = (TextView) findViewById(R.id.txtHeader);
        TextView content = (TextView) findViewById(R.id.txtData);
        f().a(true);

        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            header = getIntent().getStringExtra("header");

            title.setText(header);

            // Types 1 to 3 map to txt1 to txt3, and type 4 also maps to txt3. Any other value
            // leaves the content as the layout set it.
            if (type.equalsIgnoreCase("1")) {
                //first
                content.setText(getString(R.string.txt1));

            } else if (type.equalsIgnoreCase("2")) {
                //second
                content.setText(getString(R.string.txt2));

            } else if (type.equalsIgnoreCase("3")) {

                //third
                content.setText(getString(R.string.txt3));

            } else if (type.equalsIgnoreCase("4")) {

                //fourth

                content.setText(getString(R.string.txt3));

            }
        }

    }

}
