/*
 * Tests the main screen. It covers the app grid filled from AppConfig.apps with icons from a
 * TestServer, store links, and the three permissions requested together. It also covers the update
 * dialog chosen by comparing versions, the offline dialog, and where each button and Back lead.
 * The final test covers the fallback interstitial after the editor button. setUp resets the static
 * AppConfig fields before each test.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_.IBook_LoanList_Activity_;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Scanner.IBook_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Builds an AppInfo whose description derives from its name, for example "One" gives "One
     * description"; ExitTest reuses it.
     */
    static AppInfo app(String name, String packageName, String iconUrl) {
        AppInfo app = new AppInfo();
        app.setName(name);
        app.setPackageName(packageName);
        app.setIconUrl(iconUrl);
        app.setDescription(name + " description");
        return app;
    }

    @Before
    public void setUp() {
        AppConfig.apps = new ArrayList<>();
        // "1.0" is the value for which the check at 521 expects no update dialog.
        AppConfig.appVersion = "1.0";
        AppConfig.updateUrl = "https://example.com/update";
        AppConfig.topAppUrl = "https://example.com/top";
    }

    @Test
    public void gridShowsAppsWithIconsOpensStoreLinkAndAsksPermissions() throws Exception {
        try (TestServer server = new TestServer()) {
            AppConfig.apps.add(app("One", "com.example.one", server.base + "one.png"));
            AppConfig.apps.add(app("Two", "com.example.two", server.base + "two.png"));
            IBook_Main_Activity_ main = Robolectric.setupActivity(IBook_Main_Activity_.class);
            GridView grid = main.findViewById(R.id.gridView1);

            // Position 1 is the second app added, so its row shows "Two".
            assertEquals("Two", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.appname)).getText());
            assertTrue(server.awaitRequest("/two.png"));
            // A click on position 1 must link to the second package, com.example.two.
            grid.performItemClick(null, 1, 1);
            assertEquals("market://details?id=com.example.two", shadowOf(main).getNextStartedActivity().getDataString());
            // All three permissions must be asked in one request, in this order.
            assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        }
    }

    @Test
    public void newerServerVersionOffersUpdateThatOpensUpdateUrl() {
        IBook_Main_Activity_ same = Robolectric.setupActivity(IBook_Main_Activity_.class);
        assertNull(ShadowDialog.getLatestDialog());

        // A server version of "1.1" makes the next instance offer the update.
        AppConfig.appVersion = "1.1";
        IBook_Main_Activity_ main = Robolectric.setupActivity(IBook_Main_Activity_.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update App!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are dispatched through a handler message, so the looper must
        // run before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppConfig.updateUrl, shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
        // The instance built with "1.0" is not finished by the other one's dialog.
        assertFalse(same.isFinishing());

        // An installed "1.10" is newer than the server's "1.9": no dialog.
        ShadowDialog.reset();
        AppConfig.appVersion = "1.9";
        // Sets the installed version name, so the comparison must treat the parts as numbers; as
        // plain strings, "1.10" would sort below "1.9".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.10";
        Robolectric.setupActivity(IBook_Main_Activity_.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineShowsDialogWhoseOkFinishes() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the case that AppConfig.isNetworkAvailable reports as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        IBook_Main_Activity_ main = Robolectric.setupActivity(IBook_Main_Activity_.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertEquals("OOps!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted button click so that OK can finish the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void buttonsOpenScannerLoanListTopAppAndBackOpensExit() {
        IBook_Main_Activity_ main = Robolectric.setupActivity(IBook_Main_Activity_.class);

        // By id, tv_editor leads to the scanner, tv_mywork to the loan list and tv_tutorial to the
        // top-app URL.
        main.findViewById(R.id.tv_editor).performClick();
        assertEquals(IBook_MainActivity.class.getName(), TestServer.startedScreen(main));
        main.findViewById(R.id.tv_mywork).performClick();
        assertEquals(IBook_LoanList_Activity_.class.getName(), TestServer.startedScreen(main));
        main.findViewById(R.id.tv_tutorial).performClick();
        assertEquals(AppConfig.topAppUrl, shadowOf(main).getNextStartedActivity().getDataString());
        // Back opens the exit screen and finishes main, rather than just closing.
        main.onBackPressed();
        assertEquals(IBook_Exit_Activity_.class.getName(), TestServer.startedScreen(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void editorShowsFallbackInterstitialAfterFacebookError() {
        // Cleared so that the checks below see only what this run creates.
        FallbackAdHelper.interstitialAd = null;
        IBook_Main_Activity_ main = Robolectric.setupActivity(IBook_Main_Activity_.class);

        main.findViewById(R.id.tv_editor).performClick();
        // No fallback ad exists right after the click; it appears only once queued main-thread
        // work has run at 578.
        assertNull(FallbackAdHelper.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FallbackAdHelper.interstitialAd);
        // The stand-in's ad is no longer loaded once it has been shown.
        assertFalse(FallbackAdHelper.interstitialAd.isLoaded());
    }
}
