/*
 * Checks, under Robolectric, how push types map to notification channel ids and that launching the
 * main screen registers five channels. Channels are read back through the platform notification
 * manager after activity setup. Two helpers share the checks that each channel has high importance
 * and vibrates, and that each sound channel plays a packaged raw resource whose name matches its
 * URI.
 */
package com.renvelor.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsumerNotificationChannelsTest {

    @Test
    public void routesEachPushTypeToItsChannel() {
        // Message, accepted and completed types each get a dedicated channel id.
        assertEquals(ConsumerNotificationChannels.MESSAGE_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType("consumer_message_alert"));
        assertEquals(ConsumerNotificationChannels.ACCEPTED_ORDER_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType("consumer_order_accepted"));
        assertEquals(ConsumerNotificationChannels.COMPLETED_ORDER_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType("consumer_order_completed"));
        // Timed-out and driver-cancelled orders share the order channel rather than getting their
        // own.
        assertEquals(ConsumerNotificationChannels.ORDER_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType("consumer_order_timedout"));
        assertEquals(ConsumerNotificationChannels.ORDER_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType("consumer_order_cancelled_by_driver"));
        // A null type and any unrecognised type both route to the general channel, so the lookup
        // has an answer for every input.
        assertEquals(ConsumerNotificationChannels.GENERAL_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType(null));
        assertEquals(ConsumerNotificationChannels.GENERAL_CHANNEL_ID,
            ConsumerNotificationChannels.getChannelIdForType("consumer_unknown"));
    }

    @Test
    public void startCreatesTheFiveChannelsWithTheirSounds() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second launch runs channel setup again; the count of five below shows the repeat
        // adds no extra channels.
        Robolectric.buildActivity(MainActivity.class).setup();

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Five means general, order, accepted, completed and message.
        assertEquals(5, manager.getNotificationChannels().size());

        NotificationChannel general =
            manager.getNotificationChannel(ConsumerNotificationChannels.GENERAL_CHANNEL_ID);
        assertChannel(general);
        // Only the general channel uses the system default sound; the other four play app raw
        // resources.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, general.getSound());

        assertSound(manager, ConsumerNotificationChannels.ORDER_CHANNEL_ID,
            "cancel_order_alert", R.raw.cancel_order_alert);
        assertSound(manager, ConsumerNotificationChannels.ACCEPTED_ORDER_CHANNEL_ID,
            "accepted_order_alert", R.raw.accepted_order_alert);
        assertSound(manager, ConsumerNotificationChannels.COMPLETED_ORDER_CHANNEL_ID,
            "complete_order_alert", R.raw.complete_order_alert);
        assertSound(manager, ConsumerNotificationChannels.MESSAGE_CHANNEL_ID,
            "message_alert", R.raw.message_alert);
    }

    private static void assertSound(NotificationManager manager, String id, String name, int rawId) {
        NotificationChannel channel = manager.getNotificationChannel(id);
        assertChannel(channel);
        // The expected URI joins the package name and the raw file name, so renaming a sound file
        // changes this string.
        assertEquals("android.resource://com.renvelor.consumer/raw/" + name,
            channel.getSound().toString());
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the name back to an id confirms the URI points at a resource that ships with
        // the app.
        assertEquals(rawId, context.getResources().getIdentifier(name, "raw", context.getPackageName()));
    }

    private static void assertChannel(NotificationChannel channel) {
        // Every channel checked here, general included, must be high importance with vibration on.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue(channel.shouldVibrate());
    }
}
