/*
 * Static helpers that start a selection job or wrap collections as Selection objects. The private
 * constructor blocks instances.
 */
package app.graph;

import app.graph.hierarchy.HierarchyManager;

import java.util.Collection;

/**
 * Static factory for selection updates.
 */
class UpdateFactory {


  private UpdateFactory() {}


  static void run(HierarchyManager model, Collection range, byte selection, 
		  int style, boolean selectionSetOp, Selection target) {

    // Builds a SelectionJob from the model, selection byte, style and set-operation flag, then
    // runs it over range into target.
    new SelectionJob(model, selection, style, selectionSetOp).execute(range, target);
  }
  
  

  static Selection ofCollection(final Collection range) {
    return new CollectionSelection(range);
  }
  
  

  static Selection ofCollectionWithLimit(final Collection nodes, final Collection edges, final int limit) {
    return new RangeSelection(nodes, edges, limit);
  }
  
  

  static Selection ofPair(final Collection nodes, final Collection edges) {
    return new PairSelection(nodes, edges);
  }
}
