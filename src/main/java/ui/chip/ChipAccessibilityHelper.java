/*
 * Answers accessibility queries and actions for a chip host that exposes virtual views, using the
 * ChipHost's focus ids and its view. Both focus ids use Integer.MIN_VALUE to mean that nothing is
 * focused. Actions follow the AccessibilityNodeInfo action constants. Keyboard focus requests and
 * clears go to host methods. Accessibility focus changes update accessibilityFocusedId, invalidate
 * the view and send events. Clicks go to the chip (virtual id 0) or to its close icon (id 1).
 */
package ui.chip;

import ui.widget.ChipHostView;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class ChipAccessibilityHelper extends S3.c_2 {

    public final ChipHost host;

    public ChipAccessibilityHelper(ChipHost chipHost) {
        super(12);
        this.host = chipHost;
    }

    @Override
    public final T.g_2 p(int id) {
        // AccessibilityNodeInfo.obtain copies the node taken from getVirtualView(id), so the
        // returned wrapper does not share that instance.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.getVirtualView(id).a);
        return new T.g_2(info);
    }

    // focus type 2 asks for the accessibility focus, any other for the keyboard focus
    @Override
    public final T.g_2 r(int focusType) {
        ChipHost chipHost = this.host;
        int focusedId = focusType == 2
                ? chipHost.accessibilityFocusedId
                : chipHost.keyboardFocusedId;
        // Integer.MIN_VALUE means no virtual view holds this kind of focus, so null is returned.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return p(focusedId);
    }

    @Override
    public final boolean w(int virtualViewId, int action, Bundle arguments) {
        boolean handled = true;
        ChipHost chipHost = this.host;
        View view = chipHost.view;
        // -1 stands for the host view itself, so its actions go to the real view instead of a
        // virtual one.
        if (virtualViewId == -1) {
            WeakHashMap weakHashMap = S.L_2.a;
            return view.performAccessibilityAction(action, arguments);
        }
        // Action constants: 1 focus, 2 clear focus, 64 accessibility focus, 128 clear
        // accessibility focus, 16 click. Any other action on a virtual view returns false.
        if (action != 1) {
            if (action == 2) {
                return chipHost.clearKeyboardFocusForVirtualView(virtualViewId);
            }
            if (action != 64) {
                if (action != 128) {
                    ChipHostView chipHostView = (ChipHostView) chipHost;
                    if (action != 16) {
                        return false;
                    }
                    // 0 is the chip itself, 1 its close icon
                    Chip chip = chipHostView.chip;
                    if (virtualViewId == 0) {
                        return chip.performClick();
                    }
                    if (virtualViewId != 1) {
                        return false;
                    }
                    // The close-icon path plays the click sound (0) and calls the listener
                    // directly. It returns false when no listener is set.
                    chip.playSoundEffect(0);
                    View.OnClickListener onClickListener = chip.w;
                    if (onClickListener != null) {
                        onClickListener.onClick(chip);
                    } else {
                        handled = false;
                    }
                    if (chip.H_3) {
                        chip.G.q(1, 1);
                    }
                    return handled;
                }
                // Clearing succeeds only for the virtual view that currently holds accessibility
                // focus.
                if (chipHost.accessibilityFocusedId != virtualViewId) {
                    return false;
                }
                chipHost.accessibilityFocusedId = Integer.MIN_VALUE;
                view.invalidate();
                // 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                chipHost.sendEventForVirtualView(virtualViewId, 65536);
                return true;
            }
            AccessibilityManager accessibilityManager = chipHost.accessibilityManager;
            // Accessibility focus is given only while accessibility and touch exploration are both
            // enabled.
            if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                return false;
            }
            int previousFocusedId = chipHost.accessibilityFocusedId;
            if (previousFocusedId == virtualViewId) {
                return false;
            }
            // Example: moving focus from 0 to 1 first clears 0 and sends 65536 for it, then sets 1
            // and sends 32768, which is TYPE_VIEW_ACCESSIBILITY_FOCUSED.
            if (previousFocusedId != Integer.MIN_VALUE) {
                chipHost.accessibilityFocusedId = Integer.MIN_VALUE;
                chipHost.view.invalidate();
                chipHost.sendEventForVirtualView(previousFocusedId, 65536);
            }
            chipHost.accessibilityFocusedId = virtualViewId;
            view.invalidate();
            chipHost.sendEventForVirtualView(virtualViewId, 32768);
            return true;
        }
        // Action 1 asks the host for keyboard focus, and the host's answer is returned unchanged.
        return chipHost.requestKeyboardFocusForVirtualView(virtualViewId);
    }
}
