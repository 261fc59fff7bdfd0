// Stand-in for the ads SDK's internal listener queue (not served by any registry): an item plus (task, callback) pairs in order.
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<T> {
    public final List<Object[]> pending = new ArrayList<>();
    public T item;
    public int state;

    public ListenerQueue(int state) {
        this.state = state;
    }

    public ListenerQueue(T item) {
        this.item = item;
    }

    public final void enqueue(Object task, Object callback) {
        pending.add(new Object[]{task, callback});
    }
}
