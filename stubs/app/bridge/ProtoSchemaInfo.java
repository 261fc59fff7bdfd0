// Stand-in for the ads SDK's internal protocol buffer schema info (not served by any registry): plain fields.
package app.bridge;

public final class ProtoSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
