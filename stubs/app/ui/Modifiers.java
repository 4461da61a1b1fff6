// Stands in for Compose UI's materializeModifier: a chain stays as it is.
package app.ui;

public class Modifiers {
    public static Modifier materialize(Composer composer, Object modifier) {
        return (Modifier) modifier;
    }
}
