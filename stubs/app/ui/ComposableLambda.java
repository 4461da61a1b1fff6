// Stands in for Compose's composable lambda: runs its block, an Invoker (composer, flags) or a
// Callback3 (scope, composer, flags), in a group of its own key.
package app.ui;

import kotlin.Unit;

public class ComposableLambda implements Invoker, Callback3 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Composer) composer).startGroup(key);
        ((Invoker) block).invoke(composer, flags);
        ((Composer) composer).end(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        ((Composer) composer).startGroup(key);
        ((Callback3) block).invoke(scope, composer, flags);
        ((Composer) composer).end(false);
        return Unit.INSTANCE;
    }
}
