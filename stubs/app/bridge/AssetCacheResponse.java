// Stand-in for the ads SDK's internal asset cache response (not served by any registry): read field by field from a Parcel.
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public final class AssetCacheResponse {
    public static final Parcelable.Creator<AssetCacheResponse> CREATOR = new Parcelable.Creator<AssetCacheResponse>() {
        @Override
        public AssetCacheResponse createFromParcel(Parcel in) {
            AssetCacheResponse response = new AssetCacheResponse();
            response.hasError = in.readInt() != 0;
            response.errorMessage = in.readString();
            response.headerNames = in.createStringArray();
            response.headerValues = in.createStringArray();
            response.statusCode = in.readInt();
            response.data = in.createByteArray();
            response.notModified = in.readInt() != 0;
            return response;
        }

        @Override
        public AssetCacheResponse[] newArray(int size) {
            return new AssetCacheResponse[size];
        }
    };
    public boolean hasError;
    public String errorMessage;
    public String[] headerNames;
    public String[] headerValues;
    public int statusCode;
    public byte[] data;
    public boolean notModified;
}
