// Stand-in for the ads SDK's AdError (not served by any registry).
package com.google.android.gms.ads;

public class AdError {
}
