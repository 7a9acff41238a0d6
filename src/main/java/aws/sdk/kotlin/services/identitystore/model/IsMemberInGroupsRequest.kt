/*
 * Holds the question sent by the client's isMemberInGroups call: a store id, one member and a list
 * of group ids, each optional. Values are read once from a Builder, so changing a Builder after
 * build does not affect a built request. copy seeds a new Builder from an existing request so that
 * single fields can be replaced. equals and hashCode cover all three fields, and groupIds compares
 * as a list.
 */
package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks whether one member belongs to each of the given groups. Every field may be left null, and a
 * null field is not sent.
 */
public class IsMemberInGroupsRequest private constructor(builder: Builder) {
    /**
     * The identifiers of the groups to check.
     */
    public val groupIds: List<kotlin.String>? = builder.groupIds

    /**
     * The globally unique identifier for the identity store.
     */
    public val identityStoreId: kotlin.String? = builder.identityStoreId

    /**
     * The member whose memberships are checked.
     */
    public val memberId: aws.sdk.kotlin.services.identitystore.model.MemberId? = builder.memberId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IsMemberInGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IsMemberInGroupsRequest(")
        append("groupIds=$groupIds,")
        append("identityStoreId=$identityStoreId,")
        // memberId prints through its data class, e.g. memberId=UserId(value=u-1), and nothing
        // here is redacted.
        append("memberId=$memberId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = groupIds?.hashCode() ?: 0
        result = 31 * result + (identityStoreId?.hashCode() ?: 0)
        result = 31 * result + (memberId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IsMemberInGroupsRequest

        // List equality goes element by element in order, so groupIds [g-1, g-2] and [g-2, g-1]
        // make unequal requests.
        if (groupIds != other.groupIds) return false
        if (identityStoreId != other.identityStoreId) return false
        if (memberId != other.memberId) return false

        return true
    }

    /**
     * The client tests use this to replace only groupIds while keeping the store and member.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IsMemberInGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groupIds: List<kotlin.String>? = null
        public var identityStoreId: kotlin.String? = null
        public var memberId: aws.sdk.kotlin.services.identitystore.model.MemberId? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IsMemberInGroupsRequest) : this() {
            this.groupIds = x.groupIds
            this.identityStoreId = x.identityStoreId
            this.memberId = x.memberId
        }

        @PublishedApi
        internal fun build(): IsMemberInGroupsRequest = IsMemberInGroupsRequest(this)
    }
}
