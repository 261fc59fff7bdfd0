// Stand-in for the ads SDK's internal context dependency type (not served by any registry).
package app.bridge;

public interface ContextDependency {
}
