/*
 * Holds one membership answer as an immutable value whose three fields are read once from a
 * Builder when the private constructor runs. Objects are made through the companion's invoke,
 * which applies a configuration block to a fresh Builder, or through copy, which seeds a Builder
 * from an existing result first. equals, hashCode and toString all cover the same three fields, so
 * two results with equal fields can stand in for each other as map keys or set members.
 */
package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether one member belongs to one group. A field the answer leaves out stays null.
 */
public class GroupMembershipExistenceResult private constructor(builder: Builder) {
    /**
     * The identifier for a group in the identity store.
     */
    public val groupId: kotlin.String? = builder.groupId

    /**
     * The member that was checked.
     */
    public val memberId: aws.sdk.kotlin.services.identitystore.model.MemberId? = builder.memberId

    /**
     * True when the member belongs to the group.
     */
    public val membershipExists: kotlin.Boolean? = builder.membershipExists

    public companion object {
        /**
         * Public inline code may call the internal Builder constructor and build only because both
         * carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GroupMembershipExistenceResult = Builder().apply(block).build()
    }

    /**
     * Prints every field unredacted, for example
     * GroupMembershipExistenceResult(groupId=g-1,memberId=UserId(value=u-1),membershipExists=true).
     */
    override fun toString(): kotlin.String = buildString {
        append("GroupMembershipExistenceResult(")
        append("groupId=$groupId,")
        append("memberId=$memberId,")
        append("membershipExists=$membershipExists)")
    }

    /**
     * A null field adds 0, so a result with all three fields null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + (membershipExists?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupMembershipExistenceResult

        if (groupId != other.groupId) return false
        if (memberId != other.memberId) return false
        if (membershipExists != other.membershipExists) return false

        return true
    }

    /**
     * The original is left unchanged, and with the default empty block the new result equals this
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GroupMembershipExistenceResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groupId: kotlin.String? = null
        public var memberId: aws.sdk.kotlin.services.identitystore.model.MemberId? = null
        public var membershipExists: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GroupMembershipExistenceResult) : this() {
            this.groupId = x.groupId
            this.memberId = x.memberId
            this.membershipExists = x.membershipExists
        }

        @PublishedApi
        internal fun build(): GroupMembershipExistenceResult = GroupMembershipExistenceResult(this)

        // No field is required, so there is nothing to fill.
        internal fun correctErrors(): Builder = this
    }
}
