/*
 * Subclasses ProtoType only to fix the superclass constructor argument to 1.
 */
package app.bridge;

public final class ProtoTypeOne extends com.google.android.gms.internal.ads.ProtoType {
    public ProtoTypeOne() {
        super(1);
    }
}
