// Stand-in for the ads SDK's internal rewarded load interface type (not served by any registry).
package app.bridge;

public interface RewardedLoadInterface {
}
