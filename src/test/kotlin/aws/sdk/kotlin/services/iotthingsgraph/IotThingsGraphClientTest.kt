package aws.sdk.kotlin.services.iotthingsgraph

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionDocument
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionLanguage
import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.InvalidRequestException
import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceAlreadyExistsException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import standin.ThingsGraphStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class IotThingsGraphClientTest {
    private val service = ThingsGraphStandIn()
    private val client = IotThingsGraphClient { endpointUrl = service.endpointUrl }

    @AfterAll
    fun stop() = service.close()

    private fun graphql(text: String) = DefinitionDocument {
        language = DefinitionLanguage.Graphql
        this.text = text
    }

    private fun flow(name: String) = CreateFlowTemplateRequest {
        definition = graphql("query $name @workflowType(id: \"urn:tdm:r/a/default:workflow:$name\") { }")
    }

    @Test
    fun createFlowTemplateAnswersTheSummaryOfTheDefinitionsId() = runBlocking<Unit> {
        val summary = assertNotNull(client.createFlowTemplate(flow("Created")).summary)
        assertEquals("urn:tdm:r/a/default:workflow:Created", summary.id)
        assertEquals(1L, summary.revisionNumber)
        assertNotNull(summary.createdAt)
    }

    @Test
    fun createFlowTemplateRejectsADuplicateAndADefinitionWithoutId() = runBlocking<Unit> {
        client.createFlowTemplate(flow("Twice"))
        val duplicate = assertFailsWith<ResourceAlreadyExistsException> { client.createFlowTemplate(flow("Twice")) }
        assertEquals("urn:tdm:r/a/default:workflow:Twice already exists", duplicate.message)
        assertFailsWith<InvalidRequestException> {
            client.createFlowTemplate(CreateFlowTemplateRequest { definition = graphql("query NoId { }") })
        }
    }

    @Test
    fun deleteFlowTemplateRemovesItSoASecondDeleteFails() = runBlocking<Unit> {
        val id = client.createFlowTemplate(flow("Deleted")).summary?.id
        client.deleteFlowTemplate(DeleteFlowTemplateRequest { this.id = id })
        assertFailsWith<InvalidRequestException> { client.deleteFlowTemplate(DeleteFlowTemplateRequest { this.id = id }) }
    }
}
