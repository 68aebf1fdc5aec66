/*
 * Implements IotThingsGraphClient by routing all nine operations through one generic send, so the
 * overrides differ only in their name string and their serializer and deserializer pair. The
 * endpoint is fixed once, at construction. Each call makes a fresh ExecutionContext and fresh
 * serializer and deserializer instances. As a result, the only state calls share is the endpoint
 * string and the HTTP engine.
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
import aws.sdk.kotlin.services.iotthingsgraph.serde.CreateFlowTemplateOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.CreateFlowTemplateOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.CreateSystemInstanceOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.CreateSystemInstanceOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.CreateSystemTemplateOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.CreateSystemTemplateOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.DeleteFlowTemplateOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.DeleteFlowTemplateOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.GetSystemTemplateOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.GetSystemTemplateOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.GetSystemTemplateRevisionsOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.GetSystemTemplateRevisionsOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.GetUploadStatusOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.GetUploadStatusOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.SearchEntitiesOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.SearchEntitiesOperationSerializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.UploadEntityDefinitionsOperationDeserializer
import aws.sdk.kotlin.services.iotthingsgraph.serde.UploadEntityDefinitionsOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends each operation as a POST of its serialized input, named by the X-Amz-Target header, and
 * hands the answer to the operation's deserializer.
 */
internal class DefaultIotThingsGraphClient(config: IotThingsGraphClient.Config) : IotThingsGraphClient {
    private val endpoint = config.endpointUrl
        ?: "https://iotthingsgraph.${requireNotNull(config.region) { "Set region or endpointUrl" }}.amazonaws.com"
    /**
     * One engine is created per client instance and shared by every operation it sends.
     */
    private val engine = JdkHttpEngine()

    /**
     * The name passed here becomes the suffix of the X-Amz-Target value; CreateFlowTemplate gives
     * IotThingsGraphFrontEndService.CreateFlowTemplate. The name must match the serializer pair
     * beside it, or the request is sent under another operation's target.
     */
    override suspend fun createFlowTemplate(input: CreateFlowTemplateRequest): CreateFlowTemplateResponse =
        send("CreateFlowTemplate", input, CreateFlowTemplateOperationSerializer(), CreateFlowTemplateOperationDeserializer())

    override suspend fun deleteFlowTemplate(input: DeleteFlowTemplateRequest): DeleteFlowTemplateResponse =
        send("DeleteFlowTemplate", input, DeleteFlowTemplateOperationSerializer(), DeleteFlowTemplateOperationDeserializer())

    override suspend fun createSystemTemplate(input: CreateSystemTemplateRequest): CreateSystemTemplateResponse =
        send("CreateSystemTemplate", input, CreateSystemTemplateOperationSerializer(), CreateSystemTemplateOperationDeserializer())

    override suspend fun getSystemTemplate(input: GetSystemTemplateRequest): GetSystemTemplateResponse =
        send("GetSystemTemplate", input, GetSystemTemplateOperationSerializer(), GetSystemTemplateOperationDeserializer())

    override suspend fun getSystemTemplateRevisions(input: GetSystemTemplateRevisionsRequest): GetSystemTemplateRevisionsResponse =
        send("GetSystemTemplateRevisions", input, GetSystemTemplateRevisionsOperationSerializer(), GetSystemTemplateRevisionsOperationDeserializer())

    override suspend fun createSystemInstance(input: CreateSystemInstanceRequest): CreateSystemInstanceResponse =
        send("CreateSystemInstance", input, CreateSystemInstanceOperationSerializer(), CreateSystemInstanceOperationDeserializer())

    override suspend fun uploadEntityDefinitions(input: UploadEntityDefinitionsRequest): UploadEntityDefinitionsResponse =
        send("UploadEntityDefinitions", input, UploadEntityDefinitionsOperationSerializer(), UploadEntityDefinitionsOperationDeserializer())

    override suspend fun getUploadStatus(input: GetUploadStatusRequest): GetUploadStatusResponse =
        send("GetUploadStatus", input, GetUploadStatusOperationSerializer(), GetUploadStatusOperationDeserializer())

    /**
     * Returns one page per call. Paging is up to the caller, who copies the response's nextToken
     * into the next request.
     */
    override suspend fun searchEntities(input: SearchEntitiesRequest): SearchEntitiesResponse =
        send("SearchEntities", input, SearchEntitiesOperationSerializer(), SearchEntitiesOperationDeserializer())

    private fun <I, O> send(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // The same context goes to both the serializer and the deserializer, so anything the
        // serializer records in it is visible when the response is read.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Must come after serialize, because the request object exists only once serialize has
        // returned it.
        request.headers["X-Amz-Target"] = "IotThingsGraphFrontEndService.$operationName"
        val call = engine.send(endpoint, request)
        // The whole body is read into memory before deserializing, so responses are not streamed.
        // The deserializer receives the call as well as the bytes.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
