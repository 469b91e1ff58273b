/*
 * Wraps an XMLStreamWriter in chainable calls and turns XMLStreamException into
 * IllegalStateException. The constructor already writes the XML declaration and close ends the
 * document, so one instance writes exactly one document. Elements get no prefix; their namespace
 * becomes the default wherever the enclosing scope does not already have it.
 */
package a.C.y.a;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes an XML document through javax.xml.stream, declaring each namespace where it is first
 * needed. A stream error is thrown as IllegalStateException.
 */
public class XmlWriter {
  /**
   * Lets each lambda throw XMLStreamException, which a Runnable could not.
   */
  private interface Step {
    void run() throws XMLStreamException;
  }

  private final XMLStreamWriter out;

  public XmlWriter(Writer writer) {
    try {
      out = XMLOutputFactory.newInstance().createXMLStreamWriter(writer);
      out.writeStartDocument();
    } catch (XMLStreamException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Returns this so calls chain, as in writeStartElement(...).writeAttribute(...).
   */
  private XmlWriter run(Step step) {
    try {
      step.run();
      return this;
    } catch (XMLStreamException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Starts an element in the namespace, made the default namespace where it is not already.
   */
  public XmlWriter writeStartElement(String name, String namespace) {
    return run(() -> {
      // Checked against the enclosing scope before the start tag: graphml gets an xmlns
      // declaration, while graph and node inside it find the namespace already default and get
      // none.
      boolean declared = namespace.equals(out.getNamespaceContext().getNamespaceURI(""));
      out.writeStartElement("", name, namespace);
      if (!declared) {
        out.writeDefaultNamespace(namespace);
        // Binds the default in this element's scope, which the check above reads for nested
        // elements.
        out.setDefaultNamespace(namespace);
      }
    });
  }

  public XmlWriter writeAttribute(String name, String value) {
    return run(() -> out.writeAttribute(name, value));
  }

  public XmlWriter writeAttribute(String name, int value) {
    return writeAttribute(name, String.valueOf(value));
  }

  /**
   * Uses String.valueOf, so 5.0 is written as "5.0" and 0.5 as "0.5"; the int and boolean forms
   * give "5" and "true".
   */
  public XmlWriter writeAttribute(String name, double value) {
    return writeAttribute(name, String.valueOf(value));
  }

  public XmlWriter writeAttribute(String name, boolean value) {
    return writeAttribute(name, String.valueOf(value));
  }

  public XmlWriter writeQualifiedAttribute(String prefix, String name, String namespace, String value) {
    return run(() -> {
      // Declares the prefix only when it is not yet bound to this namespace. Like any attribute,
      // this call must directly follow a start tag.
      if (!namespace.equals(out.getNamespaceContext().getNamespaceURI(prefix))) {
        out.writeNamespace(prefix, namespace);
        out.setPrefix(prefix, namespace);
      }
      out.writeAttribute(prefix, namespace, name, value);
    });
  }

  public XmlWriter writeEndElement() {
    return run(out::writeEndElement);
  }

  /**
   * Ends the document and flushes it to the underlying writer.
   */
  public void close() {
    // Closes any open elements and flushes into the Writer, which stays open.
    run(() -> {
      out.writeEndDocument();
      out.flush();
    });
  }
}
