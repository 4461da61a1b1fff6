// Stands in for a vector path node; see PathNode.
package app.ui;

public final class LineToNode extends PathNode {
    public LineToNode(float x, float y) {
        super('L', x, y);
    }
}
