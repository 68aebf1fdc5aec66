// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime

/**
 * Marks the builder DSLs so that an inner block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl
