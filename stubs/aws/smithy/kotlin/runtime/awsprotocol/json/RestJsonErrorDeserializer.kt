// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Finds the error code and message of a JSON error response.
 */
public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's __type or code, with any
     * namespace before '#' and anything after ':' dropped. Throws when the body is not JSON.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let(mapper::readTree)
        fun member(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeIf { node -> node.isTextual }?.asText() }
        val code = headers["X-Amzn-ErrorType"] ?: member("__type", "code")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), member("message", "Message"))
    }
}
