// Stand-in for the ads SDK's internal parcel file result (not served by any registry): a descriptor still to be read, or its value.
package app.bridge;

import android.os.ParcelFileDescriptor;

public final class ParcelFileResult {
    public boolean needsRead;
    public ParcelFileDescriptor descriptor;
    public Object value;

    public ParcelFileResult(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.needsRead = true;
    }
}
