// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde

/**
 * A field of a struct: its kind, its traits and its place in the struct's descriptor.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /**
     * Given by [SdkObjectDescriptor.build] in the order the fields are added.
     */
    public var index: Int = -1
        internal set
}
