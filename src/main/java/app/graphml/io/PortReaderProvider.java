/*
 * Implements Q with just a constructor, which ignores its handler argument.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class PortReaderProvider implements a.C.y.r.Q {
  PortReaderProvider(GraphMLIoHandler unused) {}
}
