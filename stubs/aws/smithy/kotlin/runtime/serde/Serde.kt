// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: field and object descriptors,
// and the serializer and deserializer interfaces that the format packages implement.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { String, Boolean, List, Struct }

/** Something known of a field, such as its name in one format. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    /** The field's place in the object descriptor that holds it. */
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    /** Writes the field's name, then lets serializeValue write its value. */
    public fun structField(descriptor: SdkFieldDescriptor, serializeValue: (Serializer) -> Unit)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes a nested value with its own serializer function. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    structField(descriptor) { serializeFn(it, value) }
}

public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    public interface FieldIterator {
        /** The index of the next field, one that matches no field for an unknown key, or null at the end of the object. */
        public fun findNextFieldIndex(): Int?
        public fun deserializeString(): String
        public fun deserializeBoolean(): Boolean
        public fun skipValue()
    }

    public interface ElementIterator {
        /** False at the end of the list. */
        public fun hasNextElement(): Boolean
        /** False when the next element is null. */
        public fun nextHasValue(): Boolean
        public fun deserializeNull(): Nothing?
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()
