/*
 * Builds an InternalFailureException from an error response and returns it rather than throwing
 * it. Context and call are not read here, only the payload.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds InternalFailureException from an error response.
 */
public class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // With no payload, the builder keeps its defaults, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeInternalFailureExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
