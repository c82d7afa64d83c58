/*
 * Starts the app. It initializes the Google Mobile Ads SDK, plays a scan animation that hides its
 * view at the end, and resets AppConfig.apps. If the network is up, it decodes the server base URL
 * into AppConfig.decodedUrl and runs LoadAppsTask. That task fetches the update JSON off the UI
 * thread, copies settings from the first FSSApps entry into AppConfig statics, and adds the
 * entries marked viewable to AppConfig.apps. It then opens the main activity and finishes the
 * splash. Without network, a prompt is shown whose button only finishes the splash.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IBook_Splash_Activity_ extends Activity {

    /**
     * Static and reassigned for each array entry during parsing, so after a run it holds the last
     * entry read; it is written from the background thread.
     */
    public static JSONObject currentApp;
    AppConfig config;

    @Override
    public void onBackPressed() {
        // Ending the process after finishing means a LoadAppsTask still running cannot go on to
        // open the main activity.
        finish();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ibook_activity_splash_);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.ads_id_app));

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.ll_main);
        final View scanView = findViewById(R.id.view_scan);
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.anim);
        scanView.setVisibility(View.VISIBLE);

        slideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scanView.setVisibility(View.GONE);

            }
        });
        scanView.startAnimation(slideAnimation);

        // Returning false consumes no touch, so events pass on as if no listener were set.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // The list is replaced before any fetch, so a relaunch starts empty instead of adding
        // duplicates to the previous run's entries; later screens' adapters read this same list.
        AppConfig.apps = new ArrayList<>();
        config = new AppConfig(IBook_Splash_Activity_.this);
        try {
            if (config.isNetworkAvailable()) {
                // the server base URL is kept Base64-encoded
                byte[] data = Base64.decode(AppConfig.encodedUrl, Base64.DEFAULT);
                // Must be set before the task starts, because UpdateFetcher builds its request URL
                // from this field.
                AppConfig.decodedUrl = new String(data, StandardCharsets.UTF_8);
                new LoadAppsTask().execute();
            } else {
                // Only outside touches are disabled; the button cancels the prompt and finishes
                // the splash, so the app never reaches the main screen offline.
                final cn.pedant.SweetAlert.e sd = new cn.pedant.SweetAlert.e(this, 3);
                sd.setCanceledOnTouchOutside(false);
                sd.a("OOps!");
                sd.b("Network Not Available! Please Check your Internet Connection!!");
                sd.d("OK");
                sd.a(false);
                sd.a(new cn.pedant.SweetAlert.e.a_2() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.e sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        finish();
                    }
                }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        System.gc();
        // Clearing keep-screen-on lets the screen sleep once the splash is gone.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cleared here as well as in onDestroy, so the flag is gone as soon as the splash leaves
        // view.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs from doInBackground and mutates AppConfig statics and AppConfig.apps off the UI
         * thread. A null response ends parsing quietly. A missing key or a wrong type throws a
         * JSONException that is swallowed. Whatever was set or added before that failure stays.
         */
        protected Void parseApps(Void... params) {
            int i = 0;
            JSONObject appsJSON = UpdateFetcher.fetchUpdateJson();
            if (appsJSON != null) {
                try {
                        if (appsJSON.length() > 0) {
                            // The settings come from element 0 of FSSApps, so that element is both
                            // the settings holder and the first listed app; an empty array throws
                            // here and nothing is set. The settings use the key "FSSurl", while
                            // each app uses "FSSUrl".
                            JSONObject object = appsJSON.getJSONArray("FSSApps").getJSONObject(0);
                            AppConfig.appVersion = object.getString("FSSVersion");
                            AppConfig.updateUrl = object.getString("FSSurl");
                            AppConfig.topAppUrl = object.getString("FSSApp");
                            AppConfig.promoIconUrl = object.getString("FSSProAdsImg");
                            AppConfig.promoTitle = object.getString("FSSProAdsTitle");
                            AppConfig.promoDescription = object.getString("FSSProAdsDesc");
                            AppConfig.promoUrl = object.getString("FSSProAdsUrl");
                            JSONArray appArray = appsJSON.getJSONArray("FSSApps");
                            int n = appArray.length();
                            if (n > 0) {
                                while (i < n) {
                                    AppInfo appInfo = new AppInfo();
                                    currentApp = appArray.getJSONObject(i);
                                    String appName = currentApp.getString("FSSName");
                                    String appUrl = currentApp.getString("FSSUrl");
                                    String appIcon = currentApp.getString("FSSIcon");
                                    String description = currentApp.getString("FSSDesc");
                                    appInfo.setName(appName);
                                    appInfo.setPackageName(appUrl);
                                    appInfo.setIconUrl(appIcon);
                                    appInfo.setDescription(description);
                                    String isViewable = currentApp.getString("FSSView");
                                    // The check is contains, not equals, so "true " or "untrue"
                                    // lists the app as well; it is case-sensitive, so "True" does
                                    // not.
                                    if (isViewable.contains("true")) {
                                        AppConfig.apps.add(appInfo);
                                    }
                                    i++;
                                }
                            }
                        }
                }
                catch(JSONException e){
                }
            }
            return null;
        }

        /**
         * Called from onPostExecute on the UI thread after parsing, even when parsing failed, so
         * the main screen follows whenever the task completes.
         */
        protected void openMain(Void result) {
            super.onPostExecute(result);
            startActivity(new Intent(IBook_Splash_Activity_.this, IBook_Main_Activity_.class));
            finish();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return parseApps(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            openMain(result);
        }
    }


}
