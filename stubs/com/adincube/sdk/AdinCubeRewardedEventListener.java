package com.adincube.sdk;

/** Stand-in for the AdinCube SDK's rewarded-video listener. */
public interface AdinCubeRewardedEventListener {
    void onAdCompleted();
}
