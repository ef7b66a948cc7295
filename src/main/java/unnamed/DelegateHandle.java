/*
 * Three dynamicMethod cases drive the class: NEW_BUILDER for createBuilder, NEW_MUTABLE_INSTANCE
 * for an empty message to fill, and BUILD_MESSAGE_INFO for the schema, whose fields list names in
 * field-number order. Default instances are kept per class in a concurrent map.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A protobuf-lite message (GeneratedMessageLite). dynamicMethod is the message's generated switch,
 * numbered as UrlBuilder.toIndex reads it.
 */
public abstract class DelegateHandle implements MessageLite, Cloneable {
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    /**
     * A concurrent map, so registration and lookups may run on different threads; registering a
     * class a second time replaces the first entry.
     */
    private static final Map<Class<?>, DelegateHandle> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, DelegateHandle defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public final DelegateBase createBuilder() {
        return (DelegateBase) dynamicMethod(NEW_BUILDER);
    }

    /** A shallow copy; builders copy before every change, so copies never share one. */
    public final DelegateHandle copy() {
        try {
            return (DelegateHandle) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Reads a message of defaultInstance's type: varint field n sets the n-th field its schema names. */
    public static DelegateHandle parseMessage(DelegateHandle defaultInstance, ByteInput input, ExtensionRegistry registry) throws InvalidDataException {
        DelegateHandle message = (DelegateHandle) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE);
        Object[] fields = ((MessageSchema) defaultInstance.dynamicMethod(BUILD_MESSAGE_INFO)).fields;
        try {
            while (!input.isAtEnd()) {
                int tag = input.readVarint();
                // The low three bits hold the wire type and the rest the field number, so tag 8 is
                // field 1 with wire type 0.
                int number = tag >>> 3;
                // Only wire type 0 (varint) is accepted, and the number must index fields; tag 10
                // (field 1, length-delimited) and field 0 are both rejected.
                if ((tag & 7) != 0 || number < 1 || number > fields.length) {
                    throw new InvalidDataException("Unsupported tag " + tag);
                }
                // Field numbers start at 1 and fields at 0, so field 1 reads fields[0];
                // getDeclaredField finds only fields declared on the message's own class.
                Field field = message.getClass().getDeclaredField((String) fields[number - 1]);
                field.setAccessible(true);
                // If a field number repeats, the later value overwrites the earlier one.
                field.setInt(message, input.readVarint());
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or an access failure surfaces as InvalidDataException carrying the
            // reflective error's text.
            throw new InvalidDataException(e.toString());
        }
        return message;
    }
}
