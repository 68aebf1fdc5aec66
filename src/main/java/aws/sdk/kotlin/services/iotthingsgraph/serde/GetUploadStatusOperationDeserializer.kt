/*
 * Turns an HTTP call for the GetUploadStatus operation into a GetUploadStatusResponse in the same
 * way as the other operation deserializers. Error statuses go to throwGetUploadStatusError, and a
 * body that is present is parsed into a builder.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetUploadStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetUploadStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetUploadStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetUploadStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetUploadStatusError(context, call, payload)
        }

        val builder = GetUploadStatusResponse.Builder().apply {
            // A null payload leaves every field on the builder unset.
            if (payload != null) {
                deserializeGetUploadStatusOperationBody(this, payload)
            }
        }

        return builder.correctErrors()
            .build()
    }
}
