/*
 * Routes accessibility node queries and actions for a chip's virtual views to a shared
 * ChipAccessHelper. Node lookups wrap a copy of the helper's stored node info in o_2. Focus
 * lookups read the helper's accessibility or keyboard focus id, where Integer.MIN_VALUE means no
 * holder. Actions on id -1 go to the host view. Focus actions update the helper's shared focus
 * ids, invalidate the view and send events. Clicks on ids 0 and 1 go to the chip.
 */
package chip.accessibility;

import U.o_2;
import U.r_2;

import chip.ChipAccessibilityHelper;

import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

public final class ChipAccessibilityNodeProvider extends r_2 {
   /**
    * Holds the focus ids, host view and accessibility manager that the methods here read and
    * write.
    */
   public final ChipAccessHelper helper;

   public ChipAccessibilityNodeProvider(ChipAccessHelper helper) {
      super();
      this.helper = helper;
   }

   @Override
   public final o_2 a(int virtualViewId) {
      // AccessibilityNodeInfo.obtain copies the info held in field a of the helper's virtual view,
      // so each caller gets its own node rather than the stored one.
      return new o_2(AccessibilityNodeInfo.obtain(this.helper.getVirtualView(virtualViewId).a));
   }

   // Focus type 2 asks for the accessibility focus, anything else for the keyboard focus.
   @Override
   public final o_2 b(int focusType) {
      ChipAccessHelper accessHelper = this.helper;
      int focusedId;
      if (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
         focusedId = accessHelper.accessibilityFocusedId;
      } else {
         focusedId = accessHelper.keyboardFocusedId;
      }

      o_2 node;
      // MIN_VALUE marks that no virtual view holds that focus, so null is returned instead of a
      // node.
      if (focusedId == Integer.MIN_VALUE) {
         node = null;
      } else {
         node = this.a(focusedId);
      }

      return node;
   }

   // A virtual view id of -1 stands for the host view itself.
   @Override
   public final boolean c(int virtualViewId, int action, Bundle arguments) {
      ChipAccessHelper accessHelper = this.helper;
      View view = accessHelper.view;
      boolean handled;
      // Any other id is a virtual view inside the chip; the action is matched in turn against
      // keyboard focus, clear keyboard focus, accessibility focus, clear accessibility focus and
      // click.
      if (virtualViewId != -1) {
         boolean result = true;
         if (action != AccessibilityNodeInfo.ACTION_FOCUS) {
            if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
               // Starting at false makes unmatched actions, and clicks on ids other than 0 and 1,
               // report not handled.
               handled = false;
               if (action != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                  if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                     // The click branch needs the chip, which only the ChipAccessibilityHelper
                     // subtype carries.
                     ChipAccessibilityHelper chipHelper = (ChipAccessibilityHelper) accessHelper;
                     if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                        Chip chip = chipHelper.chip;
                        if (virtualViewId == 0) {
                           // For virtual view 0 the click goes through the chip's own
                           // performClick, and its result is returned.
                           return chip.performClick();
                        }

                        // Virtual view 1 plays the click sound and calls listener h with the chip;
                        // the click counts as handled only when h is set.
                        if (virtualViewId == 1) {
                           chip.playSoundEffect(SoundEffectConstants.CLICK);
                           View.OnClickListener listener = chip.h;
                           if (listener != null) {
                              listener.onClick(chip);
                              handled = true;
                           }

                           // When flag s is set, r.h(1, 1) is called as well; this does not change
                           // the returned result.
                           if (chip.s) {
                              chip.r.h(1, 1);
                           }

                           return handled;
                        }
                     }

                     return handled;
                  }

                  // Clearing succeeds only for the view that holds accessibility focus. The clear
                  // sends the focus-cleared event.
                  if (accessHelper.accessibilityFocusedId == virtualViewId) {
                     accessHelper.accessibilityFocusedId = Integer.MIN_VALUE;
                     view.invalidate();
                     accessHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                  } else {
                     result = false;
                  }
               } else {
                  // Accessibility focus is granted only while the manager is enabled with touch
                  // exploration on; otherwise the action fails.
                  AccessibilityManager manager = accessHelper.accessibilityManager;
                  if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                     int focusedId = accessHelper.accessibilityFocusedId;
                     // Asking again for the view that already holds focus returns false and sends
                     // no event.
                     if (focusedId != virtualViewId) {
                        // A previous holder, e.g. view 0 when view 1 asks, is cleared first and
                        // gets its own cleared event.
                        if (focusedId != Integer.MIN_VALUE) {
                           accessHelper.accessibilityFocusedId = Integer.MIN_VALUE;
                           accessHelper.view.invalidate();
                           accessHelper.sendEventForVirtualView(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        }

                        accessHelper.accessibilityFocusedId = virtualViewId;
                        view.invalidate();
                        // Sent only after the previous holder's cleared event.
                        accessHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                     } else {
                        result = false;
                     }
                  } else {
                     result = false;
                  }
               }

               handled = result;
            } else {
               // Keyboard focus requests and clears are left to the helper's own methods.
               handled = accessHelper.clearKeyboardFocus(virtualViewId);
            }
         } else {
            handled = accessHelper.requestKeyboardFocus(virtualViewId);
         }
      } else {
         // The host view handles its own actions through the platform's
         // performAccessibilityAction.
         handled = view.performAccessibilityAction(action, arguments);
      }

      return handled;
   }
}
