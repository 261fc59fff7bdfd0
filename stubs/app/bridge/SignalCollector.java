// Stand-in for the ads SDK's internal signal collector (not served by any registry): holds its executor and sources.
package app.bridge;

import java.util.Set;

public final class SignalCollector {
    public final ListeningExecutor executor;
    public final Set sources;

    public SignalCollector(ListeningExecutor executor, Set sources) {
        this.executor = executor;
        this.sources = sources;
    }
}
