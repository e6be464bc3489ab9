/*
 * Writes a temporary config.xml whose element name is a placeholder. Validation must pass when the
 * placeholder maps to a declared concept and fail when it does not.
 */
package org.selremex.sourceamazing.xmlschema.api

import java.nio.file.Files
import kotlin.io.path.exists
import kotlin.io.path.writeText
import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import org.selremex.sourceamazing.schema.api.ConceptSchema
import org.selremex.sourceamazing.schema.api.SchemaContext
import org.xml.sax.SAXParseException

class XmlSchemaApiTest {
    @Test
    fun xmlFileIsValidatedAgainstCreatedXsd() {
        val xmlFile = Files.createTempDirectory("xml").resolve("config.xml")
        // ${'$'} puts a literal dollar sign in the raw string, so the file contains ${c}.
        xmlFile.writeText("""<config><${'$'}{c} name="x"/></config>""")
        val context = SchemaContext(listOf(ConceptSchema("person", listOf("name"))))
        XmlSchemaApi.createXsdSchemaAndReadXmlFile(context, xmlFile, mapOf("c" to "person"))
        assertTrue(xmlFile.resolveSibling("config.xsd").exists())
        // car is not a declared concept, so the root's choice rejects the element.
        assertFailsWith<SAXParseException> { XmlSchemaApi.createXsdSchemaAndReadXmlFile(context, xmlFile, mapOf("c" to "car")) }
    }
}
