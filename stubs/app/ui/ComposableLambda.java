// Stands in for Compose's composable lambda: runs its block, a Function2 (composer, flags) or a
// Function3 (scope, composer, flags), in a group of its own key.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambda implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Compose records a restart scope and returns the block's result; here no scope, and always
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        ((Composer) composer).startGroup(key);
        ((Function2) block).invoke(composer, flags);
        ((Composer) composer).end(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        ((Composer) composer).startGroup(key);
        ((Function3) block).invoke(scope, composer, flags);
        ((Composer) composer).end(false);
        return Unit.INSTANCE;
    }
}
