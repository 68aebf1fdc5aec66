/*
 * Builds the HTTP request for CreateFlowTemplate: a POST to the root path whose body is the JSON
 * written by serializeCreateFlowTemplateOperationBody.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateFlowTemplateOperationSerializer() : HttpSerializer.NonStreaming<CreateFlowTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFlowTemplateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val requestBody = serializeCreateFlowTemplateOperationBody(context, input)
        body = HttpBody.fromBytes(requestBody)
        // Content-Type is added only when the body is not Empty, and setMissing leaves any value
        // that is already set untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
