// Stand-in for the ads SDK's load-ad error (not served by any registry).
package com.google.android.gms.ads;

public class LoadAdError {
}
