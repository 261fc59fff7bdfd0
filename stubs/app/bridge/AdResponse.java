// Stand-in for the ads SDK's internal ad response (not served by any registry): plain fields.
package app.bridge;

public final class AdResponse {
    public final RequestInfo requestInfo;

    public AdResponse(Object config) {
        this.requestInfo = new RequestInfo(config);
    }

    public static final class RequestInfo {
        public final Object config;

        public RequestInfo(Object config) {
            this.config = config;
        }
    }
}
