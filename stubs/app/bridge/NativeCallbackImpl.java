// Stand-in for the ads SDK's internal native callback (not served by any registry): holds the mapper and adapter holders.
package app.bridge;

public final class NativeCallbackImpl extends NativeCallbackStub {
    public final MapperHolder mapperHolder;
    public final AdapterHolder adapterHolder;

    public NativeCallbackImpl(MapperHolder mapperHolder, AdapterHolder adapterHolder) {
        this.mapperHolder = mapperHolder;
        this.adapterHolder = adapterHolder;
    }

    public static final class MapperHolder {
        public UnifiedNativeAdMapper mapper;
    }

    public static final class AdapterHolder {
        public final MediationAdapterListener listener;

        public AdapterHolder(MediationAdapterListener listener) {
            this.listener = listener;
        }
    }
}
