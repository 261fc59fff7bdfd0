/*
 * Collects named timing markers for one request and, on finish, logs the total span and the gap
 * before each marker through NetworkLog. Both methods synchronize on the instance, and once finish
 * has run, addMarker rejects new markers. finalize flushes a log that was never finished.
 */
package app.bridge;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class RequestLog {
    public static final boolean ENABLED = NetworkLog.DEBUG;
    public final List<Marker> markers = new ArrayList<>();
    public boolean finished = false;

    public final synchronized void addMarker(String name, long time) {
        if (!this.finished) {
            // Each marker keeps the caller's time and also stamps the current elapsedRealtime,
            // which is what all gaps are measured from.
            this.markers.add(new Marker(name, time, SystemClock.elapsedRealtime()));
        } else {
            throw new IllegalStateException("Marker added to finished log");
        }
    }

    public final synchronized void finish(String header) {
        long duration;
        // finish does not check finished itself, so calling it twice logs the markers again.
        this.finished = true;
        // For example, markers at 100, 130 and 180 give a total of 80 and gaps of 0, 30 and 50. No
        // markers, one marker or equal stamps give 0, and nothing is logged.
        if (this.markers.size() == 0) {
            duration = 0;
        } else {
            long first = this.markers.get(0).elapsedRealtime;
            duration = this.markers.get(this.markers.size() - 1).elapsedRealtime - first;
        }
        if (duration > 0) {
            long previous = this.markers.get(0).elapsedRealtime;
            NetworkLog.debug("", duration, header);
            for (Marker marker : this.markers) {
                long current = marker.elapsedRealtime;
                NetworkLog.debug("", current - previous, marker.time, marker.name);
                previous = current;
            }
        }
    }

    public static final class Marker {
        public final String name;
        public final long time;
        public final long elapsedRealtime;

        public Marker(String name, long time, long elapsedRealtime) {
            this.name = name;
            this.time = time;
            this.elapsedRealtime = elapsedRealtime;
        }
    }

    @Override
    public final void finalize() {
        // Only an unfinished log is flushed here, under a fixed header and followed by a warning.
        if (!this.finished) {
            finish("Request on the loose");
            NetworkLog.warn("Marker log finalized without finish() - uncaught exit point for request");
        }
    }
}
