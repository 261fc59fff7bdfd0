// Stand-in for the ads SDK's AdManagerAdRequest (not served by any registry).
package com.google.android.gms.ads.admanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends only Object here; the SDK's AdManagerAdRequest extends AdRequest.
 */
public class AdManagerAdRequest {
    public final List<String> testDevices;

    public AdManagerAdRequest(Builder builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
    }

    public static class Builder {
        public final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String id) {
            testDevices.add(id);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
