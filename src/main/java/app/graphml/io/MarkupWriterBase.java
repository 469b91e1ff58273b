/*
 * Holds the one XmlWriter given at construction, so subclasses can write through it.
 */
package app.graphml.io;

/**
 * Base of the writers of markup attributes.
 */
class MarkupWriterBase {
  final a.C.y.a.XmlWriter writer;

  MarkupWriterBase(a.C.y.a.XmlWriter writer) {
    this.writer = writer;
  }
}
