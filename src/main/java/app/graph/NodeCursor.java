/*
 * Walks the root's children in turn and pushes a per-node task onto the traversal's task list for
 * each one. It pauses when pending work appears, or when a group node's own traversal cannot
 * finish in one go.
 */
package app.graph;

import java.util.Iterator;

final class NodeCursor implements GraphStep {
    private final Iterator iterator;
    private final NodeTraversal traversal;

    NodeCursor(NodeTraversal traversal) {
        this.traversal = traversal;
        this.iterator = traversal.graph.getChildren(NodeTraversal.rootOf(traversal));
     }

    /**
     * Returns true once every child is handled and no group traversal is left waiting. False means
     * the caller should run this again later.
     */
    public boolean proceed() {
        if (ZoomableView.strict && iterator.hasNext() && !traversal.pending.isEmpty()) {
            return false;
        }
        boolean pushedGroup = false;
        while (iterator.hasNext() && traversal.pending.isEmpty() && !pushedGroup) {
            a.base.Node node = (a.base.Node)iterator.next();
            EdgeAddAction task = new EdgeAddAction(traversal, node);
            int index = traversal.tasks.size();
            traversal.tasks.add(task);
            if (traversal.graph.isGroupNode(node)) {
                // The group task is queued before it runs, so any work it adds sits after it in
                // the list.
                GroupTraversal groupTask = new GroupTraversal(traversal, node);
                int groupIndex = traversal.tasks.size();
                traversal.tasks.add(groupTask);
                // With 2 tasks queued, the node task lands at index 2 and the group task at index
                // 3. If the group finishes, index 3 is removed, then the node task runs and index
                // 2 goes, leaving 2 tasks.
                if (groupTask.proceed()) {
                    traversal.tasks.remove(groupIndex);
                    pushedGroup = false;
                } else {
                    // The group is unfinished, so both tasks stay queued with the node task below
                    // it. The loop ends before the node is processed.
                    pushedGroup = true;
                }
            }

            if (!pushedGroup && task.proceed()) {
                traversal.tasks.remove(index);
            }
        }

        return !iterator.hasNext() && !pushedGroup;
    }
}
