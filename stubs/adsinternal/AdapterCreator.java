// Stand-in for the ads SDK's internal adapter creator (not served by any registry).
package adsinternal;

public final class AdapterCreator {
}
