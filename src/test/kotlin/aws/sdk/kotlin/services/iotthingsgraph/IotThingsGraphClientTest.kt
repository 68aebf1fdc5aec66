/*
 * Drives IotThingsGraphClient end to end against a service reached through its endpointUrl. Each
 * test checks an operation's success shape and the typed exception its error cases map to. Helpers
 * build GraphQL definition documents whose @workflowType, @systemType, @deployment or
 * entity-directive ids the tests expect back in summaries. One service object and one client serve
 * every test in the class, so tests use distinct names such as Created, Twice and Deleted.
 */
package aws.sdk.kotlin.services.iotthingsgraph

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemInstanceRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionDocument
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionLanguage
import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.DeploymentTarget
import aws.sdk.kotlin.services.iotthingsgraph.model.EntityType
import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRevisionsRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.GetUploadStatusRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.InvalidRequestException
import aws.sdk.kotlin.services.iotthingsgraph.model.MetricsConfiguration
import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceInUseException
import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.SystemInstanceDeploymentStatus
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadStatus
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import standin.ThingsGraphStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class IotThingsGraphClientTest {
    private val service = ThingsGraphStandIn()
    private val client = IotThingsGraphClient { endpointUrl = service.endpointUrl }

    @AfterAll
    fun stop() = service.close()

    /**
     * Every definition in these tests uses the GraphQL language, so only the text varies.
     */
    private fun graphql(text: String) = DefinitionDocument {
        language = DefinitionLanguage.Graphql
        this.text = text
    }

    private fun flow(name: String) = CreateFlowTemplateRequest {
        // The id in the directive is what the summary must echo: flow("Created") yields
        // urn:tdm:r/a/default:workflow:Created.
        definition = graphql("query $name @workflowType(id: \"urn:tdm:r/a/default:workflow:$name\") { }")
    }

    @Test
    fun createFlowTemplateAnswersTheSummaryOfTheDefinitionsId() = runBlocking<Unit> {
        val summary = assertNotNull(client.createFlowTemplate(flow("Created")).summary)
        assertEquals("urn:tdm:r/a/default:workflow:Created", summary.id)
        // A freshly created template is expected to be at revision 1.
        assertEquals(1L, summary.revisionNumber)
        assertNotNull(summary.createdAt)
    }

    @Test
    fun createFlowTemplateRejectsADuplicateAndADefinitionWithoutId() = runBlocking<Unit> {
        client.createFlowTemplate(flow("Twice"))
        // The second create repeats the same id, and the message is expected to be "<id> already
        // exists".
        val duplicate = assertFailsWith<ResourceAlreadyExistsException> { client.createFlowTemplate(flow("Twice")) }
        assertEquals("urn:tdm:r/a/default:workflow:Twice already exists", duplicate.message)
        // A query without @workflowType carries no id, which is expected to map to
        // InvalidRequestException.
        assertFailsWith<InvalidRequestException> {
            client.createFlowTemplate(CreateFlowTemplateRequest { definition = graphql("query NoId { }") })
        }
    }

    @Test
    fun deleteFlowTemplateRemovesItSoASecondDeleteFails() = runBlocking<Unit> {
        val id = client.createFlowTemplate(flow("Deleted")).summary?.id
        client.deleteFlowTemplate(DeleteFlowTemplateRequest { this.id = id })
        // Deleting an id that is already gone is expected to raise InvalidRequestException, not
        // ResourceNotFoundException.
        assertFailsWith<InvalidRequestException> { client.deleteFlowTemplate(DeleteFlowTemplateRequest { this.id = id }) }
    }

    private fun system(name: String, body: String = "") = CreateSystemTemplateRequest {
        // body is placed inside the type's braces and defaults to empty, which gives a template
        // with no fields.
        definition = graphql("type $name @systemType(id: \"urn:tdm:r/a/default:system:$name\") { $body }")
    }

    @Test
    fun createSystemTemplateAnswersItsSummaryAndRejectsADuplicate() = runBlocking<Unit> {
        assertEquals("urn:tdm:r/a/default:system:Made", client.createSystemTemplate(system("Made")).summary?.id)
        assertFailsWith<ResourceAlreadyExistsException> { client.createSystemTemplate(system("Made")) }
    }

    @Test
    fun getSystemTemplateAnswersTheStoredDescription() = runBlocking<Unit> {
        val request = system("Fetched", "a: A")
        client.createSystemTemplate(request)
        val description = assertNotNull(client.getSystemTemplate(GetSystemTemplateRequest { id = "urn:tdm:r/a/default:system:Fetched" }).description)
        // The stored definition must equal the request's DefinitionDocument by value, both
        // language and text.
        assertEquals(request.definition, description.definition)
        assertEquals(1L, description.summary?.revisionNumber)
        // Here an unknown id raises ResourceNotFoundException, unlike deleteFlowTemplate above.
        assertFailsWith<ResourceNotFoundException> { client.getSystemTemplate(GetSystemTemplateRequest { id = "urn:tdm:r/a/default:system:None" }) }
    }

    @Test
    fun getSystemTemplateRevisionsListsTheStoredRevision() = runBlocking<Unit> {
        client.createSystemTemplate(system("Revised"))
        val revisions = client.getSystemTemplateRevisions(GetSystemTemplateRevisionsRequest { id = "urn:tdm:r/a/default:system:Revised" })
        // A single create is expected to leave exactly one revision, numbered 1.
        assertEquals(listOf(1L), revisions.summaries?.map { it.revisionNumber })
        assertFailsWith<ResourceNotFoundException> {
            client.getSystemTemplateRevisions(GetSystemTemplateRevisionsRequest { id = "urn:tdm:r/a/default:system:None" })
        }
    }

    @Test
    fun deleteFlowTemplateNamedByASystemTemplateIsRefused() = runBlocking<Unit> {
        val flowId = client.createFlowTemplate(flow("Used")).summary?.id
        // The system body names the flow in a @workflow(id: ...) field, which marks the flow as in
        // use.
        client.createSystemTemplate(system("User", "used: Used @workflow(id: \"$flowId\")"))
        assertFailsWith<ResourceInUseException> { client.deleteFlowTemplate(DeleteFlowTemplateRequest { id = flowId }) }
        // The id ...:workflow:Use is a prefix of the referenced ...:workflow:Used, yet its delete
        // must succeed. A reference must therefore match the whole id.
        val prefixId = client.createFlowTemplate(flow("Use")).summary?.id
        client.deleteFlowTemplate(DeleteFlowTemplateRequest { id = prefixId })
    }

    private fun instance(name: String) = CreateSystemInstanceRequest {
        // The Greengrass target together with a group name is the valid base that the tests below
        // vary.
        definition = graphql("query $name @deployment(id: \"urn:tdm:r/a/default:deployment:$name\", systemId: \"s\") { }")
        target = DeploymentTarget.Greengrass
        greengrassGroupName = "group"
    }

    @Test
    fun createSystemInstanceAnswersANotDeployedSummary() = runBlocking<Unit> {
        val summary = assertNotNull(client.createSystemInstance(instance("Deployed")).summary)
        assertEquals("urn:tdm:r/a/default:deployment:Deployed", summary.id)
        // A new instance is expected to report NotDeployed, echoing the target and group it was
        // given.
        assertEquals(SystemInstanceDeploymentStatus.NotDeployed, summary.status)
        assertEquals(DeploymentTarget.Greengrass, summary.target)
        assertEquals("group", summary.greengrassGroupName)
    }

    @Test
    fun createSystemInstanceRejectsMissingGroupMissingMetricsRoleAndDuplicate() = runBlocking<Unit> {
        // A Greengrass target without a group name is rejected.
        assertFailsWith<InvalidRequestException> { client.createSystemInstance(instance("NoGroup").copy { greengrassGroupName = null }) }
        // A Cloud target with cloudMetricEnabled but no metricRuleRoleArn is rejected. Adding the
        // role ARN below makes it valid.
        val cloud = instance("Cloud").copy {
            target = DeploymentTarget.Cloud
            metricsConfiguration = MetricsConfiguration { cloudMetricEnabled = true }
        }
        assertFailsWith<InvalidRequestException> { client.createSystemInstance(cloud) }
        val withRole = cloud.copy { metricsConfiguration = metricsConfiguration?.copy { metricRuleRoleArn = "arn:role" } }
        client.createSystemInstance(withRole)
        // The same deployment id sent a second time counts as a duplicate.
        assertFailsWith<ResourceAlreadyExistsException> { client.createSystemInstance(withRole) }
    }

    private suspend fun upload(text: String?, deprecate: Boolean? = null) = client.uploadEntityDefinitions(
        UploadEntityDefinitionsRequest {
            // A null text sends no document at all, and a null deprecate leaves the flag unset.
            // The helper returns only the uploadId.
            document = text?.let(::graphql)
            deprecateExistingEntities = deprecate
        },
    ).uploadId

    private suspend fun status(uploadId: String) = client.getUploadStatus(GetUploadStatusRequest { this.uploadId = uploadId })

    @Test
    fun uploadEntityDefinitionsRecordsASucceededOrFailedUpload() = runBlocking<Unit> {
        // A type with a @device id is expected to succeed.
        val succeeded = status(upload("type Cam @device(id: \"urn:cam\") { }"))
        assertEquals(UploadStatus.Succeeded, succeeded.uploadStatus)
        // A type with no entity directive is expected to fail with exactly one failure reason.
        val failed = status(upload("type Nothing { }"))
        assertEquals(UploadStatus.Failed, failed.uploadStatus)
        assertEquals(1, failed.failureReason?.size)
        // A failed upload is expected to report the same namespaceVersion as the success before
        // it.
        assertEquals(succeeded.namespaceVersion, failed.namespaceVersion)
    }

    @Test
    fun uploadWithoutDocumentAndStatusOfAnUnknownUploadAreRejected() = runBlocking<Unit> {
        assertFailsWith<InvalidRequestException> { upload(null) }
        assertFailsWith<ResourceNotFoundException> { status("unknown") }
    }

    @Test
    fun searchEntitiesPagesThroughTheEntitiesOfTheGivenTypes() = runBlocking<Unit> {
        // The second upload sets deprecate = true and is expected to drop Old, since the search
        // finds only A, B and C. S is a capability, so the DeviceModel filter excludes it.
        upload("type Old @deviceModel(id: \"urn:old\") { }")
        val declared = listOf("A", "B", "C").joinToString("\n") { "type $it @deviceModel(id: \"urn:$it\") { }" }
        upload("$declared\ntype S @capability(id: \"urn:S\") { }", deprecate = true)
        val request = SearchEntitiesRequest {
            entityTypes = listOf(EntityType.DeviceModel)
            // Three device models with maxResults 2 give the pages [A, B] and [C].
            maxResults = 2
        }
        val first = client.searchEntities(request)
        assertEquals(listOf("urn:A", "urn:B"), first.descriptions?.map { it.id })
        // Each entity's definition is expected to be its own declaration line, not the whole
        // uploaded document.
        assertEquals("type A @deviceModel(id: \"urn:A\") { }", first.descriptions?.first()?.definition?.text)
        val second = client.searchEntities(request.copy { nextToken = first.nextToken })
        assertEquals(listOf("urn:C"), second.descriptions?.map { it.id })
        // The last page carries no nextToken.
        assertNull(second.nextToken)
        // An empty entityTypes list is rejected.
        assertFailsWith<InvalidRequestException> { client.searchEntities(request.copy { entityTypes = emptyList() }) }
        upload("type D @deviceModel(id: \"urn:D\") { }", deprecate = true)
        // After a deprecating upload that holds only D, the old token's page is expected to come
        // back empty, with no error.
        assertEquals(emptyList(), client.searchEntities(request.copy { nextToken = first.nextToken }).descriptions)
    }
}
