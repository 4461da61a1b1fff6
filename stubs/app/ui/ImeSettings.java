// Stands in for Compose's ImeOptions under another name; see InputOptions.
package app.ui;

public final class ImeSettings extends InputOptions {
    public ImeSettings(int keyboardType, int imeAction) {
        super(keyboardType, imeAction);
    }
}
