/*
 * Service interface built on IInterface that adds no methods of its own.
 */
package app.bridge;

import android.os.IInterface;

public interface BinderService extends IInterface {
}
