package com.onesignal;

/** Stand-in for the OneSignal push service (none is reachable here): the action taken on a notification. */
public class ab {
    public a_2 a;
    /** The id of the pressed button. */
    public String b;

    public enum a_2 {
        Opened, ActionTaken
    }
}
