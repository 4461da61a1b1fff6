// Stands in for Compose's record of a classified selection: the text, its range and what it is.
package app.ui;

import android.view.textclassifier.TextClassification;

public final class ClassifiedSelection {
    public final CharSequence text;
    public final long range;
    public final TextClassification classification;

    public ClassifiedSelection(CharSequence text, long range, TextClassification classification) {
        this.text = text;
        this.range = range;
        this.classification = classification;
    }
}
