// Stands in for Compose's composable lambda under another name (see ComposableLambda), made from
// style defaults: its block is their default style.
package app.ui;

public final class StyleConfig extends ComposableLambda {
    public StyleConfig(int key, boolean tracked, StyleDefaults defaults) {
        super(key, tracked, StyleDefaults.DEFAULT_STYLE);
    }
}
