// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a JSON payload in order through Jackson's streaming parser. The structs being read stand on
 * a stack, so a nested struct's fields are matched against its own descriptor.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) {
        peeked = false
        parser.currentToken()
    } else {
        parser.nextToken()
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) {
            throw DeserializationException("Expected ${tokens.joinToString()} but found $token at ${parser.currentLocation()}")
        }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val name = parser.currentName()
        // A member given as JSON null is read as absent.
        if (parser.nextToken() == JsonToken.VALUE_NULL) return findNextFieldIndex()
        peeked = true
        return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (next() == JsonToken.END_ARRAY) return false
        peeked = true
        return true
    }

    override fun nextHasValue(): Boolean {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        if (parser.currentToken() != JsonToken.VALUE_NULL) return true
        peeked = false
        return false
    }

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parser.text }
    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE
    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }
    /**
     * Only a JSON number is read here, so the strings NaN, Infinity and -Infinity, which
     * smithy-kotlin's JSON deserializer accepts for doubles, raise DeserializationException in
     * this stub.
     */
    override fun deserializeDouble(): Double = expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).let { parser.doubleValue }
}
