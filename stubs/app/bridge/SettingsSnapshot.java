// Stand-in for the ads SDK's internal settings snapshot (not served by any registry).
package app.bridge;

public final class SettingsSnapshot {
    public final Settings settings;

    public SettingsSnapshot(Settings settings) {
        this.settings = settings;
    }
}
