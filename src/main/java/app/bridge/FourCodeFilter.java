package app.bridge;

public final class FourCodeFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new FourCodeFilter();

    @Override
    public final boolean isAllowedCode(int i) {
        // Allows codes 0 through 3, one more than ThreeCodeFilter.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
