/*
 * Turns Firebase data messages into custom-layout notifications that open MainActivity.
 * onMessageReceived reads title, message, image and type from the data map and hands them to the
 * static createNotification. That method sets up the channel, a PendingIntent whose extra says
 * whether to open the notification tab, and the small and large RemoteViews. With an image URL,
 * Glide loads the image on the main thread into the large view and posts the notification; without
 * one, the notification is posted at once. Every notification uses one id, so a new one replaces
 * the one shown; a token refresh subscribes the device to the "All" topic.
 */
package com.ixlevex.quitaddiction.news.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.MainActivity;
import com.ixlevex.quitaddiction.utils.AppConstants;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages with a non-empty data map are shown; keys missing from the map come back
        // as null.
        if (remoteMessage.getData().size() > 0) {
            String notification_title = remoteMessage.getData().get("title");
            String notification_message = remoteMessage.getData().get("message");
            String notification_image = remoteMessage.getData().get("image");
            String type = remoteMessage.getData().get("type");

            Log.d(TAG, "Message Notification Body: " + notification_title + notification_message + notification_image);
            createNotification(MyFirebaseMessagingService.this, notification_title, notification_message, notification_image,type);
        }
    }


    /**
     * The builder and the channel share this id, which Android 8 and later require before a
     * notification can appear.
     */
    private static String default_notification_channel_id = "default_notification_channel_id";
    private static String notification_channel_name = "notification_channel_name";

    /**
     * A single fixed id, so each notify call replaces the notification already shown instead of
     * stacking a new one.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void createNotification(final Context context, String notification_title, String notification_message, final String notification_image,String type) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, default_notification_channel_id);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, MainActivity.class);

        // Only type "1" flags MainActivity to open the notification tab; the comparison ignores
        // case, and a null type counts as not equal. The extra is always set, to true or false.
        if ("1".equalsIgnoreCase(type))
            intent.putExtra(AppConstants.NOTIFICATION_TAB, true);
        else
            intent.putExtra(AppConstants.NOTIFICATION_TAB, false);

        PendingIntent contentIntent;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1 with FLAG_UPDATE_CURRENT makes every notification reuse one
            // PendingIntent and overwrite its extras with the newest type. FLAG_IMMUTABLE exists
            // from API 23 and is required from Android 12 on.
            contentIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            contentIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not duplicate it, so running this for
            // every message keeps a single channel.
            NotificationChannel notificationChannel = new NotificationChannel(default_notification_channel_id, notification_channel_name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
            manager.createNotificationChannel(notificationChannel);
        }
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        RemoteViews smallview = new RemoteViews(context.getPackageName(), R.layout.notification_small);
        RemoteViews bigview = new RemoteViews(context.getPackageName(), R.layout.notification_large);
        // Long text is cut to its first 120 characters and an HTML "Read More..." hint is
        // appended; a 150-character message, for example, becomes 120 characters plus the hint.
        // The small view and the content text show this markup as raw text, while the large view
        // renders it through Html.fromHtml.
        if (notification_message.length()>120){
            notification_message = notification_message.substring(0,120) +"\n\n<font color=#f070b3>Read More...</font>";
        }
        smallview.setTextViewText(R.id.title, notification_title);
        smallview.setTextViewText(R.id.text, notification_message);

        bigview.setTextViewText(R.id.title,notification_title);
        bigview.setTextViewText(R.id.text, Html.fromHtml(notification_message));
        bigview.setTextViewText(R.id.text, Html.fromHtml(notification_message));
        // The decorated style wraps both custom views in the system header, and auto-cancel
        // dismisses the notification once its content intent fires.
        builder.setContentTitle(notification_title)
                .setContentText(notification_message)
                .setSmallIcon(R.drawable.ic_sobriety)
                .setSound(alarmSound)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(smallview)
                .setCustomBigContentView(bigview)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        // A non-empty image URL takes the asynchronous Glide path; a null or empty one hides the
        // image view and posts immediately.
        if (notification_image != null && !notification_image.isEmpty()) {

            // The target holds a Notification built now along with the large view. When the bitmap
            // is ready, the target sets it into R.id.image and posts under NOTIFICATION_ID.
            NotificationTarget notificationTarget = new NotificationTarget(context, R.id.image, bigview, builder.build(), NOTIFICATION_ID);
            // onMessageReceived runs on a background thread, but Glide's into must be called on
            // the main thread, so the load is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context).asBitmap()
                            .load(notification_image)
                            .into(notificationTarget);
                }
            });

        } else {

            // Hidden so that the large layout shows no empty image slot.
            bigview.setViewVisibility(R.id.image,View.GONE);

            manager.notify(NOTIFICATION_ID, builder.build());
        }

    }

    /**
     * Downloads an image URL into a Bitmap with blocking network I/O, so it has to run off the
     * main thread. It returns null on any error, such as a malformed URL or an unreachable host.
     * The stream is closed by try-with-resources before finally disconnects the connection.
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e("awesome", "Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Called when FCM issues or rotates the registration token; the token itself is only logged.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    /**
     * Sends nothing to a server. Instead it subscribes this install to the "All" topic, so topic
     * broadcasts reach the device, and logs whether the subscription succeeded.
     */
    private void sendRegistrationToServer(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("All").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.d("FCMMMMM", "subscribeToTopic onComplete" + task.isSuccessful());
            }
        });
    }

}
