// Stand-in for the ads SDK's internal context component (not served by any registry): holds what it is built from.
package app.bridge;

import android.content.Context;

public final class AppContextComponent {
    public final Context context;
    public final ContextDependency dependency;

    public AppContextComponent(Context context, ContextDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
