// Stand-in for the ad SDK: an interstitial. It fetches nothing: a load succeeds at once and tells
// the listener, and it logs what it does under the tag "AdStandIn".
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class j implements a_2 {
    private final String placement;
    private l listener;
    private boolean loaded;

    public j(Context context, String placement) {
        this.placement = placement;
    }

    /** Sets the listener. */
    public void a(l listener) {
        this.listener = listener;
    }

    /** Loads the ad, then calls the listener's a(ad) as the SDK does once an ad has loaded. */
    public void a() {
        loaded = true;
        Log.i("AdStandIn", "interstitial loaded: " + placement);
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Whether the ad is loaded. */
    public boolean c() {
        return loaded;
    }

    /** Shows the ad. */
    public void d() {
        Log.i("AdStandIn", "interstitial shown: " + placement);
    }

    /** Destroys the ad. */
    public void b() {
        loaded = false;
        listener = null;
        Log.i("AdStandIn", "interstitial destroyed: " + placement);
    }
}
