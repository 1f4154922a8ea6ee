/*
 * Checks what GunFireActivity and the SettingLink calls do on a simulated phone: SDK and settings
 * setup, forwarding of pause to event logging, boot time, clipboard, music volume, package
 * install, MAC address, write path, and network reports to Unity. Each test starts the activity
 * with the billing service bound, then calls SettingLink directly and idles the main looper where
 * the effect of a call is posted.
 */
package com.ralranex.gunglory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.SystemClock;

import com.ralranex.gunglory.sdk.IUnionSdk;
import com.ralranex.gunglory.unity.SettingLink;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

public class GunFireActivityTest extends GameTest {
    @Test
    public void startSetsUpSdkAndSettingsAndForwardsLifecycle() throws Exception {
        start(true);
        assertNotNull(IUnionSdk.Builder.getUnionSdk());
        assertNotNull(SystemSettings.getInstance());
        controller.pause();
        // The second log entry under AppEventsLogger must be a deactivation, showing that pause
        // reaches the event logger.
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").get(1).msg.startsWith("deactivateApp"));
    }

    @Test
    public void bootTimeIsInWholeSeconds() throws Exception {
        start(true);
        // 3,725,400 ms is 3725.4 s, which truncates to 3725 whole seconds. The lower bound allows
        // for time that elapsed before the advance.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3_725_400));
        int seconds = SettingLink.GetSystemBootTime();
        assertTrue(seconds >= 3725);
        assertEquals(SystemClock.elapsedRealtime() / 1000, seconds);
    }

    @Test
    public void copiesToClipboard() throws Exception {
        start(true);
        SettingLink.CopyContent("invite code 42");
        // Idling runs any work CopyContent left on the main looper before the clipboard is read.
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void closesAndResetsVolume() throws Exception {
        start(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music is set to 7, closed to 0, and then ResetSystemVolume must bring it back to 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        SettingLink.CloseSystemVolume();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        SettingLink.ResetSystemVolume();
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void installStartsPackageInstaller() throws Exception {
        start(true);
        SettingLink.Install("/sdcard/update.apk");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The path becomes a file URI, typed as a package archive.
        assertEquals("file:///sdcard/update.apk", intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void macAddressLosesColonsAndFallsBack() throws Exception {
        start(true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Colons are stripped, and an empty address falls back to twelve zeros.
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("aabbccddeeff", SettingLink.GetMacAddress());
        shadowOf(info).setMacAddress("");
        assertEquals("000000000000", SettingLink.GetMacAddress());
    }

    @Test
    public void writePathIsMadeOnlyWhenMounted() throws Exception {
        start(true);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String path = SettingLink.GetWritePath();
        // When storage is mounted, the path is data/com/ralranex/gunglory under external storage
        // and the directory exists after the call; when unmounted, the result is null.
        assertEquals(Environment.getExternalStorageDirectory() + "/data/com/ralranex/gunglory", path);
        assertTrue(new File(path).isDirectory());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(SettingLink.GetWritePath());
    }

    @Test
    public void networkChangesReachUnityOnlyWhileMonitored() throws Exception {
        start(true);
        network(ConnectivityManager.TYPE_WIFI);
        // Before MonitorNetworkChanged, nothing named Changed is sent to Unity.
        assertFalse(String.join("\n", messages()).contains("Changed"));

        SettingLink.MonitorNetworkChanged("Net", "Changed");
        // Expected codes: no network 0, mobile 1, wifi 2, ethernet 3, and bluetooth, a type
        // outside these, 0 again. Each arrives as "Net.Changed: code".
        network(-1);
        network(ConnectivityManager.TYPE_MOBILE);
        network(ConnectivityManager.TYPE_WIFI);
        network(ConnectivityManager.TYPE_ETHERNET);
        network(ConnectivityManager.TYPE_BLUETOOTH);
        assertEquals(Arrays.asList("Net.Changed: 0", "Net.Changed: 1", "Net.Changed: 2", "Net.Changed: 3",
                "Net.Changed: 0"), messages().subList(messages().size() - 5, messages().size()));

        int sent = messages().size();
        // After destroy, a network change sends nothing, so monitoring ends with the activity.
        controller.pause().stop().destroy();
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(sent, messages().size());
    }

    /** The active network becomes one of that type (none for -1), and the system broadcasts it. */
    private void network(int type) {
        // Idling at the end lets the receivers handle the broadcast before the caller reads the
        // messages.
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }
}
