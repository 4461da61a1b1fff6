// Stands in for Compose's FocusRequesterModifierNode: once attached, its FocusRequester searches
// the nodes after it for a focus target.
package app.ui;

public final class FocusRequesterNode extends ModifierNode implements FocusRequesterModifier {
    public final FocusRequester requester;

    public FocusRequesterNode(FocusRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onAttach() {
        // The node is never taken out of the requester's children here, since no onDetach is
        // overridden, while Compose removes it on detach.
        requester.children.add(this);
    }
}
