/*
 * Implements one collector class whose emit behaves in four ways, chosen by control, while source,
 * label and flowCollector are reinterpreted for each mode. Mode 0 cancels and joins the job held
 * in a JobSlot, then launches a new job for the latest value. Mode 1 writes a Boolean computed by
 * a stored function into a BooleanValue. Mode 2 drops values while a suspending predicate holds
 * and forwards everything after the first value that fails it. Any other mode, including the 3 set
 * by the first constructor, delegates to FlowOperators.emitInContext.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// The behaviour of emit is selected by [control]
class ReducingFlowCollector : ValueCollector {
    val control: Byte
    val source: Any?
    val label: Any?
    val flowCollector: Any?

    constructor(downstream: ValueCollector, context: CoroutineContextHolder) {
        control = 3
        source = context
        // label holds the fold count of the context's elements, which the default branch passes to
        // emitInContext.
        label = context.fold(0, FlowOperators.elementCounter)
        flowCollector = FlowTransform(downstream, null, 21.toByte())
    }

    /**
     * General constructor; the caller must pass values whose types match the casts made by the
     * chosen control mode.
     */
    constructor(source: Any?, label: Any?, flowCollector: Any?, control: Byte) {
        this.control = control
        this.source = source
        this.label = label
        this.flowCollector = flowCollector
    }

    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        return when (control.toInt()) {
            0 -> {
                // Cancels the running job and launches a new one for the latest value
                val slot = source as JobSlot
                val frame: RelaunchContinuation
                // A label with the Int.MIN_VALUE bit set marks a frame of this collector being
                // resumed; the bit is cleared and the frame reused, otherwise a new frame wraps
                // the caller's continuation.
                if (continuation is RelaunchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = RelaunchContinuation(this, continuation)
                }
                val outcome = frame.result
                var current = value
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        // An existing job is cancelled and then awaited, so the new launch starts
                        // only after the old job has finished.
                        val running = slot.job as JobHandle?
                        if (running != null) {
                            running.cancel(CollectJob())
                            // The value is parked in the frame because emit is re-entered with the
                            // same frame after join, and it is restored at branch 1.
                            frame.savedValue = value
                            frame.label = 1
                            if (running.join(frame) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        current = frame.savedValue
                        ResultUtils.throwOnFailure(outcome)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val scope = label as TaskScope
                // The new job is stored back in the slot so that the next emit can cancel it.
                slot.job = Coroutines.launch(
                    scope,
                    null,
                    ScopedBlock(flowCollector as Function2<Any?, Any?, Any?>, current, scope, null, 1.toByte()),
                    1
                )
                Unit
            }
            // When enabled is false the stored function is not called and the target is simply set
            // to false.
            1 -> {
                val enabled = value as Boolean
                val request = label as ClassifierRequest
                (source as BooleanValue).value = if (enabled) {
                    ((flowCollector as MutableValue<*>).value as Function2<Any?, Any?, Any?>)
                        .invoke(request.input(), request.extraState.value) as Boolean
                } else {
                    false
                }
                Unit
            }
            2 -> {
                // Skips values while the predicate holds, then forwards everything
                val frame: GateContinuation
                if (continuation is GateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = GateContinuation(this, continuation)
                }
                val outcome = frame.result
                var owner = this
                var current = value
                val passed: Any?
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        // The BooleanRef turns true once the predicate has failed; from then on
                        // every value skips the predicate and goes straight downstream.
                        if ((source as Ref.BooleanRef).element) {
                            val downstream = label as ValueCollector
                            frame.label = 1
                            if (downstream.emit(value, frame) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        val predicate = flowCollector as SuspendPredicate
                        // owner and value are saved in the frame before the predicate call, since
                        // a suspended test resumes in branch 2 and needs both.
                        frame.owner = this
                        frame.savedValue = value
                        frame.label = 2
                        passed = predicate.test(value, frame)
                        if (passed === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    2 -> {
                        current = frame.savedValue
                        owner = frame.owner!!
                        ResultUtils.throwOnFailure(outcome)
                        passed = outcome
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A true predicate drops the value.
                if (passed as Boolean) {
                    return Unit
                }
                (owner.source as Ref.BooleanRef).element = true
                val downstream = owner.label as ValueCollector
                // The frame's saved references are cleared before the downstream emit, and label 3
                // makes a resume simply return.
                frame.owner = null
                frame.savedValue = null
                frame.label = 3
                if (downstream.emit(current, frame) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                COROUTINE_SUSPENDED
            }
            else -> {
                // Default mode: emits through emitInContext using the stored context, element
                // count and FlowTransform.
                val outcome = FlowOperators.emitInContext(
                    source as CoroutineContextHolder,
                    value,
                    label,
                    flowCollector as FlowTransform,
                    continuation
                )
                // Any non-suspended result is turned into Unit.
                if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
        }
    }
}
