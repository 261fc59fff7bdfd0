// Stand-in for the ads SDK's internal protocol buffer message-or-builder type (not served by any registry).
package app.bridge;

public interface ProtoMessageOrBuilder {
}
