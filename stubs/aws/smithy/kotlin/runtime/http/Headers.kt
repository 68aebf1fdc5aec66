// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * HTTP headers, one value a name; names match whatever their case.
 */
public class Headers : TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    public fun setMissing(name: String, value: String) {
        putIfAbsent(name, value)
    }
}
