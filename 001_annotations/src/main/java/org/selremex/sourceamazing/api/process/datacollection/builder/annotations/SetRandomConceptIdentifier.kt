package org.selremex.sourceamazing.api.process.datacollection.builder.annotations

/**
 * Sets a random identifier on the concept referenced by conceptToModifyAlias.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Repeatable
annotation class SetRandomConceptIdentifier(
    val conceptToModifyAlias: String = "theOneAndOnly")
