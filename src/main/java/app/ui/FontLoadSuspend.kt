/*
 * Loads the font chosen in selectedFontName, turns its file into a Typeface and keeps
 * statusMessage in step with the outcome. It first copies the selection into the two font-name
 * fields unless they are overridden. It then loads the font file, creates the typeface on the IO
 * dispatcher and reports the result. If the load failed, it reloads the "Noto Sans Tamil" entry as
 * a fallback. label records which suspension point a resumed call returns from (1 load, 2
 * typeface, 3 fallback load). currentFont, fileResult, typefaceTarget and fallbackTarget carry
 * state across those points, and the afterFontLoaded, afterTypeface and afterFallback helpers are
 * shared by the direct and resumed paths.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import java.io.File
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FontLoadSuspend(
    val appContext: Context,
    val firstOverridden: MutableValue<Boolean>,
    val selectedFontName: MutableValue<String>,
    val firstFontName: MutableValue<String>,
    val secondOverridden: MutableValue<Boolean>,
    val secondFontName: MutableValue<String>,
    val statusMessage: MutableValue<String>,
    val fontFile: MutableValue<File?>,
    val typeface: MutableValue<Typeface?>,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Saved state across suspensions; each one is set just before the matching label change and
     * read back in the branch for that label.
     */
    var currentFont: FontEntry? = null
    var fileResult: Serializable? = null
    var typefaceTarget: MutableValue<Typeface?>? = null
    var fallbackTarget: MutableValue<File?>? = null
    var label: Byte = 0
    var payload: Any? = null

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        (create(arg1 as TaskScope, arg2 as Continuation<*>) as FontLoadSuspend).invokeSuspend(Unit)

    override fun create(payload: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = FontLoadSuspend(
            appContext,
            firstOverridden,
            selectedFontName,
            firstFontName,
            secondOverridden,
            secondFontName,
            statusMessage,
            fontFile,
            typeface,
            completion as Continuation<Unit>
        )
        continuation.payload = payload
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Each name field follows the selection only while its overridden flag is false,
                // so a user-set name survives a font change.
                if (!firstOverridden.value) {
                    firstFontName.value = selectedFontName.value
                }
                if (!secondOverridden.value) {
                    secondFontName.value = selectedFontName.value
                }

                // An unknown selected name falls back to the "Noto Sans Tamil" entry; first throws
                // if that entry is also absent from fontOptions.
                val selected = fontOptions.firstOrNull { it.name == selectedFontName.value }
                    ?: fontOptions.first { it.name == "Noto Sans Tamil" }

                statusMessage.value = "Loading ${selected.name}\u2026"

                // Load errors are kept as a ResultFailure value instead of escaping, so
                // afterTypeface can choose the fallback path.
                val outcome: Serializable? = try {
                    currentFont = selected
                    fileResult = null
                    // label is set before the call so that a resume enters branch 1 with
                    // loadFont's result.
                    label = 1
                    val loaded = loadFont(appContext, selected, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    loaded as ValuePair<*, *>?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                afterFontLoaded(selected, outcome)
            }
            // Resumed after loadFont; the result is checked inside try so that a failed load
            // becomes a ResultFailure, the same as on the direct path.
            1 -> {
                val selected = currentFont!!
                val outcome: Serializable? = try {
                    ResultUtils.throwOnFailure(result)
                    result as ValuePair<*, *>?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                afterFontLoaded(selected, outcome)
            }
            // Resumed after typeface creation; there is no try here, so a failure from that step
            // propagates out of the coroutine.
            2 -> {
                val target = typefaceTarget!!
                val outcome = fileResult
                val selected = currentFont!!
                ResultUtils.throwOnFailure(result)
                afterTypeface(selected, outcome, target, result as Typeface?)
            }
            // Resumed after the fallback loadFont; only the File half of the returned pair is
            // used.
            3 -> {
                val target = fallbackTarget!!
                val fileOutcome: Any? = try {
                    ResultUtils.throwOnFailure(result)
                    (result as ValuePair<*, *>).first as File?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                afterFallback(target, fileOutcome)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    // Stores the loaded font file and creates its typeface off the caller's thread
    private fun afterFontLoaded(font: FontEntry, outcome: Serializable?): Any? {
        checkOutcome(outcome)
        // A ResultFailure or a null outcome leaves fontFile null, which skips typeface creation
        // below.
        val pair = (if (outcome is ResultFailure) null else outcome) as ValuePair<*, *>?
        fontFile.value = if (pair != null) pair.first as File? else null
        val file = fontFile.value
        // Without a file there is nothing to decode, so the typeface is cleared and status
        // reporting runs directly.
        if (file == null) {
            return afterTypeface(font, outcome, typeface, null)
        }
        currentFont = font
        fileResult = outcome
        typefaceTarget = typeface
        // State is saved and label set to 2 before withContext, because a suspended call resumes
        // in branch 2 rather than returning here.
        label = 2
        val created = Coroutines.withContext(DispatcherPool.io, FileBlock(file, null, 3.toByte()), this)
        if (created === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return afterTypeface(font, outcome, typeface, created as Typeface?)
    }

    // Reports the load status; on failure switches to the bundled fallback font
    private fun afterTypeface(
        font: FontEntry,
        outcome: Serializable?,
        target: MutableValue<Typeface?>,
        created: Typeface?
    ): Any? {
        // The typeface target is written before any status decision, so a failed load first clears
        // it to null.
        target.value = created
        // A null outcome does not count as a failure. Example: ValuePair(file, false) with a blank
        // sourceUrl shows "Bundled · available offline"; the same pair with a non-blank sourceUrl
        // shows "Available offline · cached on this device".
        val failed = outcome is ResultFailure
        if (!failed) {
            val pair = outcome as ValuePair<*, *>?
            if (pair != null && pair.second as Boolean && !font.sourceUrl.isBlank()) {
                statusMessage.value = "Downloaded \u00b7 saved for offline use"
                reportFontStatus(appContext, true, font.name, "Downloaded and cached on this device.")
                return Unit
            }
        }
        if (!failed) {
            if (font.sourceUrl.isBlank()) {
                statusMessage.value = "Bundled \u00b7 available offline"
                return Unit
            }
            statusMessage.value = "Available offline \u00b7 cached on this device"
            return Unit
        }

        statusMessage.value = "Download failed \u00b7 bundled Noto Sans Tamil fallback is active"
        val fontName = font.name
        val error = ResultSupport.exceptionOf(outcome)
        // Failures without a message fall back to a generic connection hint.
        val message = error?.message ?: "Check your connection and try again."
        reportFontStatus(appContext, false, fontName, message)

        val fallback = fontOptions.first { it.name == "Noto Sans Tamil" }
        // Fields are cleared and label set to 3 before the fallback load, so a resume lands in
        // branch 3 with fallbackTarget pointing at fontFile.
        val loaded: Any? = try {
            currentFont = null
            fileResult = null
            typefaceTarget = null
            fallbackTarget = fontFile
            label = 3
            loadFont(appContext, fallback, this)
        } catch (e: Throwable) {
            // A synchronous throw from loadFont is handed to afterFallback as a failure instead of
            // propagating.
            return afterFallback(fontFile, ResultFailure(e))
        }
        if (loaded === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val fileOutcome: Any? = try {
            (loaded as ValuePair<*, *>).first as File?
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        return afterFallback(fontFile, fileOutcome)
    }

    /**
     * Stores the fallback file into target (fontFile in each call here) and, unlike
     * afterFontLoaded, creates the typeface on the current thread.
     */
    private fun afterFallback(target: MutableValue<File?>, fileOutcome: Any?): Any? {
        checkOutcome(fileOutcome)
        target.value = (if (fileOutcome is ResultFailure) null else fileOutcome) as File?
        val file = fontFile.value
        var created: Typeface? = null
        if (file != null) {
            val attempt: Any = try {
                // A file that cannot be decoded leaves typeface null instead of throwing.
                Typeface.createFromFile(file)
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            if (attempt !is ResultFailure) {
                created = attempt as Typeface
            }
        }
        typeface.value = created
        return Unit
    }
}
