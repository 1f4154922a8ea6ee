/*
 * Drives GunFireActivity from standard input under Robolectric. session sets up a device with
 * mounted storage and a bound billing service, then passes each line that is not blank and not a #
 * comment to run. run either changes the simulated system (a purchase answer, the network, an
 * installed package, an expansion file) or calls a static method by reflection. After every line,
 * and once after start, report drains the main looper and prints only what is new, using sent and
 * toasts as high-water marks. waiting carries a pending request for a result from report to a
 * later answer line.
 */
package com.ralranex.gunglory.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.ralranex.gunglory.GunFireActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The host's part: launches GunFireActivity on a device as a phone has it (external storage
 * mounted, the Play Store's billing service bound), then plays the game's scripts, the user and
 * the system from standard input, a line at a time (see README.md). After each line it runs the
 * main looper dry and prints what came out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
    private Application app;
    private Activity activity;
    /**
     * The last request for a result with a request code of zero or more, kept until an answer line
     * replies to it; null when nothing waits.
     */
    private ShadowActivity.IntentForResult waiting;
    /**
     * How many log items under the Unity player's tag have already been printed; report prints
     * from this index on.
     */
    private int sent;
    /**
     * Toast count already reported, so a toast is printed only when the count grows.
     */
    private int toasts;

    @Test
    public void session() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Binding to this component now connects to the given InAppBillingService object, so the
        // game's billing setup finds a service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new InAppBillingService());
        // setup() takes the activity through create, start and resume before any input is read.
        activity = Robolectric.buildActivity(GunFireActivity.class).setup().get();
        report();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // A blank line splits to a single empty word, so the check below skips it along with
            // comment lines.
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            // An exception from one line is printed and the session goes on; report still runs for
            // that line.
            try {
                run(words);
            } catch (Exception e) {
                System.out.println("  error: " + e);
            }
            report();
        }
    }

    private void run(String[] words) throws Exception {
        switch (words[0]) {
            // answer ok key=value ...: any second word but ok gives RESULT_CANCELED, and each
            // later word becomes a string extra split at its first =. If nothing waits, or an
            // extra has no =, this throws and the line prints as an error.
            case "answer":
                Intent data = new Intent();
                for (String extra : Arrays.copyOfRange(words, 2, words.length)) {
                    String[] pair = extra.split("=", 2);
                    data.putExtra(pair[0], pair[1]);
                }
                shadowOf(activity).callOnActivityResult(waiting.requestCode,
                        "ok".equals(words[1]) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                // Cleared so that a second answer without a new request fails instead of reusing
                // the old request code.
                waiting = null;
                break;
            // network none|mobile|wifi|ethernet: none clears the active network. A word missing
            // from the map yields null, which fails when it is unboxed to int. The broadcast's
            // receivers run when report idles the looper.
            case "network":
                Map<String, Integer> types = Map.of("mobile", ConnectivityManager.TYPE_MOBILE,
                        "wifi", ConnectivityManager.TYPE_WIFI, "ethernet", ConnectivityManager.TYPE_ETHERNET);
                NetworkInfo info = "none".equals(words[1]) ? null : ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, types.get(words[1]), 0, true, NetworkInfo.State.CONNECTED);
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
                app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                break;
            // install <package>: registers a package with only its name set, so the package
            // manager reports that package as present.
            case "install":
                PackageInfo installed = new PackageInfo();
                installed.packageName = words[1];
                shadowOf(app.getPackageManager()).installPackage(installed);
                break;
            case "obb":
                String pkg = app.getPackageName();
                int versionCode = app.getPackageManager().getPackageInfo(pkg, 0).versionCode;
                File obb = new File(Environment.getExternalStorageDirectory(),
                        "Android/obb/" + pkg + "/main." + versionCode + "." + pkg + ".obb");
                obb.getParentFile().mkdirs();
                Files.copy(new File(words[1]).toPath(), obb.toPath(), StandardCopyOption.REPLACE_EXISTING);
                break;
            default:
                call(words);
        }
    }

    /** A static call as Unity's AndroidJavaClass.CallStatic makes it. */
    private void call(String[] words) throws Exception {
        // Class.method arg ...: Unity3dHelper maps to its own package, and every other class name
        // maps to the game's unity package. A word without a dot fails on name[1] and prints as an
        // error.
        String[] name = words[0].split("\\.");
        Class<?> link = Class.forName("Unity3dHelper".equals(name[0])
                ? "sean.unity.helper.Unity3dHelper" : "com.ralranex.gunglory.unity." + name[0]);
        // Uses the first public method, inherited ones included, that has this name and as many
        // parameters as there are words. Overloads with the same count are not told apart.
        for (Method method : link.getMethods()) {
            if (method.getName().equals(name[1]) && method.getParameterCount() == words.length - 1) {
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    // Each word is converted by its parameter type. A boolean is true only for
                    // "true" in any case. An int must parse, or the line fails. An Object
                    // parameter gets the activity whatever the word is. Any other type is passed
                    // the word as a string, so words cannot contain spaces. Example:
                    // SettingLink.CopyContent hi calls CopyContent("hi").
                    args[i] = type == boolean.class ? Boolean.valueOf(words[i + 1])
                            : type == int.class ? Integer.valueOf(words[i + 1])
                            : type == Object.class ? activity : words[i + 1];
                }
                try {
                    // The null receiver makes this a static call. An exception thrown inside the
                    // method arrives wrapped and is printed unwrapped below; a failed conversion
                    // or access escapes to session.
                    Object result = method.invoke(null, args);
                    if (method.getReturnType() != void.class) {
                        // Byte array results are shown as UTF-8 text, and other results through
                        // their string form.
                        System.out.println("  returned " + (result instanceof byte[]
                                ? new String((byte[]) result, StandardCharsets.UTF_8) : result));
                    }
                } catch (InvocationTargetException e) {
                    System.out.println("  threw " + e.getCause());
                }
                return;
            }
        }
        System.out.println("  no such call: " + words[0] + " with " + (words.length - 1) + " argument(s)");
    }

    private void report() {
        // Running every task queued on the main looper first lets posted callbacks and broadcast
        // receivers finish before output is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> messages = ShadowLog.getLogsForTag(UnityPlayer.TAG);
        for (; sent < messages.size(); sent++) {
            System.out.println("  to Unity: " + messages.get(sent).msg);
        }
        // Only the latest toast's text is printed, so when one step shows several toasts only the
        // last appears.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // All queued requests for results are consumed. Only the last one with a request code of
        // zero or more is kept, since a negative code asks for no result.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (started.requestCode >= 0) {
                waiting = started;
            }
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("  screen: " + started);
        }
    }
}
