/*
 * Stand-in for the ad SDK's listener (the SDK is a service that is not rebuilt here): a() an ad
 * was received, a(e) the request failed, b() the ad was opened.
 */
package com.google.ads;

public interface c_2 {
    void a();

    void a(e error);

    void b();
}
