// Stand-in for the ads SDK's display content (not served by any registry).
package display;

public class DisplayContent {
    public static class Info {
    }
}
