package aws.sdk.kotlin.services.identitystore.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * An error answered by the identity store, and the parent of its typed errors.
 */
public open class IdentitystoreException : ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
