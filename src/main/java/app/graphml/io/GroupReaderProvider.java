/*
 * A stateless implementation of a library lookup type.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class GroupReaderProvider implements a.C.y.r.y3 {
  GroupReaderProvider(GraphMLIoHandler unused) {}
}
