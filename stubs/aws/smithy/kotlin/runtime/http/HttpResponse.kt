// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.http

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)
