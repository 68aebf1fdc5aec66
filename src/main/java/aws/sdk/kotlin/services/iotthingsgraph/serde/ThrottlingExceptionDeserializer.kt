/*
 * Builds a ThrottlingException from an error response. Any payload is parsed into a builder, then
 * correctErrors and build run, and the exception is returned.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds ThrottlingException from an error response.
 */
public class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // Parsing is skipped for a null payload, so the message keeps whatever the new builder
        // holds.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
