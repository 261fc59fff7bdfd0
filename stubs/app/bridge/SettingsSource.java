// Stand-in for the ads SDK's internal settings source (not served by any registry).
package app.bridge;

public final class SettingsSource {
    public final Settings settings;

    public SettingsSource(Settings settings) {
        this.settings = settings;
    }
}
