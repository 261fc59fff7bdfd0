// Stand-in for the ads SDK's internal RewardItemInterface binder interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface RewardItemInterface extends IInterface {
}
