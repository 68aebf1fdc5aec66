// Stand-in for the Things Graph service, which cannot be had here: a small HTTP server on 127.0.0.1
// that keeps its state in memory and computes each answer from the requests it was sent.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

/**
 * Answers the client's awsJson 1.1 requests, read by their X-Amz-Target header: 200 with the
 * response, or 400 with `{"__type": code, "message": ...}` for a client error. Port 0 takes any
 * free port; [port] tells which.
 */
class ThingsGraphStandIn(port: Int = 0) : AutoCloseable {
    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val flowTemplates = mutableMapOf<String, ObjectNode>()
    private val systemTemplates = mutableMapOf<String, ObjectNode>()
    private val systemInstances = mutableMapOf<String, ObjectNode>()
    private val uploads = mutableMapOf<String, ObjectNode>()
    private val entities = linkedMapOf<String, ObjectNode>()
    private var namespaceVersion = 0L

    val port: Int get() = server.address.port
    val endpointUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange -> respond(exchange) }
        server.start()
    }

    override fun close() = server.stop(0)

    private class ClientError(val code: String, message: String) : Exception(message)

    private fun respond(exchange: HttpExchange) {
        val (status, answer) = try {
            val operation = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.')
            200 to synchronized(this) { answer(operation, mapper.readTree(exchange.requestBody.readAllBytes())) }
        } catch (e: ClientError) {
            400 to mapper.createObjectNode().put("__type", e.code).put("message", e.message)
        } catch (e: Exception) {
            500 to mapper.createObjectNode().put("__type", "InternalFailureException").put("message", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Only the operations listed below are answered; any other, such as UpdateSystemTemplate or
     * DeploySystemInstance, gets InvalidRequestException here, though the real service supports
     * them.
     */
    private fun answer(operation: String?, input: JsonNode): JsonNode = when (operation) {
        "CreateFlowTemplate" -> createTemplate(flowTemplates, "flowtemplate", input)
        "DeleteFlowTemplate" -> deleteFlowTemplate(input.text("id"))
        "CreateSystemTemplate" -> createTemplate(systemTemplates, "systemtemplate", input)
        "GetSystemTemplate" -> getSystemTemplate(input.text("id"), input.get("revisionNumber")?.asLong())
        "GetSystemTemplateRevisions" -> obj().set("summaries", mapper.createArrayNode().add(storedTemplate(input.text("id"), 1).get("summary")))
        "CreateSystemInstance" -> createSystemInstance(input)
        "UploadEntityDefinitions" -> uploadEntityDefinitions(input)
        "GetUploadStatus" -> uploads[input.text("uploadId")] ?: throw ClientError("ResourceNotFoundException", "No upload ${input.text("uploadId")}")
        "SearchEntities" -> searchEntities(input)
        else -> throw ClientError("InvalidRequestException", "Unknown operation $operation")
    }

    private fun obj(): ObjectNode = mapper.createObjectNode()

    private fun JsonNode.text(name: String): String? = get(name)?.takeIf { it.isTextual }?.asText()

    private fun now(): Double = System.currentTimeMillis() / 1000.0

    /**
     * The first `id: "..."` of a GRAPHQL definition.
     */
    private fun definitionId(definition: JsonNode?): String {
        if (definition?.text("language") != "GRAPHQL") throw ClientError("InvalidRequestException", "The definition language must be GRAPHQL")
        val text = definition.text("text").orEmpty()
        // A definition is checked only for GRAPHQL as its language and for an id found by this
        // pattern, while the real service validates the definition's text itself.
        return Regex("""\bid:\s*"([^"]+)"""").find(text)?.groupValues?.get(1)
            ?: throw ClientError("InvalidRequestException", "The definition declares no id")
    }

    /**
     * ARNs here take a fixed local form, arn:thingsgraph:local:kind/id, unlike the real service,
     * whose ARNs begin with arn:aws:iotthingsgraph and carry a region and account.
     */
    private fun arn(kind: String, id: String) = "arn:thingsgraph:local:$kind/$id"

    private fun createTemplate(store: MutableMap<String, ObjectNode>, kind: String, input: JsonNode): JsonNode {
        val id = definitionId(input.get("definition"))
        if (id in store) throw ClientError("ResourceAlreadyExistsException", "$id already exists")
        val summary = obj().put("id", id).put("arn", arn(kind, id)).put("revisionNumber", 1).put("createdAt", now())
        store[id] = obj().setAll(mapOf("summary" to summary, "definition" to input.get("definition")))
        return obj().set("summary", summary)
    }

    private fun deleteFlowTemplate(id: String?): JsonNode {
        if (id == null || id !in flowTemplates) throw ClientError("InvalidRequestException", "No flow template $id")
        systemTemplates.values.firstOrNull { it.get("definition").text("text").orEmpty().contains("\"$id\"") }?.let {
            throw ClientError("ResourceInUseException", "$id is used by system template ${it.get("summary").text("id")}")
        }
        flowTemplates.remove(id)
        return obj()
    }

    private fun storedTemplate(id: String?, revisionNumber: Long): ObjectNode =
        systemTemplates[id]?.takeIf { revisionNumber == 1L }
            ?: throw ClientError("ResourceNotFoundException", "No system template $id revision $revisionNumber")

    private fun getSystemTemplate(id: String?, revisionNumber: Long?): JsonNode =
        obj().set("description", storedTemplate(id, revisionNumber ?: 1).deepCopy())

    private fun createSystemInstance(input: JsonNode): JsonNode {
        val id = definitionId(input.get("definition"))
        val target = input.text("target")
        val metrics = input.get("metricsConfiguration")
        if (target == "GREENGRASS" && input.text("greengrassGroupName") == null) {
            throw ClientError("InvalidRequestException", "A GREENGRASS target needs a greengrassGroupName")
        }
        if (metrics?.get("cloudMetricEnabled")?.asBoolean() == true && metrics.text("metricRuleRoleArn") == null) {
            throw ClientError("InvalidRequestException", "Cloud metrics need a metricRuleRoleArn")
        }
        if (id in systemInstances) throw ClientError("ResourceAlreadyExistsException", "$id already exists")
        val summary = obj().put("id", id).put("arn", arn("systeminstance", id)).put("status", "NOT_DEPLOYED")
            .put("createdAt", now()).put("updatedAt", now())
        target?.let { summary.put("target", it) }
        input.text("greengrassGroupName")?.let { summary.put("greengrassGroupName", it) }
        systemInstances[id] = summary
        return obj().set("summary", summary)
    }

    /**
     * Each `@directive(id: "...")` in the document declares an entity of the directive's type,
     * defined by the line that declares it.
     */
    private fun uploadEntityDefinitions(input: JsonNode): JsonNode {
        val document = input.get("document")
        if (document == null && input.get("syncWithPublicNamespace")?.asBoolean() != true) {
            throw ClientError("InvalidRequestException", "Give a document or syncWithPublicNamespace")
        }
        val text = document?.text("text").orEmpty()
        val declared = Regex("""@(\w+)\(\s*id:\s*"([^"]+)"""").findAll(text).map { match ->
            val type = match.groupValues[1].replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
            val line = text.substring(text.lastIndexOf('\n', match.range.first) + 1).substringBefore('\n').trim()
            val id = match.groupValues[2]
            obj().put("id", id).put("arn", arn("entity", id)).put("type", type).put("createdAt", now())
                .set<ObjectNode>("definition", obj().put("language", "GRAPHQL").put("text", line))
        }.toList()
        val uploadId = UUID.randomUUID().toString()
        val status = obj().put("uploadId", uploadId).put("createdDate", now())
            .put("namespaceName", "default").put("namespaceArn", arn("namespace", "default"))
        // The upload finishes at once as SUCCEEDED or FAILED, unlike the real service, which
        // processes uploads asynchronously, so GetUploadStatus there can first answer IN_PROGRESS.
        if (declared.isEmpty() && document != null) {
            status.put("uploadStatus", "FAILED").putArray("failureReason").add("The document declares no entity")
        } else {
            if (input.get("deprecateExistingEntities")?.asBoolean() == true) entities.clear()
            declared.forEach { entities[it.text("id")!!] = it }
            namespaceVersion++
            status.put("uploadStatus", "SUCCEEDED")
        }
        uploads[uploadId] = status.put("namespaceVersion", namespaceVersion)
        return obj().put("uploadId", uploadId)
    }

    /**
     * The namespace's entities of the given types, from the index in nextToken, maxResults at a time.
     */
    private fun searchEntities(input: JsonNode): JsonNode {
        val types = input.get("entityTypes")?.map { it.asText() }.orEmpty()
        if (types.isEmpty()) throw ClientError("InvalidRequestException", "Give at least one entity type")
        val matches = entities.values.filter { it.text("type") in types }
        val from = minOf(matches.size, input.text("nextToken")?.toIntOrNull() ?: 0)
        val until = minOf(matches.size, from + (input.get("maxResults")?.asInt() ?: matches.size))
        val answer = obj()
        answer.putArray("descriptions").addAll(matches.subList(from, until))
        if (until < matches.size) answer.put("nextToken", until.toString())
        return answer
    }
}
