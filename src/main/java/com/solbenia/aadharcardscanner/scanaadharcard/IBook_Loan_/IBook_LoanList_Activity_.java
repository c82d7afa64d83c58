/*
 * Presents a four-step loan guide in which the apply image only moves on once every step has been
 * opened. Steps 1 to 3 open IBook_ShowText_ with a type and a header. Step 4, and a successful
 * apply, open IBook_Details_Activity_ with isURL set to "no" or "yes". Each step click records its
 * flag in LoanPreferences, and onResume rereads the flags to show a status image for each finished
 * step. onCreate also sets up the banner, configures the shared ImageLoader and, when the splash
 * screen's current app data allows it, fills a promo card from AppConfig.
 */
package com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.h;
import com.facebook.ads.i;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.solbenia.aadharcardscanner.scanaadharcard.AppConfig;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Splash_Activity_;
import com.solbenia.aadharcardscanner.scanaadharcard.InterstitialAdHelper;
import com.solbenia.aadharcardscanner.scanaadharcard.R;

import org.json.JSONException;

public class IBook_LoanList_Activity_ extends c {


    Context context;
    TextView firstText,titleView, descView;
    LinearLayout bannerContainer;
    private i fbBannerAd;
    private AdView bannerAdView;
    TextView label1, label2, label3, label4;
    ImageView applyThisLoan, statusImage1, statusImage2, statusImage3, statusImage4,appIcon;
    /**
     * Static, so the value is shared by every instance and other classes can read it; onCreate
     * sets it true.
     */
    public static boolean mainActive = true;
    /**
     * Static and reset to false on every onClick and in onCreate. It becomes true only when apply
     * is tapped with all four steps done.
     */
    public static boolean applyClicked = false;
    /**
     * Created in onCreate; onClick and onResume both depend on it being set.
     */
    LoanPreferences loanPrefs;
    CardView promoCard;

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
                bannerAdView = new AdView(IBook_LoanList_Activity_.this);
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
        // Finishes and returns true directly, without calling the superclass.
        return true;
    }

    /**
     * Shown when apply is tapped before all four steps are done. The dialog is cancelable, so Back
     * also dismisses it, and the ok layout does nothing except dismiss it.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(IBook_LoanList_Activity_.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.ibook_dialog_read_);

        LinearLayout okLayout = (LinearLayout) dialog.findViewById(R.id.linearOk);

        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    public void onClick(View v) {
        applyClicked = false;

        // This shared intent is used only by steps 1 to 3; the apply and step 4 cases build their
        // own intents for IBook_Details_Activity_.
        Intent intent = new Intent(IBook_LoanList_Activity_.this, IBook_ShowText_.class);

        switch (v.getId()) {


            case R.id.imgApply:

                // All four flags must be true. For example, with steps one, two and four done but
                // step three not, the dialog opens and applyClicked stays false.
                if (loanPrefs.isStepOneDone() && loanPrefs.isStepTwoDone() && loanPrefs.isStepThreeDone() && loanPrefs.isStepFourDone()) {
                    //when all are clicked only then successfully clicked

                    applyClicked = true;

                    Intent applyIntent = new Intent(IBook_LoanList_Activity_.this, IBook_Details_Activity_.class);
                    applyIntent.putExtra("isURL","yes");
                    startActivity(applyIntent);
                } else {
                    //else show the dialog
                    showDialog();
                }

                break;

            case R.id.txt1:
                intent.putExtra("type", "1");

                intent.putExtra("header", label1.getText().toString());


                // The flag is committed before the screen opens, so onResume shows the mark when
                // the user returns.
                loanPrefs.setStepOneDone(true);
                startActivity(intent);
                break;

            case R.id.txt2:
                // Only steps 2 and 4 call the interstitial helper, passing the application
                // context.
                InterstitialAdHelper.loadInterstitialAd(getApplicationContext());

                intent.putExtra("type", "2");
                intent.putExtra("header", label2.getText().toString());

                loanPrefs.setStepTwoDone(true);
                startActivity(intent);
                break;

            case R.id.txt3:

                intent.putExtra("type", "3");
                intent.putExtra("header", label3.getText().toString());

                loanPrefs.setStepThreeDone(true);
                startActivity(intent);

                break;

            case R.id.txt4:
                InterstitialAdHelper.loadInterstitialAd(getApplicationContext());

                Intent detailsIntent = new Intent(IBook_LoanList_Activity_.this, IBook_Details_Activity_.class);
                detailsIntent.putExtra("isURL","no");
                startActivity(detailsIntent);

                // Written after startActivity, which only queues the launch, so the synchronous
                // commit still happens before this activity resumes.
                loanPrefs.setStepFourDone(true);
                break;

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f().a(true);
        setContentView(R.layout.ibook_loan_list_activity_);

        setupBanner();

        context = IBook_LoanList_Activity_.this;
        // Flags persist across launches and are not cleared here, so marks from earlier sessions
        // reappear in onResume.
        loanPrefs = new LoanPreferences(IBook_LoanList_Activity_.this);

        mainActive = true;
        applyClicked = false;

        statusImage1 = (ImageView) findViewById(R.id.imgStatus1);
        statusImage2 = (ImageView) findViewById(R.id.imgStatus2);
        statusImage3 = (ImageView) findViewById(R.id.imgStatus3);
        statusImage4 = (ImageView) findViewById(R.id.imgStatus4);

        firstText = (TextView)findViewById(R.id.first);
        // Selecting the TextView is what lets a marquee ellipsize scroll, if the layout sets one.
        firstText.setSelected(true);

        label1 = (TextView) findViewById(R.id.txt1);
        label2 = (TextView) findViewById(R.id.txt2);
        label3 = (TextView) findViewById(R.id.txt3);
        label4 = (TextView) findViewById(R.id.txt4);

        applyThisLoan = (ImageView) findViewById(R.id.imgApply);
        ViewAnimations.animate(applyThisLoan);


        //for image loader
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Priority 3 puts loader threads below the normal thread priority of 5. The disk cache is
        // 50 * 1024 * 1024 = 52,428,800 bytes, LIFO serves the newest request first, and cached
        // files are named by the MD5 of their URL.
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        // The loader has to be initialized before the displayImage call below.
        ImageLoader.getInstance().init(config.build());


        promoCard = (CardView) findViewById(R.id.cv_promoapp);
        appIcon = (ImageView) findViewById(R.id.imgAppIconHeader);
        titleView = (TextView) findViewById(R.id.txtTitleBanner);
        descView = (TextView) findViewById(R.id.txtDescBanner);

        ViewAnimations.animate(promoCard);


        try {
            // getString throws JSONException when FSSView is absent; the catch prints the trace
            // and leaves the card as the layout set it. contains is case-sensitive, so "true"
            // matches but "True" does not.
            if (IBook_Splash_Activity_.currentApp.getString("FSSView").contains("true")) {
                promoCard.setVisibility(View.VISIBLE);
                String iconURL = AppConfig.promoIconUrl;
                // A null or empty URL skips loading, so the icon stays as the layout set it.
                // Otherwise the launcher icon is shown while loading, on failure and for an empty
                // URI.
                if (iconURL != null && !iconURL.equalsIgnoreCase("")) {
                    ImageLoader.getInstance().displayImage(iconURL, appIcon, new DisplayImageOptions.Builder()
                            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                            .showImageForEmptyUri(R.mipmap.ic_launcher).showImageOnFail(R.mipmap.ic_launcher)
                            .showImageOnLoading(R.mipmap.ic_launcher).build());
                }
                titleView.setText(AppConfig.promoTitle);
                descView.setText(AppConfig.promoDescription);

                promoCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // promoUrl is read when the card is clicked, not when the listener is
                        // built.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.promoUrl)));

                    }
                });
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each mark can only be made visible here, and this activity only ever writes true to the
        // flags, so a mark stays once it is shown.
        if (loanPrefs.isStepOneDone()) {
            statusImage1.setVisibility(View.VISIBLE);
        }

        if (loanPrefs.isStepTwoDone()) {
            statusImage2.setVisibility(View.VISIBLE);
        }

        if (loanPrefs.isStepThreeDone()) {
            statusImage3.setVisibility(View.VISIBLE);
        }

        if (loanPrefs.isStepFourDone()) {
            statusImage4.setVisibility(View.VISIBLE);
        }

    }


}
