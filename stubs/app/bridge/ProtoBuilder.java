// Stand-in for the ads SDK's internal protocol buffer builder (not served by any registry).
package app.bridge;

public final class ProtoBuilder {
    public final int kind;

    public ProtoBuilder(int kind) {
        this.kind = kind;
    }
}
