package com.adincube.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdinCube ad SDK: no ads are fetched or shown. A rewarded video "plays" nothing
 * and reports itself completed, on the main thread, to the listener set for it.
 */
public class AdinCube {
    public static class Rewarded {
        static AdinCubeRewardedEventListener listener;

        public static void fetch(Activity activity) {
        }

        public static void show(Activity activity) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdCompleted();
                    }
                }
            });
        }

        public static void setEventListener(AdinCubeRewardedEventListener l) {
            listener = l;
        }
    }

    public static class Banner {
        public static void load(BannerView bannerView) {
        }
    }
}
