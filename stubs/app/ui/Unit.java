// Stands in for kotlin.Unit for the Java files: the one value a call without a result returns.
package app.ui;

public class Unit {
    public static final Unit INSTANCE;

    static {
        // sr1.a is set here, not in sr1, so the one instance exists whichever class loads first.
        sr1 unit = new sr1();
        sr1.a = unit;
        INSTANCE = unit;
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
