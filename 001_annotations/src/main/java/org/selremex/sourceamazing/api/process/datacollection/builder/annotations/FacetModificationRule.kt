package org.selremex.sourceamazing.api.process.datacollection.builder.annotations

/**
 * How a facet value is modified.
 */
enum class FacetModificationRule {
    ADD
}
