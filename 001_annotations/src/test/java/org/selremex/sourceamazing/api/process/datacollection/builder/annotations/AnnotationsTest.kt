/*
 * Checks that the builder annotations can be read by reflection at run time, and that the repeated
 * one returns its values in the order they are declared.
 */
package org.selremex.sourceamazing.api.process.datacollection.builder.annotations

import kotlin.test.Test
import kotlin.test.assertEquals

class AnnotationsTest {
    @SetFixedNumberFacetValue(facetToModify = String::class, value = 1)
    @SetFixedNumberFacetValue(facetToModify = Int::class, value = 2)
    @SetRandomConceptIdentifier("a")
    fun builder() {}

    @Test
    fun annotationsAreReadAtRunTime() {
        // getMethod finds only public methods, so builder must stay public for this lookup to
        // work.
        val method = javaClass.getMethod("builder")
        val values = method.getAnnotationsByType(SetFixedNumberFacetValue::class.java)
        assertEquals(listOf(1, 2), values.map { it.value })
        assertEquals("a", method.getAnnotationsByType(SetRandomConceptIdentifier::class.java).single().conceptToModifyAlias)
    }
}
