/*
 * Covers Home asking for the notification permission and the messaging service turning a received
 * message into a notification. The first test needs its own server and saved session because it
 * opens Home; the second runs the service alone and reads what it posted through the shadowed
 * NotificationManager.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * Home asks for the notification permission; a pushed message becomes a notification. (The "all" topic
 * subscription can't reach Google's server here; every test that opens Home shows it does not crash.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void homeAsksForNotificationPermissionUnlessGranted() throws Exception {
        Backend backend = Phone.boot(0);
        try {
            Phone.signIn(backend);
            HomeActivity home = Phone.home();
            // Robolectric records a permission request as an activity started for result, with the
            // permission names in this extra.
            Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
            assertTrue(Arrays.asList(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                    .contains(Manifest.permission.POST_NOTIFICATIONS));

            // Once the permission is granted, a freshly built Home is expected to ask for nothing.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertNull(shadowOf(home).getNextStartedActivityForResult());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void pushedMessageShowsNotificationOpeningHome() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle pushed = new Bundle();
        // These keys give the message a notification part with the title and body set below.
        pushed.putString("gcm.n.e", "1");
        pushed.putString("gcm.notification.title", "Guntur FF");
        pushed.putString("gcm.notification.body", "1st bazi result: 3");
        service.onMessageReceived(new RemoteMessage(pushed));
        // A message without those keys; the single notification counted below shows it adds none.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("game", "guntur");
        service.onMessageReceived(new RemoteMessage(dataOnly));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("game_results", notification.getChannelId());
        assertEquals("Guntur FF", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1st bazi result: 3", notification.extras.getString(Notification.EXTRA_TEXT));
        // A tap on the notification is expected to open Home.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    }
}
