package app.graphml.io;

/**
 * The properties of one read of a PaintBuffer; nothing beyond them is given here.
 */
class PlainInputProperties extends a.C.y.input.InputProperties {
}
