/*
 * Builds an XSD from the schema context's concepts and writes it next to the xml file. It then
 * replaces ${name} placeholders in the xml text in memory and validates the result against that
 * XSD. createXsd supplies the schema text, and any invalid content ends the call with the
 * validator's exception.
 */
package org.selremex.sourceamazing.xmlschema

import java.io.StringReader
import java.nio.file.Path
import javax.xml.XMLConstants
import javax.xml.transform.stream.StreamSource
import javax.xml.validation.SchemaFactory
import kotlin.io.path.nameWithoutExtension
import kotlin.io.path.readText
import kotlin.io.path.writeText

import org.selremex.sourceamazing.schema.api.SchemaContext
import org.selremex.sourceamazing.xmlschema.api.XmlSchemaProcessorApi

/**
 * Writes the xml schema definition of the SchemaContext beside the xml file and validates
 * the xml file, with its placeholders replaced, against it.
 */
class XmlSchemaProcessor : XmlSchemaProcessorApi {

    override fun createXsdSchemaAndReadXmlFile(schemaContext: SchemaContext, xmlFile: Path, placeholders: Map<String, String>) {
        // For example, config.xml gives config.xsd in the same directory, and writeText overwrites
        // any existing file there.
        val xsdFile = xmlFile.resolveSibling(xmlFile.nameWithoutExtension + ".xsd")
        xsdFile.writeText(createXsd(schemaContext))
        // A placeholder with no map entry stays as literal text. For example, ${c} with c→person
        // becomes person.
        val xml = Regex("""\$\{([^}]*)}""").replace(xmlFile.readText()) { placeholders[it.groupValues[1]] ?: it.value }
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsdFile.toFile())
            .newValidator().validate(StreamSource(StringReader(xml)))
    }

    /**
     * The root must be config, holding any number of concept elements in any order. Each concept
     * allows only its facet names as attributes. Names are inserted as they are, so they must be
     * valid XML names.
     */
    private fun createXsd(schemaContext: SchemaContext) = schemaContext.concepts.joinToString("",
        """<xs:schema xmlns:xs="http://www.w3.org/2001/XMLSchema"><xs:element name="config"><xs:complexType><xs:choice minOccurs="0" maxOccurs="unbounded">""",
        "</xs:choice></xs:complexType></xs:element></xs:schema>") { concept ->
        """<xs:element name="${concept.conceptName}"><xs:complexType>""" +
            concept.facetNames.joinToString("") { """<xs:attribute name="$it"/>""" } + "</xs:complexType></xs:element>"
    }
}
