// Stand-in for the ad SDK: a banner view. It fetches nothing; once loaded it shows as a plain
// solid bar of its size's height, and it logs what it does under the tag "AdStandIn".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class g extends View {
    private final String placement;
    private final f size;

    public g(Context context, String placement, f size) {
        super(context);
        this.placement = placement;
        this.size = size;
    }

    /** Loads the banner. */
    public void a() {
        setMinimumHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.GRAY);
        Log.i("AdStandIn", "banner loaded: " + placement);
    }

    /** Destroys the banner. */
    public void b() {
        Log.i("AdStandIn", "banner destroyed: " + placement);
    }
}
