package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push service (none is reachable here): its start. */
public class aj {

    /** The handler kept by the last init; an opened notification is handed to it. */
    public static j notificationOpenedHandler;

    /** Handles an opened notification. */
    public interface j {
        void a(ac result);
    }

    public static Builder b(Context context) {
        return new Builder();
    }

    public static class Builder {
        private j handler;

        public Builder a(j handler) {
            this.handler = handler;
            return this;
        }

        /** Whether to unsubscribe when notifications are disabled; nothing subscribes here. */
        public Builder a(boolean unsubscribeWhenDisabled) {
            return this;
        }

        public void a() {
            notificationOpenedHandler = handler;
        }
    }
}
