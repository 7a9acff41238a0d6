/*
 * Checks IdentitystoreClient end to end through engines given as lambdas: one forwards to a
 * StandInIdentityStore and records the sent request, while the others return a fixed status,
 * headers and body. Together the tests pin the JSON request format, the mapping of error codes
 * from the body or the x-amzn-errortype header to typed exceptions, the fallback to the generic
 * exception, and how results are read past null entries and unknown keys.
 */
package aws.sdk.kotlin.services.identitystore

import aws.sdk.kotlin.services.identitystore.model.AccessDeniedException
import aws.sdk.kotlin.services.identitystore.model.IdentitystoreException
import aws.sdk.kotlin.services.identitystore.model.InternalServerException
import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsRequest
import aws.sdk.kotlin.services.identitystore.model.MemberId
import aws.sdk.kotlin.services.identitystore.model.ResourceNotFoundException
import aws.sdk.kotlin.services.identitystore.model.ThrottlingException
import aws.sdk.kotlin.services.identitystore.model.ValidationException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import identitystore.StandInIdentityStore
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class IdentitystoreClientTest {
    private val request = IsMemberInGroupsRequest { identityStoreId = "d-1"; memberId = MemberId.UserId("u-1"); groupIds = listOf("g-1", "g-2") }

    /**
     * The lambda serves as the HttpClientEngine and pairs the received request with the canned
     * response, so no network is used.
     */
    private fun answering(status: Int, body: String, headers: Map<String, String> = emptyMap()) = IdentitystoreClient { _, request ->
        HttpCall(request, HttpResponse(HttpStatusCode(status), Headers(headers), ByteArrayContent(body.encodeToByteArray())))
    }

    /**
     * Status 400 makes the client throw; assertFailsWith also accepts subclasses, so callers
     * compare the exact class themselves.
     */
    private suspend fun failure(body: String, headers: Map<String, String> = emptyMap()): IdentitystoreException =
        assertFailsWith<IdentitystoreException> { answering(400, body, headers).isMemberInGroups(request) }

    @Test
    fun answersEachGroupInOrderFromAJsonPost() = runBlocking {
        val service = StandInIdentityStore(mapOf("d-1" to mapOf("g-1" to setOf("u-2"), "g-3" to setOf("u-1", "u-2"))))
        lateinit var sent: HttpRequest
        val client = IdentitystoreClient { context, request -> sent = request; service.roundTrip(context, request) }

        // Groups are asked in the order g-3, g-1, g-9; g-9 is absent from the store and is
        // answered as not a member rather than as an error.
        val response = client.isMemberInGroups(request.copy { groupIds = listOf("g-3", "g-1", "g-9") })

        val results = response.results!!
        assertEquals(listOf("g-3" to true, "g-1" to false, "g-9" to false), results.map { it.groupId to it.membershipExists })
        assertEquals(MemberId.UserId("u-1"), results[0].memberId)
        assertEquals(HttpMethod.POST, sent.method)
        assertEquals("/", sent.path)
        assertEquals("application/x-amz-json-1.1", sent.headers["content-type"])
        // Keys come out in the order GroupIds, IdentityStoreId, MemberId, and MemberId nests as an
        // object.
        assertEquals("""{"GroupIds":["g-3","g-1","g-9"],"IdentityStoreId":"d-1","MemberId":{"UserId":"u-1"}}""", sent.body.readAll()!!.decodeToString())
    }

    @Test
    fun eachErrorCodeGivesItsTypedException() = runBlocking {
        val types = mapOf(
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for ((code, type) in types) {
            // The code after the # in __type picks the class, so identitystore#ThrottlingException
            // gives a ThrottlingException with errorCode ThrottlingException.
            val error = failure("""{"__type":"identitystore#$code","Message":"no"}""")
            assertEquals(type, error::class)
            assertEquals(code, error.errorCode)
            assertEquals("no", error.message)
        }

        // This body has no __type, so the class comes from the header, whose part before the colon
        // becomes errorCode, and Retry-After 30 becomes retryAfterSeconds 30.
        val error = failure(
            """{"Message":"try later","RequestId":"r-1"}""",
            mapOf("x-amzn-errortype" to "InternalServerException:http://errors/", "Retry-After" to "30"),
        ) as InternalServerException
        assertEquals("InternalServerException", error.errorCode)
        assertEquals(30, error.retryAfterSeconds)
        assertEquals("try later", error.message)
        assertEquals("r-1", error.requestId)
    }

    @Test
    fun unknownCodesAndUnreadableBodiesGiveTheGenericException() = runBlocking {
        // An unknown code still yields the generic exception, with the code and message read from
        // the lowercase keys code and message.
        val unknown = failure("""{"code":"Teapot","message":"short and stout"}""")
        assertEquals(IdentitystoreException::class, unknown::class)
        assertEquals("Teapot", unknown.errorCode)
        assertEquals("short and stout", unknown.message)

        // A body that is not JSON also gives the generic exception, with the parse failure kept as
        // cause and no error code.
        val unreadable = failure("<html>bad gateway</html>")
        assertEquals(IdentitystoreException::class, unreadable::class)
        assertNotNull(unreadable.cause)
        assertNull(unreadable.errorCode)
    }

    @Test
    fun resultsSkipNullEntriesAndUnknownKeys() = runBlocking {
        // The null entries in Results, the unknown Extra value with its nested nulls and the
        // NextToken key are all skipped, leaving one result.
        val body = """{"NextToken":"t","Results":[null,{"GroupId":"g-1","Extra":{"a":[1,null]},"MemberId":{"UserId":"u-1"},"MembershipExists":true},null]}"""

        val results = answering(200, body).isMemberInGroups(request).results!!

        assertEquals(1, results.size)
        assertEquals("g-1", results[0].groupId)
        assertEquals(MemberId.UserId("u-1"), results[0].memberId)
        assertEquals(true, results[0].membershipExists)
    }
}
