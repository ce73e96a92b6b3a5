/*
 * Starts or resumes a coroutine by giving its intercepted continuation a Unit success result. Any
 * throwable from that step is reported to a completion continuation as a failure result and then
 * rethrown to the caller.
 */
package app.coroutines;

import app.result.Result;
import app.result.ResultKt;

import app.intrinsics.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.dispatch.WrappedException;

import app.continuation.ContinuationHelper;

public abstract class CoroutineResumeKt {
   public static final void resumeWithDirect(Continuation continuation, Continuation fromCont) {
      try {
         Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
         Result.ResultCompanion companion = Result.companion;
         ContinuationHelper.resumeWith(intercepted, Result.from(Unit.INSTANCE));
      } catch (Throwable error) {
         // The error goes to fromCont, not to the continuation being resumed, and it still escapes
         // this method.
         resumeWithException(fromCont, error);
      }

   }

   /**
    * Resumes the completion with the (unwrapped) failure, then rethrows that failure.
    */
   private static final void resumeWithException(Continuation completion, Throwable exception) {
      Throwable failure = exception;

      try {
         // Only one level of WrappedException is unwrapped, so the completion sees its cause.
         if (exception instanceof WrappedException) {
            failure = exception.getCause();
         }

         Result.ResultCompanion companion = Result.companion;
         completion.resumeWith(Result.from(ResultKt.createFailure(failure)));
         // Throwing here lands in the catch below, which rethrows the same throwable; if
         // resumeWith itself throws, that exception escapes instead.
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation fromCompletion) {
      try {
         Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, fromCompletion));
         Result.ResultCompanion companion = Result.companion;
         ContinuationHelper.resumeWith(intercepted, Result.from(Unit.INSTANCE));
      } catch (Throwable error) {
         resumeWithException(fromCompletion, error);
      }

   }

   /**
    * Rethrows any throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException and the cast is erased, so checked throwables pass
      // through unchanged; the return type only lets callers write throw.
      throw (T) thrown;
   }
}
