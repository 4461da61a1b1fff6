// Stands in for a text toolbar item of the platform's: its key, title and icon attribute (0, none).
package app.ui;

public enum MenuAction {
    Autofill("autofill", android.R.string.autofill, 0);

    public final Object key;
    public final int titleRes;
    public final int iconAttr;

    MenuAction(Object key, int titleRes, int iconAttr) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconAttr = iconAttr;
    }
}
