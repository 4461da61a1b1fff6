// Stands in for Compose's text selection state around the classifier: its locales, the lock and the
// last classification.
package app.ui;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHolder {
    public final LockHandle classificationLock = new LockHandle();
    public final MutableValue<ClassifiedSelection> lastClassification = new SnapshotMutableState<>(null, Intrinsics::areEqual);

    public LocaleList localeList() {
        return LocaleList.getDefault();
    }

    public Object classify(CharSequence text, long range, TextClassifier classifier, Continuation<?> continuation) {
        TextClassification classification = classifier.classifyText(new TextClassification.Request.Builder(
                text, RangeValue.startOf(range), RangeValue.endOf(range)).setDefaultLocales(localeList()).build());
        lastClassification.setValue(new ClassifiedSelection(text, range, classification));
        return Unit.INSTANCE;
    }
}
