// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * A request that was sent and the response it got.
 */
public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
