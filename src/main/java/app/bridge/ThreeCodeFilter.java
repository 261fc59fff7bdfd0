/*
 * Singleton filter that accepts only codes 0, 1 and 2 and rejects 3 and everything else.
 */
package app.bridge;

public final class ThreeCodeFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new ThreeCodeFilter();

    @Override
    public final boolean isAllowedCode(int code) {
        return code == 0 || code == 1 || code == 2;
    }
}
