/*
 * Static pass-throughs to the SystemSettings instance from getInstance(), fetched again on each
 * call, so this class keeps no state. Arguments and return values go through unchanged.
 */
package com.ralranex.gunglory.unity;

import com.ralranex.gunglory.SystemSettings;

/**
 * 系统接口
 * SDK-API
 *
 */
public class SettingLink {

    public static int GetSystemBootTime() {
        return SystemSettings.getInstance().getSystemBootTime();
    }

    public static void CopyContent(String path) {
        SystemSettings.getInstance().copyContent(path);
    }

    public static void CloseSystemVolume() {
        SystemSettings.getInstance().closeSystemVolume();
    }

    public static void ResetSystemVolume() {
        SystemSettings.getInstance().resetSystemVolume();
    }

    public static void Install(String path) {
        SystemSettings.getInstance().install(path);
    }

    public static String GetMacAddress() {
        return SystemSettings.getInstance().getMacAddress();
    }

    public static String GetWritePath() {
        return SystemSettings.getInstance().getWritePath();
    }

    /**
     * The target and method strings are handed on as given; what they are matched against is
     * decided inside SystemSettings.
     */
    public static void MonitorNetworkChanged(String target, String method) {
        SystemSettings.getInstance().monitorNetworkChanged(target, method);
    }

}
