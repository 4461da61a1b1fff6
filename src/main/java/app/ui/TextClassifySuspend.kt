/*
 * Asks a TextClassifier to suggest a selection around packedRange in inputText and returns the
 * suggested range as a RangeValue. If the suggestion carries its own classification (SDK 31 or
 * later and non-null), that classification is stored in the holder's lastClassification under
 * classificationLock. Otherwise the holder's classify call is used instead. label tracks the
 * resume point (1 after the lock is acquired, 2 after classify). mutex, classifierHolder,
 * textValue and startOffset keep state across suspension, and payload first holds the classifier
 * and later the TextSelection.
 */
package app.ui

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextClassifySuspend(
    val inputText: CharSequence,
    val packedRange: Long,
    val selectionHolder: SelectionHolder,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var mutex: LockHandle? = null
    var classifierHolder: SelectionHolder? = null
    var textValue: CharSequence? = null
    var startOffset: Long = 0L
    var label: Byte = 0
    var payload: Any? = null

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        (create(arg1 as TextClassifier, arg2 as Continuation<*>) as TextClassifySuspend).invokeSuspend(Unit)

    override fun create(payload: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = TextClassifySuspend(
            inputText,
            packedRange,
            selectionHolder,
            completion as Continuation<Unit>
        )
        continuation.payload = payload
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val range: Long
        val text: CharSequence
        val holder: SelectionHolder
        val lock: LockHandle
        val selection: TextSelection
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val classifier = payload as TextClassifier
                val packed = packedRange
                // The start and end of the requested span are both unpacked from the single
                // packedRange value.
                val start = RangeValue.startOf(packed)
                val end = RangeValue.endOf(packed)
                text = inputText
                val request = TextSelection.Request.Builder(text, start, end)
                holder = selectionHolder
                val localized = request.setDefaultLocales(holder.localeList())
                val sdk = Build.VERSION.SDK_INT
                // The extra request configuration is applied only on SDK 31 or later.
                if (sdk >= 31) {
                    ApiCompat.configureSelectionRequest(localized)
                }
                selection = classifier.suggestSelection(localized.build())
                // From here on, range is the classifier's suggested span, not the requested one.
                range = Ranges.pack(
                    selection.selectionStartIndex,
                    selection.selectionEndIndex
                )
                // Without a bundled classification the holder classifies the range itself
                if (sdk < 31 || selection.textClassification == null) {
                    // startOffset holds the suggested range so that branch 2 can return it after
                    // classify resumes.
                    startOffset = range
                    label = 2
                    if (selectionHolder.classify(inputText, range, classifier, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return RangeValue(range)
                }
                // State is saved and label set to 1 before acquire; payload is reused to hold the
                // selection because the classifier is no longer needed.
                lock = holder.classificationLock
                payload = selection
                mutex = lock
                classifierHolder = holder
                textValue = text
                startOffset = range
                label = 1
                if (lock.acquire(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                range = startOffset
                text = textValue!!
                holder = classifierHolder!!
                lock = mutex!!
                selection = payload as TextSelection
                ResultUtils.throwOnFailure(result)
            }
            // Resumed after the holder's classify; only the saved range is returned.
            2 -> {
                range = startOffset
                ResultUtils.throwOnFailure(result)
                return RangeValue(range)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The finally block releases the lock even if building or storing the ClassifiedSelection
        // throws.
        try {
            val classification = selection.textClassification
            val selectionData = ClassifiedSelection(text, range, classification)
            holder.lastClassification.value = selectionData
        } finally {
            lock.release(null)
        }
        // The suggested range is returned whichever classification path was taken.
        return RangeValue(range)
    }
}
