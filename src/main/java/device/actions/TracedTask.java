package device.actions;

import android.os.Trace;

import androidx.lifecycle.I_2;

import common.ResultBase;

import functions.Supplier;

import futures.Continuation;

/**
 * Runs the supplier on an executor thread. It reports success or failure to both the live data and
 * the continuation, inside an optional trace section.
 */
public final class TracedTask implements Runnable {
   public final Continuation listener;
   public final String name;
   public final CreditCardRemoveDialogAction owner;
   public final Supplier result;
   public final I_2 task;

   public TracedTask(CreditCardRemoveDialogAction owner, String name, Supplier result, I_2 task, Continuation listener) {
      this.owner = owner;
      this.name = name;
      this.result = result;
      this.task = task;
      this.listener = listener;
   }

   @Override
   public final void run() {
      String label = this.name;
      Supplier block = this.result;
      I_2 liveData = this.task;
      Continuation completer = this.listener;
      // Read once, so beginSection and endSection stay paired even if tracing is switched on or
      // off while the block runs.
      boolean tracing = ResultBase.isTracingEnabled();

      try {
         if (tracing) {
            Trace.beginSection(ResultBase.traceSectionLabel(label));
         }

         // An exception thrown by liveData.f or completer.complete also lands in this catch, after
         // SUCCESS may already have been posted.
         try {
            block.invoke();
            StatusResult state = CreditCardRemoveDialogAction.SUCCESS;
            liveData.f(state);
            completer.complete(state);
         } catch (Throwable error) {
            liveData.f(new Failure(error));
            completer.fail(error);
         }
      } finally {
         // Runs in finally, so the trace section closes even when the catch block itself throws.
         if (tracing) {
            Trace.endSection();
         }

      }
   }
}
