// Stands in for Compose's SemanticsPropertyKey: a named key of a semantics configuration.
package app.ui;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
