/*
 * Maps a CreateSystemTemplate HTTP call to its response. Statuses outside 200..299 are passed to
 * throwCreateSystemTemplateError first, and only then is the payload parsed into a new builder.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSystemTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateSystemTemplateResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSystemTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateSystemTemplateError(context, call, payload)
        }

        val builder = CreateSystemTemplateResponse.Builder()
        payload?.let { deserializeCreateSystemTemplateOperationBody(builder, it) }
        // correctErrors runs before build. In the builders shown here, it fills missing required
        // fields with placeholders so that the constructor's requireNotNull checks pass.
        builder.correctErrors()
        return builder.build()
    }
}
