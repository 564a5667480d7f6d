package app.ui.binding;

import android.widget.TextView;

import J0.a_2;

/**
 * Single-view holder; messageText is stored as given, with no null check.
 */
public final class MessageItemBinding implements a_2 {
   public final TextView messageText;

   public MessageItemBinding(TextView messageText) {
      this.messageText = messageText;
   }
}
