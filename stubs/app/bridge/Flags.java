// Stand-in for the ads SDK's internal flag keys (not served by any registry).
package app.bridge;

public final class Flags {
    public static final String assetCacheTimeoutMillis = "asset_cache_timeout_millis";
}
