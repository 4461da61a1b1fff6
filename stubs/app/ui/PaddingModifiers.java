// Stands in for the padding modifiers; see Paddings.
package app.ui;

public final class PaddingModifiers extends Paddings {
}
