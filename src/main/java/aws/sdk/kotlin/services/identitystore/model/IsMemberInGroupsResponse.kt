package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to an IsMemberInGroupsRequest. results stays null when the answer has none.
 */
public class IsMemberInGroupsResponse private constructor(builder: Builder) {
    /**
     * One result for each group asked about, in the order of the answer.
     */
    public val results: List<aws.sdk.kotlin.services.identitystore.model.GroupMembershipExistenceResult>? = builder.results

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IsMemberInGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IsMemberInGroupsResponse(")
        append("results=$results)")
    }

    override fun hashCode(): kotlin.Int = results?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IsMemberInGroupsResponse

        if (results != other.results) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IsMemberInGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var results: List<aws.sdk.kotlin.services.identitystore.model.GroupMembershipExistenceResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IsMemberInGroupsResponse) : this() {
            this.results = x.results
        }

        @PublishedApi
        internal fun build(): IsMemberInGroupsResponse = IsMemberInGroupsResponse(this)

        // No field is required, so there is nothing to fill.
        internal fun correctErrors(): Builder = this
    }
}
