/*
 * Hosts one child view, using only the child at index 0, and centres it. It sizes itself from that
 * child, or from the stored AdSize in pixels when there is no visible child. The listener, size
 * and unit id are plain fields that the setters fill and the getters return unchanged, so the
 * measured size depends on setAdSize having run before the first measure pass.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdListener;
import com.google.android.gms.ads.AdSize;

import app.logging.AdLog;

public class BannerAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    @NonNull
    public AdListener getAdListener() {
        return adListener;
    }

    @Nullable
    public AdSize getAdSize() {
        return adSize;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE, so an absent or gone child is not positioned at all.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centers the single child inside this view
            int childLeft = ((right - left) - measuredWidth) / 2;
            // Integer division puts any odd leftover pixel on the right or bottom; for example a
            // 321 px wide view with a 300 px child gives childLeft 10, leaving 11 px on the right.
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View childAt = getChildAt(0);
        // With no visible child, the ad size in pixels is the desired size, and a null size gives
        // 0 by 0.
        if (childAt == null || childAt.getVisibility() == 8) {
            AdSize adSize;
            width = 0;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLog.error("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                height = 0;
            }
        } else {
            // measureChild passes this view's specs, less padding, to the child, so the child's
            // measured size becomes the desired size.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // Raising to the suggested minimum keeps a background or minimum-size setting from being
        // cut off when the desired size is 0.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize gives the spec size under EXACTLY, caps the desired size under AT_MOST, and
        // keeps it under UNSPECIFIED; for example a desired 320 under AT_MOST 300 becomes 300.
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(@NonNull AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected BannerAdView(Context context) {
        super(context);
    }
}
