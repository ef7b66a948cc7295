/*
 * Holds one protobuf field-number constant for the config message.
 */
package unnamed;

/**
 * Field numbers of Tink's registry config message.
 */
public final class RegistryConfigMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;
}
