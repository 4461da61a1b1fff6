// Stands in for Compose's vector path nodes: an SVG command letter and its arguments.
package app.ui;

public class PathNode {
    public final char command;
    public final float[] arguments;

    public PathNode(char command, float... arguments) {
        this.command = command;
        this.arguments = arguments;
    }
}
