/*
 * Lists fully qualified class names from Android, AndroidX and Google Play services in a single
 * static string array.
 */
package app.ui;

public class KnownClassNames {
	/**
	 * The array holds 24 names. It is public and not final, so any code can replace the array or
	 * change its entries. Eleven of the names are annotation types from android.annotation or
	 * androidx.annotation.
	 */
	public static String[] knownClassNames = {"android.annotation.SuppressLint", "android.annotation.TargetApi", "android.security.NetworkSecurityPolicy", "androidx.annotation.AnyThread", "androidx.annotation.FloatRange", "androidx.annotation.IntRange", "androidx.annotation.Keep", "androidx.annotation.NonNull", "androidx.annotation.Nullable", "androidx.annotation.RequiresApi", "androidx.annotation.UiThread", "androidx.annotation.VisibleForTesting", "androidx.annotation.WorkerThread", "androidx.localbroadcastmanager.content.LocalBroadcastManager", "androidx.core.graphics.ColorUtils", "androidx.core.view.MotionEventCompat", "androidx.viewpager.widget.PagerAdapter", "androidx.viewpager.widget.ViewPager", "androidx.recyclerview.widget.LinearLayoutManager", "androidx.recyclerview.widget.LinearSmoothScroller", "androidx.recyclerview.widget.PagerSnapHelper", "androidx.recyclerview.widget.RecyclerView", "androidx.recyclerview.widget.SnapHelper", "com.google.android.gms.ads.identifier.AdvertisingIdClient"};
}
