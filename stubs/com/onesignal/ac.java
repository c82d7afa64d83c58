package com.onesignal;

import org.json.JSONObject;

/** Stand-in for the OneSignal push service (none is reachable here): an opened notification and the action taken on it. */
public class ac {
    public Notification a;
    public ab b;

    public static class Notification {
        public Payload d;
    }

    public static class Payload {
        /** The additional data sent with the notification. */
        public JSONObject f;
    }
}
