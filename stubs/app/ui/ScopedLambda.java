// Stands in for the clicks that act in a scope or on a menu: kind 6 launches the action state
// (second) in the scope (first) and answers true; 9 runs a menu item's (first) click and closes the
// menu (second); 20 starts a text classification's (second) intent from the context (first); 21
// launches the block (second) in the scope (first).
package app.ui;

import android.content.Context;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScopedLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                Coroutines.launch((CoroutineScope) first, null, (scope, completion) -> ((Function0) second).invoke(), 0);
                return true;
            case 9:
                ((MenuItem) first).onClick.invoke();
                ((MenuState) second).close();
                return Unit.INSTANCE;
            case 20:
                ((Context) first).startActivity(((TextClassification) second).getIntent());
                return Unit.INSTANCE;
            default:
                Coroutines.launch((CoroutineScope) first, null, (Function2) second, 0);
                return Unit.INSTANCE;
        }
    }
}
