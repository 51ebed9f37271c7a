/*
 * Tracks pending modifier-local invalidation for a node owner and finds nodes that read a given
 * local key. scheduleInvalidation sets a flag and registers a deferred action with the owner's
 * view, to run when applying changes ends. The static search walks the nodes below an attached
 * root depth first. It collects consumer nodes whose read values contain the key, and it stops
 * descending a branch at any local node that provides the key itself.
 */
package unnamed;


import java.util.HashSet;

public final class ModifierLocalTracker {
    /**
     * While true, further scheduleInvalidation calls register nothing, so at most one listener is
     * pending.
     */
    public boolean invalidated;
    public final NodeVector dirtyDrawObservers;
    public final NodeVector dirtyLayoutObservers;
    public final NodeVector dirtyFocusObservers;
    public final NodeVector dirtySemanticsObservers;
    public final NodeOwner owner;

    public ModifierLocalTracker(NodeOwner owner) {
        NullSafety.checkParameterNotNull(owner, "owner");
        this.owner = owner;
        // Four growable vectors, each with an initial capacity of 16.
        this.dirtyDrawObservers = new NodeVector(new CompatNode[16]);
        this.dirtyLayoutObservers = new NodeVector(new ModifierLocalKey[16]);
        this.dirtyFocusObservers = new NodeVector(new LayoutTreeNode[16]);
        this.dirtySemanticsObservers = new NodeVector(new ModifierLocalKey[16]);
    }

    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            this.invalidated = true;
            DeferredAction invalidateApplyBlock = new DeferredAction(this, 18);
            NodeOwner currentOwner = this.owner;
            // The cast requires the owner to be an AndroidComposeView; any other owner throws
            // ClassCastException here.
            AndroidComposeView view = (AndroidComposeView) currentOwner;
            view.registerOnEndApplyChangesListener(invalidateApplyBlock);
        }
    }

    public static void collectMatchingNodes$appendNodesWithCapability(ModifierNode root, ModifierLocalKey key, HashSet set) {
        ModifierNode head = root.node;
        // The root must be attached; otherwise the search fails with IllegalStateException before
        // touching any node.
        if (!head.isAttached) {
            throw new IllegalStateException("Check failed.".toString());
        }
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        ModifierNode firstChild = head.child;
        if (firstChild == null) {
            UiHelpers.addChildNodes(stack, head);
        } else {
            stack.add(firstChild);
        }
        nodes:
        while (stack.isNotEmpty()) {
            // Popping from the end makes the walk depth first; a branch whose aggregate kinds lack
            // bit 32 has its chain skipped and only its children are pushed.
            ModifierNode branch = (ModifierNode) stack.removeAt(stack.size - 1);
            if ((branch.aggregateChildKinds & 32) != 0) {
                for (ModifierNode current = branch; current != null; current = current.child) {
                    if ((current.kinds & 32) != 0) {
                        boolean keepSearching = true;
                        if (current instanceof LocalNode) {
                            final LocalNode localNode = (LocalNode) current;
                            if (localNode instanceof CompatNode) {
                                final CompatNode compatNode = (CompatNode) localNode;
                                // A consumer is added only when its recorded read values contain
                                // the key. Any local node that provides the key then ends this
                                // branch: the rest of the chain and its children are not searched.
                                if (compatNode.element instanceof LocalConsumer && compatNode.readValues.contains(key)) {
                                    set.add(localNode);
                                }
                            }
                            keepSearching = (localNode.getProvidedValues().contains(key) ^ true);
                        }
                        if (!keepSearching) {
                            continue nodes;
                        }
                    }
                }
            }
            UiHelpers.addChildNodes(stack, branch);
        }
    }
}
