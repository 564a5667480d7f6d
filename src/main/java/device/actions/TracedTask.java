/*
 * Runs a block on whatever thread executes it and reports the outcome in two places:
 * Operation.SUCCESS or a FAILURE state is posted to the LiveData, and the same outcome completes
 * the SettableFuture. When tracing is enabled, the whole run is wrapped in a trace section named
 * after the task.
 */
package device.actions;

import android.os.Trace;

import androidx.lifecycle.MutableLiveData;

import androidx.work.Operation;

import kotlin.jvm.functions.Function0;

import androidx.work.impl.utils.futures.SettableFuture;

public final class TracedTask implements Runnable {

   /** Starts the operation that will complete the given future (the operation's resolver). */
   public interface Resolver {
      Object attachCompleter(SettableFuture completer);
   }

   public final SettableFuture listener;
   public final String name;
   public final Object owner;
   public final Function0 result;
   public final MutableLiveData task;

   public TracedTask(Object owner, String name, Function0 result, MutableLiveData task, SettableFuture listener) {
      this.owner = owner;
      this.name = name;
      this.result = result;
      this.task = task;
      this.listener = listener;
   }

   @Override
   public final void run() {
      String label = this.name;
      Function0 block = this.result;
      MutableLiveData liveData = this.task;
      SettableFuture completer = this.listener;
      // Read once, so endSection runs only when beginSection did, even if tracing is switched on
      // partway through the run.
      boolean tracing = androidx.tracing.Trace.isEnabled();

      try {
         if (tracing) {
            // Section names are capped at 127 characters, the most beginSection accepts; a
            // 200-character name keeps only its first 127.
            Trace.beginSection(label.length() <= 127 ? label : label.substring(0, 127));
         }

         // An exception from liveData.postValue or completer.set also lands in this catch, after
         // SUCCESS may already have been posted.
         try {
            block.invoke();
            Operation.State state = Operation.SUCCESS;
            // postValue delivers the state to the main thread later, while completer.set completes
            // the future at once.
            liveData.postValue(state);
            completer.set(state);
         } catch (Throwable error) {
            // A block that throws never posts SUCCESS; the same error goes to both the LiveData
            // and the future.
            liveData.postValue(new Operation.State.FAILURE(error));
            completer.setException(error);
         }
      } finally {
         // Runs even when an exception escapes the inner catch, so the trace section is always
         // closed.
         if (tracing) {
            Trace.endSection();
         }

      }
   }
}
