// Stand-in for the remote identity-store service: it answers IsMemberInGroups requests in process,
// from the group memberships that its caller gives it, so that the client can be run without the
// real service.
package identitystore

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpClientEngine
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * memberships maps an identity store id to its groups, and each group id to the user ids in it.
 */
public class StandInIdentityStore(private val memberships: Map<String, Map<String, Set<String>>>) : HttpClientEngine {
    override suspend fun roundTrip(context: ExecutionContext, request: HttpRequest): HttpCall {
        val body = JsonParser.parseString(request.body.readAll()?.decodeToString() ?: "{}").asJsonObject
        val userId = body["MemberId"]?.asJsonObject?.get("UserId")?.asString
        val groupIds = body["GroupIds"]?.asJsonArray?.map { it.asString }.orEmpty()
        if (userId == null || groupIds.isEmpty()) {
            return answer(request, 400, error("ValidationException", "MemberId and at least one GroupId are required"))
        }
        val identityStoreId = body["IdentityStoreId"]?.asString
        val groups = memberships[identityStoreId]
            ?: return answer(request, 400, error("ResourceNotFoundException", "Identity store $identityStoreId does not exist"))

        val results = JsonArray()
        for (groupId in groupIds) {
            results.add(JsonObject().apply {
                addProperty("GroupId", groupId)
                add("MemberId", JsonObject().apply { addProperty("UserId", userId) })
                addProperty("MembershipExists", userId in groups[groupId].orEmpty())
            })
        }
        return answer(request, 200, JsonObject().apply { add("Results", results) })
    }

    private fun error(code: String, message: String) = JsonObject().apply {
        addProperty("__type", code)
        addProperty("Message", message)
    }

    private fun answer(request: HttpRequest, status: Int, body: JsonObject) =
        HttpCall(request, HttpResponse(HttpStatusCode(status), Headers(), ByteArrayContent(body.toString().encodeToByteArray())))
}
