// Stands in for Compose's ImageVector.Builder: a name and its paths; the rest is not drawn.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class VectorBuilder {
    public final String name;
    public final ArrayList<kotlin.Pair<List<PathNode>, SolidColor>> paths = new ArrayList<>();

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorBuilder builder, List<PathNode> nodes, SolidColor fill) {
        builder.paths.add(new kotlin.Pair<>(nodes, fill));
    }

    public ImageVector build() {
        return new ImageVector(this);
    }
}
