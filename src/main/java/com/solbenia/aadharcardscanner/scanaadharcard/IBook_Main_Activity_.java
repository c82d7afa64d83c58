/*
 * Acts as the home screen. On creation it requests storage and camera permissions if any is
 * missing, loads a native ad into its container, fills a grid with AppConfig.apps and applies a
 * bundled font to three labels. It then checks the network. When the network is up and the
 * installed version is older than AppConfig.appVersion, it shows a non-cancelable prompt whose
 * button opens AppConfig.updateUrl and closes this screen. When the network is down, a prompt's
 * button closes the screen. Three public View handlers open the scanner, the loan list or the
 * top-app URL, and back goes to the exit activity.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.s;
import com.facebook.ads.u;
import com.facebook.ads.v;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_.IBook_LoanList_Activity_;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Scanner.IBook_MainActivity;

public class IBook_Main_Activity_ extends android.support.v7.app.c {
    GridView appGrid;
    AppGridAdapter gridAdapter;
    AppConfig config;
    int permissionRequestCode = 1;
    /**
     * hasPermissions fails as soon as one of these is not granted, and the whole array is then
     * passed to the request call.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    SharedPreferences preferences;
    private TextView editorText;
    private TextView myWorkText;
    private TextView tutorialText;
    private Typeface typeface;
    private String versionName;

    /**
     * Returns false at the first permission whose check result differs from PERMISSION_GRANTED.
     * Below API 23, or with a null context or array, it returns true without checking, since
     * before that level permissions are granted at install time.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (android.support.v4.b.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /** True when dotted version a is below b; a part that is not a number throws. */
    private static boolean isOlderVersion(String a, String b) {
        // The shorter part list is padded with zeros, so "2.1" against "2.1.0" compares 2=2, 1=1,
        // 0=0 and returns false. "3.0" against "2.9" stops at 3 > 2 and also returns false. A null
        // argument throws at trim.
        String[] as = a.trim().split("\\."), bs = b.trim().split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? Integer.parseInt(as[i]) : 0;
            int y = i < bs.length ? Integer.parseInt(bs[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /**
     * Must run after setContentView, because it looks the three labels up in the inflated layout.
     */
    private void setupTypefaces() {
        this.typeface = Typeface.createFromAsset(getAssets(), "fonts/QuantifyBold.ttf");
        this.editorText = (TextView) findViewById(R.id.tv_editor);
        this.editorText.setTypeface(this.typeface);
        this.myWorkText = (TextView) findViewById(R.id.tv_mywork);
        this.myWorkText.setTypeface(this.typeface);
        this.tutorialText = (TextView) findViewById(R.id.tv_tutorial);
        this.tutorialText.setTypeface(this.typeface);
    }

    /**
     * Builds s with the placement id from string resources, registers a u callback, and calls j()
     * on it; only the single-argument callback a touches the UI.
     */
    public void loadNativeAd(Activity activity) {
        final LinearLayout nativeAdLayout = (LinearLayout) activity.findViewById(R.id.fb_native_ad_container);
        final s adView = new s(activity, getResources().getString(R.string.fb_native_id));
        adView.a(new u() {
            @Override
            public void d(com.facebook.ads.b_2 ad) {

            }

            @Override
            public void a(com.facebook.ads.b_2 ad, com.facebook.ads.d adError) {
            }

            @Override
            public void a(com.facebook.ads.b_2 ad) {
                if (ad == adView) {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    View nativeAdView = v.a(activity, adView, v.a_2.HEIGHT_300);
                    // Clearing the container before adding means a repeated callback replaces the
                    // ad view instead of stacking a second one.
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(nativeAdView);
                }
            }

            @Override
            public void b(com.facebook.ads.b_2 ad) {
            }

            @Override
            public void c(com.facebook.ads.b_2 ad) {
            }
        });
        adView.j();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens the exit activity and finishes this one, so the exit screen decides whether
        // the app closes.
        startActivity(new Intent(IBook_Main_Activity_.this, IBook_Exit_Activity_.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ibook_activity_main_);
        // The request does not block: the rest of onCreate runs before the user answers, with the
        // request code 1.
        if (!hasPermissions(this, this.permissions)) {
            android.support.v4.a.a_2.a(this, this.permissions, this.permissionRequestCode);
        }
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        loadNativeAd(this);
        this.appGrid = (GridView) findViewById(R.id.gridView1);
        this.gridAdapter = new AppGridAdapter(getApplicationContext(), AppConfig.apps);
        this.appGrid.setAdapter(this.gridAdapter);
        this.appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Each grid position indexes the same AppConfig.apps list the adapter shows,
                    // and its package name forms the store URI; failures are swallowed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                            AppConfig.apps.get(i).getPackageName())));
                } catch (Exception e) {
                }
            }
        });
        setupTypefaces();
        try {
            // If the lookup fails, versionName stays null, isOlderVersion then throws on trim, and
            // the outer catch only logs it, so no update prompt appears.
            this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.config = new AppConfig(this);
        try {
            if (this.config.isNetworkAvailable()) {
                // Versions are compared part by part, so "1.10" counts as higher than "1.9". A
                // missing or non-numeric server version throws and is only logged.
                if (isOlderVersion(this.versionName, AppConfig.appVersion)) {
                    // Cancel by touch and by back are both turned off, so the button is the only
                    // way out; it opens the update URL and finishes this activity.
                    final cn.pedant.SweetAlert.e sd = new cn.pedant.SweetAlert.e(this, 3);
                    sd.setCanceledOnTouchOutside(false);
                    sd.setCancelable(false);
                    sd.a("Update App!");
                    sd.b("Link Successful Aadhar Card Please Update your App!!");
                    sd.d("Update Now");
                    sd.a(false);
                    sd.a(new cn.pedant.SweetAlert.e.a_2() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.e sweetAlertDialog) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateUrl)));
                            sweetAlertDialog.cancel();
                            finish();
                        }
                    }).show();
                }
                // Returning here skips the no-network prompt, whether or not the update prompt was
                // shown.
                return;
            }
            // Reached only when isNetworkAvailable returned false. Only outside touches are
            // disabled here, so the back key can still dismiss this prompt without finishing the
            // activity.
            final cn.pedant.SweetAlert.e sd2 = new cn.pedant.SweetAlert.e(this, 3);
            sd2.setCanceledOnTouchOutside(false);
            sd2.a("OOps!");
            sd2.b("Network Not Available! Please Check your Internet Connection!!");
            sd2.d("OK");
            sd2.a(false);
            sd2.a(new cn.pedant.SweetAlert.e.a_2() {
                @Override
                public void onClick(cn.pedant.SweetAlert.e sweetAlertDialog) {
                    sweetAlertDialog.cancel();
                    IBook_Main_Activity_.this.finish();
                }
            }).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * overridePendingTransition takes effect on the transition just started, so it follows
     * startActivity; the interstitial loads with the application context.
     */
    public void onEditorClicked(View v) {
        startActivity(new Intent(getApplicationContext(), IBook_MainActivity.class));
        InterstitialAdHelper.loadInterstitialAd(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void onMoreAppClicked(View v) {
        startActivity(new Intent(getApplicationContext(), IBook_LoanList_Activity_.class));
        InterstitialAdHelper.loadInterstitialAd(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Unlike the other two handlers, this one loads no interstitial.
     */
    public void onTopAppClicked(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.topAppUrl)));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
