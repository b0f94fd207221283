package io.fabric.sdk.android;

import android.content.Context;

/** Stand-in for Fabric: the kits handed to it are not started. */
public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
