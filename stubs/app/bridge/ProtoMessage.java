// Stand-in for the ads SDK's internal protocol buffer message base (not served by any registry): keeps default instances by class.
package app.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B> {
    private static final Map<Class<?>, Object> DEFAULTS = new ConcurrentHashMap<>();

    public static <T> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULTS.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
