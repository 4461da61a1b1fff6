// Stands in for the material icons, built once: refresh by TemplateItem, the rest as outlines.
package app.ui;

import java.util.HashMap;

public final class IconCache {
    public static ImageVector refreshIcon;
    private static final HashMap<String, ImageVector> built = new HashMap<>();

    // The closed outline through the points x0, y0, x1, y1, ...
    public static synchronized ImageVector outline(String name, float... points) {
        return built.computeIfAbsent(name, key -> {
            VectorBuilder builder = new VectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 16);
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
            path.close();
            VectorBuilder.addPath(builder, path.nodes, new SolidColor(ColorValue.DEFAULT));
            return builder.build();
        });
    }
}
