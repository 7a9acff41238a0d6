package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed while handling the request.
 */
public class InternalServerException private constructor(builder: Builder) : IdentitystoreException(builder.message) {
    /**
     * The identifier of the request that failed.
     */
    public val requestId: kotlin.String? = builder.requestId

    /**
     * The seconds to wait before trying again.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var requestId: kotlin.String? = null
        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        // No field is required, so there is nothing to fill.
        internal fun correctErrors(): Builder = this
    }
}
