/*
 * Defines a protocol-buffer-lite style message with a single string field, value, which starts
 * empty, plus a bit field. The static block creates the one default instance and registers it with
 * ProtoMessage before getDefaultInstance can return it.
 */
package app.bridge;

public final class ProtoMessageWithString extends ProtoMessage<ProtoMessageWithString, ProtoBuilder> implements ProtoMessageOrBuilder {
    private static final ProtoMessageWithString DEFAULT_INSTANCE;
    private int bitField0;
    private String value = "";

    static {
        DEFAULT_INSTANCE = new ProtoMessageWithString();
        ProtoMessage.registerDefaultInstance(ProtoMessageWithString.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageWithString getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Method 1 returns the byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder and 6 the default instance. Method 2 and unknown codes return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageWithString();
            case 4:
                return new ProtoBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
