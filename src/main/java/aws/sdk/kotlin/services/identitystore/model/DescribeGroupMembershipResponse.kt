package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable value. groupId, identityStoreId and membershipId are required, so build() throws
 * IllegalArgumentException naming the first null one. Only memberId may be null.
 */
public class DescribeGroupMembershipResponse private constructor(builder: Builder) {
    /**
     * The identifier for a group in the identity store.
     */
    public val groupId: kotlin.String = requireNotNull(builder.groupId) { "A non-null value must be provided for groupId" }

    /**
     * The globally unique identifier for the identity store.
     */
    public val identityStoreId: kotlin.String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }

    /**
     * An object that contains the identifier of a group member. Setting this structure is equivalent to specifying
     * the `UserId` as the only participating member of a group.
     */
    public val memberId: aws.sdk.kotlin.services.identitystore.model.MemberId? = builder.memberId

    /**
     * The identifier for a group membership in an identity store.
     */
    public val membershipId: kotlin.String = requireNotNull(builder.membershipId) { "A non-null value must be provided for membershipId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGroupMembershipResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeGroupMembershipResponse(")
        append("groupId=$groupId,")
        append("identityStoreId=$identityStoreId,")
        append("memberId=$memberId,")
        append("membershipId=$membershipId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = groupId.hashCode()
        result = 31 * result + identityStoreId.hashCode()
        // A null memberId adds 0, so two instances that equals() treats as equal also hash alike.
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + membershipId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeGroupMembershipResponse

        if (groupId != other.groupId) return false
        if (identityStoreId != other.identityStoreId) return false
        if (memberId != other.memberId) return false
        if (membershipId != other.membershipId) return false

        return true
    }

    /**
     * The builder is seeded with every current field, so the block changes only what it assigns.
     * The result is checked again for required fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGroupMembershipResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier for a group in the identity store.
         */
        public var groupId: kotlin.String? = null

        /**
         * The globally unique identifier for the identity store.
         */
        public var identityStoreId: kotlin.String? = null

        /**
         * An object that contains the identifier of a group member. Setting this structure is equivalent to specifying
         * the `UserId` as the only participating member of a group.
         */
        public var memberId: aws.sdk.kotlin.services.identitystore.model.MemberId? = null

        /**
         * The identifier for a group membership in an identity store.
         */
        public var membershipId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeGroupMembershipResponse) : this() {
            this.groupId = x.groupId
            this.identityStoreId = x.identityStoreId
            this.memberId = x.memberId
            this.membershipId = x.membershipId
        }

        @PublishedApi
        internal fun build(): DescribeGroupMembershipResponse = DescribeGroupMembershipResponse(this)

        // Fills unset required fields with empty defaults
        internal fun correctErrors(): Builder {
            // Only the required fields are filled, and only when null, so a later build() cannot
            // fail requireNotNull. Fields already set and the optional memberId keep their values.
            if (groupId == null) groupId = ""
            if (identityStoreId == null) identityStoreId = ""
            if (membershipId == null) membershipId = ""
            return this
        }
    }
}
