/*
 * Turns an error answer's body into an AccessDeniedException by handing the shared Message and
 * RequestId reader setters that fill a Builder, then building it.
 */
package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // If the body reads as null, message and requestId stay unset.
        call.response.body.readAll()?.let { payload ->
            deserializeMessageAndRequestId(payload, { builder.message = it }, { builder.requestId = it })
        }
        // Returns the builder unchanged, since no field is required, so the exception may carry no
        // message or request id.
        builder.correctErrors()
        return builder.build()
    }
}
