// Stand-in for the vivo ad SDK (not the SDK; no network): the SDK's log switch.
package com.vivo.mobilead.util;

public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        // Only stored; nothing reads it, so logging does not change.
        enableLog = enable;
    }
}
