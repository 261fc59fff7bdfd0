package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class d_2 {
    /**
     * Returns the first result other than -1, trying parsers in list order; -1 for a null stream,
     * an empty list, or when every parser gives -1.
     */
    public static int a(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        } else {
            // The wrapper gives mark support so each parser can be rewound. A parser that reads
            // past the 5242880-byte (5 MiB) limit set below may make reset fail, as InputStream
            // allows.
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
            }

            // Every parser starts reading at this mark; the stream is rewound after each one.
            inputStream.mark(5242880);

            int orientation;
            int index = 0;

            for (int size = list.size(); index < size; ++index) {
                ImageHeaderParser parser = list.get(index);

                try {
                    orientation = parser.getOrientation(inputStream, byteArrayPool);
                } finally {
                    // Done in finally so the stream is rewound even when a parser throws; the
                    // exception still propagates and later parsers are not tried.
                    inputStream.reset();
                }

                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        }
    }

    /**
     * Same scheme as a, but returns the first type other than UNKNOWN; UNKNOWN for a null stream,
     * an empty list or no match.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
            }

            // Every parser starts reading at this mark; the stream is rewound after each one.
            inputStream.mark(5242880);

            ImageHeaderParser.ImageType type;
            int index = 0;

            for (int size = list.size(); index < size; ++index) {
                ImageHeaderParser parser = list.get(index);

                try {
                    type = parser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            type = ImageHeaderParser.ImageType.UNKNOWN;
            return type;
        }
    }
}
