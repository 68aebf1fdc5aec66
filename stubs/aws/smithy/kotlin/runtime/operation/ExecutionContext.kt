// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation's serializer and deserializer run in.
 */
public class ExecutionContext
