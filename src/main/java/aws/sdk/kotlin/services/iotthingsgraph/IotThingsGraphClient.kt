/*
 * Declares the client's nine suspend operations, each taking one request model and returning its
 * response model, plus a Config holding region and endpointUrl. The companion's invoke runs the
 * caller's block on a new Config.Builder, builds the Config and passes it to
 * DefaultIotThingsGraphClient. Callers therefore write IotThingsGraphClient { ... } and only ever
 * hold the interface type. Config cannot change after it is built, and the client reads its two
 * values once, when it is constructed.
 */
package aws.sdk.kotlin.services.iotthingsgraph

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemInstanceRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemInstanceResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemTemplateResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRevisionsRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRevisionsResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.GetUploadStatusRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.GetUploadStatusResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client of the Things Graph service. Each operation returns its response or throws a typed
 * IotThingsGraphException. Create one with `IotThingsGraphClient { region = "us-east-1" }`.
 */
public interface IotThingsGraphClient {
    public suspend fun createFlowTemplate(input: CreateFlowTemplateRequest): CreateFlowTemplateResponse

    public suspend fun deleteFlowTemplate(input: DeleteFlowTemplateRequest): DeleteFlowTemplateResponse

    public suspend fun createSystemTemplate(input: CreateSystemTemplateRequest): CreateSystemTemplateResponse

    public suspend fun getSystemTemplate(input: GetSystemTemplateRequest): GetSystemTemplateResponse

    public suspend fun getSystemTemplateRevisions(input: GetSystemTemplateRevisionsRequest): GetSystemTemplateRevisionsResponse

    public suspend fun createSystemInstance(input: CreateSystemInstanceRequest): CreateSystemInstanceResponse

    public suspend fun uploadEntityDefinitions(input: UploadEntityDefinitionsRequest): UploadEntityDefinitionsResponse

    public suspend fun getUploadStatus(input: GetUploadStatusRequest): GetUploadStatusResponse

    public suspend fun searchEntities(input: SearchEntitiesRequest): SearchEntitiesResponse

    /**
     * Where the client sends its requests.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * The region whose default endpoint is used when endpointUrl is not set.
         */
        public val region: String? = builder.region
        /**
         * The endpoint to send requests to, in place of the region's default.
         */
        public val endpointUrl: String? = builder.endpointUrl

        /**
         * Runs the block on a new Builder and builds at once, so a Config is never seen
         * half-filled.
         */
        public companion object {
            public operator fun invoke(block: Builder.() -> Unit): Config = Builder().apply(block).build()
        }

        /**
         * SdkDsl works as a DSL marker. Inside a nested builder block, the outer builder's members
         * can't be used implicitly.
         */
        @SdkDsl
        public class Builder {
            /**
             * Both start null. Leaving both null makes client construction throw in
             * DefaultIotThingsGraphClient.
             */
            public var region: String? = null
            public var endpointUrl: String? = null

            @PublishedApi
            internal constructor()

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    public companion object {
        /**
         * A new client, with its own HTTP engine, is made on each call.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): IotThingsGraphClient = DefaultIotThingsGraphClient(Config(block))
    }
}
