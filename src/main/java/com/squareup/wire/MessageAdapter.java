/*
 * Stand-in for Wire 1.x's message adapter (not served in that form by any registry; kept here beside the first
 * commit's Wire, which creates it and which it calls back): reads a message of its class from the wire format,
 * filling the @ProtoField fields by tag (nested messages, enums and repeated/packed fields included) and skipping
 * unknown tags.
 */
package com.squareup.wire;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes one message class from the protobuf wire format; the `wire` instance supplies the
 * tag-to-field table and the enum and nested-message adapters used along the way.
 */
public final class MessageAdapter<M extends Message> {
    private final Wire wire;
    private final Class<M> messageClass;

    MessageAdapter(Wire wire, Class<M> messageClass) {
        this.wire = wire;
        this.messageClass = messageClass;
    }

    /** Reads the whole input as one message. */
    M read(WireInput input) throws IOException {
        M message;
        try {
            // The message is built before any bytes are read, so every field with no matching tag
            // in the input keeps the value the no-argument constructor gave it.
            message = messageClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A class without a no-argument constructor that reflection can call is reported as an
            // IOException, the same exception type as malformed input.
            throw new IOException("cannot create " + messageClass.getName(), e);
        }
        FieldTable<M> table = wire.fieldTable(messageClass);
        try {
            // Only the end of the input ends a message, which is why nested messages are read from
            // their own `WireInput` over just their length-delimited bytes.
            while (!input.isAtEnd()) {
                // The key packs `(tag << 3) | wireType`; for example 0x18 gives tag 3 with wire
                // type 0 (varint), and 0x31 gives tag 6 with wire type 1 (64-bit).
                long key = input.readVarint64();
                int tag = (int) (key >>> 3);
                int wireType = (int) (key & 7);
                Field field = table.field(tag);
                // Unknown tags are skipped by wire type so that the next key is read from the
                // right position.
                if (field == null) {
                    input.skip(wireType);
                    continue;
                }
                ProtoField annotation = field.getAnnotation(ProtoField.class);
                Class<?> valueType = valueType(field, annotation);
                if (annotation.label() == Message.Label.REPEATED || annotation.label() == Message.Label.PACKED) {
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) field.get(message);
                    // The list is created only once and then appended to, so elements of one
                    // repeated field spread through the input collect in input order.
                    if (list == null) {
                        list = new ArrayList<>();
                        field.set(message, list);
                    }
                    // A length-delimited run of a scalar type is read as packed for either label,
                    // while an element that arrives on its own key takes the else branch, even for
                    // PACKED.
                    if (wireType == 2 && isPackable(annotation.type())) {
                        WireInput packed = WireInput.newInstance(input.readBytes());
                        while (!packed.isAtEnd()) {
                            // A packed run carries no keys, so each element's wire type comes from
                            // its datatype.
                            addIfKnown(list, readValue(packed, annotation.type(), packableWireType(annotation.type()), valueType));
                        }
                    } else {
                        addIfKnown(list, readValue(input, annotation.type(), wireType, valueType));
                    }
                } else {
                    // A null value, from skipped data or an enum number the adapter does not map,
                    // leaves the field as it was; a repeated singular tag overwrites, so the last
                    // one wins.
                    Object value = readValue(input, annotation.type(), wireType, valueType);
                    if (value != null) {
                        field.set(message, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return message;
    }

    private static void addIfKnown(List<Object> list, Object value) {
        if (value != null) {
            list.add(value);
        }
    }

    /** The field's type, or a repeated field's element type. */
    private static Class<?> valueType(Field field, ProtoField annotation) {
        // Gives a repeated field its element class, e.g. `List<Integer>` yields `Integer`; a raw
        // or wildcard list yields `Object.class`.
        if (annotation.label() == Message.Label.REPEATED || annotation.label() == Message.Label.PACKED) {
            if (field.getGenericType() instanceof ParameterizedType) {
                Object arg = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return Object.class;
        }
        return field.getType();
    }

    /**
     * Varint and fixed-width types, BOOL and ENUM included, can be packed; the length-delimited
     * STRING, BYTES and MESSAGE cannot.
     */
    private static boolean isPackable(Message.Datatype type) {
        return type != Message.Datatype.STRING && type != Message.Datatype.BYTES && type != Message.Datatype.MESSAGE;
    }

    /**
     * Maps to the element wire type: 1 for 64-bit fixed values, 5 for 32-bit fixed values, and 0
     * (varint) for everything else.
     */
    private static int packableWireType(Message.Datatype type) {
        switch (type) {
            case FIXED64:
            case SFIXED64:
            case DOUBLE:
                return 1;
            case FIXED32:
            case SFIXED32:
            case FLOAT:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Decodes one value chosen by datatype; `wireType` is consulted only in the default branch, to
     * skip.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object readValue(WireInput input, Message.Datatype type, int wireType, Class<?> valueType) throws IOException {
        switch (type) {
            case INT32:
            case UINT32:
                // Keeps only the low 32 bits, so an encoded -1 comes back as -1, and a uint32
                // above `Integer.MAX_VALUE` comes back negative.
                return (int) input.readVarint64();
            case SINT32: {
                int v = (int) input.readVarint64();
                // Zigzag decoding: 3 gives `1 ^ -1` = -2, and 4 gives `2 ^ 0` = 2.
                return (v >>> 1) ^ -(v & 1);
            }
            case INT64:
            case UINT64:
                return input.readVarint64();
            case SINT64: {
                long v = input.readVarint64();
                return (v >>> 1) ^ -(v & 1);
            }
            case BOOL:
                // Any nonzero varint counts as true.
                return input.readVarint64() != 0;
            case ENUM:
                return wire.enumAdapter((Class<? extends ProtoEnum>) valueType).fromInt((int) input.readVarint64());
            case STRING:
                return new String(input.readBytes(), "UTF-8");
            case BYTES: {
                byte[] bytes = input.readBytes();
                // The value is wrapped as an okio `ByteString` only when the declared type is
                // `ByteString`; otherwise the raw array is stored.
                return valueType == okio.ByteString.class ? okio.ByteString.of(bytes) : bytes;
            }
            case MESSAGE:
                // Recurses through the adapter for the field or element class, limited to this
                // value's bytes.
                return wire.messageAdapter((Class<? extends Message>) valueType).read(WireInput.newInstance(input.readBytes()));
            case FIXED32:
            case SFIXED32:
                return input.readFixed32();
            case FIXED64:
            case SFIXED64:
                return input.readFixed64();
            case FLOAT:
                // Reinterprets the bits, so 0x3F800000 becomes 1.0f.
                return Float.intBitsToFloat(input.readFixed32());
            case DOUBLE:
                return Double.longBitsToDouble(input.readFixed64());
            default:
                // Unhandled datatypes are skipped and return null, so the caller leaves the field
                // untouched.
                input.skip(wireType);
                return null;
        }
    }
}
