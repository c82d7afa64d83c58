/*
 * Shows a page bundled in the app's assets in a full-screen WebView, with an ad view in
 * banner_container. onCreate sets up the window and layout, builds the banner, copies the isURL
 * extra into isUrl, and then calls setupWebView. setupWebView needs webView, progressBar and isUrl
 * to be assigned already. The WebView client shows and hides the progress bar around each load and
 * keeps link navigation inside the view. The WebView's key listener and onKeyDown both use the
 * Back key to step through page history before the activity closes.
 */
package com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.h;
import com.facebook.ads.i;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solbenia.aadharcardscanner.scanaadharcard.R;

public class IBook_Details_Activity_ extends c {

    WebView webView;
    Context context;
    private ProgressBar progressBar;
    private i fbBannerAd;
    LinearLayout bannerContainer;
    /** The fallback banner of this activity, if the first banner failed. */
    private AdView bannerAdView;
    /**
     * Set from the isURL extra in onCreate. IBook_LoanList_Activity_ sends "yes" or "no", and
     * setupWebView starts a load only for one of those two values, ignoring case.
     */
    String isUrl = "";

    private void setupBanner() {
        // The first ad view is added to the container before its listener is set and before
        // loading starts, so the fallback AdView added on error comes after it in the same
        // LinearLayout.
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
                bannerAdView = new AdView(IBook_Details_Activity_.this);
                bannerAdView.setAdUnitId(getResources().getString(R.string.ads_id_banner_));
                bannerAdView.setAdSize(AdSize.SMART_BANNER);
                // The fallback is added next to the first ad view rather than replacing it, so the
                // container then holds two children. The request is built with no extras.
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
        // Finishes first, so the screen closes whatever the superclass call returns.
        finish();
        return super.g();
    }

    /**
     * Must run after webView and progressBar are looked up and isUrl is set, because the listeners
     * and the initial load use all three.
     */
    public void setupWebView() {
        //webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // onPageStarted and onPageFinished bracket every load, including loads from
                // clicked links, so the bar tracks whichever page is currently loading.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL into this same view and returning true keeps clicked links
                // inside the WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });

        // "yes" and "no" both load the same asset page. Any other value starts no load, which
        // leaves the WebView empty.
        if (isUrl.equalsIgnoreCase("no")) {
            webView.loadUrl("file:///android_asset/index.html");
        } else if (isUrl.equalsIgnoreCase("yes")) {
            webView.loadUrl("file:///android_asset/index.html");
        }

        // Back's down event steps through the WebView history while there is any. Returning false
        // otherwise lets the key reach onKeyDown.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean consumed = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                        && webView.canGoBack()) {
                    webView.goBack();
                    consumed = true;
                }

                return consumed;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // requestWindowFeature has to come before setContentView; Android rejects it once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        f().a(true);
        setContentView(R.layout.ibook_activity_details_);

        setupBanner();

        context = IBook_Details_Activity_.this;

        // isUrl is read here, before setupWebView, because the initial load depends on it.
        if (getIntent()!=null){
            isUrl=getIntent().getStringExtra("isURL");
        }

        //web
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.prg_load);
        setupWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles Back when the WebView's listener did not consume it, for example when the view
        // has no focus or no history. It goes back one page if it can, otherwise it finishes.
        // Returning true keeps the key from reaching the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {

                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }

                    return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
