// Stand-ins for the library internals inlined into the action lambdas (lazy list, dialog, alignment lines, text selection, drawing, DataStore, disk cache): called members only.
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.text.font.FontWeight
import java.io.File
import java.text.BreakIterator
import kotlinx.coroutines.flow.MutableStateFlow

internal fun packXY(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

// ChatLambda 0-2: lazy list provider, composer reader, dialog
class ListState
class ListItemScope
class ListContentBuilder { @JvmField val intervals = ArrayList<Any?>() }
class ListItemProvider(intervals: Any?, range: IntRange, state: ListState, itemScope: ListItemScope)
// Nothing makes the classes below that are interfaces or abstract: they declare only what their callers name.
interface DialogHost { fun updateParameters(onDismiss: Any?, properties: Any?, layoutDirection: Any?) }

// DispatchLambda: effects, alignment lines, scroll observation, semantics, fonts, layers, DataStore, disk cache
open class CompositionRef
open class DisposableSource
open class ObserverHost
class LayoutNodeCoordinator(@JvmField val wrappedBy: LayoutNodeCoordinator?)
interface AlignmentOwner {
    fun isPlaced(): Boolean
    fun getAlignmentLines(): AlignmentLinesCalc
    fun layoutChildren()
    fun innerNode(): LayoutNodeCoordinator
}
abstract class AlignmentLinesCalc(@JvmField val owner: AlignmentOwner, @JvmField val dirty: Boolean, @JvmField val lineMap: HashMap<AlignmentLine, Int>) {
    abstract fun linesOf(coordinator: LayoutNodeCoordinator): Map<AlignmentLine, Int>
    abstract fun positionOf(coordinator: LayoutNodeCoordinator, line: AlignmentLine): Int
    companion object {
        @JvmStatic
        fun addLine(calc: AlignmentLinesCalc, line: AlignmentLine, position: Int, coordinator: LayoutNodeCoordinator) {
            // The coordinator is ignored and the position overwrites any value already stored for
            // the line in this stub. Compose's addAlignmentLine first maps the position up through
            // the coordinators to the owner, then merges it with a value already recorded for that
            // line.
            calc.lineMap[line] = position
        }
    }
}
class TrackedItem
interface ItemTracker { fun add(item: TrackedItem) }
interface ReadObserver { fun observeReads(target: Any?, onChanged: Any?, block: Any?) }
class ViewAccessibilityHelper(@JvmField val view: Owner, @JvmField val scrollCallback: Any?) {
    interface Owner { val snapshotObserver: ReadObserver }
}
class SuspendedWaiter { @JvmField var continuation: CancellableTask? = null }
class ScrollCheckLambda(scope: Any?, id: Int, helper: ViewAccessibilityHelper) : () -> Unit {
    override fun invoke() {}
}
interface Resumable { fun resume(value: Any?) }
open class SemanticsReceiver { @JvmField var role = -1 }
object SemanticsProps {
    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, role: Int) { receiver.role = role }
}
class RoleHolder(@JvmField val role: Int)
class FontRequest(fontFamily: Any?, @JvmField val fontWeight: FontWeight, @JvmField val fontStyle: Int, @JvmField val fontSynthesis: Int, @JvmField val cacheKey: Any?)
class EventData
interface EventSink { fun handle(event: EventData) }
class LayerScope {
    @JvmField var transformOrigin = packXY(0.5f, 0.5f)
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotationZ = 0f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var shadowElevation = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
}
class FrameProperties {
    @JvmField var pivotX = Float.NaN
    @JvmField var pivotY = Float.NaN
    @JvmField var rotationX = Float.NaN
    @JvmField var rotationY = Float.NaN
    @JvmField var rotationZ = Float.NaN
    @JvmField var translationX = Float.NaN
    @JvmField var translationY = Float.NaN
    @JvmField var translationZ = Float.NaN
    @JvmField var scaleX = Float.NaN
    @JvmField var scaleY = Float.NaN
    @JvmField var alpha = Float.NaN
}
abstract class FileDataStore(@JvmField val stateFlow: MutableStateFlow<Any?>) {
    abstract fun getFile(): File
    companion object {
        @JvmField val LOCK = Any()
        @JvmField val ACTIVE_FILES: MutableSet<String> = HashSet()
    }
}
class DiskCache { @JvmField var hadIoError = false }

// LambdaTask: positions, text-field magnifier, recomposition, drawing, DataStore file
interface ValueSource {
    fun hasOverride(): Boolean
    fun currentValue(): Float
}
interface OffsetSource { fun baseValue(): Float }
interface OffsetHolder
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val ZERO = packXY(0f, 0f)
        @JvmField val UNSPECIFIED = packXY(Float.NaN, Float.NaN)
        @JvmStatic fun getX(packed: Long) = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun getY(packed: Long) = Float.fromBits(packed.toInt())
    }
}
class PackedSize(@JvmField val packedValue: Long)
interface Coordinates {
    fun getSize(): Long
    fun localPositionOf(source: Coordinates, position: Long): Long
}
interface CoordinatesOwner { val coordinates: Coordinates? }
class RichText(@JvmField val text: String) { fun length() = text.length }
/** A text field value: the text and the selection packed as (start shl 32) or end. */
class TextInputValue(text: String?, @JvmField val selection: Long) {
    @JvmField val annotatedText = RichText(text ?: "")
    /**
     * This stub puts the cursor after the last character: both halves of the selection equal the
     * length, so "hello" gives 5 in each. Compose's TextFieldValue(text) leaves the selection at
     * 0.
     */
    constructor(text: String) : this(text, (text.length.toLong() shl 32) or text.length.toLong())
    /** The defaults form: mask bit 1 empties the text and bit 2 the selection. */
    constructor(text: String?, selection: Long, mask: Int) : this(if (mask and 1 != 0) "" else text, if (mask and 2 != 0) 0L else selection)
}
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
object SelectionWhenMappings {
    @JvmField val `$SwitchMap$unnamed$HandleKind` = IntArray(HandleKind.values().size) { it + 1 }
}
object TextRanges {
    @JvmStatic fun end(range: Long) = (range and 0xFFFFFFFFL).toInt()
}
class TextDelegate(@JvmField val text: RichText?)
interface TextLayoutData {
    interface Box { fun center(): Long }
    fun lineForOffset(offset: Int): Int
    fun lineStart(line: Int): Int
    fun lineEnd(line: Int, visibleEnd: Boolean): Int
    fun horizontalPosition(offset: Int): Float
    fun boundingBox(offset: Int): Box
}
object SelectionGeometry {
    /**
     * isStart and crossed are ignored in this stub, so the position is always the layout's plain
     * horizontal position. Compose uses them, with the text direction, to pick the side of the
     * character a handle sits on.
     */
    @JvmStatic
    fun horizontalPosition(layout: TextLayoutData, offset: Int, isStart: Boolean, crossed: Boolean) = layout.horizontalPosition(offset)
}
class LayoutResultHolder(@JvmField val layoutResult: TextLayoutData?, @JvmField val innerCoordinates: Coordinates?)
class FieldState(@JvmField val textDelegate: TextDelegate?, @JvmField val layoutCoordinates: Coordinates?, val layoutResult: LayoutResultHolder?)
/** The closed float range behind a ClosedFloatingPointRange (private to kotlin.ranges): the fields and members read. */
abstract class FloatingRangeImpl(@JvmField val startValue: Float, @JvmField val endValue: Float) {
    abstract fun lessThanOrEquals(a: Comparable<*>, b: Comparable<*>): Boolean
    abstract fun getStart(): Comparable<Float>
    abstract fun getEndInclusive(): Comparable<Float>
}
interface EntryRegistry
class DisposableEntry(registry: EntryRegistry, callback: Any?)
object ErrorHelpers {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
interface Recorder
interface RecorderImpl : Recorder { fun consume(value: Any?) }
class ObservedScope(@JvmField val registry: Any?)
object Observers {
    @JvmStatic fun observe(registry: Any?, block: Any?) { (block as () -> Any?)() }
}
fun interface ValueProvider { fun provide(): Any? }
interface DrawParams
class DrawCacheScope {
    @JvmField var params: DrawParams? = null
    @JvmField var drawResult: Any? = null
}
class DrawCacheNode(@JvmField val onBuildCache: (DrawCacheScope) -> Unit, @JvmField val cacheScope: DrawCacheScope)
interface DrawCanvas
abstract class DrawingLayer {
    abstract fun draw(canvas: DrawCanvas)
}
class ChangeTracker { @JvmField var changed = false }
class DataStoreSpec(@JvmField val name: String)

// LambdaSwitch: placement, colour, offsets, cursor blink, text-field key commands
/** A colour value as an object. */
class Color(value: Long) {
    companion object {
        @JvmField val UNSPECIFIED = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    }
}
interface DensityScope
class Scope
class Receiver
class IntHolder(value: Int)
/** Compose's IntOffset and IntSize values as objects. */
class IntOffset(x: Int, y: Int)
class IntSize(width: Int, height: Int)
abstract class KeyframesBuilder {
    @JvmField var durationMillis = 300
    abstract fun at(time: Int, value: Any?)
}
object Cursor {
    @JvmStatic fun position(selection: Long) = TextRanges.end(selection)
}
object Text {
    @JvmStatic fun precedingCharIndex(index: Int, text: String): Int =
        BreakIterator.getCharacterInstance().run { setText(text); preceding(index) }
    @JvmStatic fun followingCharIndex(index: Int, text: String): Int =
        BreakIterator.getCharacterInstance().run { setText(text); following(index) }
}
interface TextEdit
class DeleteRange(lengthBefore: Int, lengthAfter: Int) : TextEdit
/** The text and cursor that a key command works on. */
abstract class TextState(@JvmField val textValue: RichText, @JvmField val selection: Long) {
    abstract fun moveCursorLeft()
    abstract fun moveCursorRight()
    abstract fun previousWordOffset(): Int?
    abstract fun nextWordOffset(): Int?
    abstract fun lineStartOffset(): Int?
}
