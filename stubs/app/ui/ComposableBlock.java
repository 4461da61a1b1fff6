// Stands in for Compose's composable lambda under another name; see ComposableLambda.
package app.ui;

public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
