/*
 * Turns a CreateSystemInstance HTTP response into either a built response object or a thrown
 * exception.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSystemInstanceOperationDeserializer() : HttpDeserializer.NonStreaming<CreateSystemInstanceResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSystemInstanceResponse {
        // throwCreateSystemInstanceError returns Nothing, so a non-success status never reaches
        // the builder below.
        if(!call.response.status.isSuccess()) {
            throwCreateSystemInstanceError(context, call, payload)
        }

        val builder = CreateSystemInstanceResponse.Builder()
        // A null payload leaves the builder unset. correctErrors runs in either case before build.
        payload?.let { deserializeCreateSystemInstanceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
