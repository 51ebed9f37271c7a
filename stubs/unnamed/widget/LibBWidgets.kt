// Stand-ins for the Material/AppCompat widgets that the library-copy files reach by their R8 member names: real widgets with those names added
package unnamed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView

/** SearchView with the views its drop-down listener reads: N the query field, P the search plate, V the drop-down anchor, n0 iconified by default. */
open class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.SearchView(context, attrs) {
    @JvmField val N: AutoCompleteTextView = requireViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
    @JvmField val P: View = requireViewById<View>(androidx.appcompat.R.id.search_plate)
    @JvmField val V: View? = findViewById<View>(N.dropDownAnchor)
    @JvmField var n0: Boolean = isIconfiedByDefault

    override fun setIconifiedByDefault(iconified: Boolean) {
        super.setIconifiedByDefault(iconified)
        n0 = iconified
    }
}

/** TextInputLayout whose background (q), label (t) and box (w) updates run through its drawable-state refresh. */
open class TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.textfield.TextInputLayout(context, attrs) {
    fun q() = refreshDrawableState()
    fun t(animate: Boolean, force: Boolean) = refreshDrawableState()
    fun w() = refreshDrawableState()
}
