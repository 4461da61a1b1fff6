// Stands in for a text context menu item of a text classification: its own (index -1) or one of its
// remote actions.
package app.ui;

import android.view.textclassifier.TextClassification;

public final class ClassificationItem implements MenuComponent {
    public final TextClassification classification;
    public final int index;

    public ClassificationItem(TextClassification classification, int index) {
        this.classification = classification;
        this.index = index;
    }
}
