/*
 * Computes the smallest and largest offsets reachable from an anchor node by walking its
 * dependency graph recursively. Each dependent anchor in another run is visited with its margin
 * added to the offset. At a run's end anchor for the minimum, or its start anchor for the maximum,
 * the walk crosses the run by subtracting or adding its wrap size and continues from the opposite
 * anchor. Anchors whose run is a HelperRun return the offset unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineBounds {
    public LayoutRun node = null;
    public final ArrayList pending = new ArrayList();

    public TimelineBounds(LayoutRun node) {
        this.node = node;
    }

    public static long minOffset(AnchorNode timeline, long offset) {
        LayoutRun node = timeline.run;
        long min = offset;
        if (node instanceof HelperRun) {
            return min;
        }
        ArrayList dependencies = timeline.dependencies;
        int count = dependencies.size();
        for (int i = 0; i < count; i++) {
            NodeDependency dependency = (NodeDependency) dependencies.get(i);
            // Dependencies belonging to the same run are skipped, so the loop only follows links
            // into other runs.
            if ((dependency instanceof AnchorNode) && ((AnchorNode) dependency).run != node) {
                AnchorNode dependencyTimeline = (AnchorNode) dependency;
                min = Math.min(min, minOffset(dependencyTimeline, dependencyTimeline.margin + offset));
            }
        }
        // Example: offset 100, wrap size 30 and start margin 10 give boundOffset 70 and
        // originOffset 60. The result is the least of these, the walk from the start anchor and
        // the dependency walks.
        if (timeline == node.endNode) {
            long boundOffset = offset - node.wrapSize();
            AnchorNode previous = node.startNode;
            long originOffset = boundOffset - previous.margin;
            min = Math.min(Math.min(min, minOffset(previous, boundOffset)), originOffset);
        }
        return min;
    }

    public static long maxOffset(AnchorNode timeline, long offset) {
        LayoutRun node = timeline.run;
        long max = offset;
        if (node instanceof HelperRun) {
            return max;
        }
        ArrayList dependencies = timeline.dependencies;
        int count = dependencies.size();
        for (int i = 0; i < count; i++) {
            NodeDependency dependency = (NodeDependency) dependencies.get(i);
            if ((dependency instanceof AnchorNode) && ((AnchorNode) dependency).run != node) {
                AnchorNode dependencyTimeline = (AnchorNode) dependency;
                max = Math.max(max, maxOffset(dependencyTimeline, dependencyTimeline.margin + offset));
            }
        }
        // Mirror of the end-anchor case: offset 100, wrap size 30 and end margin 10 give
        // boundOffset 130 and the extra candidate 120.
        if (timeline == node.startNode) {
            long boundOffset = offset + node.wrapSize();
            AnchorNode next = node.endNode;
            max = Math.max(Math.max(max, maxOffset(next, boundOffset)), boundOffset - next.margin);
        }
        return max;
    }
}
