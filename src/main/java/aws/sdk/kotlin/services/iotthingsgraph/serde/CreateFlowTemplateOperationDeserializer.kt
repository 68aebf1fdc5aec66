/*
 * Turns an HTTP call for CreateFlowTemplate into a CreateFlowTemplateResponse. A status outside
 * 200..299 goes to throwCreateFlowTemplateError before any body parsing. Otherwise any payload
 * fills a fresh builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateFlowTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateFlowTemplateResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFlowTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateFlowTemplateError(context, call, payload)
        }

        val builder = CreateFlowTemplateResponse.Builder()
        // A null payload skips body parsing and leaves the builder as it was made, so only
        // correctErrors shapes what build receives.
        payload?.let { deserializeCreateFlowTemplateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
