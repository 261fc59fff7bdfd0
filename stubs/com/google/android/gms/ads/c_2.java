// Stand-in for the ads SDK's video controller (not served by any registry): the test ad has video, callbacks are kept.
package com.google.android.gms.ads;

public final class c_2 {
    private a_2 callbacks;

    public boolean a() {
        return true;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
