// Stand-in for the ads SDK's ad attribution info (not served by any registry).
package app.bridge;

public final class AttributionInfo {
    public AttributionInfo(Object info) {
    }
}
