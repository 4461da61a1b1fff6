// Stands in for materializeModifier; see Modifiers.
package app.ui;

public final class ModifierMaterializer extends Modifiers {
}
