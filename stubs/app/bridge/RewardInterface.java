// Stand-in for the ads SDK's internal RewardInterface binder interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface RewardInterface extends IInterface {
}
