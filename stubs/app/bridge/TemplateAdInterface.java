// Stand-in for the ads SDK's internal TemplateAdInterface binder interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface TemplateAdInterface extends IInterface {
}
