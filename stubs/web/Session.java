// Stand-in for the ads SDK's internal web session (not served by any registry): an id and the host of its WebView.
package web;

import app.logging.AdLog;

public final class Session {
    public final String id;
    public final WebHost host;

    public Session(String id, WebHost host) {
        this.id = id;
        this.host = host;
    }

    public void handleMessage(String message) {
        AdLog.debug("Message for session " + id + ": " + message);
    }
}
