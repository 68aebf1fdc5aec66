/*
 * Turns an HTTP call for the GetSystemTemplateRevisions operation into a response object. A
 * non-success status goes to the error path; otherwise the JSON body, if there is one, fills a
 * builder that is then finalized.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRevisionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSystemTemplateRevisionsOperationDeserializer : HttpDeserializer.NonStreaming<GetSystemTemplateRevisionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSystemTemplateRevisionsResponse {
        val response = call.response
        // throwGetSystemTemplateRevisionsError returns Nothing, so on failure control never
        // reaches the builder below.
        if (!response.status.isSuccess()) {
            throwGetSystemTemplateRevisionsError(context, call, payload)
        }

        val builder = GetSystemTemplateRevisionsResponse.Builder().apply {
            if (payload != null) {
                deserializeGetSystemTemplateRevisionsOperationBody(this, payload)
            }
        }

        return builder.correctErrors()
            .build()
    }
}
