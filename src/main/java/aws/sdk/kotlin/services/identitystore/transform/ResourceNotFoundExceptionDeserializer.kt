/*
 * Builds a ResourceNotFoundException from an error answer: the body is read whole, its Message and
 * RequestId go through setters into a Builder, and the exception is built from whatever was found.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // If the body reads as null, message and requestId stay unset.
        call.response.body.readAll()?.let { payload ->
            deserializeMessageAndRequestId(payload, { builder.message = it }, { builder.requestId = it })
        }
        // Nothing is required, so absent fields simply stay null on the exception.
        builder.correctErrors()
        return builder.build()
    }
}
