package app.graph;

/**
 * Index holder object; basically a holder for an <code>int</code>
 * boxed into an object.
 */
final class IndexHolder {


  /**
   * Set once in the constructor and never changed.
   */
  final int index;


  IndexHolder(int index) {
    this.index = index;
  }
}
