// Stands in for Compose's ContentDataType: the android.view.View AUTOFILL_TYPE_* of a content.
package app.ui;

public final class DataType {
    public final int autofillType;

    public DataType(int autofillType) {
        this.autofillType = autofillType;
    }
}
