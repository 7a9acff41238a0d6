package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The caller may not do this.
 */
public class AccessDeniedException private constructor(builder: Builder) : IdentitystoreException(builder.message) {
    /**
     * The identifier of the request that failed.
     */
    public val requestId: kotlin.String? = builder.requestId

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        // No field is required, so there is nothing to fill.
        internal fun correctErrors(): Builder = this
    }
}
