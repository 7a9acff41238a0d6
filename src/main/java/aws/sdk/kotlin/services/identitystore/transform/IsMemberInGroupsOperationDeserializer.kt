package aws.sdk.kotlin.services.identitystore.transform

import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class IsMemberInGroupsOperationDeserializer : HttpDeserialize<IsMemberInGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): IsMemberInGroupsResponse {
        val response = call.response
        // A non-success status goes to the error handler before any attempt to parse a response
        // body.
        if (!response.status.isSuccess()) throwIsMemberInGroupsError(context, call)

        val builder = IsMemberInGroupsResponse.Builder()
        // A null body leaves every response field unset.
        response.body.readAll()?.let { deserializeIsMemberInGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
