/*
 * Runs the exit screen with one app in AppConfig.apps whose icon is served by a TestServer. It
 * checks the row's texts, the icon request, the store link, and that Yes finishes without starting
 * anything. On fresh instances, it checks that No and Back each open the main screen and finish.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The exit screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void listsAppsOpensStoreLinkAndButtonsFinishOrReturn() throws Exception {
        try (TestServer server = new TestServer()) {
            // apps is a static list, so it is replaced with one known entry before the screen is
            // built.
            AppConfig.apps = new ArrayList<>();
            AppConfig.apps.add(MainTest.app("One", "com.example.one", server.base + "one.png"));
            IBook_Exit_Activity_ exit = Robolectric.setupActivity(IBook_Exit_Activity_.class);
            ListView list = exit.findViewById(R.id.listApps);
            // The row is built straight from the adapter at position 0 rather than found on
            // screen.
            View row = list.getAdapter().getView(0, null, list);

            assertEquals("One", ((TextView) row.findViewById(R.id.appname)).getText());
            assertEquals("One description", ((TextView) row.findViewById(R.id.txtDescription)).getText());
            // The icon URL points at the server, so a request for /one.png shows that the row
            // fetched its icon.
            assertTrue(server.awaitRequest("/one.png"));
            list.performItemClick(row, 0, 0);
            assertEquals("market://details?id=com.example.one", shadowOf(exit).getNextStartedActivity().getDataString());
            exit.findViewById(R.id.btnYes).performClick();
            assertTrue(exit.isFinishing());
            // Null here means Yes started no screen of its own.
            assertNull(shadowOf(exit).getNextStartedActivity());
        }
        // From here the server is closed; No and Back are checked without it.
        IBook_Exit_Activity_ no = Robolectric.setupActivity(IBook_Exit_Activity_.class);
        no.findViewById(R.id.btnNo).performClick();
        assertEquals(IBook_Main_Activity_.class.getName(), TestServer.startedScreen(no));
        assertTrue(no.isFinishing());

        IBook_Exit_Activity_ back = Robolectric.setupActivity(IBook_Exit_Activity_.class);
        back.onBackPressed();
        assertEquals(IBook_Main_Activity_.class.getName(), TestServer.startedScreen(back));
        assertTrue(back.isFinishing());
    }
}
