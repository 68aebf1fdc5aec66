/*
 * Builds the HTTP request for the upload-entity-definitions call as a POST to the root path. Its
 * body holds the JSON bytes from serializeUploadEntityDefinitionsOperationBody, and it is marked
 * with the AWS JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UploadEntityDefinitionsOperationSerializer : HttpSerializer.NonStreaming<UploadEntityDefinitionsRequest> {
    override fun serialize(context: ExecutionContext, input: UploadEntityDefinitionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUploadEntityDefinitionsOperationBody(context, input))

        // The content type is added only when the body is not the Empty variant, and setMissing
        // keeps any Content-Type header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
