/*
 * Drives the game's Facebook login, bind, logout, share, invite and broadcast handling through the
 * LoginLink and ShareLink calls, and plays the Facebook screen by answering the intent that the
 * game started for result. Before each test, setUp starts the game and writes a 4×4 PNG to the
 * cache directory. Outcomes are read from lastMessage, the latest toast and Robolectric's captured
 * logs.
 */
package com.ralranex.gunglory.sdk.platform.facebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookBroadcastReceiver;
import com.ralranex.gunglory.GameTest;
import com.ralranex.gunglory.unity.LoginLink;
import com.ralranex.gunglory.unity.ShareLink;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

public class FacebookTest extends GameTest {
    private File png;

    @Before
    public void setUp() throws Exception {
        start(true);
        png = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The Facebook screen that the game started last answers with that result and those extras. */
    private String answer(String action, int resultCode, String... extras) {
        // Removes the next intent that was started for result, and fails if its action differs;
        // with none queued, started is null and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        Intent data = new Intent();
        // Extras come as key, value pairs: user_id, 1001, name, Ann Lee puts two extras, and an
        // odd count runs past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private String login(String userId, String name) {
        LoginLink.Login();
        answer(FacebookActivity.ACTION_LOGIN, Activity.RESULT_OK, "user_id", userId, "name", name);
        return lastMessage();
    }

    @Test
    public void freshLoginTakesGraphWayAndLaterLoginTheProfileWay() {
        // Both logins answer alike. The first message ends with the bare Graph picture URL and the
        // second with the URL sized 50 by 50; that URL is all that tells the two paths apart in
        // these messages.
        String graph = login("1001", "Ann Lee");
        String token = AccessToken.getCurrentAccessToken().getToken();
        assertEquals("AGameCore.RelateSuccessCallback: 1001|9100|" + token
                + "|1110|Ann Lee|https://graph.facebook.com/1001/picture", graph);
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"));

        String profile = login("1001", "Ann Lee");
        token = AccessToken.getCurrentAccessToken().getToken();
        assertEquals("AGameCore.RelateSuccessCallback: 1001|9100|" + token
                + "|1110|Ann Lee|https://graph.facebook.com/1001/picture?width=50&height=50", profile);
    }

    @Test
    public void graphAnswerWithoutNameStillTellsUnityOfLogin() {
        String graph = login("1004", null);
        // With no name, both the name field and the picture field come out empty, so the message
        // ends with two bars after 1110.
        assertEquals("AGameCore.RelateSuccessCallback: 1004|9100|" + AccessToken.getCurrentAccessToken().getToken()
                + "|1110||", graph);
    }

    @Test
    public void cancelAndErrorAnswersShowToasts() {
        LoginLink.Login();
        assertEquals("login cancel!", answer(FacebookActivity.ACTION_LOGIN, Activity.RESULT_CANCELED));
        LoginLink.BindAccount();
        assertEquals("bind cancel!", answer(FacebookActivity.ACTION_LOGIN, Activity.RESULT_CANCELED));
        LoginLink.BindAccount();
        // The error extra wins over RESULT_OK, because CallbackManager checks it first: the answer
        // goes to onError, the toast shows its text, and the failed bind leaves no one logged in.
        assertEquals("network down", answer(FacebookActivity.ACTION_LOGIN, Activity.RESULT_OK, "error", "network down"));
        assertFalse(LoginLink.IsLogin());
    }

    @Test
    public void logoutClearsLogin() {
        login("1002", "Bo");
        assertTrue(LoginLink.IsLogin());
        LoginLink.Logout();
        assertFalse(LoginLink.IsLogin());
        assertEquals("AGameCore.CancelFacebookRelate: ", lastMessage());
    }

    @Test
    public void shareImageThroughDialogWhenFacebookAppIsInstalled() throws Exception {
        installFacebookApp();
        ShareLink.ShareImage(png.getPath(), false);
        // With the app present, the PNG is first copied as a JPEG beside it with the .png ending
        // replaced, so shot.png gives shot.jpg.
        assertTrue(new File(app.getCacheDir(), "shot.jpg").isFile());
        assertEquals("share success!", answer(FacebookActivity.ACTION_SHARE, Activity.RESULT_OK, "post_id", "p1"));

        File upper = new File(app.getCacheDir(), "upper.PNG");
        Files.copy(png.toPath(), upper.toPath());
        // Only a lower-case .png ending is replaced: upper.PNG gets .jpg added after its full
        // name, and the source file keeps its bytes.
        ShareLink.ShareImage(upper.getPath(), false);
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(upper.toPath()));
        assertTrue(new File(upper.getPath() + ".jpg").isFile());
    }

    @Test
    public void shareImageThroughApiWithPublishPermissionElseToast() {
        ShareLink.ShareImage(png.getPath(), false);
        assertEquals("Facebook app is not installed!", ShadowToast.getTextOfLatestToast());

        login("1003", "Cy");
        // The login grants publish_actions, so the photo goes out through the share API without a
        // screen; the log line gives the user id followed by an underscore.
        ShareLink.ShareImage(png.getPath(), false);
        assertEquals("share success!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("ShareApi").get(0).msg.startsWith("posted 1 photo(s) as 1003_"));
    }

    @Test
    public void shareOfMissingFileDoesNothing() {
        installFacebookApp();
        ShareLink.ShareImage(new File(app.getCacheDir(), "none.png").getPath(), false);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteShowsDialogOnlyWithFacebookApp() {
        LoginLink.Invite();
        assertEquals("Facebook app is not installed!", ShadowToast.getTextOfLatestToast());
        installFacebookApp();
        LoginLink.Invite();
        // The invite's OK answer is only logged, so the last IFacebookImpl log line is what shows
        // that it succeeded.
        answer(FacebookActivity.ACTION_INVITE, Activity.RESULT_OK);
        assertEquals("Invite Sucess", ShadowLog.getLogsForTag("IFacebookImpl").get(
                ShadowLog.getLogsForTag("IFacebookImpl").size() - 1).msg);
    }

    @Test
    public void receiverTellsFailedFromSuccessfulAppCalls() {
        app.sendBroadcast(new Intent(FacebookBroadcastReceiver.ACTION).putExtra("call_id", "c1").putExtra("action", "share"));
        app.sendBroadcast(new Intent(FacebookBroadcastReceiver.ACTION).putExtra("call_id", "c2").putExtra("action", "share")
                .putExtra("error", "denied"));
        // The broadcast with an error extra goes to onFailedAppCall and the other goes to
        // onSuccessfulAppCall; each logs callId,action once idle has let delivery run.
        idle();
        assertEquals("c1,share", ShadowLog.getLogsForTag("onSuccessfulAppCall").get(0).msg);
        assertEquals("c2,share", ShadowLog.getLogsForTag("onFailedAppCall").get(0).msg);
    }

    private void installFacebookApp() {
        PackageInfo facebook = new PackageInfo();
        // An installed package named com.facebook.katana switches share and invite from the toast
        // to the Facebook screen in these tests.
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
    }
}
