// Stand-in for the ad SDK: the listener of an interstitial.
package com.facebook.ads;

public interface l {
    /** The ad failed to load. */
    void a(a_2 ad, c adError);

    /** The ad has loaded. */
    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
