// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol.json: reads an error
// answer's code and message, parsing its JSON body with Gson.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.Gson
import com.google.gson.JsonObject

public object RestJsonErrorDeserializer {
    /**
     * The code is the X-Amzn-ErrorType header, else the body's __type or code, without a namespace
     * before '#' or anything after ':'. The message is the body's message or Message. Throws when
     * the payload is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { Gson().fromJson(it.decodeToString(), JsonObject::class.java) }
        fun read(vararg keys: String) = keys.firstNotNullOfOrNull { key -> body?.get(key)?.takeUnless { it.isJsonNull }?.asString }
        val code = headers["X-Amzn-ErrorType"] ?: read("__type", "code")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), read("message", "Message"))
    }
}
