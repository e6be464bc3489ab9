package org.selremex.sourceamazing.schema.api

/**
 * The concepts of a schema, each with the names of its facets.
 */
class SchemaContext(val concepts: List<ConceptSchema>)

class ConceptSchema(val conceptName: String, val facetNames: List<String>)
