/*
 * Singleton filter that accepts only codes 0 through 3 and rejects every other int, including
 * negatives.
 */
package app.bridge;

public final class FourCodeFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new FourCodeFilter();

    @Override
    public final boolean isAllowedCode(int code) {
        return code == 0 || code == 1 || code == 2 || code == 3;
    }
}
