// Stand-in for the runtime package aws.smithy.kotlin.runtime: the DSL marker of the model builders
// and the base class of the exceptions that a service answers with.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

@DslMarker
public annotation class SdkDsl

/**
 * An error that the service answered with. The response and the error's code and message are set
 * on it before it is thrown, so that a caller who catches it can read them.
 */
public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var response: HttpResponse? = null
}
