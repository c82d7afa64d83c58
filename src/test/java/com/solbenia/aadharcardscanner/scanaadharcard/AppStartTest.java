/*
 * Checks under Robolectric that the manifest's application is IBook_ScannerApp, and that
 * aj.notificationOpenedHandler logs two lines under the tag "OneSignalExample" when handed an ac
 * built by hand: the payload's "Scanner" value, then the button id.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.onesignal.ab;
import com.onesignal.ac;
import com.onesignal.aj;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The manifest's application starts push, and an opened notification is logged. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void openedNotificationLogsScannerValueAndButtonId() throws Exception {
        // Robolectric creates the application class named in the manifest, so this checks the
        // manifest itself.
        assertTrue(RuntimeEnvironment.getApplication() instanceof IBook_ScannerApp);
        ac result = new ac();
        result.a = new ac.Notification();
        result.a.d = new ac.Payload();
        // The "Scanner" key put here supplies the value expected in the first log line.
        result.a.d.f = new JSONObject().put("Scanner", "card");
        result.b = new ab();
        result.b.a = ab.a_2.ActionTaken;
        result.b.b = "scan-now";

        // The handler is called directly; no notification is delivered.
        aj.notificationOpenedHandler.a(result);

        List<String> lines = new ArrayList<>();
        // Only this tag's entries are kept, in logged order, so the assertion also checks that the
        // scanner line comes before the button line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample")) {
            lines.add(item.msg);
        }
        assertEquals(List.of("Scanner set with value: card", "Button pressed with id: scan-now"), lines);
    }
}
