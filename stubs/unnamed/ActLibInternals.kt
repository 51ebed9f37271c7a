// Stand-ins for the library internals inlined into the action lambdas (lazy list, dialog, alignment lines, text selection, drawing, DataStore, disk cache): called members only.
package unnamed

import java.io.File
import java.text.BreakIterator
import kotlinx.coroutines.flow.MutableStateFlow

internal fun packXY(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

// ChatLambda 0-2: lazy list provider, composer reader, dialog
class IndexRange(@JvmField val first: Int, @JvmField val last: Int)
class ListState
class ListItemScope
class ListContentBuilder { @JvmField val intervals = ArrayList<Any?>() }
class ListItemProvider(@JvmField val intervals: Any?, @JvmField val range: IndexRange, @JvmField val state: ListState, @JvmField val itemScope: ListItemScope)
class DialogHost {
    @JvmField var onDismiss: Any? = null
    @JvmField var properties: Any? = null
    @JvmField var layoutDirection: Any? = null
    fun updateParameters(onDismiss: Any?, properties: Any?, layoutDirection: Any?) {
        this.onDismiss = onDismiss; this.properties = properties; this.layoutDirection = layoutDirection
    }
}

// DispatchLambda: effects, alignment lines, scroll observation, semantics, fonts, layers, DataStore, disk cache
class EffectScope
open class CompositionRef
open class DisposableSource
open class ObserverHost
class AlignmentLineKey
class LayoutNodeCoordinator {
    @JvmField var wrappedBy: LayoutNodeCoordinator? = null
    @JvmField val lines = HashMap<AlignmentLineKey, Int>()
}
interface AlignmentOwner {
    fun isPlaced(): Boolean
    fun getAlignmentLines(): AlignmentLinesCalc
    fun layoutChildren()
    fun innerNode(): LayoutNodeCoordinator
}
class AlignmentLinesCalc(@JvmField val owner: AlignmentOwner) {
    @JvmField var dirty = false
    @JvmField val lineMap = HashMap<AlignmentLineKey, Int>()
    fun linesOf(coordinator: LayoutNodeCoordinator): Map<AlignmentLineKey, Int> = coordinator.lines
    fun positionOf(coordinator: LayoutNodeCoordinator, line: AlignmentLineKey): Int = coordinator.lines[line] ?: 0
    companion object {
        @JvmStatic
        fun addLine(calc: AlignmentLinesCalc, line: AlignmentLineKey, position: Int, coordinator: LayoutNodeCoordinator) {
            calc.lineMap[line] = position
        }
    }
}
class TrackedItem
class ItemTracker {
    @JvmField val items = ArrayList<TrackedItem>()
    fun add(item: TrackedItem) { items.add(item) }
}
class ReadObserver {
    fun observeReads(target: Any?, onChanged: Any?, block: Any?) { (block as () -> Any?)() }
}
class ViewAccessibilityHelper(@JvmField val view: Owner, @JvmField val scrollCallback: Any?) {
    class Owner { val snapshotObserver = ReadObserver() }
    companion object { @JvmField val ACTION_IDS = IntArray(0) }
}
class SuspendedWaiter { @JvmField var continuation: CancellableTask? = null }
class ScrollCheckLambda(@JvmField val scope: Any?, @JvmField val id: Int, @JvmField val helper: ViewAccessibilityHelper) : () -> Unit {
    override fun invoke() {}
}
interface Resumable { fun resume(value: Any?) }
open class SemanticsReceiver { @JvmField var role = -1 }
object SemanticsProps {
    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, role: Int) { receiver.role = role }
}
class RoleHolder(@JvmField val role: Int)
class WeightValue(@JvmField val weight: Int)
class FontRequest(@JvmField val fontFamily: Any?, @JvmField val fontWeight: WeightValue, @JvmField val fontStyle: Int, @JvmField val fontSynthesis: Int, @JvmField val cacheKey: Any?)
class EventData
class EventSink {
    @JvmField val events = ArrayList<EventData>()
    fun handle(event: EventData) { events.add(event) }
}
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
class FileDataStore(private val file: File) {
    @JvmField val stateFlow = MutableStateFlow<Any?>(null)
    fun getFile(): File = file
    companion object {
        @JvmField val LOCK = Any()
        @JvmField val ACTIVE_FILES: MutableSet<String> = HashSet()
    }
}
class DiskCache { @JvmField var hadIoError = false }
abstract class BaseCollection<E> : AbstractCollection<E>()
abstract class BaseMap<K, V> : AbstractMap<K, V>()

// LambdaTask: positions, text-field magnifier, recomposition, drawing, DataStore file
class ValueSource(@JvmField var override: Boolean, @JvmField var value: Float) {
    fun hasOverride() = override
    fun currentValue() = value
}
class OffsetSource(@JvmField var base: Float) { fun baseValue() = base }
class OffsetHolder(@JvmField val packedValue: Long)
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
class CoordinatesOwner { var coordinates: Coordinates? = null }
class RichText(@JvmField val text: String) { fun length() = text.length }
/** A text field value: the text and the selection packed as (start shl 32) or end. */
class TextInputValue(text: String?, @JvmField val selection: Long) {
    @JvmField val annotatedText = RichText(text ?: "")
    constructor(text: String) : this(text, (text.length.toLong() shl 32) or text.length.toLong())
    /** The defaults form: mask bit 1 empties the text and bit 2 the selection. */
    constructor(text: String?, selection: Long, mask: Int) : this(if (mask and 1 != 0) "" else text, if (mask and 2 != 0) 0L else selection)
}
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
object SelectionWhenMappings {
    @JvmField val `$SwitchMap$unnamed$HandleKind` = IntArray(HandleKind.values().size) { it + 1 }
}
object TextRanges {
    @JvmField val rangeSentinel = 0
    @JvmStatic fun end(range: Long) = (range and 0xFFFFFFFFL).toInt()
}
class TextDelegate(@JvmField val text: RichText?)
/** A monospaced layout: every character is charWidth wide and every line lineHeight high. */
class TextLayoutData(private val text: String, private val charWidth: Float, private val lineHeight: Float) {
    class Box(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
        fun center(): Long = packXY((left + right) / 2, (top + bottom) / 2)
    }
    fun lineForOffset(offset: Int) = text.take(offset).count { it == '\n' }
    fun lineStart(line: Int): Int {
        var start = 0
        repeat(line) { start = text.indexOf('\n', start) + 1 }
        return start
    }
    fun lineEnd(line: Int, visibleEnd: Boolean): Int = text.indexOf('\n', lineStart(line)).let { if (it < 0) text.length else it }
    fun x(offset: Int) = (offset - lineStart(lineForOffset(offset))) * charWidth
    fun boundingBox(offset: Int): Box {
        val top = lineForOffset(offset) * lineHeight
        return Box(x(offset), top, x(offset) + charWidth, top + lineHeight)
    }
}
object SelectionGeometry {
    @JvmStatic
    fun horizontalPosition(layout: TextLayoutData, offset: Int, isStart: Boolean, crossed: Boolean) = layout.x(offset)
}
class LayoutResultHolder(@JvmField val layoutResult: TextLayoutData?, @JvmField val innerCoordinates: Coordinates?)
class FieldState {
    @JvmField var textDelegate: TextDelegate? = null
    @JvmField var layoutCoordinates: Coordinates? = null
    var layoutResult: LayoutResultHolder? = null
}
interface FloatingRange
class FloatingRangeImpl(@JvmField val startValue: Float, @JvmField val endValue: Float) : FloatingRange {
    fun lessThanOrEquals(a: Comparable<*>, b: Comparable<*>) = (a as Number).toFloat() <= (b as Number).toFloat()
    fun getStart(): Comparable<Float> = startValue
    fun getEndInclusive(): Comparable<Float> = endValue
}
class IntSpan(@JvmField val first: Int, @JvmField val last: Int) {
    fun isEmpty() = first > last
    override fun toString() = "$first..$last"
}
class EntryRegistry { @JvmField val entries = ArrayList<DisposableEntry>() }
class DisposableEntry(@JvmField val registry: EntryRegistry, @JvmField val callback: Any?) {
    init { registry.entries.add(this) }
}
object ErrorHelpers {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
class ObjectList(private val items: List<Any?>) {
    @JvmField val size = items.size
    fun get(index: Int) = items[index]
}
interface Recorder
class RecorderImpl : Recorder {
    @JvmField val writes = ArrayList<Any?>()
    fun consume(value: Any?) { writes.add(value) }
}
class ObservedScope(@JvmField val registry: Any?)
object Observers {
    @JvmStatic fun observe(registry: Any?, block: Any?) { (block as () -> Any?)() }
}
fun interface ValueProvider { fun provide(): Any? }
open class NodeBase
interface DrawParams
class DrawCacheScope {
    @JvmField var params: DrawParams? = null
    @JvmField var drawResult: Any? = null
}
class DrawCacheNode(@JvmField val onBuildCache: (DrawCacheScope) -> Unit) : NodeBase() {
    @JvmField val cacheScope = DrawCacheScope()
}
interface DrawCanvas
class SharedResource
class DrawingLayer(private val block: (DrawCanvas) -> Unit) {
    fun draw(canvas: DrawCanvas) = block(canvas)
    companion object { @JvmField val SHARED = SharedResource() }
}
class ChangeTracker { @JvmField var changed = false }
class DataStoreSpec(@JvmField val name: String)

// LambdaSwitch: pointer changes, placement, colour, offsets, cursor blink, text-field key commands
class EditOperation(@JvmField val position: Long, @JvmField val previousPosition: Long)
object LayoutPositions {
    /** The position change since the previous event. */
    @JvmStatic
    fun position(change: EditOperation, ignoreConsumed: Boolean): Long = packXY(
        PackedOffset.getX(change.position) - PackedOffset.getX(change.previousPosition),
        PackedOffset.getY(change.position) - PackedOffset.getY(change.previousPosition))
}
class Color(@JvmField val value: Long) {
    companion object {
        @JvmField val UNSPECIFIED = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        @JvmStatic fun getX(offset: Long) = PackedOffset.getX(offset)
        @JvmStatic fun getY(offset: Long) = PackedOffset.getY(offset)
    }
}
interface DensityScope
class Scope
class Receiver
data class IntHolder(val value: Int)
data class IntOffset(val x: Int, val y: Int)
data class IntSize(val width: Int, val height: Int)
class KeyframesBuilder {
    @JvmField var durationMillis = 300
    @JvmField val keyframes = sortedMapOf<Int, Any?>()
    fun at(time: Int, value: Any?) { keyframes[time] = value }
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
class DeleteRange(@JvmField val lengthBefore: Int, @JvmField val lengthAfter: Int) : TextEdit
/** The text and cursor that a key command works on. */
class TextState(text: String, @JvmField var selection: Long) {
    @JvmField val textValue = RichText(text)
    private fun cursor() = Cursor.position(selection)
    private fun moveTo(offset: Int) { selection = (offset.toLong() shl 32) or offset.toLong() }
    fun moveCursorLeft() { if (cursor() > 0) moveTo(Text.precedingCharIndex(cursor(), textValue.text)) }
    fun moveCursorRight() { if (cursor() < textValue.text.length) moveTo(Text.followingCharIndex(cursor(), textValue.text)) }
    fun previousWordOffset(): Int? = BreakIterator.getWordInstance().run { setText(textValue.text); preceding(cursor()) }.takeIf { it != BreakIterator.DONE }
    fun nextWordOffset(): Int? = BreakIterator.getWordInstance().run { setText(textValue.text); following(cursor()) }.takeIf { it != BreakIterator.DONE }
    fun lineStartOffset(): Int? = textValue.text.lastIndexOf('\n', cursor() - 1) + 1
}
