/*
 * Shows a confirmation screen with yes and no buttons and a list of promoted apps from
 * AppConfig.apps. Yes only finishes this activity. No and the back key both start the main
 * activity and then finish this one; No also loads an interstitial first. Tapping a row opens the
 * store page for that entry's package.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

public class IBook_Exit_Activity_ extends android.support.v7.app.c {
    Button yesButton, noButton;
    ListView appList;
    ExitAppListAdapter adapter;

    @Override
    public void onBackPressed() {
        // Back leads to the main screen: it is started here and this activity is then finished.
        super.onBackPressed();
        startActivity(new Intent(this, IBook_Main_Activity_.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ibook_activity_exit_);
        yesButton = (Button) this.findViewById(R.id.btnYes);
        noButton = (Button) this.findViewById(R.id.btnNo);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.loadInterstitialAd(getApplicationContext());
                startActivity(new Intent(IBook_Exit_Activity_.this, IBook_Main_Activity_.class));
                finish();
            }
        });
        appList = (ListView) findViewById(R.id.listApps);
        // The adapter and the click handler both index AppConfig.apps, so a row position maps
        // directly to the entry it was drawn from.
        adapter = new ExitAppListAdapter(getApplicationContext(), AppConfig.apps);
        appList.setAdapter(adapter);
        appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception from startActivity, such as when no app handles market: URIs, is
                // swallowed, so the tap then does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConfig.apps.get(position).getPackageName())));
                } catch (Exception ex) {
                }
            }
        });
    }
}
