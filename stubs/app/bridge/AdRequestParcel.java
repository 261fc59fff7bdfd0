// Stand-in for the ads SDK's internal ad request parcel (not served by any registry): plain fields.
package app.bridge;

import android.os.Bundle;

public final class AdRequestParcel {
    public Bundle extras;
    public Object primaryContent;
    public Object secondaryContent;
    public String responseString;
}
