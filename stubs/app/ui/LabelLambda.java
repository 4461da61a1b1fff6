// Stands in for a context menu item's label: kind 3 a menu item's, 21 a text classification's, 22
// a remote action's title.
package app.ui;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function0;

public final class LabelLambda implements Function0 {
    public final Object first;
    public final byte kind;

    public LabelLambda(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return ((MenuItem) first).label;
        }
        return (kind == 21 ? ((TextClassification) first).getLabel() : ((RemoteAction) first).getTitle()).toString();
    }
}
