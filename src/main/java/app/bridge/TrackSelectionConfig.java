package app.bridge;

public class TrackSelectionConfig {
    public int maxVideoHeight;
    public int maxVideoWidth;
    public int maxAudioChannelCount;
    public final com.google.android.gms.internal.ads.r6<Integer> allowedRoleFlags;
    public final com.google.android.gms.internal.ads.n6<String> preferredAudioLanguages;
    public final com.google.android.gms.internal.ads.n6<String> preferredTextLanguages;
    public final com.google.android.gms.internal.ads.n6<String> preferredVideoLanguages;
    public com.google.android.gms.internal.ads.n6<String> selectedLanguages;
    public boolean forceLowestBitrate;

    @Deprecated
    public TrackSelectionConfig() {
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.forceLowestBitrate = true;

        ReadOnlyIterator<Object> emptyIterator = com.google.android.gms.internal.ads.n6.e;
        this.preferredAudioLanguages = (com.google.android.gms.internal.ads.n6<String>) (com.google.android.gms.internal.ads.n6) com.google.android.gms.internal.ads.x6.h;

        this.preferredTextLanguages = this.preferredAudioLanguages;
        this.preferredVideoLanguages = this.preferredAudioLanguages;
        this.selectedLanguages = this.preferredAudioLanguages;
        this.maxAudioChannelCount = 0;
        int roleFlagsField = com.google.android.gms.internal.ads.r6.f;
        this.allowedRoleFlags = (com.google.android.gms.internal.ads.r6<Integer>) (com.google.android.gms.internal.ads.r6) com.google.android.gms.internal.ads.b7.m;
    }

    public TrackSelectionConfig(TrackSelectionConfig config) {
        this.maxVideoWidth = config.maxVideoWidth;
        this.maxVideoHeight = config.maxVideoHeight;
        this.forceLowestBitrate = config.forceLowestBitrate;
        this.preferredAudioLanguages = config.preferredAudioLanguages;
        this.preferredTextLanguages = config.preferredTextLanguages;
        this.preferredVideoLanguages = config.preferredVideoLanguages;
        this.selectedLanguages = config.selectedLanguages;
        this.maxAudioChannelCount = config.maxAudioChannelCount;
        this.allowedRoleFlags = config.allowedRoleFlags;
    }

}
