/*
 * Implements X with only a constructor, which discards its handler argument.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class NodeReaderProvider implements a.C.y.r.X {
  NodeReaderProvider(GraphMLIoHandler unused) {}
}
