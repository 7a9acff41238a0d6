package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The name of a user. It holds no fields yet, so every Name equals every other.
 */
public class Name private constructor() {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Name = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "Name()"
    override fun hashCode(): kotlin.Int = 0
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Name

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Name = Name()
    }
}
