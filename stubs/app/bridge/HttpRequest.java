// Stand-in for the ads SDK's internal HTTP request (not served by any registry): a URL with no extra headers.
package app.bridge;

import java.util.Collections;
import java.util.Map;

public class HttpRequest<T> {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
