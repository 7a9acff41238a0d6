package aws.sdk.kotlin.services.identitystore.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads Message and RequestId from an error body, the fields that the typed errors other than
 * InternalServerException hold, and hands each one found to its setter. Fields may come in any
 * order and unknown keys are skipped.
 */
internal fun deserializeMessageAndRequestId(payload: ByteArray, setMessage: (String) -> Unit, setRequestId: (String) -> Unit) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> setMessage(deserializeString())
                REQUESTID_DESCRIPTOR.index -> setRequestId(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
