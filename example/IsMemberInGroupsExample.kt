package example

import aws.sdk.kotlin.services.identitystore.IdentitystoreClient
import aws.sdk.kotlin.services.identitystore.model.IdentitystoreException
import aws.sdk.kotlin.services.identitystore.model.IsMemberInGroupsRequest
import aws.sdk.kotlin.services.identitystore.model.MemberId
import identitystore.StandInIdentityStore

/**
 * Arguments: identityStoreId userId groupId... Asks the stand-in service, seeded with a small
 * table, whether the user is in each group, and prints one line per group or the error.
 */
suspend fun main(args: Array<String>) {
    val service = StandInIdentityStore(
        mapOf("d-example" to mapOf("admins" to setOf("alice"), "staff" to setOf("alice", "bob"))),
    )
    val client = IdentitystoreClient(service)
    try {
        val response = client.isMemberInGroups(IsMemberInGroupsRequest {
            identityStoreId = args.getOrNull(0)
            memberId = args.getOrNull(1)?.let { MemberId.UserId(it) }
            groupIds = args.drop(2)
        })
        response.results?.forEach { println("${it.groupId}: ${if (it.membershipExists == true) "member" else "not a member"}") }
    } catch (e: IdentitystoreException) {
        println("${e::class.simpleName} (${e.errorCode}): ${e.message}")
    }
}
