// Stand-in for the ads SDK's internal request mapper (not served by any registry).
package adsinternal;

public final class AdRequestMapper {
    public static final AdRequestMapper INSTANCE = new AdRequestMapper();
}
