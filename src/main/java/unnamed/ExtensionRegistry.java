package unnamed;

/**
 * Protobuf extensions to recognise while parsing (ExtensionRegistryLite); none are registered here.
 */
public final class ExtensionRegistry {
}
