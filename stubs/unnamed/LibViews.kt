// Stand-ins for view-library internals the copied files reach (date-picker months, drop-down popup, locale list, shape corners): package-private or renamed in the real libraries.
package unnamed

import android.content.Context
import android.widget.ListView
import android.widget.PopupWindow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar
import java.util.Locale

/** A calendar month, starting at [timeInMillis] (UTC, first day at midnight). */
class MonthInfo(@JvmField val timeInMillis: Long) {
    companion object {
        /**
         * Ignores year and month and always gives time 0, unlike Material, whose month starts at
         * that month's first day.
         */
        @JvmStatic fun of(year: Int, month: Int) = MonthInfo(0)
    }
}

object UtcCalendars {
    /**
     * Ignores c and gives the current time in the default zone, unlike Material's helper, which
     * copies c into a UTC calendar.
     */
    @JvmStatic fun utcCalendarOf(c: Calendar?): Calendar = Calendar.getInstance()
    @JvmStatic fun dayCopyOf(c: Calendar): Calendar = c
}

/** The bounds of a date picker: first, last and opening month, week start and date validator. */
class CalendarLimits(
    @JvmField val startMonth: MonthInfo,
    @JvmField val endMonth: MonthInfo,
    @JvmField val openMonth: MonthInfo,
    @JvmField val firstDayOfWeek: Int,
    @JvmField val validator: CalendarConstraints.DateValidator,
)

/** Material's corner size, under the name FixedCornerSize implements. */
interface CornerSizeProvider : com.google.android.material.shape.CornerSize

/** A Compose corner size: its size in pixels for a shape of the packed [size]. */
interface CornerSize {
    fun toPx(size: Long, density: Density): Float
}

object SizeUtils {
    @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension
}

/** A popup list window: its list, the most items it grows to, and the window it shows in. */
open class DropdownPopup(@JvmField val popupWindow: PopupWindow) {
    @JvmField var dropDownList: DropDownListView? = null
    @JvmField var maxExpandedItems = Int.MAX_VALUE

    fun show() {}
}

class DropDownListView(context: Context) : ListView(context) {
    fun setListSelectionHidden(hidden: Boolean) {}
}

/** A list of locales behind the compat locale list. */
interface LocaleListInterface {
    fun getLocaleList(): Any?
    fun get(index: Int): Locale?
    fun isEmpty(): Boolean
    fun size(): Int
    fun toLanguageTags(): String?
}
