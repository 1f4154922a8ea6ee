/*
 * Base for activity tests. start resets process-wide state, optionally registers the billing
 * service under the Play Store component, takes GunFireActivity through setup and drains the main
 * looper, leaving app, controller and activity for subclasses. messages and lastMessage read back
 * what the game sent to Unity through the log under the Unity player's tag.
 */
package com.ralranex.gunglory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.ralranex.gunglory.sdk.IUnionSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts GunFireActivity as a phone has it. The SDK and settings singletons live as long as the
 * process, which spans tests here, so each start clears them first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected Application app;
    protected InAppBillingService billing;
    protected ActivityController<GunFireActivity> controller;
    protected GunFireActivity activity;

    /** Binds the plain, unpaid billing service unless a test has set another. */
    protected void start(boolean playStore) throws Exception {
        // Both are static fields set to null, so this start does not see objects from a previous
        // test.
        clear(IUnionSdk.Builder.class, "mUnionSdk");
        clear(SystemSettings.class, "mSystemSettings");
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        app = RuntimeEnvironment.getApplication();
        // Kept across start calls; a subclass may assign its own service before calling start.
        if (billing == null) {
            billing = new InAppBillingService();
        }
        if (playStore) {
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName("com.android.vending", "InAppBillingService"), billing);
        }
        controller = Robolectric.buildActivity(GunFireActivity.class).setup();
        activity = controller.get();
        idle();
    }

    protected static void clear(Class<?> owner, String field) throws Exception {
        // getDeclaredField searches only the given class, not its superclasses. The null receiver
        // in set works only because the field is static.
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What was sent to Unity, as "gameObject.method: message". */
    protected static List<String> messages() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            sent.add(item.msg);
        }
        return sent;
    }

    protected static String lastMessage() {
        // Throws IndexOutOfBoundsException when nothing has been sent yet.
        return messages().get(messages().size() - 1);
    }
}
