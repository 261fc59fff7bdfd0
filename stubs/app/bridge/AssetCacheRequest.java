// Stand-in for the ads SDK's internal asset cache request (not served by any registry): plain fields.
package app.bridge;

public final class AssetCacheRequest {
    public final String url;
    public final String[] headerNames;
    public final String[] headerValues;

    public AssetCacheRequest(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }
}
