/*
 * Turns each incoming Firebase Cloud Messaging message that has a notification part into a
 * high-priority local notification that opens HomeActivity when tapped; messages without that part
 * are ignored. New registration tokens are only logged.
 */
package com.quavirio.kolkataff;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "game_results";

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        if (message.getNotification() == null) return;

        String title = message.getNotification().getTitle();
        String body  = message.getNotification().getBody();

        // Intent — open app on tap
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP brings an existing HomeActivity forward and closes the activities above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With FLAG_ONE_SHOT the tap intent can be used once. FLAG_IMMUTABLE is required for
        // PendingIntents when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Notification banao
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(body);

        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(pendingIntent);
        // The notification is posted with id 0 below, so each new one replaces the last one
        // instead of adding another.
        NotificationManager notificationManager = ((NotificationManager)getSystemService(NOTIFICATION_SERVICE));

        // Channel (Android 8+)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same values does nothing, so running
            // this on every message keeps a single channel.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Game Results",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Show notification
        notificationManager.notify(0, builder.build());
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("FCM", "New token generated: " + token);
    }
}
