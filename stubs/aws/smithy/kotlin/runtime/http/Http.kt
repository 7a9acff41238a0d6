// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: requests and responses held in
// memory, and the engine interface that sends a request and gives back the call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.TreeMap

public enum class HttpMethod { POST }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** HTTP headers, whose names are matched without regard to case. */
public class Headers(entries: Map<String, String> = emptyMap()) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    public operator fun get(name: String): String? = values[name]

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public abstract class HttpBody {
    public object Empty : HttpBody()
}

/** The whole body, or null when it has no bytes. */
public suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes?.takeIf { it.isNotEmpty() }

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequest, val response: HttpResponse)

/** Sends a request and gives back the call with its response. */
public fun interface HttpClientEngine {
    public suspend fun roundTrip(context: ExecutionContext, request: HttpRequest): HttpCall
}
