/*
 * Application class that runs android.support.d.a_2.a on itself while the base context is
 * attached, then configures aj with a NotificationHandler in onCreate. The handler only logs two
 * things: the "Scanner" value from the JSONObject at result.a.d.f when present, and the button id
 * when the action type is ActionTaken.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.onesignal.ab;
import com.onesignal.ac;
import com.onesignal.aj;

import org.json.JSONObject;

public class IBook_ScannerApp extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext, so it runs before onCreate and before any activity of the app
        // is created.
        android.support.d.a_2.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        aj.b(this).a(new NotificationHandler()).a(true).a();

    }

    private class NotificationHandler implements aj.j {
        @Override
        public void a(ac result) {
            ab.a_2 actionType = result.b.a;
            JSONObject data = result.a.d.f;
            if (data != null) {
                // optString with a null fallback returns null when the key is absent, so nothing
                // is logged in that case.
                String customKey = data.optString("Scanner", null);
                if (customKey != null) {
                    Log.i("OneSignalExample", "Scanner set with value: " + customKey);
                }
            }
            if (actionType == ab.a_2.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.b.b);
            }
        }
    }
}
