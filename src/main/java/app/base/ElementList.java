package app.base;

/**
 * A list of graph elements that also serves as a stack (push, pop, isEmpty).
 */
public class ElementList extends java.util.LinkedList {
}
