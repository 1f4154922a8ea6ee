package com.ralranex.gunglory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralranex.gunglory.sdk.IUnionSdk;
import com.ralranex.gunglory.unity.LoginLink;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GunFireActivityTest extends GameTest {
    @Test
    public void startSetsUpSdkAndSettingsAndForwardsLifecycle() throws Exception {
        start(true);
        assertNotNull(IUnionSdk.Builder.getUnionSdk());
        assertNotNull(SystemSettings.getInstance());
        assertEquals("9100", LoginLink.GetChannelId());
        controller.pause();
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").get(1).msg.startsWith("deactivateApp"));
    }
}
