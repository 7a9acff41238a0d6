/*
 * Builds the HTTP request for IsMemberInGroups. The class sets a POST to the root path and fills
 * the body with JSON from serializeIsMemberInGroupsOperationBody. That function declares
 * descriptors for the three request fields, writes each non-null field into one JSON object, and
 * returns the encoded bytes.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class IsMemberInGroupsOperationSerializer : HttpSerialize<IsMemberInGroupsRequest>  {
    override suspend fun serialize(context: ExecutionContext, input: IsMemberInGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeIsMemberInGroupsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set in place, so only an unset
            // header gets the JSON 1.1 type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeIsMemberInGroupsOperationBody(context: ExecutionContext, input: IsMemberInGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial names become the JSON keys, so the spelling and case here must match what the
    // service expects.
    val GROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupIds"))
    val IDENTITYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityStoreId"))
    val MEMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MemberId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPIDS_DESCRIPTOR)
        field(IDENTITYSTOREID_DESCRIPTOR)
        field(MEMBERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped entirely rather than written as JSON null, while an empty list
        // still produces "GroupIds": [].
        input.groupIds?.let { groupIds ->
            listField(GROUPIDS_DESCRIPTOR) {
                groupIds.forEach { groupId ->
                    serializeString(groupId)
                }
            }
        }
        input.identityStoreId?.let {
            field(IDENTITYSTOREID_DESCRIPTOR, it)
        }
        input.memberId?.let {
            // MemberId is a Struct field, so serializeMemberIdDocument writes it as a nested JSON
            // object.
            field(MEMBERID_DESCRIPTOR, it, ::serializeMemberIdDocument)
        }
    }
    return serializer.toByteArray()
}
