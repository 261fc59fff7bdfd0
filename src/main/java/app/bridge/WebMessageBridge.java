/*
 * Relays signals into a web session's page by posting a message that holds the session id and the
 * signal through window.postMessage. Messages coming back are passed to the session's own handler.
 */
package app.bridge;

import android.os.Bundle;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebMessageBridge extends SignalReceiver {
    public final web.Session pawSession;

    public WebMessageBridge(web.Session session) {
        super();
        this.pawSession = session;
    }

    @Override
    public final void onSignalReceived(String signal, String extra, Bundle bundle) {
        web.Session session = this.pawSession;
        Objects.requireNonNull(session);
        String script;
        try {
            JSONObject message = new JSONObject();
            message.put("paw_id", session.id);
            message.put("signal", signal);
            // %1$s inserts the JSONObject's string form, so the signal text is escaped as JSON.
            script = String.format("window.postMessage(%1$s, '*');", message);
        } catch (JSONException e) {
            // Used when building the JSON throws; it writes the same two fields as a hand-built
            // object literal.
            script = String.format("window.postMessage({'paw_id': '%1$s', 'signal': '%2$s'}, '*');", session.id, signal);
        }
        // With a null callback, the script's result is discarded.
        session.host.webView.evaluateJavascript(script, null);
    }

    @Override
    public final void forwardMessage(String message) {
        this.pawSession.handleMessage(message);
    }
}
