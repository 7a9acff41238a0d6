/*
 * Checks the builder rules of request and response models: which fields are required and in what
 * order a missing one is reported, how copy and equality behave, and which fields toString hides.
 */
package aws.sdk.kotlin.services.identitystore.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class ModelTest {
    /**
     * Expects building to fail with IllegalArgumentException whose message names the missing field
     * in exactly this wording.
     */
    private fun assertRequired(field: String, build: () -> Any) {
        val error = assertFailsWith<IllegalArgumentException> { build() }
        assertEquals("A non-null value must be provided for $field", error.message)
    }

    @Test
    fun createUserRequestRequiresIdentityStoreIdCopiesAndRedacts() {
        assertRequired("identityStoreId") { CreateUserRequest { displayName = "Ann" } }
        // name { } fills the nested Name through its own builder, and because every Email equals
        // every other, the same request built again below compares equal.
        val request = CreateUserRequest { identityStoreId = "d-1"; displayName = "Ann"; emails = listOf(Email()); name { } }

        val copy = request.copy { title = "Dr" }
        assertEquals("Dr", copy.title)
        // copy leaves the source untouched, while fields the block does not set carry over.
        assertNull(request.title)
        assertEquals("Ann", copy.displayName)
        assertEquals(Name {}, copy.name)
        assertNotEquals(request, copy)

        val same = CreateUserRequest { identityStoreId = "d-1"; displayName = "Ann"; emails = listOf(Email()); name { } }
        assertEquals(request, same)
        assertEquals(request.hashCode(), same.hashCode())

        // The redaction marker appears even for fields never set, such as locale, so it never
        // shows whether a value is present; ids, lists and name print as they are.
        assertEquals(
            "CreateUserRequest(addresses=null,displayName=*** Sensitive Data Redacted ***,emails=[Email()]," +
                "identityStoreId=d-1,locale=*** Sensitive Data Redacted ***,name=Name()," +
                "nickName=*** Sensitive Data Redacted ***,phoneNumbers=null," +
                "preferredLanguage=*** Sensitive Data Redacted ***,profileUrl=*** Sensitive Data Redacted ***," +
                "timezone=*** Sensitive Data Redacted ***,title=*** Sensitive Data Redacted ***," +
                "userName=*** Sensitive Data Redacted ***,userType=*** Sensitive Data Redacted ***)",
            copy.toString(),
        )
    }

    @Test
    fun createUserResponseRequiresBothIdsIdentityStoreIdFirst() {
        // With both ids missing, identityStoreId is the one reported, so it is checked before
        // userId.
        assertRequired("identityStoreId") { CreateUserResponse { } }
        assertRequired("userId") { CreateUserResponse { identityStoreId = "d-1" } }
    }

    @Test
    fun describeGroupRequiresBothIdsAndRedactsNamesButComparesThem() {
        assertRequired("groupId") { DescribeGroupRequest { identityStoreId = "d-1" } }
        assertRequired("identityStoreId") { DescribeGroupRequest { groupId = "g-1" } }
        assertRequired("groupId") { DescribeGroupResponse { identityStoreId = "d-1" } }
        assertRequired("identityStoreId") { DescribeGroupResponse { groupId = "g-1" } }

        val response = DescribeGroupResponse { groupId = "g-1"; identityStoreId = "d-1"; description = "Admins"; displayName = "admins" }
        assertEquals(
            "DescribeGroupResponse(description=*** Sensitive Data Redacted ***,displayName=*** Sensitive Data Redacted ***," +
                "externalIds=null,groupId=g-1,identityStoreId=d-1)",
            response.toString(),
        )
        // Redacted fields still take part in equality, so changing only description gives an
        // unequal response.
        assertNotEquals(response, response.copy { description = "Staff" })
        assertNotEquals(response, response.copy { displayName = "staff" })
    }

    @Test
    fun describeGroupMembershipResponseRequiresAllButMemberId() {
        val response = DescribeGroupMembershipResponse { groupId = "g-1"; identityStoreId = "d-1"; membershipId = "m-1" }
        assertNull(response.memberId)
        // copy builds through the same check, so clearing a required field fails, while memberId
        // may stay null.
        assertRequired("groupId") { response.copy { groupId = null } }
        assertRequired("identityStoreId") { response.copy { identityStoreId = null } }
        assertRequired("membershipId") { response.copy { membershipId = null } }
    }
}
