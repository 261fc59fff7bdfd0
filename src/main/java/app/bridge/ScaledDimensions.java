/*
 * Holds width, height, maxSize and aspect ratio as a value object. equals compares all four
 * fields, and hashCode mixes all four.
 */
package app.bridge;

public final class ScaledDimensions {
    public final int width;
    public final int height;
    public final int maxSize;
    public final float aspectRatio;

    public ScaledDimensions(int width, int height, int maxSize, float aspectRatio) {
        this.width = width;
        this.height = height;
        this.maxSize = maxSize;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ScaledDimensions) {
            ScaledDimensions imageInfo = (ScaledDimensions) o;
            // The floats are compared with ==, so instances holding NaN count as equal only when
            // they are the same object.
            if (this.width == imageInfo.width && this.height == imageInfo.height && this.maxSize == imageInfo.maxSize && this.aspectRatio == imageInfo.aspectRatio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 starting from 7, since 217 is 7 times 31. For
        // example, 1, 2, 3 and 1.0f give 1071849669.
        return (((((((this.width + 217) * 31) + this.height) * 31) + this.maxSize) * 31) + Float.floatToRawIntBits(this.aspectRatio));
    }
}
