/*
 * Acts as one no-argument function whose behavior is picked by the integer kind given at
 * construction. The receiver and argument slots are untyped, and each branch casts them to the
 * types that its kind expects. invoke dispatches on kind: kinds 0 and 1 go to evaluateCondition,
 * 14 and 19 go to getCreationExtras, several kinds compute and return a value, and the rest run
 * performAction and return Unit. If a kind is paired with objects of other types, the casts in its
 * branch fail with ClassCastException when it is invoked.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.collection.ObjectList;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.Categories;
import com.vellatia.compose.chat.data.Prompt;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LambdaTask extends Lambda<Object> implements NoArgFunction {
    /**
     * Selects the branch in invoke, getCreationExtras, evaluateCondition and performAction. Any
     * kind not listed, including 23 and above, falls through to the default branches.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LambdaTask(Object receiver, int kind, Object argument) {
        // Arity 0 for the Kotlin Lambda base, matching the NoArgFunction interface.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs.
     */
    public LambdaTask(Object argument, Object receiver, int kind) {
        super(0);
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Serves kinds 14 and 19. In both, an optional producer in argument is tried first, and its
     * non-null result wins.
     */
    public final CreationExtras getCreationExtras() {
        switch (this.kind) {
            case 14: {
                NoArgFunction function = (NoArgFunction) this.argument;
                if (function != null) {
                    CreationExtras extras = (CreationExtras) function.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Kind 14 falls back to the activity's own default extras when there is no
                // producer or it returns null.
                return ((ComponentActivity) this.receiver).getDefaultViewModelCreationExtras();
            }
            default: {
                NoArgFunction function = (NoArgFunction) this.argument;
                if (function != null) {
                    CreationExtras extras = (CreationExtras) function.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // The lazy owner is resolved only when the producer is absent or returned null. If
                // the owner has no default factory, CreationExtras.Empty is returned, so this
                // branch never returns null.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue) this.receiver).getValue();
                HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                CreationExtras extras = owner != null ? owner.getDefaultViewModelCreationExtras() : null;
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    /**
     * Serves kinds 0 and 1.
     */
    public final Boolean evaluateCondition() {
        switch (this.kind) {
            case 0:
                // Kind 0 uses short-circuit OR, so the argument function is not called when the
                // state already holds true.
                return (Boolean) ((MutableStateHolder) this.receiver).getValue() || (Boolean) ((NoArgFunction) this.argument).invoke();

            default:
                ((ActionHandler) this.argument).handle(HandlerActions.PRIMARY);
                // Kind 1 sends PRIMARY to the handler before it evaluates the state holder.
                return StateHelpers.evaluate((MutableStateHolder) this.receiver);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return evaluateCondition();

            case 2: {
                ValueSource source = (ValueSource) this.receiver;
                // Kind 2 returns the offset's base value plus one when an override exists, and the
                // source's current value otherwise; for example, a base of 3.0f gives 4.0f.
                return source.hasOverride() ? ((OffsetSource) this.argument).baseValue() + 1.0f : source.currentValue();
            }
            case 3: {
                OffsetHolder lastKnownPosition = (OffsetHolder) this.receiver;
                // Kind 3 prefers the last known position. Otherwise it uses the center of the
                // current coordinates' size, measured from the zero offset, and it returns null
                // when there are no coordinates yet.
                Object position = null;
                if (lastKnownPosition == null) {
                    Coordinates coordinates = ((CoordinatesOwner) this.argument).getCoordinates();
                    if (coordinates != null) {
                        long center = CoreHelpers.center(coordinates.getSize());
                        position = InspectorInfoBase.offsetPlus(PackedOffset.ZERO, center);
                    }
                } else {
                    position = lastKnownPosition;
                }
                return position;
            }
            case 4: {
                SelectionManager textFieldSelectionManager = (SelectionManager) this.argument;
                // Kind 4 computes a magnifier position. The packed magnifier size carries its
                // width in the high 32 bits, and that width is used below as the hide threshold.
                long magnifierSize = ((PackedSize) ((MutableStateHolder) this.receiver).getValue()).packedValue;
                RuntimeHelpers.checkParameter(textFieldSelectionManager, "manager");
                long packedValue;
                // With empty text there is nothing to magnify, so the result is unspecified.
                if (textFieldSelectionManager.getFieldValue().annotatedText.text.length() == 0) {
                    packedValue = PackedOffset.UNSPECIFIED;
                } else {
                    HandleKind handle = (HandleKind) textFieldSelectionManager.draggingHandle.getValue();
                    int branch;
                    // A null dragging handle maps to -1, which yields an unspecified position.
                    if (handle == null) {
                        branch = -1;
                    } else {
                        branch = SelectionWhenMappings.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                    }
                    if (branch != -1) {
                        int rawOffset;
                        // Branches 1 and 2 use the selection start, taken from the high 32 bits of
                        // the packed selection. Branch 3 uses the selection end, and any other
                        // value throws NoWhenBranchMatchedException.
                        if (branch != 1 && branch != 2) {
                            if (branch != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            rawOffset = TextRanges.end(textFieldSelectionManager.getFieldValue().selection);
                        } else {
                            long selection = textFieldSelectionManager.getFieldValue().selection;
                            rawOffset = (int) (selection >> 32);
                        }
                        // The raw offset indexes the field value, so it is mapped into the
                        // transformed text before it is looked up in the layout.
                        int offset = textFieldSelectionManager.offsetMapping.toTransformed(rawOffset);
                        FieldState state = textFieldSelectionManager.state;
                        LayoutResultHolder layoutHolder;
                        TextLayoutData result;
                        if (state != null && (layoutHolder = state.getLayoutResult()) != null && (result = layoutHolder.layoutResult) != null) {
                            FieldState textState = textFieldSelectionManager.state;
                            TextDelegate delegate;
                            RichText text;
                            if (textState != null && (delegate = textState.textDelegate) != null && (text = delegate.text) != null) {
                                // The offset is coerced into the valid character indices
                                // 0..length-1. With text length 5, an offset of 7 becomes 4 and -2
                                // becomes 0.
                                IntRange bounds = new IntRange(0, text.length() - 1);
                                if ((Object) bounds instanceof ClosedFloatingPointRange) {
                                    Comparable value = offset;
                                    ClosedFloatingPointRange range = (ClosedFloatingPointRange) (Object) bounds;
                                    RuntimeHelpers.checkParameter(value, "<this>");
                                    FloatingRangeImpl rangeImpl = (FloatingRangeImpl) range;
                                    if (!(rangeImpl.startValue <= rangeImpl.endValue)) {
                                        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
                                    }
                                    if (rangeImpl.lessThanOrEquals(value, rangeImpl.getStart()) && !rangeImpl.lessThanOrEquals(rangeImpl.getStart(), value)) {
                                        value = rangeImpl.getStart();
                                    } else if (rangeImpl.lessThanOrEquals(rangeImpl.getEndInclusive(), value) && !rangeImpl.lessThanOrEquals(value, rangeImpl.getEndInclusive())) {
                                        value = rangeImpl.getEndInclusive();
                                    }
                                    offset = ((Number) value).intValue();
                                } else {
                                    // If the delegate text is empty, the range 0..-1 is empty, and
                                    // this throws instead of clamping.
                                    if (bounds.isEmpty()) {
                                        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + bounds + ".");
                                    }
                                    if (offset < 0) {
                                        offset = 0;
                                    } else if (offset > bounds.getLast()) {
                                        offset = bounds.getLast();
                                    }
                                }
                                // Only the Y of this box center is used, as the magnifier's
                                // vertical position.
                                long boxCenter = result.boundingBox(offset).center();
                                FieldState coordinatesState = textFieldSelectionManager.state;
                                Coordinates fieldCoordinates;
                                if (coordinatesState != null && (fieldCoordinates = coordinatesState.layoutCoordinates) != null) {
                                    LayoutResultHolder innerHolder = coordinatesState.getLayoutResult();
                                    Coordinates innerCoordinates;
                                    if (innerHolder != null && (innerCoordinates = innerHolder.innerCoordinates) != null) {
                                        // The position is shown only during an active drag;
                                        // without a drag position the result is unspecified.
                                        PackedOffset dragPosition = (PackedOffset) textFieldSelectionManager.currentDragPosition.getValue();
                                        if (dragPosition != null) {
                                            // Keeps the magnifier within the horizontal bounds of the current line.
                                            float dragX = PackedOffset.getX(innerCoordinates.localPositionOf(fieldCoordinates, dragPosition.packedValue));
                                            // The line that holds the offset and its start and end
                                            // offsets bound the horizontal clamp below.
                                            int line = result.lineForOffset(offset);
                                            int lineStart = result.lineStart(line);
                                            int lineEnd = result.lineEnd(line, true);
                                            boolean reversed;
                                            // The selection counts as reversed when its start, in
                                            // the high 32 bits, lies after its end.
                                            if ((int) (textFieldSelectionManager.getFieldValue().selection >> 32) > TextRanges.end(textFieldSelectionManager.getFieldValue().selection)) {
                                                reversed = true;
                                            } else {
                                                reversed = false;
                                            }
                                            float startX = SelectionGeometry.horizontalPosition(result, lineStart, true, reversed);
                                            float endX = SelectionGeometry.horizontalPosition(result, lineEnd, false, reversed);
                                            // Taking min and max allows for a start X that lies
                                            // right of the end X, as in right-to-left text.
                                            float clampedX = RangesKt.coerceIn(dragX, Math.min(startX, endX), Math.max(startX, endX));
                                            // The magnifier is hidden once the drag is more than
                                            // half its width outside the line; otherwise it sits
                                            // at the clamped X. With width 100 and the line
                                            // spanning 10..200, a drag at 260 clamps to 200 and is
                                            // 60 away, above 50, so it is hidden. A drag at 240 is
                                            // 40 away and is shown at 200. The shown point is
                                            // converted from inner to field coordinates.
                                            packedValue = Math.abs(dragX - clampedX) > (int) (magnifierSize >> 32) / 2 ? PackedOffset.UNSPECIFIED
                                                    : fieldCoordinates.localPositionOf(innerCoordinates, InspectorInfoBase.packOffset(clampedX, PackedOffset.getY(boxCenter)));
                                        } else {
                                            packedValue = PackedOffset.UNSPECIFIED;
                                        }
                                    } else {
                                        packedValue = PackedOffset.UNSPECIFIED;
                                    }
                                } else {
                                    packedValue = PackedOffset.UNSPECIFIED;
                                }
                            } else {
                                packedValue = PackedOffset.UNSPECIFIED;
                            }
                        } else {
                            packedValue = PackedOffset.UNSPECIFIED;
                        }
                    } else {
                        packedValue = PackedOffset.UNSPECIFIED;
                    }
                }
                // Every path of kind 4 returns a boxed PackedOffset, so a caller never receives
                // null here.
                return new PackedOffset(packedValue);
            }
            case 5:
                // Kind 5 returns a new DisposableEntry that binds the registry to the callback.
                return new DisposableEntry((EntryRegistry) this.receiver, (OneArgFunction) this.argument);
            case 6:
                performAction();
                return Unit.INSTANCE;
            case 7:
                performAction();
                return Unit.INSTANCE;
            case 8:
                performAction();
                return Unit.INSTANCE;
            case 9:
                performAction();
                return Unit.INSTANCE;
            case 10:
                performAction();
                return Unit.INSTANCE;
            case 11:
                performAction();
                return Unit.INSTANCE;
            case 12:
                performAction();
                return Unit.INSTANCE;
            case 13: {
                Context applicationContext = (Context) this.receiver;
                RuntimeHelpers.checkExpression(applicationContext, "applicationContext");
                // Kind 13 builds a file under the application's files directory. The path joins
                // the store name with ".preferences_pb" and "datastore/" through prefixWith.
                String name = ((DataStoreSpec) this.argument).name;
                RuntimeHelpers.checkParameter(name, "name");
                String fileName = RuntimeHelpers.prefixWith(".preferences_pb", name);
                RuntimeHelpers.checkParameter(fileName, "fileName");
                // It goes through getApplicationContext, so the directory is resolved from the
                // application context rather than the receiver context itself.
                return new File(applicationContext.getApplicationContext().getFilesDir(), RuntimeHelpers.prefixWith(fileName, "datastore/"));
            }
            case 14:
                return getCreationExtras();
            case 15:
                performAction();
                return Unit.INSTANCE;
            case 16:
                performAction();
                return Unit.INSTANCE;
            case 17:
                performAction();
                return Unit.INSTANCE;
            case 18:
                performAction();
                return Unit.INSTANCE;
            case 19:
                return getCreationExtras();

            case 20: {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Kind 20 resolves the lazy owner on every call and uses its default factory when
                // it has one. Otherwise it falls back to the fragment's own default factory.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                HasDefaultViewModelProviderFactory owner = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    owner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (owner == null || (defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = ((Fragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                RuntimeHelpers.checkExpression(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 21:
                performAction();
                return Unit.INSTANCE;
            case 22:
                performAction();
                return Unit.INSTANCE;
            // Unlisted kinds end up in performAction's default branch.
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * Side-effect kinds. Their callers in invoke return Unit after this runs.
     */
    public final void performAction() {
        // Kinds that reach here but have no case of their own run the default branch.
        switch (this.kind) {
            case 6:
                ErrorHelpers.fail(this.argument);
                throw null;
            case 7: {
                ObjectList items = (ObjectList) this.receiver;
                Recorder recorder = (Recorder) this.argument;
                // The size is read once, and each element is passed to the recorder in index
                // order.
                int size = items.getSize();
                for (int i = 0; i < size; i++) {
                    Object element = items.get(i);
                    ((RecorderImpl) recorder).consume(element);
                }
                return;
            }
            case 8:
                // Kind 8 observes the registry with the function that argument supplies.
                Observers.observe(((ObservedScope) this.receiver).registry, (NoArgFunction) this.argument);
                return;

            case 9:
                ((ValueRef) this.receiver).element = ((ValueProvider) this.argument).provide();
                return;

            case 10: {
                DrawCacheNode drawer = (DrawCacheNode) this.receiver;
                DrawParams params = (DrawParams) this.argument;
                RuntimeHelpers.checkParameter(params, "params");
                DrawCacheScope cacheScope = drawer.cacheScope;
                // The previous drawResult is cleared before the build, so a stale result cannot
                // pass the check below. The build callback must set a new one, or this throws
                // IllegalStateException.
                cacheScope.params = params;
                cacheScope.drawResult = null;
                drawer.onBuildCache.invoke(cacheScope);
                if (cacheScope.drawResult == null) {
                    throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
                }
                return;
            }
            case 11: {
                DrawingLayer layer = (DrawingLayer) this.receiver;
                DrawCanvas canvas = (DrawCanvas) this.argument;
                // Kind 11 draws the layer onto the supplied canvas.
                layer.draw(canvas);
                return;
            }
            case 12: {
                MutableStateHolder mViewState = (MutableStateHolder) this.receiver;
                // The boolean state is toggled first, and then the tracker is marked as changed.
                mViewState.setValue(Boolean.valueOf(!((Boolean) mViewState.getValue()).booleanValue()));
                ((ChangeTracker) this.argument).changed = true;
                return;
            }
            case 15: {
                TaskScope coroutineScope;
                LaunchedBlock top;
                coroutineScope = (TaskScope) this.receiver;
                // Kind 15 wraps the argument in a LaunchedBlock and launches it in the receiver
                // scope; this method returns without waiting for it.
                top = new LaunchedBlock((BlockReceiver) this.argument, null);
                RuntimeHelpers.launch(coroutineScope, null, 0, top, 3);
                return;
            }
            case 16:
                ((OneArgFunction) this.receiver).invoke((String) this.argument);
                return;

            case 17:
                // Only the EMOJI panel triggers the PRIMARY action; any other panel does nothing.
                if ((KeyboardPanel) this.receiver == KeyboardPanel.EMOJI) {
                    ((ActionHandler) this.argument).handle(HandlerActions.PRIMARY);
                }
                return;
            case 18: {
                Context context = (Context) this.receiver;
                // Kinds 18 and 22 behave the same way: they copy the chat state's current text and
                // show a short toast.
                TextActions.copy(context, (String) ((ChatViewModel) this.argument).getState().text.getValue());
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                return;
            }
            case 21: {
                Prompt prompt = (Prompt) this.receiver;
                // The receiver prompt is itself changed before it is passed under the key "prompt"
                // in the navigation bundle.
                prompt.setRole("Aster");
                ((NavController) this.argument).navigate(R.id.nav_chat, BundleKt.bundleOf(new Pair("prompt", prompt)));
                return;
            }
            case 22: {
                Context context = (Context) this.receiver;
                TextActions.copy(context, (String) ((ChatViewModel) this.argument).getState().text.getValue());
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                ((OneArgFunction) this.receiver).invoke((Categories) this.argument);
                return;
        }
    }
}
