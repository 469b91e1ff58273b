/*
 * Implements a library lookup type and keeps no state of its own.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class EdgeReaderProvider implements a.C.y.r.a6 {
  EdgeReaderProvider(GraphMLIoHandler unused) {}
}
