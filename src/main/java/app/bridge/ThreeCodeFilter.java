package app.bridge;

public final class ThreeCodeFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new ThreeCodeFilter();

    @Override
    public final boolean isAllowedCode(int i) {
        // Only codes 0 through 2 pass; every other value, including negatives, is rejected.
        return i == 0 || i == 1 || i == 2;
    }
}
