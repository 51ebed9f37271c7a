/*
 * Runs one of two deferred tasks on a DropdownPopup, and switchId picks the task: id 1 hides the
 * list's selection and requests a layout, while any other id may re-show the popup.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

public final class PopupRunnable implements Runnable {

  public final DropdownPopup popup;
  public final int switchId;

  public PopupRunnable(DropdownPopup popup, int switchId) {
    this.switchId = switchId;
    this.popup = popup;
  }

  @Override
  public final void run() {
    final int switchId = this.switchId;
    final DropdownPopup popup = this.popup;
    switch (switchId) {
      case 1:
        final DropDownListView list = popup.dropDownList;
        // A popup without a list is left untouched.
        if (list != null) {
          list.setListSelectionHidden(true);
          list.requestLayout();
        }
        break;
      default:
        final DropDownListView list1 = popup.dropDownList;
        if (list1 != null) {
          // Re-shows only when the list is attached and has more items than child views, and no
          // more children than maxExpandedItems.
          if (ViewCompat.isAttachedToWindow(list1) && popup.dropDownList.getCount() > popup.dropDownList.getChildCount()) {
            if (popup.dropDownList.getChildCount() <= popup.maxExpandedItems) {
              // The input method mode is set before show, so the re-shown popup does not need to
              // interact with the keyboard.
              popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
              popup.show();
            }
          }
        }
    }
  }
}
