/*
 * Holds no state, and its constructor argument is dropped.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class GroupWriterProvider implements a.C.y.r.yg {
  GroupWriterProvider(GraphMLIoHandler unused) {}
}
