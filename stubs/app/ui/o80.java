// Stands in for ImageVector.Builder under its short names; see VectorBuilder.
package app.ui;

import java.util.List;

public final class o80 extends ImageVectorBuilder {
    public o80(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void a(o80 builder, List<PathNode> nodes, lg1 fill) {
        addPath(builder, nodes, fill);
    }

    public p80 b() {
        return build();
    }
}
