/*
 * Runs a suspending lambda with a receiver on the calling thread and sends its outcome either to a
 * completion continuation or to an A_2 coroutine. Lambdas that are BaseContinuationImpl are
 * invoked as plain two-argument functions, while others go through b_2.d. A result identical to
 * b_2.e() is passed on without delivering anything. runStrict and runLenient share runInScope and
 * differ only in which failures they rethrow.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.h_2
import kotlin.jvm.functions.Function2

import aa.b_2
import ta.C_2
import ta.I0_2
import ta.a0_2
import ta.a1_2

import ya.A_2
import ya.L_2

object CoroutineUtils {

    /**
     * Starts [block] with [receiver] in the calling thread and resumes [completion]
     * with its result unless the block suspends.
     */
    fun <R, T> runUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
    ) {
        val actualCompletion = h_2.a(completion)
        val value = try {
            val context = actualCompletion.context
            // The value returned here is handed back to L_2.f in the finally block, so the pairing
            // holds even when the block throws.
            val oldValue = L_2.i(context, null)
            try {
                h_2.b(actualCompletion)
                if (block !is BaseContinuationImpl) {
                    b_2.d(block, receiver, actualCompletion)
                } else {
                    (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
                }
            } finally {
                L_2.f(context, oldValue)
            }
        } catch (e: Throwable) {
            actualCompletion.resumeWith(Result.failure(e.let {
                // An a0_2 is unwrapped, so the completion receives its cause instead of the
                // wrapper.
                if (it is a0_2) {
                    it.cause
                } else {
                    it
                }
            }))
            return
        }
        // Nothing is delivered when the block returned the b_2.e() marker.
        if (value !== b_2.e()) {
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    fun <R, T> runStrict(
        coroutine: A_2<T>,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? =
        runInScope(coroutine, isStrict = true, receiver, block)

    fun <R, T> runLenient(
        coroutine: A_2<T>,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? =
        runInScope(coroutine, isStrict = false, receiver, block)

    private fun <T> completeAndRethrow(coroutine: A_2<T>, exception: a0_2): Nothing {
        coroutine.r0(C_2(exception.cause))
        throw exception.cause
    }

    private fun <R, T> runInScope(
        coroutine: A_2<T>,
        isStrict: Boolean,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? {
        var state = try {
            if (block !is BaseContinuationImpl) {
                b_2.d(block, receiver, coroutine)
            } else {
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
            }
        } catch (cause: Throwable) {
            // An a0_2 completes the coroutine with its cause wrapped in C_2 and rethrows that
            // cause; any other throwable becomes a C_2 state.
            if (cause is a0_2) {
                completeAndRethrow(coroutine, cause)
            }
            C_2(cause)
        }
        if (state === b_2.e()) return state
        val completedState = coroutine.s0(state)
        // When s0 answers I0_2.b, the b_2.e() marker is returned in place of a value.
        if (completedState === I0_2.b) return b_2.e()
        coroutine.X0()
        if (completedState is C_2) {
            // Strict mode always rethrows the completed failure. Lenient mode rethrows it only
            // when isForeignCancellation holds; otherwise it rethrows the block's own C_2 failure
            // if there was one, and else returns the block's original value.
            if (isStrict || isForeignCancellation(coroutine, completedState.a)) {
                throw completedState.a
            } else if (state is C_2) {
                throw state.a
            }
        } else {
            // A completion state that is not a C_2 is passed through I0_2.h before it is returned.
            state = I0_2.h(completedState)
        }
        return state
    }

    // True unless the failure is an a1_2 raised for this very coroutine
    private fun <T> isForeignCancellation(coroutine: A_2<T>, cause: Throwable): Boolean =
        cause !is a1_2 || cause.a !== coroutine
}
