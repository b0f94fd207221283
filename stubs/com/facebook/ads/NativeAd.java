package com.facebook.ads;

/** Stand-in for Facebook's native ad: the app only declares fields of this type. */
public class NativeAd {
}
