// Stand-in for the ads SDK's load-ad error (not served by any registry); also stands for ads.AdLoadError.
package f3;

public class k_2 {
}
