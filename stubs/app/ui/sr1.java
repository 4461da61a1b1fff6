// Stands in for kotlin.Unit under its short name; see Unit.
package app.ui;

public final class sr1 extends Unit {
    public static sr1 a;
}
