package app.ui;

// What the pickers hand to StateUpdater kinds 0 and 2 (compared by reference): a WeightChoice from
// the weight pickers, a Color from the colour swatches.
public interface PickerOption {}
