/*
 * Produces the DeleteFlowTemplate response, which reads nothing from the body: a non-success
 * status is routed to throwDeleteFlowTemplateError, and otherwise an empty response is built.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFlowTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFlowTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFlowTemplateResponse {
        val builder = DeleteFlowTemplateResponse.Builder()
        val response = call.response

        // The error function's return type is Nothing, so only successful replies reach the build
        // below.
        if (!response.status.isSuccess()) throwDeleteFlowTemplateError(context, call, payload)

        builder.correctErrors()
        return builder.build()
    }
}
