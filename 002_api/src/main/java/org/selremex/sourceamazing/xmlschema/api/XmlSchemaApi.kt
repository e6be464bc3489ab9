package org.selremex.sourceamazing.xmlschema.api

import java.nio.file.Path
import java.util.ServiceLoader

import org.selremex.sourceamazing.schema.api.SchemaContext

/**
 * The 'XmlSchemaApi' provides methods to process the 'schema' module and transform SchemaContext into XmlSchema
 * definition files and to read xml type files representing instances of that schema.
 */
object XmlSchemaApi {

    /**
     * Transform passed SchemaContext into an xml schema definition and read the passed xml file,
     * using the first implementation of [XmlSchemaProcessorApi] found by the ServiceLoader.
     */
    fun createXsdSchemaAndReadXmlFile(schemaContext: SchemaContext, xmlFile: Path, placeholders: Map<String, String> = emptyMap()) {
        // A new ServiceLoader is created on every call and uses the thread context class loader.
        // With several registered providers only the first in discovery order is used. With none,
        // this throws instead of returning silently.
        val xmlSchemaProcessorApi = ServiceLoader.load(XmlSchemaProcessorApi::class.java)
            .firstOrNull()
            ?: throw IllegalArgumentException("Could not find an implementation of the interface '${XmlSchemaProcessorApi::class}'.")
        xmlSchemaProcessorApi.createXsdSchemaAndReadXmlFile(schemaContext, xmlFile, placeholders)
    }

}
