package com.facebook.ads;

/** Stand-in for Facebook's AdChoices view: the app only declares fields of this type. */
public class AdChoicesView {
}
