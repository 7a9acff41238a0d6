package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Null fields are left out rather than written as JSON null. An empty groupIds list is still
 * written as an empty array.
 */
internal fun serializeIsMemberInGroupsOperationBody(context: ExecutionContext, input: IsMemberInGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These serial names are the exact, case-sensitive JSON keys sent on the wire.
    val GROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupIds"))
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityStoreId"))
    val MEMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MemberId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPIDS_DESCRIPTOR)
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(MEMBERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.groupIds?.let { groupIds ->
            listField(GROUPIDS_DESCRIPTOR) {
                groupIds.forEach { el0 -> 
                    serializeString(el0)
                }
            }
        }
        input.identityStoreId?.let {
            field(IDENTITYSTOREID_DESCRIPTOR, it)
        }
        input.memberId?.let {
            // MemberId is written as a nested object by serializeMemberIdDocument.
            field(MEMBERID_DESCRIPTOR, it, ::serializeMemberIdDocument)
        }
    }
    return serializer.toByteArray()
}
