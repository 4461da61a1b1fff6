/*
 * Moves focus to the first focus target reachable from a requester's attached modifiers.
 * requestFocus refuses the Default and Cancel sentinels, warns and returns when there are no
 * modifiers, and otherwise walks each modifier's node tree depth-first with an explicit stack. The
 * walk descends into delegating nodes and asks each focus target, in turn, to take focus.
 */
package app.ui;

public final class FocusRequester implements MeasureInfo {
    /**
     * The three sentinels are compared by identity. Default and Cancel are refused by
     * requestFocus, while Redirect goes through the normal path.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Redirect = new FocusRequester();
    /**
     * Holds the requester modifiers in the order they were added; requestFocus visits them in that
     * order.
     */
    public final ObjectVector children = new ObjectVector(new FocusRequesterModifier[16]);

    public static void requestFocus(FocusRequester requester) {
        if (requester != Default) {
            if (requester != FocusRequester.Cancel) {
                ObjectVector children = requester.children;
                int size = children.size;
                // A requester with no modifiers only prints a warning to standard output and
                // returns without focusing anything.
                if (size == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] content = children.content;
                for (int i = 0; i < size; i++) {
                    FocusRequesterModifier modifier = (FocusRequesterModifier) content[i];
                    if (!((ModifierNode) modifier).node.attached) {
                        Diagnostics.fail("visitChildren called on an unattached node");
                    }
                    // Walk the child nodes until a focus target accepts the request.
                    ObjectVector stack = new ObjectVector(new ModifierNode[16]);
                    ModifierNode root = ((ModifierNode) modifier).node;
                    ModifierNode child = root.child;
                    // The walk starts at the root's child when there is one; otherwise the root's
                    // children are pushed onto the stack.
                    if (child == null) {
                        Utils.addChildren(stack, root);
                    } else {
                        stack.add(child);
                    }
                    // Breaking out of search ends the walk for the current modifier only; the
                    // outer loop still goes on to the remaining modifiers.
                    search: while (true) {
                        int stackSize = stack.size;
                        if (stackSize == 0) {
                            break;
                        }
                        stackSize--;
                        ModifierNode node = (ModifierNode) stack.removeAt(stackSize);
                        // Subtrees whose childKinds lack the 0x400 bit are skipped down to their
                        // children. Otherwise the chain is followed to its first node that has the
                        // bit.
                        if ((node.childKinds & 0x400) == 0) {
                            Utils.addChildren(stack, node);
                            continue;
                        }
                        for (; node != null; node = node.child) {
                            if ((node.kinds & 0x400) != 0) {
                                ObjectVector branches = null;
                                while (node != null) {
                                    if (node instanceof FocusTargetNode) {
                                        if (((FocusTargetNode) node).tryRequestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((node.kinds & 0x400) != 0 && node instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) node).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kinds & 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        branches = new ObjectVector(new ModifierNode[16]);
                                                    }
                                                    if (node != null) {
                                                        branches.add(node);
                                                        node = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached after a failed focus attempt, or when no delegate
                                    // applied; the next pending branch is tried instead.
                                    node = Utils.popOrNull(branches);
                                }
                                // Only the first node in the chain with the bit is examined; after
                                // it the walk returns to the stack.
                                break;
                            }
                        }
                    }
                }
                return;
            }
            Rules.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        Rules.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}
