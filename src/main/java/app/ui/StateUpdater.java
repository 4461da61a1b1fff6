/*
 * Callback that writes a picked value into selectedItemState and records in isModifiedState
 * whether it differs from the value in baselineState. Variants 0 and 2 handle PickerOption values,
 * while variant 1 and every other byte handle String values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each call stores the new value and sets the modified flag to whether it differs from the value
 * in baselineState.
 */
public final class StateUpdater implements Function1 {
    public final byte variant;
    public final MutableState isModifiedState;
    public final MutableState baselineState;
    public final MutableState selectedItemState;

    public StateUpdater(MutableState selectedItemState, MutableState baselineState, MutableState isModifiedState, byte variant) {
        this.variant = variant;
        this.selectedItemState = selectedItemState;
        this.baselineState = baselineState;
        this.isModifiedState = isModifiedState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result;
        switch (this.variant) {
            case 0:
                PickerOption option = (PickerOption) value;
                this.selectedItemState.setValue(option);
                // Options are compared by reference with !=, so an option with equal content that
                // is a different object counts as modified.
                this.isModifiedState.setValue(Boolean.valueOf(option != ((PickerOption) this.baselineState.getValue())));
                result = Unit.INSTANCE;
                break;
            case 1:
                String text = (String) value;
                this.selectedItemState.setValue(text);
                // equals is called on the new text, so a null text throws NullPointerException
                // after selectedItemState has already been set. A null baseline makes the flag
                // true.
                this.isModifiedState.setValue(Boolean.valueOf(!text.equals((String) this.baselineState.getValue())));
                result = Unit.INSTANCE;
                break;
            case 2:
                PickerOption otherOption = (PickerOption) value;
                this.selectedItemState.setValue(otherOption);
                this.isModifiedState.setValue(Boolean.valueOf(otherOption != ((PickerOption) this.baselineState.getValue())));
                result = Unit.INSTANCE;
                break;
            // Covers variant 3 and any other byte, using the same String logic as variant 1.
            default:
                String otherText = (String) value;
                this.selectedItemState.setValue(otherText);
                this.isModifiedState.setValue(Boolean.valueOf(!otherText.equals((String) this.baselineState.getValue())));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
