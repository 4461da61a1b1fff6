// Stands in for vector PathBuilder under its short names; see PathBuilder.
package app.ui;

import java.util.ArrayList;

public final class t5 extends PathRecorder {
    public final ArrayList<PathNode> f = nodes;

    public t5(byte kind) {
        super(kind);
    }

    public void r(float x, float y) {
        moveTo(x, y);
    }

    public void p(float x, float y) {
        lineTo(x, y);
    }

    public void q(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void i(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void u(float x2, float y2, float x3, float y3) {
        reflectiveCurveTo(x2, y2, x3, y3);
    }

    public void v(float dx2, float dy2, float dx3, float dy3) {
        reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }

    public void f() {
        close();
    }
}
