/*
 * Labels an int state: zero reads IN_PROGRESS and any other value SUCCESS.
 */
package device.actions;

import common.ResultBase;

public final class StatusResult extends ResultBase {
   public final int state;

   public StatusResult(int state) {
      super();
      this.state = state;
   }

   @Override
   public String toString() {
      String label;
      // Any nonzero value counts as done, so both 1 and -1 print SUCCESS.
      if (this.state != 0) {
         label = "SUCCESS";
      } else {
         label = "IN_PROGRESS";
      }

      return label;
   }
}
