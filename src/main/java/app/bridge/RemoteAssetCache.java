/*
 * Fetches an HTTP request through a remote asset cache service. fetch turns the request into an
 * AssetCacheRequest and connects an AssetCacheClient whose callbacks complete a SettableTask. That
 * connection is then transformed into a file descriptor on the background executor, the wait is
 * bounded by a flag-controlled timeout, and the thread blocks for the result. The descriptor
 * carries a length-prefixed marshalled AssetCacheResponse, which is decoded into an HttpResponse.
 * Connection or read failures give null, while an error reported inside the response is thrown as
 * HttpError.
 */
package app.bridge;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.logging.AdLog;
import app.runtime.AdServices;
import app.tasks.AssetCacheCompletionListener;
import app.transform.AssetCacheFunction;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class RemoteAssetCache implements HttpNetwork {
    public final Context context;
    /**
     * The field is volatile because it is written on the calling thread while the completion
     * listener, which is given this instance, runs on the background executor.
     */
    public volatile AssetCacheClient remoteCache;

    public RemoteAssetCache(Context context) {
        this.context = context;
    }

    @Override
    public final HttpResponse fetch(HttpRequest<?> request) {
        Map<String, String> headers = request.getHeaders();
        int size = headers.size();
        int i = 0;
        // Names and values go into parallel arrays in the map's iteration order, so index k in
        // both arrays forms one header.
        String[] headerNames = new String[size];
        String[] headerValues = new String[size];
        int index = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerNames[index] = entry.getKey();
            headerValues[index] = entry.getValue();
            index++;
        }
        AssetCacheRequest cacheRequest = new AssetCacheRequest(request.url, headerNames, headerValues);
        AdServices services = AdServices.INSTANCE;
        // start is taken before connecting, so every logged duration covers connection, transform
        // and wait.
        long start = services.clock.now();
        AssetCacheResponse response = null;
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            com.google.android.gms.internal.ads.SettableTask connection = new com.google.android.gms.internal.ads.SettableTask<>();
            AssetCacheConnectionCallbacks callbacks = new AssetCacheConnectionCallbacks(this, connection);
            AssetCacheFailureListener failureListener = new AssetCacheFailureListener(connection);
            Looper looper = services.looperProvider.getLooper();
            // Every fetch creates and connects a new client, replacing any earlier one in
            // remoteCache.
            this.remoteCache = new AssetCacheClient(this.context, looper, callbacks, failureListener);
            this.remoteCache.connect();
            ListeningExecutor executor = AdExecutors.background;
            ListenableTask transformed = com.google.android.gms.internal.ads.Tasks.transform(connection, new AssetCacheFunction(cacheRequest), executor);
            // The timeout in milliseconds comes from the assetCacheTimeoutMillis flag and is
            // enforced on AdExecutors.scheduled.
            ListenableTask withTimeout = com.google.android.gms.internal.ads.Tasks.withTimeout(transformed,
                    ClientConfig.instance.flags.get(Flags.assetCacheTimeoutMillis).intValue(), TimeUnit.MILLISECONDS,
                    AdExecutors.scheduled);
            withTimeout.addListener(new AssetCacheCompletionListener(this), executor);
            // get() blocks the calling thread until the descriptor arrives or the chain fails.
            parcelFileDescriptor = (ParcelFileDescriptor) withTimeout.get();
        } catch (InterruptedException | ExecutionException unused) {
            long end = AdServices.INSTANCE.clock.now();
            StringBuilder sb = new StringBuilder(52);
            sb.append("Http assets remote cache took ");
            sb.append(end - start);
            sb.append("");
            AdLog.debug(sb.toString());
            return null;
        } catch (Throwable th) {
            long end = AdServices.INSTANCE.clock.now();
            StringBuilder sb = new StringBuilder(52);
            sb.append("Http assets remote cache took ");
            sb.append(end - start);
            sb.append("");
            AdLog.debug(sb.toString());
            throw th;
        }
        long end = services.clock.now();
        StringBuilder sb = new StringBuilder(52);
        sb.append("Http assets remote cache took ");
        sb.append(end - start);
        sb.append("");
        AdLog.debug(sb.toString());
        ParcelFileResult holder = new ParcelFileResult(parcelFileDescriptor);
        Parcelable.Creator<AssetCacheResponse> creator = AssetCacheResponse.CREATOR;
        // When needsRead is false, the holder already carries a decoded value, which is used
        // directly.
        if (holder.needsRead) {
            ParcelFileDescriptor source = holder.descriptor;
            if (source == null) {
                AdLog.warn("File descriptor is empty, returning null.");
            } else {
                ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(source);
                DataInputStream dataInputStream = new DataInputStream(autoCloseInputStream);
                try {
                    // The stream starts with a big-endian four-byte length followed by that many
                    // bytes of parcel data. A negative length makes the allocation throw, which
                    // closes the stream and rethrows.
                    int readInt = dataInputStream.readInt();
                    byte[] bytes = new byte[readInt];
                    dataInputStream.readFully(bytes, 0, readInt);
                    try {
                        dataInputStream.close();
                    } catch (IOException ignored) {
                    }
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(bytes, 0, readInt);
                        // unmarshall leaves the data position at the end, so it must be reset to 0
                        // before createFromParcel can read anything.
                        parcel.setDataPosition(0);
                        holder.value = creator.createFromParcel(parcel);
                        parcel.recycle();
                        holder.needsRead = false;
                        response = (AssetCacheResponse) holder.value;
                    } catch (Throwable th2) {
                        // The parcel is recycled on the failure path as well as after a successful
                        // decode.
                        parcel.recycle();
                        throw th2;
                    }
                } catch (IOException e) {
                    // An I/O failure is logged and the stream closed, and response stays null, so
                    // fetch returns null.
                    AdLog.error("Could not read from parcel file descriptor", e);
                    try {
                        dataInputStream.close();
                    } catch (IOException ignored) {
                    }
                } catch (Throwable th3) {
                    try {
                        dataInputStream.close();
                    } catch (IOException ignored) {
                    }
                    throw th3;
                }
            }
        } else {
            response = (AssetCacheResponse) holder.value;
        }
        if (response == null) {
            return null;
        }
        if (response.hasError) {
            // sneakyThrow lets HttpError leave fetch whether or not it is a checked exception.
            throw sneakyThrow(new HttpError(response.errorMessage));
        }
        String[] names = response.headerNames;
        // If the header name and value arrays differ in length, the response is dropped and fetch
        // returns null.
        if (names.length != response.headerValues.length) {
            return null;
        }
        HashMap<String, String> responseHeaders = new HashMap<>();
        while (true) {
            String[] keys = response.headerNames;
            if (i >= keys.length) {
                return new HttpResponse(response.statusCode, response.data, responseHeaders,
                        HttpResponse.toHeaderList(responseHeaders), response.notModified);
            }
            // i still holds 0 from the top of the method. A name that appears twice keeps its last
            // value.
            responseHeaders.put(keys[i], response.headerValues[i]);
            i++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
