/*
 * Turns a SearchEntities HTTP response into a SearchEntitiesResponse by checking the status first
 * and parsing the body only after that check.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SearchEntitiesOperationDeserializer : HttpDeserializer.NonStreaming<SearchEntitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchEntitiesResponse {
        val response = call.response
        // Non-success statuses go to throwSearchEntitiesError with the raw payload before any
        // response builder is created.
        if (!response.status.isSuccess()) {
            throwSearchEntitiesError(context, call, payload)
        }
        val builder = SearchEntitiesResponse.Builder()
        // A null payload skips body parsing, leaving every body field unassigned before
        // correctErrors and build.
        if (payload != null) {
            deserializeSearchEntitiesOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
