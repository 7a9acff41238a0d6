/*
 * Holds the two identifiers of a group lookup as an immutable value that only its nested Builder
 * can create. The companion invoke fills a fresh builder from a block, and copy seeds one from an
 * existing instance; both end in build, where requireNotNull rejects a missing groupId or
 * identityStoreId. Equality, hashing and toString use both fields.
 */
package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeGroupRequest private constructor(builder: Builder) {
    /**
     * The identifier for a group in the identity store.
     */
    public val groupId: kotlin.String = requireNotNull(builder.groupId) { "A non-null value must be provided for groupId" }

    /**
     * The globally unique identifier for the identity store.
     */
    public val identityStoreId: kotlin.String = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }

    public companion object {
        /**
         * The block starts from a builder with both fields null, so any field it leaves unset
         * makes build throw IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeGroupRequest(")
        append("groupId=$groupId,")
        append("identityStoreId=$identityStoreId)")
    }

    /**
     * The result is 31 times the groupId hash plus the identityStoreId hash, so instances that are
     * equal get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = groupId.hashCode()
        result = 31 * result + identityStoreId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeGroupRequest

        if (groupId != other.groupId) return false
        if (identityStoreId != other.identityStoreId) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so the default empty block yields an equal
     * but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGroupRequest = Builder(this).apply(block).build()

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

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeGroupRequest) : this() {
            this.groupId = x.groupId
            this.identityStoreId = x.identityStoreId
        }

        @PublishedApi
        internal fun build(): DescribeGroupRequest = DescribeGroupRequest(this)

        // Fills unset required fields with empty defaults
        internal fun correctErrors(): Builder {
            // Run before build, this lets requireNotNull pass, while fields already set, including
            // empty strings, stay unchanged.
            if (groupId == null) groupId = ""
            if (identityStoreId == null) identityStoreId = ""
            return this
        }
    }
}
