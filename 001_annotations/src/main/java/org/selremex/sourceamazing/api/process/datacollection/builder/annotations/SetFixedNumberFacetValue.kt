package org.selremex.sourceamazing.api.process.datacollection.builder.annotations

import kotlin.reflect.KClass

/**
 * Use this annotation to set a concrete number value for a facet.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable
annotation class SetFixedNumberFacetValue(
    val conceptToModifyAlias: String = "theOneAndOnly",
    val facetToModify: KClass<*>,
    val facetModificationRule: FacetModificationRule = FacetModificationRule.ADD,
    val value: Int)
