/*
 * Supplies AppContextComponent instances: each get() call builds a fresh component from whatever
 * the context provider and the ContextDependency provider return at that moment.
 */
package app.bridge;

import android.content.Context;

public final class AppContextFactory implements InstanceFactory<AppContextComponent> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ContextDependency> wmProvider;

    public AppContextFactory(InstanceProvider<Context> contextProvider, InstanceProvider<ContextDependency> wmProvider) {
        this.contextProvider = contextProvider;
        this.wmProvider = wmProvider;
    }

    @Override
    public final AppContextComponent get() {
        // The context is fetched before the dependency, and nothing is cached, so repeated calls
        // yield distinct components.
        return new AppContextComponent(this.contextProvider.get(), this.wmProvider.get());
    }
}
