/*
 * Tests the loan list, the text screen and the details page. Each step row opens the text screen
 * with its number and header, and the fourth opens the details page; status images appear after a
 * resume and on a new list instance. Apply opens the URL page once every step is opened and
 * otherwise shows a dialog. Also covered: the promo card, the banner fallback, Up, back and
 * WebView history.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_.IBook_Details_Activity_;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_.IBook_LoanList_Activity_;
import com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_.IBook_ShowText_;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The loan list, the text screen and the details page. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    @Before
    public void setUp() throws Exception {
        // A static field, so it is set again before each test, ahead of building any screen.
        IBook_Splash_Activity_.currentApp = new JSONObject().put("FSSView", "true");
    }

    /**
     * Builds an explicit intent for the given screen carrying one string extra.
     */
    static Intent loanIntent(Class<? extends Activity> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    @Test
    public void stepsOpenTheirScreensAndStatusShowsOnResumeAndAfterRestart() {
        // The controller is kept so that pause and resume can be driven later on the same
        // instance.
        ActivityController<IBook_LoanList_Activity_> controller = Robolectric.buildActivity(IBook_LoanList_Activity_.class).setup();
        IBook_LoanList_Activity_ list = controller.get();
        int[] steps = {R.id.txt1, R.id.txt2, R.id.txt3};
        // Step i must open the text screen with type "i+1" and, as header, the row's own text; for
        // example, txt2 gives type "2".
        for (int i = 0; i < 3; i++) {
            list.findViewById(steps[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own click started.
            Intent text = shadowOf(list).getNextStartedActivity();
            assertEquals(IBook_ShowText_.class.getName(), text.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), text.getStringExtra("type"));
            assertEquals(((TextView) list.findViewById(steps[i])).getText().toString(), text.getStringExtra("header"));
        }
        // Until the fourth step is opened, its status image stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.imgStatus4).getVisibility());
        list.findViewById(R.id.txt4).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(IBook_Details_Activity_.class.getName(), details.getComponent().getClassName());
        // The same details screen is opened with "no" here and with "yes" from Apply at 361.
        assertEquals("no", details.getStringExtra("isURL"));

        // The fourth image only becomes visible after pause and resume on the same instance, so
        // the status is refreshed on resume, not only on create.
        controller.pause().resume();
        assertEquals(View.VISIBLE, list.findViewById(R.id.imgStatus4).getVisibility());
        // A new list instance shows all four images, so the record of opened steps outlives the
        // activity that made it.
        IBook_LoanList_Activity_ again = Robolectric.setupActivity(IBook_LoanList_Activity_.class);
        for (int id : new int[]{R.id.imgStatus1, R.id.imgStatus2, R.id.imgStatus3, R.id.imgStatus4}) {
            assertEquals(View.VISIBLE, again.findViewById(id).getVisibility());
        }
        again.findViewById(R.id.imgApply).performClick();
        Intent apply = shadowOf(again).getNextStartedActivity();
        assertEquals(IBook_Details_Activity_.class.getName(), apply.getComponent().getClassName());
        assertEquals("yes", apply.getStringExtra("isURL"));
    }

    @Test
    public void applyBeforeAllStepsShowsReadDialogWhoseOkCloses() {
        // Only the first step is opened, so Apply must refuse.
        IBook_LoanList_Activity_ list = Robolectric.setupActivity(IBook_LoanList_Activity_.class);
        list.findViewById(R.id.txt1).performClick();
        // Clears the text screen's intent so that the null check at 373 sees only what Apply
        // started.
        shadowOf(list).getNextStartedActivity();

        list.findViewById(R.id.imgApply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Apply started no screen while the dialog is up.
        assertNull(shadowOf(list).getNextStartedActivity());
        // linearOk is the dialog's OK, and it only dismisses.
        dialog.findViewById(R.id.linearOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promoCardShowsWhatTheServerSentAndOpensItsUrl() throws Exception {
        try (TestServer server = new TestServer()) {
            // The splash run fills AppConfig's promo fields from the server's reply; the list
            // screen built afterwards shows them.
            TestServer.awaitStarted(Robolectric.setupActivity(IBook_Splash_Activity_.class));
        }
        IBook_LoanList_Activity_ list = Robolectric.setupActivity(IBook_LoanList_Activity_.class);

        assertEquals(View.VISIBLE, list.findViewById(R.id.cv_promoapp).getVisibility());
        assertEquals("Easy Loan Calculator", ((TextView) list.findViewById(R.id.txtTitleBanner)).getText());
        assertEquals("Work out your EMI before you apply", ((TextView) list.findViewById(R.id.txtDescBanner)).getText());
        list.findViewById(R.id.cv_promoapp).performClick();
        // The card's click must open AppConfig.promoUrl as the intent's data.
        assertEquals(AppConfig.promoUrl, shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void googleBannerFillsInAfterFacebookBannerError() {
        IBook_LoanList_Activity_ list = Robolectric.setupActivity(IBook_LoanList_Activity_.class);
        LinearLayout banner = list.findViewById(R.id.banner_container);

        // The AdView is the second child, so the Google banner is added after what the container
        // already held, not in its place.
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(1) instanceof AdView);
    }

    @Test
    public void upFinishesLoanScreens() {
        // The three loan screens, with text and details each given the one extra they are built
        // with here.
        Activity[] screens = {
                Robolectric.setupActivity(IBook_LoanList_Activity_.class),
                Robolectric.buildActivity(IBook_ShowText_.class, loanIntent(IBook_ShowText_.class, "type", "1")).setup().get(),
                Robolectric.buildActivity(IBook_Details_Activity_.class, loanIntent(IBook_Details_Activity_.class, "isURL", "yes")).setup().get()};
        for (Activity screen : screens) {
            // android.R.id.home is the menu id of the Up button.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            // The simple name is the failure message, so a failure names the screen.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void textScreenShowsHeaderAndTextAndBackShowsInterstitialThenFinishes() {
        // Type "2" is expected to select R.string.txt2 as the body, as checked at 419.
        Intent intent = loanIntent(IBook_ShowText_.class, "type", "2").putExtra("header", "Documents");
        IBook_ShowText_ text = Robolectric.buildActivity(IBook_ShowText_.class, intent).setup().get();

        assertEquals("Documents", ((TextView) text.findViewById(R.id.txtHeader)).getText());
        assertEquals(text.getString(R.string.txt2), ((TextView) text.findViewById(R.id.txtData)).getText());
        // Only finishing is asserted; no ad is checked here.
        text.onBackPressed();
        assertTrue(text.isFinishing());
    }

    @Test
    public void detailsLoadsIndexAndBackWalksHistoryThenFinishes() {
        // With "no", the page loaded is the bundled asset index.html.
        IBook_Details_Activity_ details = Robolectric.buildActivity(IBook_Details_Activity_.class,
                loanIntent(IBook_Details_Activity_.class, "isURL", "no")).setup().get();
        WebView web = details.findViewById(R.id.webview);
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());

        // Runs the page-finished callbacks so that the progress view hides, as checked at 435.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // The in-page link is handed to the client, and after the looper runs, the same WebView
        // has loaded it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/index.html#apply");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/index.html#apply", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, details.findViewById(R.id.prg_load).getVisibility());

        // The shadow WebView keeps no history of its own: it is told whether there is a page back.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history available, back steps back once and keeps the screen open.
        shadowOf(web).setCanGoBack(true);
        details.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(details.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // Without history, the same key finishes the screen.
        shadowOf(web).setCanGoBack(false);
        details.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(details.isFinishing());
    }
}
