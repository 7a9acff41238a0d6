/*
 * Turns the HTTP response of the IsMemberInGroups call into either an IsMemberInGroupsResponse or
 * a thrown exception. A non-success status goes to throwIsMemberInGroupsError, which reads the
 * error code from the headers and body and hands the call to the deserializer for that error type.
 * A success response has its JSON body parsed, and each entry of Results is built by
 * deserializeGroupMembershipExistenceResultDocument.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.IdentitystoreException
import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class IsMemberInGroupsOperationDeserializer : HttpDeserialize<IsMemberInGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): IsMemberInGroupsResponse {
        val response = call.response
        // throwIsMemberInGroupsError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwIsMemberInGroupsError(context, call)

        val builder = IsMemberInGroupsResponse.Builder()
        response.body.readAll()?.let { deserializeIsMemberInGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwIsMemberInGroupsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes read here are attached to a wrapped response and call, so the per-type
    // deserializers below can read the body again.
    val payload = call.response.body.readAll() 
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse) 

    // If no error code can be parsed from the payload, a generic IdentitystoreException carrying
    // the cause is thrown, with metadata taken from the raw response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = IdentitystoreException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Only the five listed codes map to typed exceptions, and any other code, such as
    // "ConflictException", yields a plain IdentitystoreException with the parsed message.
    val baseException = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IdentitystoreException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}


internal fun deserializeIsMemberInGroupsOperationBody(builder: IsMemberInGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Results"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESULTS_DESCRIPTOR.index -> {
                    builder.results = buildList {
                        deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null entry is consumed and dropped, so [{...}, null]
                                // yields a results list with one item.
                                if (nextHasValue()) {
                                    add(deserializeGroupMembershipExistenceResultDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
