// Stands in for Compose UI's Placeable: e the width, f the height.
package app.ui;

public class u01 {
    public final int e;
    public final int f;
    public int x;
    public int y;

    public u01(int e, int f) {
        this.e = e;
        this.f = f;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
