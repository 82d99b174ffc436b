/*
 * Feeds two data messages to MyFirebaseMessagingService and checks the notification left showing.
 * Its title comes from the "manme" key and its text from "msg", on channel my_channel_id_011 with
 * the gogo192 icon.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessageBecomesTheNotification() {
        // create runs onCreate, so the service has a context before getSystemService and
        // onMessageReceived are used.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("manme", "Ana").addData("msg", "first").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("manme", "Lee").addData("msg", "Salt Road is up").build());

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // A count of one and the lookup by id 1 mean each message is posted under id 1, so the
        // second replaces the first and Lee's message is what remains.
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification(1);
        assertEquals("my_channel_id_011", shown.getChannelId());
        assertEquals("Lee", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Salt Road is up", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.gogo192, shown.getSmallIcon().getResId());
    }
}
