// Stand-in for the ads SDK's internal singleton (not served by any registry).
package app.bridge;

import adsinternal.ClientFactory;

public final class MobileAdsSingleton {
    public static final MobileAdsSingleton instance = new MobileAdsSingleton();

    public final ClientFactory clientFactory = new ClientFactory();
}
