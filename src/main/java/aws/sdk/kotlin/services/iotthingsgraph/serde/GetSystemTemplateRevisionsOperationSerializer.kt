/*
 * Builds the HTTP request for GetSystemTemplateRevisions as a POST to the root path, whose body is
 * the JSON produced by serializeGetSystemTemplateRevisionsOperationBody.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRevisionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSystemTemplateRevisionsOperationSerializer : HttpSerializer.NonStreaming<GetSystemTemplateRevisionsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSystemTemplateRevisionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeGetSystemTemplateRevisionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is set only for a non-empty body, and setMissing keeps any
        // Content-Type that is already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
