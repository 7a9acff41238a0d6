/*
 * Holds the two identifiers returned for a newly created user as an immutable value that is built
 * only through its nested Builder. Callers set Builder fields inside a lambda passed to invoke or
 * copy, and build hands the Builder to the private constructor, whose init checks both fields.
 * equals and hashCode use the same two fields, so equal responses always hash alike.
 */
package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserResponse private constructor(builder: Builder) {
    /**
     * The globally unique identifier for the identity store.
     */
    public val identityStoreId: String
    /**
     * The identifier of the newly created user.
     */
    public val userId: String

    init {
        // requireNotNull throws IllegalArgumentException with this message if a field is still
        // null, so every built instance holds two non-null strings.
        this.identityStoreId = requireNotNull(builder.identityStoreId) { "A non-null value must be provided for identityStoreId" }
        this.userId = requireNotNull(builder.userId) { "A non-null value must be provided for userId" }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.identitystore.model.CreateUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUserResponse(")
        append("identityStoreId=$identityStoreId,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 * hash(identityStoreId) + hash(userId), so swapping the two
        // values usually changes the result.
        var result = identityStoreId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.identitystore.model.CreateUserResponse

        if (identityStoreId != other.identityStoreId) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.identitystore.model.CreateUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The globally unique identifier for the identity store.
         */
        public var identityStoreId: String? = null
        /**
         * The identifier of the newly created user.
         */
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.identitystore.model.CreateUserResponse) : this() {
            this.identityStoreId = x.identityStoreId
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.identitystore.model.CreateUserResponse = CreateUserResponse(this)

        // Fills each null field with an empty string, so a following build passes the non-null
        // checks instead of throwing.
        internal fun correctErrors(): Builder {
            if (identityStoreId == null) { identityStoreId = "" }
            if (userId == null) { userId = "" }
            return this
        }
    }
}
