/*
 * Maps a GetSystemTemplate HTTP call to a GetSystemTemplateResponse by checking the status,
 * parsing any payload into a builder, correcting it and building it.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSystemTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetSystemTemplateResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSystemTemplateResponse {
        // isSuccess holds only for 200..299, so a 404 or a 500 reaches throwGetSystemTemplateError
        // with the same payload bytes that parsing would have used.
        if (!call.response.status.isSuccess()) {
            throwGetSystemTemplateError(context, call, payload)
        }

        val builder = GetSystemTemplateResponse.Builder()
        payload?.let { deserializeGetSystemTemplateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
