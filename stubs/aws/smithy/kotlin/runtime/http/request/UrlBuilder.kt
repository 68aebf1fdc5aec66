// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.http.request

/**
 * The parts of a request's URL that an operation sets; the endpoint gives the rest.
 */
public class UrlBuilder {
    public val path: Path = Path()

    public class Path {
        public var encoded: String = "/"
    }
}
