/*
 * Turns the HTTP call for an entity-definition upload into an UploadEntityDefinitionsResponse. A
 * non-success status goes to throwUploadEntityDefinitionsError. A success body is read into a
 * builder by deserializeUploadEntityDefinitionsOperationBody, and correctErrors runs on that
 * builder before build.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UploadEntityDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<UploadEntityDefinitionsResponse> {

    /**
     * A non-success status always throws before a builder exists. A null payload skips body
     * parsing, leaving every response field unset.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UploadEntityDefinitionsResponse {
        // isSuccess accepts only 200..299, so a 3xx status takes the error path too.
        if (!call.response.status.isSuccess()) {
            // The call returns Nothing, so an error status never reaches the builder below.
            throwUploadEntityDefinitionsError(context, call, payload)
        }

        val builder = UploadEntityDefinitionsResponse.Builder()
        payload?.let { deserializeUploadEntityDefinitionsOperationBody(builder, it) }
        // This runs after body parsing, so it sees which members the body left unset, such as a
        // missing uploadId.
        builder.correctErrors()
        return builder.build()
    }
}
