// Stand-in for the ads SDK's AdError (not served by any registry); also stands for f3.a_2.
package com.google.android.gms.ads;

public class AdError {
}
