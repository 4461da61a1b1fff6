// Stands in for Compose's Density: pixels per local unit.
package app.ui;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    // Pixels (floats packed) to local units.
    public long toLocal(long offset) {
        return Offset.pack(Offset.x(offset) / density, Offset.y(offset) / density);
    }
}
