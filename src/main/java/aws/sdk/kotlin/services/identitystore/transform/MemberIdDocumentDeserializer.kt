/*
 * Rebuilds the MemberId written by serializeMemberIdDocument, reading fields through the runtime's
 * struct loop until it reports no next field.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.MemberId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a MemberId from one JSON object. Unknown members are skipped; an object without UserId
 * fails with IllegalArgumentException.
 */
internal fun deserializeMemberIdDocument(deserializer: Deserializer): MemberId {
    // Stays null unless UserId is seen; if UserId occurs twice, the later value wins.
    var value: MemberId? = null
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                USERID_DESCRIPTOR.index -> value = MemberId.UserId(deserializeString())
                // findNextFieldIndex returns null at the end of the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object such as {"Other": 1} leaves value null and fails here.
    return requireNotNull(value) { "MemberId has no member that is known" }
}
