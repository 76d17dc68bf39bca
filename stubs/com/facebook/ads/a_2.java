// Stand-in for the ad SDK: the type of an ad, as the listener callbacks receive it.
package com.facebook.ads;

public interface a_2 {
}
