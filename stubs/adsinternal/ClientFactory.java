// Stand-in for the ads SDK's internal client factory (not served by any registry).
package adsinternal;

public final class ClientFactory {
}
