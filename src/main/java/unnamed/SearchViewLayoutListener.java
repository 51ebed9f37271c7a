/*
 * Reacts to layout changes in a way chosen by kind. Kind 0 resizes and shifts a SearchView's
 * suggestion drop-down to fit its anchor.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ViewUtils;

import unnamed.widget.SearchView;

import com.vellatia.ai.chat.R;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public SearchViewLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.view.View$OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch(this.kind) {
            case 0: {
                // Aligns the suggestion drop-down with the search field.
                SearchView searchView = (SearchView)this.target;
                View anchor = searchView.dropDownAnchor;
                // A width of 1 or less means the anchor has no usable size yet, so nothing is
                // adjusted.
                if(anchor.getWidth() <= 1) {
                    return;
                }
                Resources resources = searchView.getContext().getResources();
                int anchorPadding = searchView.searchPlate.getPaddingLeft();
                Rect padding = new Rect();
                boolean isRtl = ViewUtils.isLayoutRtl(searchView);
                int iconOffset;
                // When the view is iconified by default, the drop-down grows by the icon width
                // plus the text padding.
                if(searchView.isIconfiedByDefault()) {
                    int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                    iconOffset = iconWidth + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                }
                else {
                    iconOffset = 0;
                }
                AutoCompleteTextView textView = searchView.searchSrcTextView;
                textView.getDropDownBackground().getPadding(padding);
                // Right-to-left layouts offset only by the background's left padding. For
                // left-to-right, with anchor padding 12, background left padding 8 and icon offset
                // 40, the offset is 12-(8+40)=-36.
                int horizontalOffset = isRtl ? -padding.left : anchorPadding - (padding.left + iconOffset);
                textView.setDropDownHorizontalOffset(horizontalOffset);
                // With anchor width 300, both paddings 8, icon offset 40 and anchor padding 12,
                // the width is 300+8+8+40-12=344.
                textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - anchorPadding);
                return;
            }
            default: {
                BottomAppBar.Behavior behavior = (BottomAppBar.Behavior)this.target;
                throw null;
            }
        }
    }
}
