/*
 * Tests the splash screen. Online, it fills AppConfig from the TestServer's reply, starts the main
 * screen and finishes. With no server answering, it still opens the main screen but leaves the app
 * list empty. Offline, it shows a dialog, sends no request, and closes on OK.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The splash loads the config from the server, or says the network is off. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void onlineFillsConfigWithViewableAppsAndOpensMain() throws Exception {
        try (TestServer server = new TestServer()) {
            IBook_Splash_Activity_ splash = Robolectric.setupActivity(IBook_Splash_Activity_.class);
            // Read through awaitStarted rather than at once, because the splash may start the main
            // screen after setup has returned.
            Intent started = TestServer.awaitStarted(splash);

            assertEquals(IBook_Main_Activity_.class.getName(), started.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertEquals("1.1", AppConfig.appVersion);
            assertTrue(AppConfig.updateUrl.endsWith("id=com.solbenia.aadharcardscanner.scanaadharcard"));
            assertTrue(AppConfig.topAppUrl.endsWith("id=com.example.topapp"));
            assertEquals(server.base + "icon.png", AppConfig.promoIconUrl);
            assertEquals("Easy Loan Calculator", AppConfig.promoTitle);
            assertEquals("Work out your EMI before you apply", AppConfig.promoDescription);
            assertTrue(AppConfig.promoUrl.endsWith("id=com.example.loancalculator"));
            List<String> names = new ArrayList<>();
            for (AppInfo app : AppConfig.apps) {
                names.add(app.getName());
            }
            // An exact list, so both the count and the order of the kept apps matter.
            assertEquals(List.of("PDF Scanner", "QR Reader"), names);
            assertEquals("com.example.qrreader", AppConfig.apps.get(1).getPackageName());
        }
    }

    @Test
    public void serverNotAnsweringStillOpensMainWithNoApps() throws Exception {
        // A TestServer is opened and closed straight away, so no server answers during this test.
        new TestServer().close();
        // A leftover entry is added first, so the empty check at 704 shows the splash clears the
        // list instead of merely leaving it as it was.
        AppConfig.apps.add(new AppInfo());
        IBook_Splash_Activity_ splash = Robolectric.setupActivity(IBook_Splash_Activity_.class);

        Intent started = TestServer.awaitStarted(splash);
        assertEquals(IBook_Main_Activity_.class.getName(), started.getComponent().getClassName());
        assertTrue(AppConfig.apps.isEmpty());
    }

    @Test
    public void offlineShowsDialogLoadsNothingAndOkCloses() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes AppConfig.isNetworkAvailable return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        try (TestServer server = new TestServer()) {
            IBook_Splash_Activity_ splash = Robolectric.setupActivity(IBook_Splash_Activity_.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

            assertEquals("OOps!", shadowOf(dialog).getTitle().toString());
            // No request reached the server, and the static app list was not filled.
            assertTrue(server.paths.isEmpty());
            assertTrue(AppConfig.apps.isEmpty());
            // The dialog shows, but the splash stays open until OK is pressed.
            assertFalse(splash.isFinishing());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
        }
    }
}
