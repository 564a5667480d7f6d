/*
 * Wraps a failure's Throwable and prints it as FAILURE with the cause's message.
 */
package device.actions;

public final class Failure {
   public final Throwable cause;

   public Failure(Throwable cause) {
      super();
      this.cause = cause;
   }

   @Override
   public String toString() {
      // A cause with no message prints as FAILURE (null).
      return "FAILURE (" + this.cause.getMessage() + ")";
   }
}
