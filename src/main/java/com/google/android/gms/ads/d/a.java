/*
 * Holds a nested class of seven integer constants, each set once in a static initializer, that
 * other code reads as fixed identifiers.
 */
package com.google.android.gms.ads.d;

public final class a
{
    public static final class a_2
    {
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int s6;
        public static final int s7;
        
        static {
            // The values run consecutively, each one greater than the one before.
            s1 = 2131099666;
            s2 = 2131099667;
            s3 = 2131099668;
            s4 = 2131099669;
            s5 = 2131099670;
            s6 = 2131099671;
            s7 = 2131099672;
        }
    }
}
