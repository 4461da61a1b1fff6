/*
 * Shared constants: a defaults instance, an empty scope object and the text autofill data type.
 */
package app.ui;

public interface SharedDefaults {
   DefaultValues shared = DefaultValues.INSTANCE;
   SharedDefaults TEXT_FIELD_SCOPE = new SharedDefaults() {};
   DataType TEXT_DATA_TYPE = new DataType(android.view.View.AUTOFILL_TYPE_TEXT);
}
