// Stands in for the graphics layer path that LayerTree files under its ids.
package app.ui;

public final class LayerPath {
    public final int[] ids;

    public LayerPath(int... ids) {
        this.ids = ids;
    }

    public int idAt(int index) {
        return ids[index];
    }
}
