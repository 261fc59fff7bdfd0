// Stand-in for the ads SDK's internal ad request configuration (not served by any registry): plain fields.
package app.bridge;

public final class AdRequestConfig {
    public final AdRequestParcel requestParcel;

    public AdRequestConfig(AdRequestParcel requestParcel) {
        this.requestParcel = requestParcel;
    }
}
