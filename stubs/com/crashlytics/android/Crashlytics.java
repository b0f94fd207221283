package com.crashlytics.android;

/** Stand-in for the Crashlytics kit: no crash is reported anywhere. */
public class Crashlytics {
}
