/*
 * Checks the value semantics of model classes. Empty instances of one request type are equal with
 * equal hash codes, while those of different types differ. A copy keeps untouched members, and
 * list members compare element by element in order, so ["b", "a"] differs from ["a", "b"].
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelEqualityTest {
    @Test
    fun memberLessModelsAreEqualAndFiltersCompareByValueInOrder() {
        assertEquals(DeleteNamespaceRequest {}, DeleteNamespaceRequest {})
        assertEquals(DeleteNamespaceRequest {}.hashCode(), DeleteNamespaceRequest {}.hashCode())
        assertNotEquals<Any>(DeleteNamespaceRequest {}, GetNamespaceDeletionStatusRequest {})

        val filter = SystemInstanceFilter { name = SystemInstanceFilterName.Status; value = listOf("a", "b") }
        assertEquals(filter, filter.copy())
        assertEquals(SystemInstanceFilterName.Status, filter.copy { value = listOf("c") }.name)
        assertNotEquals(filter, filter.copy { value = listOf("b", "a") })
        // An SdkUnknown holding the text STATUS is expected to differ from the known Status value.
        assertNotEquals<SystemInstanceFilterName>(SystemInstanceFilterName.Status, SystemInstanceFilterName.SdkUnknown("STATUS"))
    }
}
