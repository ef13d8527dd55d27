/*
 * Static helpers, each wrapping a single platform call for notification channels, bitmap decoding
 * or canvas clipping.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class NotificationChannels {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists; createAvailabilityChannel uses the
        // same id.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // Importance 4 is IMPORTANCE_HIGH, and 3 in createChannel is IMPORTANCE_DEFAULT.
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }

    public static NotificationChannel createChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, 3);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // Null leaves the decoder without a preferred colour space.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
