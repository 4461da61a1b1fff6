// Stands in for a vector path node; see PathNode.
package app.ui;

public final class MoveToNode extends PathNode {
    public MoveToNode(float x, float y) {
        super('M', x, y);
    }
}
