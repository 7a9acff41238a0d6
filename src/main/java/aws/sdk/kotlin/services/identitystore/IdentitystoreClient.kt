package aws.sdk.kotlin.services.identitystore

import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsRequest
import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsResponse
import aws.sdk.kotlin.services.identitystore.transform.IsMemberInGroupsOperationDeserializer
import aws.sdk.kotlin.services.identitystore.transform.IsMemberInGroupsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpClientEngine
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Calls the identity store through the HTTP engine that its caller hands in.
 */
public class IdentitystoreClient(private val engine: HttpClientEngine) {
    /**
     * Asks whether a member belongs to each of the given groups. An error answer is thrown as an
     * IdentitystoreException, or as one of its typed subclasses.
     */
    public suspend fun isMemberInGroups(input: IsMemberInGroupsRequest): IsMemberInGroupsResponse {
        val context = ExecutionContext()
        val request = IsMemberInGroupsOperationSerializer().serialize(context, input).build()
        return IsMemberInGroupsOperationDeserializer().deserialize(context, engine.roundTrip(context, request))
    }
}
