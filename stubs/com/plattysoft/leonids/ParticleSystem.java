package com.plattysoft.leonids;

/** Stand-in for the Leonids particle library: the app only declares a field of this type. */
public class ParticleSystem {
}
