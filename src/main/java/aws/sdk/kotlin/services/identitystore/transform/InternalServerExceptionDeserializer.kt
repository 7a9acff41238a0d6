package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServerException {
        val response = call.response
        val builder = InternalServerException.Builder()
        // A missing Retry-After header gives 0. A non-integer value makes toInt throw
        // NumberFormatException.
        builder.retryAfterSeconds = response.headers["Retry-After"]?.toInt() ?: 0
        // If the body reads as null, message and requestId stay unset.
        response.body.readAll()?.let { deserializeInternalServerExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
