// Stand-in for the ads SDK's internal client configuration (not served by any registry): flag values by key.
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Map<String, Integer> flags = new HashMap<>();

    private ClientConfig() {
        flags.put(Flags.assetCacheTimeoutMillis, 1000);
    }
}
