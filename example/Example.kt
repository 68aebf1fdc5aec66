/*
 * Calls each IotThingsGraphClient operation in turn against a ThingsGraphStandIn service and
 * prints each result, with the client sent to the service's endpointUrl. Flow templates are
 * created first because the Home system template refers to the first flow id. The system template
 * ids then feed GetSystemTemplate and GetSystemTemplateRevisions. Calls wrapped in caught print
 * any IotThingsGraphException, and main goes on after them. Entity definitions are uploaded before
 * SearchEntities pages through device models, each page's nextToken being copied into the next
 * request.
 */
import aws.sdk.kotlin.services.iotthingsgraph.IotThingsGraphClient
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
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.sdk.kotlin.services.iotthingsgraph.model.MetricsConfiguration
import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesRequest
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsRequest
import standin.ThingsGraphStandIn

/**
 * Wraps GraphQL text in a DefinitionDocument. Both language and text are set, so the
 * requireNotNull checks in DefinitionDocument's constructor pass.
 */
private fun graphql(text: String) = DefinitionDocument {
    language = DefinitionLanguage.Graphql
    // this.text is needed because inside the lambda the parameter text shadows the builder's
    // property. A bare text = text would try to reassign the parameter.
    this.text = text
}

/**
 * Builds a deployment query named name whose systemId is the Home system urn, so every instance
 * made from it deploys that one system.
 */
private fun deployment(name: String) =
    graphql("query $name @deployment(id: \"urn:tdm:REGION/ACCOUNT/default:deployment:$name\", systemId: \"urn:tdm:REGION/ACCOUNT/default:system:Home\") { }")

/**
 * Runs block and prints an IotThingsGraphException instead of letting it end main. Any other
 * exception still propagates. The try is an expression, so the function yields Unit either way.
 */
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
    // Creates two flow templates and keeps their ids in order, Room at index 0 and Hall at index
    // 1. An id is null when the response carries no summary.
    val flowIds = listOf("Room", "Hall").map { name ->
        val definition = graphql("query $name @workflowType(id: \"urn:tdm:REGION/ACCOUNT/default:workflow:$name\") { }")
        val summary = client.createFlowTemplate(CreateFlowTemplateRequest { this.definition = definition }).summary
        println("Created flow template $summary")
        summary?.id
    }
    // Deletes Hall (index 1) only. Room (index 0) is left in place because the Home system
    // template below refers to it.
    client.deleteFlowTemplate(DeleteFlowTemplateRequest { id = flowIds[1] })
    println("Deleted flow template ${flowIds[1]}")
    // The definition carries no @workflowType id. The call goes through caught, so an exception
    // raised by the client is printed rather than ending main.
    caught { client.createFlowTemplate(CreateFlowTemplateRequest { definition = graphql("query NoId { }") }) }

    // Home's body declares a room field bound by @workflow to the Room flow id, while Shed has an
    // empty body. The ids come back in the same order, with Home at index 0.
    val systemIds = listOf("Home" to "room: Room @workflow(id: \"${flowIds[0]}\")", "Shed" to "").map { (name, body) ->
        val definition = graphql("type $name @systemType(id: \"urn:tdm:REGION/ACCOUNT/default:system:$name\") { $body }")
        val summary = client.createSystemTemplate(CreateSystemTemplateRequest { this.definition = definition }).summary
        println("Created system template $summary")
        summary?.id
    }
    // description holds both the summary and the definition text that are printed next. Every read
    // is a safe call because any level may be null.
    val home = client.getSystemTemplate(GetSystemTemplateRequest { id = systemIds[0] }).description
    println("Definition of ${home?.summary?.id}: ${home?.definition?.text}")
    val revisions = client.getSystemTemplateRevisions(GetSystemTemplateRevisionsRequest { id = systemIds[0] }).summaries
    println("Revisions of ${systemIds[0]}: ${revisions?.map { it.revisionNumber }}")
    // An id that no template above was created with, sent through caught.
    caught { client.getSystemTemplate(GetSystemTemplateRequest { id = "urn:tdm:REGION/ACCOUNT/default:system:Unknown" }) }
    // Tries to delete Room after the Home template has come to refer to it; any service error is
    // printed by caught.
    caught { client.deleteFlowTemplate(DeleteFlowTemplateRequest { id = flowIds[0] }) }

    // Two instances of the Home deployment: one with a Greengrass target and group name, and one
    // with a Cloud target and a metrics configuration.
    val instances = listOf(
        CreateSystemInstanceRequest {
            definition = deployment("HomeOnSite")
            target = DeploymentTarget.Greengrass
            greengrassGroupName = "home-group"
        },
        CreateSystemInstanceRequest {
            definition = deployment("HomeInCloud")
            target = DeploymentTarget.Cloud
            metricsConfiguration = MetricsConfiguration {
                cloudMetricEnabled = true
                metricRuleRoleArn = "arn:role/metrics"
            }
        },
    )
    instances.forEach { println("Created system instance ${client.createSystemInstance(it).summary}") }
    // copy first takes every field from instances[0], including its Greengrass target. The block
    // then replaces the definition and clears greengrassGroupName.
    caught { client.createSystemInstance(instances[0].copy { definition = deployment("NoGroup"); greengrassGroupName = null }) }

    // One upload text that declares three device models, joined with newlines, followed by one
    // capability type, Snap.
    val entities = listOf("Camera", "Speaker", "Lamp").joinToString("\n") { name ->
        "type $name @deviceModel(id: \"urn:tdm:REGION/ACCOUNT/default:deviceModel:$name\") { }"
    } + "\ntype Snap @capability(id: \"urn:tdm:REGION/ACCOUNT/default:capability:Snap\") { }"
    // Uploads the combined definitions, then a text holding only a comment line. Each upload id is
    // passed straight to GetUploadStatus.
    for (text in listOf(entities, "# nothing declared here")) {
        val uploadId = client.uploadEntityDefinitions(UploadEntityDefinitionsRequest { document = graphql(text) }).uploadId
        println("Upload status ${client.getUploadStatus(GetUploadStatusRequest { this.uploadId = uploadId })}")
    }
    // Declared as var because each loop pass replaces it with a copy carrying the next page's
    // token. maxResults asks for at most two entries per page.
    var search = SearchEntitiesRequest {
        entityTypes = listOf(EntityType.DeviceModel)
        maxResults = 2
    }
    // A do-while, so the first page is always fetched, and the loop stops once a page returns no
    // nextToken. The condition can read page because Kotlin lets a do-while condition see
    // variables declared in its body.
    do {
        val page = client.searchEntities(search)
        println("Found ${page.descriptions?.map { it.id }}")
        search = search.copy { nextToken = page.nextToken }
    } while (page.nextToken != null)
}
