// Stands in for vector PathBuilder; see PathBuilder.
package app.ui;

public class PathRecorder extends PathBuilder {
    public PathRecorder(byte kind) {
        super(kind);
    }
}
