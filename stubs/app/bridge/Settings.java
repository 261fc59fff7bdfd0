// Stand-in for the ads SDK's internal settings type (not served by any registry).
package app.bridge;

public interface Settings {
}
