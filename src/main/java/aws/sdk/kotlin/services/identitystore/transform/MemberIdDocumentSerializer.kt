/*
 * Writes the JSON form that deserializeMemberIdDocument reads back; the field name UserId must
 * stay the same in both descriptors.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.MemberId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes a MemberId as a JSON object holding its one member, such as {"UserId": "..."}.
 */
internal fun serializeMemberIdDocument(serializer: Serializer, input: MemberId) {
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers a sealed class with one subclass, so each MemberId writes exactly one
        // field, and a new subclass needs its own branch here and in the reader.
        when (input) {
            is MemberId.UserId -> field(USERID_DESCRIPTOR, input.value)
        }
    }
}
