// Stand-in for the Adjust SDK: tracks nothing.
package com.adjust.sdk;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static void setEnabled(boolean enabled) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
