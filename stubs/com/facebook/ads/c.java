// Stand-in for the ad SDK: an ad error, as the listener's error callback receives it.
package com.facebook.ads;

public class c {
}
