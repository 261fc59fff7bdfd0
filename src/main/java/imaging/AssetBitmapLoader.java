package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Decodes images sampled down by powers of two until they fit a bound. Returns null when the
 * source cannot be read or decoded, as BitmapFactory does.
 */
public class AssetBitmapLoader {

    // An asset, within bound {width, height}, decoded mutable so it can be tinted in place.
    public static Bitmap loadBitmap(final Context context, int[] bound, final String assetPath) {
        return decode(() -> context.getAssets().open(assetPath), bound[0], bound[1], true);
    }

    public static Bitmap loadBitmap(final String filePath, int bound, boolean mutable) {
        return decode(() -> new FileInputStream(filePath), bound, bound, mutable);
    }

    // A file or content Uri, such as a photo picked from the gallery.
    public static Bitmap loadBitmap(final Context context, final Uri uri, int bound) {
        return decode(() -> context.getContentResolver().openInputStream(uri), bound, bound, true);
    }

    private static Bitmap decode(Callable<InputStream> source, int width, int height, boolean mutable) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = source.call()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > width
                    || options.outHeight / options.inSampleSize > height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inMutable = mutable;
            try (InputStream in = source.call()) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
