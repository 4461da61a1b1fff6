/*
 * Pairs each label with a numeric weight and derives bold from that weight.
 */
package app.ui;

/**
 * The font weights the weight pickers offer; the credits are drawn bold or not.
 */
public enum WeightChoice implements PickerOption {
    REGULAR("Regular", 400),
    BOLD("Bold", 700);

    public final String label;
    public final int weight;
    public final boolean bold;

    WeightChoice(String label, int weight) {
        this.label = label;
        this.weight = weight;
        // A weight of 700 or more counts as bold: REGULAR (400) gives false and BOLD (700) gives
        // true.
        this.bold = weight >= 700;
    }
}
