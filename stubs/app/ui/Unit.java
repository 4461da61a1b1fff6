// Stands in for kotlin.Unit for the Java files: the one value a call without a result returns.
package app.ui;

public class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
