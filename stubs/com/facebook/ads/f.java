// Stand-in for the ad SDK: a banner size; a is the 50 dp high banner.
package com.facebook.ads;

public final class f {
    public static final f a = new f(50);

    final int heightDp;

    private f(int heightDp) {
        this.heightDp = heightDp;
    }
}
