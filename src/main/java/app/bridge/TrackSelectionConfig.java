/*
 * Holds track selection limits and language preferences. The deprecated no-argument constructor
 * fills in defaults, and the other constructor copies an existing config field by field.
 */
package app.bridge;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public class TrackSelectionConfig {
    public int maxVideoHeight;
    public int maxVideoWidth;
    public int maxAudioChannelCount;
    public final ImmutableSet<Integer> allowedRoleFlags;
    public final ImmutableList<String> preferredAudioLanguages;
    public final ImmutableList<String> preferredTextLanguages;
    public final ImmutableList<String> preferredVideoLanguages;
    public ImmutableList<String> selectedLanguages;
    public boolean forceLowestBitrate;

    @Deprecated
    public TrackSelectionConfig() {
        // Integer.MAX_VALUE places no practical limit on video width or height.
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.forceLowestBitrate = true;

        this.preferredAudioLanguages = ImmutableList.of();

        // All four language lists point to the same empty ImmutableList; since it cannot change,
        // none of them can affect the others.
        this.preferredTextLanguages = this.preferredAudioLanguages;
        this.preferredVideoLanguages = this.preferredAudioLanguages;
        this.selectedLanguages = this.preferredAudioLanguages;
        this.maxAudioChannelCount = 0;
        this.allowedRoleFlags = ImmutableSet.of();
    }

    /**
     * The lists are not duplicated; only their references are copied, and they are Guava immutable
     * collections that cannot change. The non-final fields can later be reassigned on the copy
     * without touching config, and a null config throws NullPointerException.
     */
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
