/*
 * Pairs an array of three attribute identifiers with named index constants that point into it.
 */
package com.google.android.gms.ads;

public final class i
{
    public static final class a
    {
        public static final int AdsAttrs_adSize;
        public static final int AdsAttrs_adSizes;
        public static final int AdsAttrs_adUnitId;
        public static final int[] AdsAttrs;
        
        static {
            // Each index selects one slot of AdsAttrs; for example, AdsAttrs_adUnitId = 2 picks
            // its third entry.
            AdsAttrs_adSize = 0;
            AdsAttrs_adSizes = 1;
            AdsAttrs_adUnitId = 2;
            AdsAttrs = new int[] { 2130772046, 2130772047, 2130772048 };
        }
    }
}
