// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Sends a request to an endpoint with the JDK's HTTP client: no signing, no retries.
 */
public class JdkHttpEngine {
    private val client = HttpClient.newHttpClient()

    public fun send(endpoint: String, request: HttpRequestBuilder): HttpCall {
        val jdkRequest = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
            .apply { request.headers.forEach { (name, value) -> header(name, value) } }
            .build()
        val jdkResponse = client.send(jdkRequest, BodyHandlers.ofByteArray())
        val headers = Headers()
        jdkResponse.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        val response = HttpResponse(HttpStatusCode(jdkResponse.statusCode()), headers, HttpBody.fromBytes(jdkResponse.body()))
        return HttpCall(request, response)
    }
}
