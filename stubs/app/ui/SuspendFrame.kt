// Stands in for kotlin's ContinuationImpl: the frame of a suspend function, which re-enters its
// function on resume and then resumes its caller with the outcome.
package app.ui

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendFrame(completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion = completion as Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    // The dispatching context lives in this stand-in's own TaskContext, found through the callers.
    open fun taskContext(): TaskContext = contextOf(completion)

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    // Outcomes travel as they are: a value, or a ResultFailure for a throw.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed Result reaches invokeSuspend as null, its exception dropped; kotlin's
            // ContinuationImpl hands over the Result.
            invokeSuspend(result.getOrNull())
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }

    companion object {
        @JvmStatic
        fun contextOf(continuation: Continuation<*>?): TaskContext = when (continuation) {
            is SuspendFrame -> continuation.taskContext()
            is CoroutineScope -> continuation.coroutineContext
            else -> EmptyTaskContext.INSTANCE
        }
    }
}
