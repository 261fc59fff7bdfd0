// Stand-in for the ads SDK's InitializationStatus (not served by any registry).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
