import aws.sdk.kotlin.services.iotthingsgraph.IotThingsGraphClient
import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionDocument
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionLanguage
import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import standin.ThingsGraphStandIn

private fun graphql(text: String) = DefinitionDocument {
    language = DefinitionLanguage.Graphql
    this.text = text
}

private suspend fun caught(block: suspend () -> Unit) = try {
    block()
} catch (e: IotThingsGraphException) {
    println("Caught $e")
}

/**
 * Starts the stand-in service on a free port and calls each operation of the client against it.
 */
suspend fun main() = ThingsGraphStandIn().use { service ->
    val client = IotThingsGraphClient { endpointUrl = service.endpointUrl }
    val flowIds = listOf("Room", "Hall").map { name ->
        val definition = graphql("query $name @workflowType(id: \"urn:tdm:REGION/ACCOUNT/default:workflow:$name\") { }")
        val summary = client.createFlowTemplate(CreateFlowTemplateRequest { this.definition = definition }).summary
        println("Created flow template $summary")
        summary?.id
    }
    client.deleteFlowTemplate(DeleteFlowTemplateRequest { id = flowIds[1] })
    println("Deleted flow template ${flowIds[1]}")
    caught { client.createFlowTemplate(CreateFlowTemplateRequest { definition = graphql("query NoId { }") }) }
}
