/*
 * Turns each incoming Firebase Cloud Messaging data message into a system notification.
 * onMessageReceived pulls a title and a body out of the data map and passes them to
 * getFirebaseMessage. That method makes sure the notification channel exists on Android 8.0 and
 * later, then posts the notification.
 */
package com.melnotec;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "messaging";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> user=  remoteMessage.getData();
        Log.d(TAG, "user :- " + user);
        // Map.get returns null for an absent key, so a message without "manme" or "msg" passes
        // null on as the title or the text.
        String manme=user.get("manme");
        String msg=user.get("msg");
        getFirebaseMessage(manme,msg);

    }

    public void getFirebaseMessage(String title, String msg){
        Log.d(TAG, "notification :- notification called");

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating a channel whose ID already exists does not
        // reset the settings a user has changed, so repeating this on every message keeps those
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel ID for notifications is "my_channel_id_011"
            NotificationChannel mChannel = new NotificationChannel(
                    "my_channel_id_011",
                    "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.

            mChannel.setDescription("Channel description");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // The pattern is in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        //to display notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "my_channel_id_011");
        mBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.gogo192)
                .setTicker("Hearty365")
                .setContentTitle(title)
                .setContentText(msg)
                .setContentInfo("Info");

        // The ID is always 1, so each new message replaces the notification still shown from the
        // previous one.
        mNotificationManager.notify(1, mBuilder.build());


    }

}
