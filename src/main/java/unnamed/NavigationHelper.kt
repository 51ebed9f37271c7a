/*
 * Provides fixed answers for three interfaces (an end progress of 1 and a start delay of 0, no
 * value change, always empty, callbacks that do nothing), along with a set of static helpers.
 * mergeHeaders combines cached and network HTTP headers and relies on isEndToEnd to sort
 * hop-by-hop names from end-to-end names. getNavigatorName reads a Navigator.Name annotation,
 * checks it with isNotEmpty and caches it per class. The other helpers build a back stack entry
 * with a random id, rebuild a SavedStateHandle from a bundle, name a resource id, make a one-line
 * Path and delete the text around a cursor so that no EmojiSpan is cut.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.util.TypedValue
import android.view.inputmethod.InputConnection

import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.Navigator
import androidx.navigation.internal.NavContext

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

import okhttp3.Headers
import org.xmlpull.v1.XmlPullParserException

open class NavigationHelper : KeyframesWrapper, InstanceProvider, CodeValueCallbacks {

    /**
     * No constructor keeps its argument, and the class holds no fields, so every instance behaves
     * the same.
     */
    constructor(argument: ConstructorArgument)

    constructor(o: Any?)

    constructor()

    /**
     * Progress runs from the fixed start delay of 0 to this fixed end of 1.
     */
    final override fun getEndProgress(): Float = 1.0f

    final override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    final override fun getStartDelayProgress(): Float = 0.0f

    final override fun getCurrentKeyframe(): AnimationKeyframe {
        throw IllegalStateException("not implemented")
    }

    /**
     * Always false, so callers never see a changed value at any progress.
     */
    final override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    final override fun get(): Any = "com.google.android.datatransport.events"

    final override fun onCall() {}

    final override fun onValue(code: Int, value: Any?) {}

    /**
     * Always true for every instance.
     */
    final override fun isEmpty(): Boolean = true

    /**
     * Returns the same array unchanged; subclasses can override it to add or drop filters.
     */
    open fun getFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    /**
     * Both setters do nothing here and exist for subclasses to override.
     */
    open fun setAllCaps(allCaps: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    companion object {
        @JvmStatic
        fun mergeHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            val result = Headers.Builder()
            // size is the header count, e.g. a size of 3 gives indices 0 to 2.
            val count: Int = cachedHeaders.size
            for (i in 0 until count) {
                val fieldName: String = cachedHeaders.name(i)
                val value: String = cachedHeaders.value(i)
                // Warning values starting with "1" are dropped; for example, "110 stale" is
                // removed while "299 misc" is kept.
                if ("Warning".equals(fieldName, true) &&
                    value.startsWith("1")
                ) {
                    continue
                }
                // Content-Length, Content-Encoding and Content-Type are kept from cachedHeaders, and the
                // second loop skips them in networkHeaders.
                if ("Content-Length".equals(
                        fieldName,
                        true
                    ) || "Content-Encoding".equals(
                        fieldName,
                        true
                    ) || "Content-Type".equals(
                        fieldName,
                        true
                    )
                ) {
                    // addUnsafeNonAscii keeps a value even if it holds non-ASCII characters, so
                    // cached values are copied without being rejected.
                    result.addUnsafeNonAscii(fieldName, value)
                    continue
                }
                // Hop-by-hop names are always kept from cachedHeaders. End-to-end names are kept only
                // when networkHeaders has no value, because its value is added below.
                if (!isEndToEnd(fieldName) || networkHeaders[fieldName] == null) {
                    result.addUnsafeNonAscii(fieldName, value)
                }
            }
            val networkCount: Int = networkHeaders.size
            // The second loop adds network values after all kept cached entries, so cached entries
            // come first in the result.
            for (i in 0 until networkCount) {
                val fieldName: String = networkHeaders.name(i)
                if ("Content-Length".equals(
                        fieldName,
                        true
                    ) || "Content-Encoding".equals(
                        fieldName,
                        true
                    ) || "Content-Type".equals(
                        fieldName,
                        true
                    )
                ) {
                    continue
                }
                // Only end-to-end headers of networkHeaders are added, so its hop-by-hop entries are
                // dropped.
                if (isEndToEnd(fieldName)) {
                    result.addUnsafeNonAscii(fieldName, networkHeaders.value(i))
                }
            }
            return result.build()
        }

        /**
         * Each call makes a new random UUID string as the entry id, so two entries for the same
         * destination and bundle still get different ids.
         */
        @JvmStatic
        fun createBackStackEntry(
            context: Context,
            destination: NavDestination,
            bundle: Bundle?,
            state: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(NavContext(context), destination, bundle, state, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        fun restoreState(bundle: Bundle?, source: Bundle?): SavedStateHandle {
            // With no saved bundle the handle is seeded from source, key by key; if both are null
            // it starts empty.
            if (bundle == null) {
                if (source == null) {
                    return SavedStateHandle()
                }
                val tempMap = HashMap<String, Any?>()
                for (key in source.keySet()) {
                    tempMap[key] = source.get(key)
                }
                return SavedStateHandle(tempMap)
            }
            // keys and values are parallel lists stored under "keys" and "values"; a missing list
            // or a size mismatch throws IllegalStateException.
            val keys: ArrayList<String>? = bundle.getParcelableArrayList<Parcelable>("keys") as ArrayList<String>?
            val values: ArrayList<Parcelable>? = bundle.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val newMap = LinkedHashMap<String, Any?>()
            var index = 0
            val keySize = keys.size
            // Pairs the lists by index: keys ["a","b"] with values [x,y] give a→x, b→y. For a
            // repeated key the later value wins, and the key keeps its first position in the
            // LinkedHashMap.
            while (index < keySize) {
                val key = keys[index]
                val value: Any? = values[index]
                newMap[key] = value
                index++
            }
            return SavedStateHandle(newMap)
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, i: Int): String {
            // Only ids above 0xFFFFFF are looked up. Smaller ids, negative ids and ids that have
            // no resource name come back as decimal text, e.g. 5 gives "5".
            return if (i > 0xFFFFFF) {
                try {
                    context.resources.getResourceName(i)
                } catch (e: Resources.NotFoundException) {
                    i.toString()
                }
            } else {
                i.toString()
            }
        }

        @JvmStatic
        fun getNavigatorName(c: Class<*>): String {
            // The first call for a class reads its annotation and stores the value; later calls
            // use the stored value without reflection.
            val cache = NavigatorNames.annotationNames
            var navigatorName: String? = cache[c]
            if (navigatorName == null) {
                val annotation: Navigator.Name? = c.getAnnotation(Navigator.Name::class.java)
                navigatorName = annotation?.value
                // require throws IllegalArgumentException when the annotation is missing or its
                // value is empty, so nothing is cached for that class.
                require(isNotEmpty(navigatorName)) { "No @Navigator.Name annotation found for ${c.simpleName}" }
                cache[c] = navigatorName!!
            }
            return navigatorName!!
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // The Path holds one straight segment from the start point to the end point.
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }

        /**
         * Widens the range around a collapsed cursor (beforeLength back, afterLength forward) to
         * cover every overlapping EmojiSpan and deletes it in one batch edit. It returns true only
         * when something was deleted.
         */
        @JvmStatic
        fun deleteSpanText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // "return false" if deleting surrounding text fails.
            if (editable == null || connection == null) {
                return false
            }
            if (beforeLength < 0 || afterLength < 0) {
                return false
            }

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 ||
                selectionEnd == -1 ||
                selectionStart != selectionEnd
            ) {
                // Only a collapsed cursor is handled.
                return false
            }

            if (inCodePoints) {
                // Count out code point by code point; -1 marks a broken surrogate pair.
                val contentLength = editable.length

                var remainingCodePointsToBeConsumed = Math.max(beforeLength, 0)
                if (selectionStart >= 0 && contentLength >= selectionStart && remainingCodePointsToBeConsumed >= 0) {
                    var startsWithLowSurrogate = false
                    // Walks backward. A low surrogate waits for its high surrogate, so a pair
                    // counts as one code point. Example: "a😀" with the cursor at 3 and
                    // beforeLength 1 reads the low surrogate at 2 and the high one at 1, which
                    // ends with selectionStart 1.
                    while (true) {
                        if (remainingCodePointsToBeConsumed == 0) {
                            break
                        }
                        if (--selectionStart < 0) {
                            // There is no more character to delete.
                            selectionStart = if (startsWithLowSurrogate) -1 else 0
                            break
                        }
                        val c = editable[selectionStart]
                        if (startsWithLowSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                selectionStart = -1
                                break
                            }
                            remainingCodePointsToBeConsumed--
                            startsWithLowSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingCodePointsToBeConsumed--
                            continue
                        }
                        // A high surrogate met while walking backward has no low surrogate after
                        // it in the range, so the pair is broken and the walk fails.
                        if (Character.isHighSurrogate(c)) {
                            selectionStart = -1
                            break
                        }
                        startsWithLowSurrogate = true
                    }
                } else {
                    selectionStart = -1
                }

                remainingCodePointsToBeConsumed = Math.max(afterLength, 0)
                if (selectionEnd >= 0 && contentLength >= selectionEnd && remainingCodePointsToBeConsumed >= 0) {
                    var startsWithHighSurrogate = false
                    // Walks forward, the mirror of the backward walk: a high surrogate waits for
                    // its low surrogate, and a lone low surrogate fails.
                    while (true) {
                        if (remainingCodePointsToBeConsumed == 0) {
                            break
                        }
                        // Reaching the end of the text is fine unless a high surrogate is still
                        // waiting for its low half.
                        if (contentLength <= selectionEnd) {
                            // There is no more character to delete.
                            if (startsWithHighSurrogate) {
                                selectionEnd = -1
                            }
                            break
                        }
                        val c = editable[selectionEnd]
                        if (startsWithHighSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                selectionEnd = -1
                                break
                            }
                            remainingCodePointsToBeConsumed--
                            selectionEnd++
                            startsWithHighSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingCodePointsToBeConsumed--
                            selectionEnd++
                            continue
                        }
                        if (Character.isLowSurrogate(c)) {
                            selectionEnd = -1
                            break
                        }
                        selectionEnd++
                        startsWithHighSurrogate = true
                    }
                } else {
                    selectionEnd = -1
                }

                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Character count is the amount to be used as is.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(
                    selectionEnd + afterLength,
                    editable.length
                )
            }

            // getSpans returns the EmojiSpans that overlap the range; without any, nothing is
            // deleted and the method returns false.
            val spanned = editable.getSpans(
                selectionStart,
                selectionEnd,
                EmojiSpan::class.java
            )
            if (spanned == null || spanned.isEmpty()) {
                // There is no spans so we don't have to do nothing here.
                return false
            }
            // Grows the range to each span's full extent so no emoji is left half deleted.
            // Example: range [4,5) with a span at [3,5) becomes [3,5).
            for (i in spanned) {
                val spanStart = editable.getSpanStart(i)
                val spanEnd = editable.getSpanEnd(i)
                selectionStart = Math.min(spanStart, selectionStart)
                selectionEnd = Math.max(spanEnd, selectionEnd)
            }
            selectionStart = Math.max(selectionStart, 0)
            selectionEnd = Math.min(selectionEnd, editable.length)

            // The delete is wrapped in a batch edit so the input connection sees it as a single
            // change.
            connection.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            connection.endBatchEdit()
            return true

        }

        /**
         * Returns false for eight hop-by-hop names, compared without regard to case, and true for
         * every other name.
         */
        @JvmStatic
        fun isEndToEnd(str: String): Boolean =
            !"Connection".equals(
                str,
                true
            ) && !"Keep-Alive".equals(
                str,
                true
            ) && !"Proxy-Authenticate".equals(
                str,
                true
            ) && !"Proxy-Authorization".equals(
                str,
                true
            ) && !"TE".equals(
                str,
                true
            ) && !"Trailers".equals(
                str,
                true
            ) && !"Transfer-Encoding".equals(
                str,
                true
            ) && !"Upgrade".equals(str, true)

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkValueType(value: TypedValue, navType: NavType<*>?, expectedNavType: NavType<*>, tag: String, name: String): NavType<*> {
            // A non-null navType must be the same object as expectedNavType or
            // XmlPullParserException is thrown; null falls back to it. So any normal return gives
            // expectedNavType.
            var type = navType
            if (type != null && type !== expectedNavType) {
                throw XmlPullParserException("Type is $tag but found $name: ${value.data}")
            }
            if (type == null) {
                type = expectedNavType
            }
            return type
        }

        @JvmStatic
        fun isNotEmpty(str: String?): Boolean {
            // False for both null and "".
            return str != null && str.isNotEmpty()
        }
    }
}
