/*
 * Stand-in for the ad SDK's error code (the SDK is a service that is not rebuilt here).
 */
package com.google.ads;

public enum e {
    NETWORK_ERROR
}
