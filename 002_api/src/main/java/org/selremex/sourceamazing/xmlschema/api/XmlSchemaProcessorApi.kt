package org.selremex.sourceamazing.xmlschema.api

import java.nio.file.Path

import org.selremex.sourceamazing.schema.api.SchemaContext

/**
 * Implementations are found through ServiceLoader, so each must be registered as a provider and
 * have a public no-argument constructor.
 */
interface XmlSchemaProcessorApi {

    /**
     * Create an Xsd schema from passed SchemaContext and read the passed xml file,
     * substituting placeholders in the xml file with passed placeholder values.
     *
     * @param schemaContext    The SchemaContext
     * @param xmlFile          The path of the xml configuration file
     * @param placeholders      The placeholders which will be replaced before reading xml configuration file
     */
    fun createXsdSchemaAndReadXmlFile(schemaContext: SchemaContext, xmlFile: Path, placeholders: Map<String, String> = emptyMap())
}
