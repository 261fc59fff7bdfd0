// Stand-in for the ads SDK's internal ad loader (not served by any registry).
package adsinternal;

public final class StubAdLoader {
    public final StubAdLoaderBuilder builder;

    public StubAdLoader(StubAdLoaderBuilder builder) {
        this.builder = builder;
    }
}
