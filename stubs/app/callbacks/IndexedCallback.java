// Stand-in for the ads SDK's internal indexed callback (not served by any registry).
package app.callbacks;

public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
