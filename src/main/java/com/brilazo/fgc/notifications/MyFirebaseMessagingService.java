/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens MainActivity. onMessageReceived picks one of three builders, depending on whether the
 * message carries a notification payload, a data map, or both. The two data-aware builders take
 * the title and body from a JSON "translates" list, chosen by the saved LANGUAGE preference. They
 * then attach notification_id and deeplink extras, post the notification, and report a "received"
 * event through WSController. All builders share the same channel setup, notification tag and
 * time-derived id from createID, and onNewToken stores each refreshed token in SharedPreferences.
 */
package com.brilazo.fgc.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.googleapis.models.FirebaseLang;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.NotificationTrackingResponse;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.v("PushToken", "PushToken onMessageReceived");
        // A notification payload with an empty data map is shown as it is, and a notification with
        // any data goes to the translating path. Data alone goes to the data-only path. A message
        // with neither is dropped without a notification.
        if (message.getNotification() != null && message.getData().isEmpty()) {
            sendNotificationNotification(message.getNotification());
        } else if (message.getNotification() != null) {
            sendNotificationNotificationAndData(message.getNotification(), message.getData());
        } else if (!message.getData().isEmpty()) {
            sendNotificationOnlyData(message.getData());
        }
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Overwrites any earlier token under the same key, so only the latest token is kept.
        SharedPreferencesManager.putString(getApplicationContext(), "firebaseToken", token);
        Log.v("PushToken", "PushToken onNewToken=" + token);
    }

    /**
     * Shows the notification payload's title and body verbatim, with no intent extras and no
     * receipt report.
     */
    private void sendNotificationNotification(RemoteMessage.Notification notification) {

        String messageTitle = notification.getTitle();
        String messageBody = notification.getBody();

        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fg);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Masking with 0xfffffff keeps the low 28 bits of the clock, so the request code is never
        // negative and stays between 0 and 268435455.
        int requestCodeMessage = (int) (System.currentTimeMillis() & 0xfffffff);
        // CLEAR_TASK, which only works together with NEW_TASK, discards any existing task of the
        // app, so a tap always starts a fresh MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent;
        // If creating the PendingIntent with FLAG_MUTABLE throws, the same request is retried with
        // FLAG_IMMUTABLE.
        try {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    requestCodeMessage, intent, PendingIntent.FLAG_MUTABLE);
        } catch (Exception ex) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    requestCodeMessage, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        // The channel id is the app_name string and must match the channel created below for the
        // notification to appear on devices that use channels. setAutoCancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.app_name))
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(messageTitle)
                .setLargeIcon(bm)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(messageTitle))
                .setColor(getResources().getColor(R.color.colorAccent))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_transparent2);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not reset it: Android keeps the user's
        // settings and only updates its name and description. Later edits to the lights or
        // vibration settings here therefore do not alter a channel that is already installed.
        NotificationChannel mChannel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.setDescription(getString(R.string.app_name));
        mChannel.setShowBadge(true);
        mChannel.canShowBadge();
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
        notificationManager.createNotificationChannel(mChannel);
        // Posts under a fixed tag plus an id from createID. Two notifications posted within the
        // same second get the same tag and id, so the second replaces the first.
        notificationManager.notify("com.brilazo.fgc", createID(), notificationBuilder.build());
    }

    /**
     * Builds a localized notification from the payload plus the data map, opens MainActivity with
     * the notification_id and optional deeplink extras, and reports receipt to the server.
     */
    private void sendNotificationNotificationAndData(RemoteMessage.Notification notification, Map<String, String> data) {

        String messageTitle = "";
        String messageBody = "";

        // translates is parsed as a JSON array of FirebaseLang objects. If the key is absent, the
        // JSON yields null or an empty list, or parsing throws, the notification payload's own
        // title and body are used instead.
        if (data.containsKey("translates")) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<FirebaseLang>>() {
                }.getType();
                List<FirebaseLang> listTranslates = gson.fromJson(data.get("translates"), listType);

                if (listTranslates != null && listTranslates.size() > 0) {
                    //only one language
                    if (listTranslates.size() == 1) {
                        // A single entry is used whatever its language.
                        messageTitle = listTranslates.get(0).getTitle();
                        messageBody = listTranslates.get(0).getBody();
                    }
                    //more than one
                    else {
                        //check what language has been selected
                        String language = SharedPreferencesManager.getString(getApplicationContext(), "LANGUAGE", "ca");
                        // A stored but empty value is treated like a missing one and falls back to
                        // ca.
                        if (language == null || TextUtils.isEmpty(language)) {
                            language = "ca";
                        }

                        // Only ca, es and en are matched, and each matching entry overwrites the
                        // previous pick, so with duplicates the last one wins. Example: language
                        // es with entries [ca, es, en] gives the es title and body, while language
                        // fr matches nothing. An entry with a null lang throws, and the catch
                        // below handles it.
                        for (FirebaseLang item : listTranslates) {
                            if (language.equalsIgnoreCase("ca")) {
                                if (item.getLang().equalsIgnoreCase("ca")) {
                                    messageTitle = item.getTitle();
                                    messageBody = item.getBody();
                                }
                            } else if (language.equalsIgnoreCase("es")) {
                                if (item.getLang().equalsIgnoreCase("es")) {
                                    messageTitle = item.getTitle();
                                    messageBody = item.getBody();
                                }
                            } else if (language.equalsIgnoreCase("en")) {
                                if (item.getLang().equalsIgnoreCase("en")) {
                                    messageTitle = item.getTitle();
                                    messageBody = item.getBody();
                                }
                            }
                        }

                        //at the end, if there is not language for all,  select the first
                        if (messageTitle == null || TextUtils.isEmpty(messageTitle)) {
                            // Only the title is checked here: if the match has a title but an
                            // empty body, the empty body is kept.
                            messageTitle = listTranslates.get(0).getTitle();
                            messageBody = listTranslates.get(0).getBody();
                        }
                    }
                } else {
                    messageTitle = notification.getTitle();
                    messageBody = notification.getBody();
                }
            } catch (Exception ex) {
                // Any failure, including bad JSON, discards partial picks and uses the payload's
                // title and body.
                messageTitle = notification.getTitle();
                messageBody = notification.getBody();
            }

        } else {
            messageTitle = notification.getTitle();
            messageBody = notification.getBody();
        }

        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fg);
        // This is null when the data has no notification_id. The intent then carries a null extra,
        // while the tracking call below receives an empty string.
        String notificationID = data.get("notification_id");
        Log.v("PushToken", "sendNotification notificationID= " + notificationID);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("notification_id", notificationID);
        if (data.containsKey("deeplink")) {
            // deeplink is copied only when the key exists; otherwise the intent has no deeplink
            // extra at all.
            intent.putExtra("deeplink", data.get("deeplink"));
            Log.v("PushToken", "sendNotification data.get(\"deeplink\")= " + data.get("deeplink"));
        }


        // A distinct request code makes each tap deliver this notification's own extras. Without
        // it, an earlier PendingIntent could be reused, because Android matches PendingIntents
        // without comparing their extras.
        int requestCodeMessage = (int) (System.currentTimeMillis() & 0xfffffff);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent;
        try {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    requestCodeMessage, intent, PendingIntent.FLAG_MUTABLE);
        } catch (Exception ex) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    requestCodeMessage, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.app_name))
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(messageTitle)
                .setLargeIcon(bm)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(messageTitle))
                .setColor(getResources().getColor(R.color.colorAccent))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_transparent2);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.setDescription(getString(R.string.app_name));
        mChannel.setShowBadge(true);
        mChannel.canShowBadge();
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
        notificationManager.createNotificationChannel(mChannel);
        // The notification is posted before the receipt report, so anything that goes wrong during
        // tracking cannot stop it from showing.
        notificationManager.notify("com.brilazo.fgc", createID(), notificationBuilder.build());

        // Formats the current time in the device's default time zone, with its offset appended, as
        // the created timestamp of the report.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        if (notificationID == null) notificationID = "";
        String dateTimeZoneCreated = simpleDateFormat.format(Calendar.getInstance().getTime());

        //send notification received
        String firebaseTokenID = SharedPreferencesManager.getString(getApplicationContext(), "firebaseTokenID", "0");
        // A userID of -1 is the default for a missing preference and selects the invited report,
        // which carries no user id. Any other value reports as that client, sent as a decimal
        // string. firebaseTokenID falls back to "0".
        int userID = SharedPreferencesManager.getInt(getApplicationContext(), "userID", -1);
        if (userID != -1) {

            // Both callbacks are empty, so the response and any error are ignored and nothing is
            // retried.
            WSController.sendNotificationTrackingClient(getApplicationContext(), notificationID, "received", firebaseTokenID, dateTimeZoneCreated, userID + "", new WSResponseInterface.sendNotificationTracking() {
                @Override
                public void onResponse(NotificationTrackingResponse response) {
                }

                @Override
                public void onError(GlobalErrorFGC error) {
                }
            });
        } else {

            // No user id is sent on this path; only the token id, notification id and timestamp go
            // with the "received" status.
            WSController.sendNotificationTrackingInvited(getApplicationContext(), notificationID, "received", firebaseTokenID, dateTimeZoneCreated, new WSResponseInterface.sendNotificationTracking() {
                @Override
                public void onResponse(NotificationTrackingResponse response) {
                }

                @Override
                public void onError(GlobalErrorFGC error) {
                }
            });
        }
    }

    /**
     * Handles data-only messages: shows a notification only when a title and body can be drawn
     * from translates, then reports receipt like the combined path.
     */
    private void sendNotificationOnlyData(Map<String, String> data) {
        String messageTitle = "";
        String messageBody = "";

        // Without translates, or when it parses to null or an empty list, both strings stay empty
        // and the method returns below without notifying. An exception here is swallowed and keeps
        // whatever was picked before it was thrown.
        if (data.containsKey("translates")) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<FirebaseLang>>() {
                }.getType();
                List<FirebaseLang> listTranslates = gson.fromJson(data.get("translates"), listType);

                if (listTranslates != null && listTranslates.size() > 0) {
                    if (listTranslates.size() == 1) {
                        messageTitle = listTranslates.get(0).getTitle();
                        messageBody = listTranslates.get(0).getBody();
                    } else {
                        //check what language has been selected
                        String language = SharedPreferencesManager.getString(getApplicationContext(), "LANGUAGE", "ca");
                        if (language == null || TextUtils.isEmpty(language)) {
                            language = "ca";
                        }

                        // Same matching as the combined path: only ca, es or en, the last match
                        // wins, and if the title stays empty the first entry is used.
                        for (FirebaseLang item : listTranslates) {
                            if (language.equalsIgnoreCase("ca")) {
                                if (item.getLang().equalsIgnoreCase("ca")) {
                                    messageTitle = item.getTitle();
                                    messageBody = item.getBody();
                                }
                            } else if (language.equalsIgnoreCase("es")) {
                                if (item.getLang().equalsIgnoreCase("es")) {
                                    messageTitle = item.getTitle();
                                    messageBody = item.getBody();
                                }
                            } else if (language.equalsIgnoreCase("en")) {
                                if (item.getLang().equalsIgnoreCase("en")) {
                                    messageTitle = item.getTitle();
                                    messageBody = item.getBody();
                                }
                            }
                        }

                        //at the end, if there is not language for all,  select the first
                        if (messageTitle == null || TextUtils.isEmpty(messageTitle)) {
                            messageTitle = listTranslates.get(0).getTitle();
                            messageBody = listTranslates.get(0).getBody();
                        }
                    }
                }

            } catch (Exception ex) {
            }
        }

        // An empty or null title or body means no notification and no receipt report.
        if (TextUtils.isEmpty(messageTitle) || TextUtils.isEmpty(messageBody))
            return;


        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fg);
        // This is null when the key is absent; the intent keeps the null, while the report gets an
        // empty string.
        String notificationID = data.get("notification_id");
        Log.v("PushToken", "sendNotification notificationID= " + notificationID);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("notification_id", notificationID);

        if (data.containsKey("deeplink")) {
            intent.putExtra("deeplink", data.get("deeplink"));
            Log.v("PushToken", "sendNotification data.get(\"deeplink\")= " + data.get("deeplink"));
        }

        int requestCodeMessage = (int) (System.currentTimeMillis() & 0xfffffff);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent;
        try {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    requestCodeMessage, intent, PendingIntent.FLAG_MUTABLE);
        } catch (Exception ex) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                    requestCodeMessage, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.app_name))
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo(messageTitle)
                .setLargeIcon(bm)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody).setBigContentTitle(messageTitle))
                .setColor(getResources().getColor(R.color.colorAccent))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_transparent2);

        // The channel setup is identical to the other builders, so every notification here and in
        // the broadcast receiver shares one channel.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.setDescription(getString(R.string.app_name));
        mChannel.setShowBadge(true);
        mChannel.canShowBadge();
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
        notificationManager.createNotificationChannel(mChannel);
        notificationManager.notify("com.brilazo.fgc", createID(), notificationBuilder.build());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        if (notificationID == null) notificationID = "";
        String dateTimeZoneCreated = simpleDateFormat.format(Calendar.getInstance().getTime());

        //send notification received
        String firebaseTokenID = SharedPreferencesManager.getString(getApplicationContext(), "firebaseTokenID", "0");
        int userID = SharedPreferencesManager.getInt(getApplicationContext(), "userID", -1);
        // Same routing as the combined path: a client report with the stored user id, or the
        // invited report when none is stored.
        if (userID != -1) {

            WSController.sendNotificationTrackingClient(getApplicationContext(), notificationID, "received", firebaseTokenID, dateTimeZoneCreated, userID + "", new WSResponseInterface.sendNotificationTracking() {
                @Override
                public void onResponse(NotificationTrackingResponse response) {
                }

                @Override
                public void onError(GlobalErrorFGC error) {
                }
            });
        } else {

            WSController.sendNotificationTrackingInvited(getApplicationContext(), notificationID, "received", firebaseTokenID, dateTimeZoneCreated, new WSResponseInterface.sendNotificationTracking() {
                @Override
                public void onResponse(NotificationTrackingResponse response) {
                }

                @Override
                public void onError(GlobalErrorFGC error) {
                }
            });
        }
    }

    /**
     * Formats the current time as day of month, hour, minute and second, then parses those digits
     * as an int. For example, the 5th at 14:03:09 gives 5140309. The largest value, 31235959, fits
     * in an int and is never negative. The same id recurs within one second and again at the same
     * day and time of a later month.
     */
    public int createID() {
        Date now = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
        return id;
    }
}
