// Stand-in for the ads SDK's internal HTTP response (not served by any registry): plain fields.
package app.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HttpResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Map.Entry<String, String>> allHeaders;
    public final boolean notModified;

    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers,
            List<Map.Entry<String, String>> allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
    }

    public static List<Map.Entry<String, String>> toHeaderList(Map<String, String> headers) {
        return new ArrayList<>(headers.entrySet());
    }
}
