// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request: a request and the
// builder that a serializer fills.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequest(public val method: HttpMethod, public val path: String, public val headers: Headers, public val body: HttpBody)

public class UrlBuilder {
    public var path: String = "/"
}

public class HttpRequestBuilder {
    /**
     * With no default here, build() throws when method was never set; the library's builder
     * defaults it to GET.
     */
    public lateinit var method: HttpMethod
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.path, headers, body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
