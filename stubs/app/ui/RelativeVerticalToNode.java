// Stands in for a vector path node; see PathNode.
package app.ui;

public final class RelativeVerticalToNode extends PathNode {
    public RelativeVerticalToNode(float dy) {
        super('v', dy);
    }
}
