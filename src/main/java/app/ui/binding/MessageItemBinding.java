package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Single-view holder; messageText is stored as given, with no null check.
 */
public final class MessageItemBinding implements ViewBinding {
   public final TextView messageText;
   /** The same view under the name the header and label rows read. */
   public final TextView label;

   public MessageItemBinding(TextView messageText) {
      this.messageText = messageText;
      this.label = messageText;
   }

   @Override public View getRoot() { return messageText; }
}
