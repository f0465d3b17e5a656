/*
 * Receives a broadcast whose "mis" extra carries a message and, when that message is non-empty,
 * posts a notification titled notifications_title that opens MainActivity. onReceive stores the
 * context and message in fields that showNotification then reads, so the two must run in that
 * order on the same instance. The notification uses the same channel, tag and second-based id
 * scheme as the push service.
 */
package com.brilazo.fgc.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyReceiverNotificationFGC extends BroadcastReceiver {


    Context context;
    /**
     * Starts empty and is replaced only when the intent has extras. With no extras, the previous
     * value, which is empty on a new instance, decides whether anything shows.
     */
    String message = "";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NouPush", "onReceive notification");
        this.context = context;

        Bundle notificationData = intent.getExtras();
        if (notificationData != null) {
            // Returns null when the key is missing, which the check below treats as nothing to
            // show.
            message = notificationData.getString("mis");
        }

        if (message != null && !TextUtils.isEmpty(message)) {

            showNotification();
        }
    }


    private void showNotification() {
        Log.i("NouPush", "showNotification");
        // Any exception while building or posting is logged and swallowed, so onReceive never
        // fails because of the notification.
        try {
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_fg);

            int requestCodeMessage = (int) (System.currentTimeMillis() & 0xfffffff);
            Intent intent = new Intent(context, MainActivity.class);
            // The PendingIntent is immutable from the start and has no extras, so a tap only opens
            // MainActivity. The masked time keeps the request code non-negative.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    requestCodeMessage, intent, PendingIntent.FLAG_IMMUTABLE);

            // The collapsed view uses notifications_title as its title, while the expanded view
            // uses app_name and shows the full message.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                    .setContentTitle(context.getString(R.string.notifications_title))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
                    .setContentInfo(context.getString(R.string.app_name))
                    .setLargeIcon(bm)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(context.getString(R.string.app_name)))
                    .setColor(context.getResources().getColor(R.color.colorAccent))
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.ic_transparent2);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.app_name), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(context.getString(R.string.app_name));
            mChannel.setShowBadge(true);
            mChannel.canShowBadge();
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(mChannel);
            notificationManager.notify("com.brilazo.fgc", createID(), notificationBuilder.build());
        } catch (Exception ex) {
            Log.i("NouPush", "showNotification exception e= " + ex.getMessage());
        }
    }


    /**
     * Uses the same ddHHmmss id as the push service, so ids are equal within one second and a
     * later notification in that second replaces the earlier one.
     */
    public int createID() {
        Date now = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
        return id;
    }
}
