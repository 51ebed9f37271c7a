// Stand-ins for the widgets whose package-private members the library-copy files reach: SearchView and TextInputLayout are the real widgets with those members added
package unnamed.widget

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView

/** SearchView with the views its drop-down listener reads: the query field, the search plate and the drop-down anchor. */
open class SearchView(context: Context) : androidx.appcompat.widget.SearchView(context) {
    @JvmField var searchSrcTextView: AutoCompleteTextView? = null
    @JvmField var searchPlate: View? = null
    @JvmField var dropDownAnchor: View? = null
}

/** TextInputLayout with the background, label and box updates that its caption helper calls. */
open class TextInputLayout(context: Context) : com.google.android.material.textfield.TextInputLayout(context) {
    /**
     * These three bodies are empty in this stub, so nothing is restyled, unlike TextInputLayout,
     * whose updates refresh the edit text background, floating label and box.
     */
    fun updateEditTextBackground() {}
    fun updateLabelState(animate: Boolean, force: Boolean) {}
    fun updateTextInputBoxState() {}
}
