/*
 * Registers five high-importance Android notification channels and maps incoming notification type
 * strings to the ID of one of them. ensureChannels builds the channel list through buildChannels
 * and hands each channel to the system NotificationManager. getChannelIdForType only returns IDs,
 * so on Android 8.0 and later a notification posted to one of those IDs relies on ensureChannels
 * having run first. Four channels play a custom sound from the app's raw resources, chosen by the
 * sound name constants; the general channel sets no sound and keeps the platform default.
 */
package com.renvelor.consumer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class ConsumerNotificationChannels {

    /**
     * Once a channel exists on a device, its sound, vibration and importance are under user
     * control. Editing those settings here therefore only reaches installs that create the channel
     * under a new ID.
     */
    public static final String GENERAL_CHANNEL_ID = "consumer_alerts_v1";
    public static final String ORDER_CHANNEL_ID = "consumer_order_alerts_v1";
    public static final String ACCEPTED_ORDER_CHANNEL_ID = "consumer_accepted_order_alerts_v1";
    public static final String COMPLETED_ORDER_CHANNEL_ID = "consumer_completed_order_alerts_v1";
    public static final String MESSAGE_CHANNEL_ID = "consumer_message_alerts_v1";

    /**
     * Each value must match a raw resource name without its extension, because buildRawSoundUri
     * turns it into a raw path such as /raw/cancel_order_alert.
     */
    public static final String ORDER_SOUND = "cancel_order_alert";
    public static final String ACCEPTED_ORDER_SOUND = "accepted_order_alert";
    public static final String COMPLETED_ORDER_SOUND = "complete_order_alert";
    public static final String MESSAGE_SOUND = "message_alert";

    private ConsumerNotificationChannels() {}

    public static void ensureChannels(Context context) {
        // Channels and the NotificationChannel class arrive with API 26, so older devices skip
        // registration entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }

        // Repeating this for an ID that already exists is allowed. The system then applies only
        // name and description changes and keeps the user's other settings.
        for (NotificationChannel channel : buildChannels(context)) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Matching uses literal.equals(type), so a null or unknown type falls through to the general
     * channel. For example, "consumer_order_timedout" returns ORDER_CHANNEL_ID, and null returns
     * GENERAL_CHANNEL_ID.
     */
    public static String getChannelIdForType(String type) {
        if ("consumer_message_alert".equals(type)) {
            return MESSAGE_CHANNEL_ID;
        }
        if ("consumer_order_accepted".equals(type)) {
            return ACCEPTED_ORDER_CHANNEL_ID;
        }
        if ("consumer_order_completed".equals(type)) {
            return COMPLETED_ORDER_CHANNEL_ID;
        }
        if ("consumer_order_timedout".equals(type)
            || "consumer_order_cancelled_by_driver".equals(type)) {
            return ORDER_CHANNEL_ID;
        }
        return GENERAL_CHANNEL_ID;
    }

    private static List<NotificationChannel> buildChannels(Context context) {
        List<NotificationChannel> channels = new ArrayList<>();
        // One attributes object is shared by every channel that sets a custom sound. It tags
        // playback as a notification sound, so it follows the notification volume.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();

        NotificationChannel generalChannel = new NotificationChannel(
            GENERAL_CHANNEL_ID,
            "Consumer Alerts",
            NotificationManager.IMPORTANCE_HIGH
        );
        generalChannel.setDescription("General consumer app notifications and alerts.");
        generalChannel.enableVibration(true);
        channels.add(generalChannel);

        NotificationChannel orderChannel = new NotificationChannel(
            ORDER_CHANNEL_ID,
            "Consumer Order Alerts",
            NotificationManager.IMPORTANCE_HIGH
        );
        orderChannel.setDescription("Consumer order status updates.");
        orderChannel.enableVibration(true);
        orderChannel.setSound(buildRawSoundUri(context, ORDER_SOUND), audioAttributes);
        channels.add(orderChannel);

        NotificationChannel acceptedOrderChannel = new NotificationChannel(
            ACCEPTED_ORDER_CHANNEL_ID,
            "Consumer Accepted Order Alerts",
            NotificationManager.IMPORTANCE_HIGH
        );
        acceptedOrderChannel.setDescription("Consumer order accepted updates.");
        acceptedOrderChannel.enableVibration(true);
        acceptedOrderChannel.setSound(buildRawSoundUri(context, ACCEPTED_ORDER_SOUND), audioAttributes);
        channels.add(acceptedOrderChannel);

        NotificationChannel completedOrderChannel = new NotificationChannel(
            COMPLETED_ORDER_CHANNEL_ID,
            "Consumer Completed Order Alerts",
            NotificationManager.IMPORTANCE_HIGH
        );
        completedOrderChannel.setDescription("Consumer order completed updates.");
        completedOrderChannel.enableVibration(true);
        completedOrderChannel.setSound(buildRawSoundUri(context, COMPLETED_ORDER_SOUND), audioAttributes);
        channels.add(completedOrderChannel);

        NotificationChannel messageChannel = new NotificationChannel(
            MESSAGE_CHANNEL_ID,
            "Consumer Message Alerts",
            NotificationManager.IMPORTANCE_HIGH
        );
        messageChannel.setDescription("Consumer driver chat message alerts.");
        messageChannel.enableVibration(true);
        messageChannel.setSound(buildRawSoundUri(context, MESSAGE_SOUND), audioAttributes);
        channels.add(messageChannel);

        return channels;
    }

    private static Uri buildRawSoundUri(Context context, String soundName) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);
    }
}
