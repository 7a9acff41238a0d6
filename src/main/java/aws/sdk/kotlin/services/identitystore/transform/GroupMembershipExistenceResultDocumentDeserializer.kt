/*
 * Turns one JSON object into a GroupMembershipExistenceResult by matching its three known keys to
 * field descriptors and reading each value into a builder. The nested MemberId object is handed to
 * deserializeMemberIdDocument on the same deserializer, so reading continues at the right position
 * in the stream.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.GroupMembershipExistenceResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGroupMembershipExistenceResultDocument(deserializer: Deserializer): GroupMembershipExistenceResult {
    val builder = GroupMembershipExistenceResult.Builder()
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))
    val MEMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MemberId"))
    val MEMBERSHIPEXISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MembershipExists"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPID_DESCRIPTOR)
        field(MEMBERID_DESCRIPTOR)
        field(MEMBERSHIPEXISTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not among the three descriptors are skipped, so extra fields do not break
            // parsing, and a null index means the object has ended.
            when (findNextFieldIndex()) {
                GROUPID_DESCRIPTOR.index -> builder.groupId = deserializeString()
                MEMBERID_DESCRIPTOR.index -> builder.memberId = deserializeMemberIdDocument(deserializer)
                MEMBERSHIPEXISTS_DESCRIPTOR.index -> builder.membershipExists = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
