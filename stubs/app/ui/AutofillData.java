// Stands in for Compose's ContentDataValue: the autofill value of a field.
package app.ui;

import android.view.autofill.AutofillValue;

public final class AutofillData {
    public final AutofillValue value;

    public AutofillData(AutofillValue value) {
        this.value = value;
    }
}
