// Stand-in for the ads SDK's internal code filter (not served by any registry).
package app.bridge;

public interface CodeFilter {
    boolean isAllowedCode(int code);
}
