/*
 * Turns a SearchEntitiesRequest into an HTTP request builder. serialize sets the POST method and
 * root path, takes the body bytes from serializeSearchEntitiesOperationBody, and adds the awsJson
 * 1.1 content type only for a non-empty body.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every call goes as a POST to "/" with the input in the JSON body.
 */
internal class SearchEntitiesOperationSerializer : HttpSerializer.NonStreaming<SearchEntitiesRequest> {
    override fun serialize(context: ExecutionContext, input: SearchEntitiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeSearchEntitiesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // HttpBody.Empty gets no Content-Type; setMissing keeps any value the builder already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
