// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: JSON field names, and the
// serializer and deserializer, which hand the JSON on to Gson's streaming JsonWriter and JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

/** The field's key in a JSON object. */
public class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }

    override fun endStruct() {
        writer.endObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName).value(value)
    }

    override fun structField(descriptor: SdkFieldDescriptor, serializeValue: (Serializer) -> Unit) {
        writer.name(descriptor.serialName)
        serializeValue(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.serialName).beginArray()
        block()
        writer.endArray()
    }

    override fun serializeString(value: String) {
        writer.value(value)
    }

    public fun toByteArray(): ByteArray = buffer.toString().encodeToByteArray()
}

/** Reads one JSON document. Nested objects and lists are read from the same stream, in order. */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        reader.beginObject()
        return object : Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) {
                    reader.endObject()
                    return null
                }
                val name = reader.nextName()
                return descriptor.fields.find { it.serialName == name }?.index ?: -1
            }

            override fun deserializeString(): String = reader.nextString()
            override fun deserializeBoolean(): Boolean = reader.nextBoolean()
            override fun skipValue() = reader.skipValue()
        }
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        reader.beginArray()
        return object : Deserializer.ElementIterator {
            override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }
            override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

            override fun deserializeNull(): Nothing? {
                reader.nextNull()
                return null
            }
        }
    }
}
