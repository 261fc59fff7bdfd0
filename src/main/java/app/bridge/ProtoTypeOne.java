package app.bridge;

public final class ProtoTypeOne extends com.google.android.gms.internal.ads.g0_2 {
    public ProtoTypeOne() {
        super(1);
    }
}
