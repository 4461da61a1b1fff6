// Stands in for Compose's ImageVector: a named icon of filled paths; VectorIcon is another name for it.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ImageVector implements VectorIcon {
    public final String name;
    public final List<kotlin.Pair<List<PathNode>, SolidColor>> paths;

    ImageVector(VectorBuilder builder) {
        this.name = builder.name;
        this.paths = new ArrayList<>(builder.paths);
    }

    @Override
    public String toString() {
        return name;
    }
}
