/*
 * Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging
 * is not to be had here). Built from the extras of the Intent that starts the stand-in
 * FirebaseMessagingService, in the shape FCM delivers a message.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data;
    private final Notification notification;

    /**
     * As in FCM's own message bundle: keys "gcm.notification.title" and "gcm.notification.body"
     * make the notification part; the other keys, except FCM's own ("from", "collapse_key",
     * "google.*", "gcm.*"), make the data map.
     */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> values = new HashMap<String, String>();
        String title = null;
        String body = null;
        boolean hasNotification = false;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                String text = value == null ? null : String.valueOf(value);
                if (key.startsWith(NOTIFICATION_PREFIX)) {
                    hasNotification = true;
                    if (key.equals(NOTIFICATION_PREFIX + "title")) {
                        title = text;
                    } else if (key.equals(NOTIFICATION_PREFIX + "body")) {
                        body = text;
                    }
                } else if (!key.equals("from") && !key.equals("collapse_key")
                        && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                    values.put(key, text);
                }
            }
        }
        data = Collections.unmodifiableMap(values);
        notification = hasNotification ? new Notification(title, body) : null;
    }

    /**
     * Never null; empty for a message that carries only a notification.
     */
    public Map<String, String> getData() {
        return data;
    }

    /**
     * Null unless the message carries a notification part.
     */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
