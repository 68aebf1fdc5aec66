/*
 * Builds an InvalidRequestException from an error response. Only the payload is read, and the
 * finished exception is returned to the caller rather than thrown.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds InvalidRequestException from an error response.
 */
public class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // A null payload leaves the builder untouched; a present one is parsed before
        // correctErrors and build.
        if (payload != null) {
            deserializeInvalidRequestExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
