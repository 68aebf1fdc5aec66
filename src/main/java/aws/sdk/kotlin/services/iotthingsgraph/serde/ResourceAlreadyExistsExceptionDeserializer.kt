/*
 * Builds a ResourceAlreadyExistsException from an HTTP error response. A non-null payload is
 * parsed into the builder first, while a null payload yields an exception with no body fields set.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed.
        return builder.correctErrors().build()
    }
}
