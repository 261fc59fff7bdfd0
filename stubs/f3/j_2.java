// Stand-in for the ads SDK's full-screen content callback (not served by any registry): a() dismissed, b(..) failed to show.
package f3;

import com.google.android.gms.ads.AdError;

public abstract class j_2 {
    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }
}
