/*
 * Runs an animation toward targetPosition along the driver's axis and writes the resulting float
 * into the value held by valueHolder. invoke builds a fresh instance carrying the AnimationParams
 * in pendingArg and runs it at once. On the first run it builds the callback, computes the
 * starting span, saves its working state into fields and runs AnimationBlock on the controller's
 * dispatch context. If that call suspends, the same instance is re-entered with the block's result
 * and restores its state from those fields instead of recomputing it.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateFloatSuspend(
    val initialState: AnimationDriver,
    val valueHolder: LongHolder,
    val targetPosition: Long,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These four fields and pendingArg are written just before withContext so that a resumed call
     * can rebuild its locals without re-reading the constructor values.
     */
    var currentState: AnimationDriver? = null
    var valueState: LongHolder? = null
    var savedValueBits: Long = 0L
    var started: Boolean = false
    var pendingArg: Any? = null

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        (create(arg1 as AnimationParams, arg2 as Continuation<*>) as AnimateFloatSuspend).invokeSuspend(Unit)

    override fun create(animationParams: Any?, completion: Continuation<*>): Continuation<*> {
        val c = AnimateFloatSuspend(
            initialState,
            valueHolder,
            targetPosition,
            completion as Continuation<Unit>
        )
        c.pendingArg = animationParams
        return c
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val savedBits: Long
        val currentHolder: LongHolder
        val currentAnim: AnimationDriver
        val resumedAnim: AnimationDriver

        // started is only set once the state fields are filled, so it marks a resumption; a fresh
        // instance always takes the else branch.
        if (started) {
            // Resumed after the animation block suspended
            savedBits = savedValueBits
            currentHolder = valueState!!
            currentAnim = currentState!!
            resumedAnim = pendingArg as AnimationDriver
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            val params = pendingArg as AnimationParams
            currentAnim = initialState
            val callback = AnimationCallback(currentAnim, params)
            val controller = currentAnim.controller
            currentHolder = valueHolder
            // The holder's value before the animation is kept so that IntSpan.copy at the end
            // starts from it rather than from any value written while the animation ran.
            savedBits = currentHolder.value
            val axis = currentAnim.axis
            // targetPosition is wrapped with IntSpan.x or IntSpan.y depending on the axis, then
            // passed through applyDirection to produce the span that AnimationBlock receives.
            val available = currentAnim.applyDirection(
                if (axis == Axis.Horizontal) {
                    IntSpan.x(targetPosition)
                } else {
                    IntSpan.y(targetPosition)
                }
            )
            // pendingArg now holds the driver, not the params, which is what the resumed branch
            // casts it back to.
            pendingArg = currentAnim
            currentState = currentAnim
            valueState = currentHolder
            savedValueBits = savedBits
            started = true

            outcome = Coroutines.withContext(
                controller.dispatchContext,
                AnimationBlock(available, controller, callback, null),
                this
            )
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            resumedAnim = currentAnim
        }

        // The block's numeric result is passed through applyDirection again before it is stored.
        val lastValue = resumedAnim.applyDirection((outcome as Number).toFloat())
        // For a horizontal axis lastValue goes in the first float argument of IntSpan.copy; for a
        // vertical axis it goes in the second, and the trailing int argument also differs (2
        // versus 1).
        currentHolder.value = if (currentAnim.axis == Axis.Horizontal) {
            IntSpan.copy(savedBits, lastValue, 0f, 2)
        } else {
            IntSpan.copy(savedBits, 0f, lastValue, 1)
        }

        return Unit
    }
}
