// Stands in for Compose UI's Placeable under its readable name; see u01.
package app.ui;

public final class Placeable extends u01 {
    public Placeable(int width, int height) {
        super(width, height);
    }
}
