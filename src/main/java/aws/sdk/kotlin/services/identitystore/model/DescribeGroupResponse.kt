package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only groupId and identityStoreId are required. description, displayName and externalIds stay
 * null when absent, and build() accepts that.
 */
public class DescribeGroupResponse private constructor(builder: Builder) {
    /**
     * The group’s description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * A string containing the name of the group. This value is commonly displayed when the group is referenced.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * This contains the details about the group name or group member external IDs.
     */
    public val externalIds: List<aws.sdk.kotlin.services.identitystore.model.ExternalId>? = builder.externalIds

    /**
     * The identifier of the newly retrieved group in the identity store.
     */
    public val groupId: kotlin.String = requireNotNull(builder.groupId) { "A non-null value must be provided for groupId" }

    /**
     * The globally unique identifier for the identity store.
     */
    public val identityStoreId: kotlin.String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeGroupResponse(")
        // description and displayName are never printed, even when null, so this string can be
        // logged without exposing them. equals() and hashCode() still use their real values.
        append("description=*** Sensitive Data Redacted ***,")
        append("displayName=*** Sensitive Data Redacted ***,")
        append("externalIds=$externalIds,")
        append("groupId=$groupId,")
        append("identityStoreId=$identityStoreId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        // List hashing and equality depend on element order, so the same external IDs in a
        // different order give unequal responses.
        result = 31 * result + (externalIds?.hashCode() ?: 0)
        result = 31 * result + groupId.hashCode()
        result = 31 * result + identityStoreId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeGroupResponse

        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (externalIds != other.externalIds) return false
        if (groupId != other.groupId) return false
        if (identityStoreId != other.identityStoreId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The group’s description.
         */
        public var description: kotlin.String? = null

        /**
         * A string containing the name of the group. This value is commonly displayed when the group is referenced.
         */
        public var displayName: kotlin.String? = null

        /**
         * This contains the details about the group name or group member external IDs.
         */
        public var externalIds: List<aws.sdk.kotlin.services.identitystore.model.ExternalId>? = null

        /**
         * The identifier of the newly retrieved group in the identity store.
         */
        public var groupId: kotlin.String? = null

        /**
         * The globally unique identifier for the identity store.
         */
        public var identityStoreId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeGroupResponse) : this() {
            this.description = x.description
            this.displayName = x.displayName
            // The builder holds the same list instance as the source, not a new list.
            this.externalIds = x.externalIds
            this.groupId = x.groupId
            this.identityStoreId = x.identityStoreId
        }

        @PublishedApi
        internal fun build(): DescribeGroupResponse = DescribeGroupResponse(this)

        // Fills unset required fields with empty defaults
        internal fun correctErrors(): Builder {
            // Fills only the two required fields when null, so build() passes its checks. The
            // optional fields stay null.
            if (groupId == null) groupId = ""
            if (identityStoreId == null) identityStoreId = ""
            return this
        }
    }
}
