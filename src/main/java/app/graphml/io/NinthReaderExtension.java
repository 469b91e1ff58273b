/*
 * ReaderExtension whose read ignores the item and the element and changes nothing.
 */
package app.graphml.io;

/**
 * Registered reader extension whose purpose is not given here: it reads nothing.
 */
class NinthReaderExtension implements ReaderExtension {
  public void read(Object item, org.w3c.dom.Element element) {}
}
