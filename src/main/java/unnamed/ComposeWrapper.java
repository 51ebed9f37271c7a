/*
 * Bundles many unrelated three-argument callbacks into one class whose kind field, fixed at
 * construction, decides which body invoke runs and how the two captured objects target and extra
 * are cast. invoke unpacks its arguments and either forwards them to a helper or handles the case
 * inline. composeModifier builds remembered modifiers for composed modifier factories. applyNode
 * performs slot-table edits given an applier, a writer and a remember manager, while
 * renderBoxContent and renderRowContent emit whole screens from a view model and a navigation
 * controller. Kinds 9 and 16 are handled directly inside invoke: one applies a typeface span and
 * the other draws top bar actions. Because kind is final, an instance always takes the same route,
 * so target and extra must hold the types that route casts to or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.core.util.Pair;
import androidx.navigation.NavController;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.essays.EssaysFragment;
import com.vellatia.compose.chat.essays.ResultFragment;
import com.vellatia.compose.chat.expert.ExpertsFragment;
import com.vellatia.compose.chat.guide.GuideFragment;
import com.vellatia.compose.chat.home.HomeFragment;
import com.vellatia.compose.chat.task.TaskFragment;
import com.vellatia.compose.chat.translate.TranslateFragment;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.CoroutineScope;

// Several three-argument lambdas share this class; kind selects which body runs.
public final class ComposeWrapper extends Lambda implements Function3 {
    /**
     * Route selector read by invoke and by every helper switch. A kind with no case of its own in
     * a helper falls into that helper's default branch: kind 8 reaches the pointer-input default
     * of composeModifier, and kinds 6 and 20 reach the translate screen default of
     * renderBoxContent.
     */
    public final int kind;
    /**
     * First captured object, cast per kind: an indication, a callback, a position provider, a
     * scroll dispatcher, a key array, a slot table, an IntRef, a spannable, a fragment, a view
     * model or a navigation controller.
     */
    public final Object target;
    /**
     * Second captured object, cast per kind in the same way, e.g. the interaction source for kind
     * 0, the ComposeView a screen takes its navigation controller from, or the font resolver for
     * kind 9.
     */
    public final Object extra;

    /**
     * Argument order differs from field order: target comes first, then kind, then extra.
     */
    public ComposeWrapper(Object target, int kind, Object extra) {
        // Declares arity 3 to the Kotlin lambda base so the instance can stand wherever a
        // Function3 is expected.
        super(3);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Body of a composed modifier factory for kinds 0, 1, 2 and 7, with any other kind, such as 8,
     * taking the default branch; the receiver is only null-checked and the result is built from
     * remembered pieces. Each startReplaceableGroup is paired with an endGroup in the same branch
     * so the composer's slot cursor stays aligned between recompositions; adding a remember call
     * without a matching group pair would shift every later slot.
     */
    public final Modifier composeModifier(Modifier modifier, Composer composer) {
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // compares against it to detect the first composition.
        EmptySlot empty = ComposerConstants.EMPTY;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-353972293);
                Indication indication = (Indication) this.target;
                // A null indication falls back to NoIndication, so an instance is always produced;
                // the interaction source from extra is handed to rememberUpdatedInstance with the
                // composer.
                IndicationInstance instance = (indication == null ? NoIndication.INSTANCE : indication)
                        .rememberUpdatedInstance((InteractionSource) this.extra, composerImpl);
                composerImpl.startReplaceableGroup(1157296644);
                boolean changed = composerImpl.changed(instance);
                Object remembered = composerImpl.rememberedValue();
                // The modifier is rebuilt only on first composition or when the indication
                // instance differs from last time; otherwise the same IndicationModifier object is
                // returned, keeping modifier equality stable across recompositions.
                if (changed || remembered == empty) {
                    remembered = new IndicationModifier(instance);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endGroup(false);
                IndicationModifier result = (IndicationModifier) remembered;
                composerImpl.endGroup(false);
                return result;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-102778667);
                composerImpl.startReplaceableGroup(773894976);
                composerImpl.startReplaceableGroup(-492369756);
                // One composition-bound scope is created on the first run and reused afterwards,
                // so the pointer block below always launches into the same scope.
                Object rememberedCanceller = composerImpl.rememberedValue();
                if (rememberedCanceller == empty) {
                    ContextScope contextScope = ComposeUtils.createCompositionScope(composerImpl);
                    ScopeCanceller canceller = new ScopeCanceller(contextScope);
                    composerImpl.updateRememberedValue(canceller);
                    rememberedCanceller = canceller;
                }
                composerImpl.endGroup(false);
                CoroutineScope coroutineScope = ((ScopeCanceller) rememberedCanceller).coroutineScope;
                composerImpl.endGroup(false);
                composerImpl.startReplaceableGroup(-492369756);
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    // Nullable value shared by the dispose callback and the pointer block; it
                    // starts as null on first composition.
                    rememberedState = ComposeUtils.mutableStateOf(null);
                    composerImpl.updateRememberedValue(rememberedState);
                }
                composerImpl.endGroup(false);
                MutableState state = (MutableState) rememberedState;
                // Wraps the callback from target in a state refreshed on each recomposition,
                // letting the long-lived pointer block read the latest callback without being
                // restarted when the caller passes a new lambda.
                MutableState updatedCallback = ComposeUtils.rememberUpdatedState((Function1) this.target, composerImpl);
                InteractionHolder interactionHolder = (InteractionHolder) this.extra;
                composerImpl.startReplaceableGroup(511388516);
                // Bitwise or, not short-circuit or, so changed() runs for both keys and each
                // records its value in the slot table even when the first already reports a
                // change.
                boolean changed = composerImpl.changed(state) | composerImpl.changed(interactionHolder);
                Object rememberedEffect = composerImpl.rememberedValue();
                if (changed || rememberedEffect == empty) {
                    // The dispose callback captures the shared state and the holder and is rebuilt
                    // when either changes.
                    rememberedEffect = new DisposeLambda(state, interactionHolder, 3);
                    composerImpl.updateRememberedValue(rememberedEffect);
                }
                composerImpl.endGroup(false);
                // Keyed on the interaction holder alone, so swapping holders disposes the old
                // effect and runs the remembered callback with the new one.
                ComposeUtils.disposableEffect(interactionHolder, (Function1) rememberedEffect, composerImpl);
                // Pointer input restarts when the interaction holder changes; its block receives
                // the scope, the shared state, the holder and the updated callback state.
                Modifier result = PointerInput.pointerInput(ModifierCompanion.INSTANCE, interactionHolder,
                        new PointerInputBlock(coroutineScope, state, interactionHolder, updatedCallback, null));
                composerImpl.endGroup(false);
                return result;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(759876635);
                Function0 positionProvider = (Function0) this.target;
                SpringSpec springSpec = OffsetAnimationDefaults.SPRING_SPEC;
                // Opens an outer and an inner group and returns the inner slot's value; the inner
                // group closes right after this remember, the outer one only after the animatable
                // and the launched effect.
                Object rememberedTarget = ComposeHelpers.startGroupsAndGetRemembered(composerImpl, -1589795249, -492369756);
                if (rememberedTarget == empty) {
                    // Remembered once, so the provider captured on first composition keeps being
                    // used even if a different one is passed later; only the derived value follows
                    // what the provider reads.
                    rememberedTarget = ComposeUtils.derivedStateOf(positionProvider);
                    composerImpl.updateRememberedValue(rememberedTarget);
                }
                composerImpl.endGroup(false);
                State targetState = (State) rememberedTarget;
                composerImpl.startReplaceableGroup(-492369756);
                Object rememberedAnimatable = composerImpl.rememberedValue();
                if (rememberedAnimatable == empty) {
                    // The animatable starts at the target's current offset, so there is no jump on
                    // the first frame; the Offset is rebuilt from its packed long form.
                    long packedValue = ((Offset) targetState.getValue()).packedValue;
                    Offset initial = new Offset(packedValue);
                    long threshold = OffsetAnimationDefaults.VISIBILITY_THRESHOLD;
                    Offset visibilityThreshold = new Offset(threshold);
                    // The converter maps offsets to animation vectors, and the threshold decides
                    // when a running animation counts as close enough to its target.
                    TwoWayConverter converter = OffsetAnimationDefaults.OFFSET_CONVERTER;
                    rememberedAnimatable = new Animatable(initial, converter, visibilityThreshold);
                    composerImpl.updateRememberedValue(rememberedAnimatable);
                }
                composerImpl.endGroup(false);
                Animatable animatable = (Animatable) rememberedAnimatable;
                // Keyed on Unit, the effect starts once and stays for the life of this
                // composition; it receives both the derived target and the animatable.
                ComposeUtils.launchedEffect(Unit.INSTANCE, new OffsetAnimationBlock(targetState, animatable, null), composerImpl);
                // This state is the key for the reader lambda below, so a different animatable
                // yields a new reader.
                AnimationState animationState = animatable.internalState;
                composerImpl.endGroup(false);
                Function1 modifierFactory = (Function1) this.extra;
                composerImpl.startReplaceableGroup(1157296644);
                boolean changed = composerImpl.changed(animationState);
                Object rememberedReader = composerImpl.rememberedValue();
                if (changed || rememberedReader == empty) {
                    rememberedReader = new StateReaderLambda(animationState, 4);
                    composerImpl.updateRememberedValue(rememberedReader);
                }
                composerImpl.endGroup(false);
                // The factory in extra receives the reader lambda, and the modifier it returns is
                // the result.
                Modifier result = (Modifier) modifierFactory.invoke(rememberedReader);
                composerImpl.endGroup(false);
                return result;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(410346167);
                composerImpl.startReplaceableGroup(773894976);
                composerImpl.startReplaceableGroup(-492369756);
                Object rememberedCanceller = composerImpl.rememberedValue();
                if (rememberedCanceller == empty) {
                    ContextScope contextScope = ComposeUtils.createCompositionScope(composerImpl);
                    ScopeCanceller canceller = new ScopeCanceller(contextScope);
                    composerImpl.updateRememberedValue(canceller);
                    rememberedCanceller = canceller;
                }
                composerImpl.endGroup(false);
                CoroutineScope coroutineScope = ((ScopeCanceller) rememberedCanceller).coroutineScope;
                composerImpl.endGroup(false);
                // The conditional remember sits inside its own replaceable group, so switching
                // between a supplied and a null dispatcher replaces that group instead of
                // misaligning later slots; a supplied dispatcher is used as is.
                NestedScrollDispatcher dispatcher = (NestedScrollDispatcher) this.target;
                composerImpl.startReplaceableGroup(100475956);
                if (dispatcher == null) {
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedDispatcher = composerImpl.rememberedValue();
                    if (rememberedDispatcher == empty) {
                        rememberedDispatcher = new NestedScrollDispatcher();
                        composerImpl.updateRememberedValue(rememberedDispatcher);
                    }
                    composerImpl.endGroup(false);
                    dispatcher = (NestedScrollDispatcher) rememberedDispatcher;
                }
                composerImpl.endGroup(false);
                NestedScrollConnection connection = (NestedScrollConnection) this.extra;
                composerImpl.startReplaceableGroup(1618982084);
                // All three keys are compared with non-short-circuit or so each records its value;
                // a change in any of them yields a new modifier.
                boolean changed = composerImpl.changed(connection) | composerImpl.changed(dispatcher) | composerImpl.changed(coroutineScope);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // The dispatcher gets the current scope before the modifier wraps it, and this
                    // write happens only when the keys change.
                    dispatcher.coroutineScope = coroutineScope;
                    remembered = new NestedScrollModifier(dispatcher, connection);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endGroup(false);
                NestedScrollModifier result = (NestedScrollModifier) remembered;
                composerImpl.endGroup(false);
                return result;
            }
            default: {
                // Reached for kind 8 and any kind without its own case: builds a suspending
                // pointer filter and runs the caller's block in a launched effect keyed on the
                // filter and the caller's keys.
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(664422852);
                Density density = (Density) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
                composerImpl.startReplaceableGroup(1157296644);
                boolean changed = composerImpl.changed(density);
                Object remembered = composerImpl.rememberedValue();
                // The filter is recreated only when density changes; a new view configuration
                // alone keeps the existing filter built with the earlier one.
                if (changed || remembered == empty) {
                    remembered = new SuspendingPointerInputFilter(viewConfiguration, density);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endGroup(false);
                Object[] keys = (Object[]) this.target;
                Function2 block = (Function2) this.extra;
                SuspendingPointerInputFilter filter = (SuspendingPointerInputFilter) remembered;
                // The filter itself is the first effect key, followed by the caller's keys.
                SpreadBuilder spread = new SpreadBuilder((DefaultConstructorMarker) null);
                spread.list.add(filter);
                // Null or empty caller keys leave the filter as the only key. Example: keys {a, b}
                // give effect keys {filter, a, b}, so the block restarts when the filter is
                // replaced or any caller key changes.
                if (keys != null && keys.length > 0) {
                    ArrayList list = spread.list;
                    // Grows the list once before the bulk add instead of resizing per element.
                    list.ensureCapacity(list.size() + keys.length);
                    Collections.addAll(spread.list, keys);
                }
                Object[] allKeys = new Object[spread.list.size()];
                // The effect runs the block against the filter, and the filter itself, being a
                // modifier, is what this branch returns.
                ComposeUtils.launchedEffectWithKeys(spread.list.toArray(allKeys),
                        new PointerInputLaunchBlock(filter, block, null), composerImpl);
                composerImpl.endGroup(false);
                return filter;
            }
        }
    }

    /**
     * Slot-table edits for kinds 3, 4 and 5, given an applier, a writer and a remember manager;
     * each argument is null-checked even where a case does not use it.
     */
    public final void applyNode(Applier applier, SlotWriter slots, RememberManager rememberManager) {
        switch (this.kind) {
            case 3: {
                ComposeHelpers.checkNotNullParameters(applier, "<anonymous parameter 0>", slots, "<anonymous parameter 1>",
                        rememberManager, "<anonymous parameter 2>");
                ((Function1) this.target).invoke(((ComposerImpl) this.extra).composition);
                return;
            }
            case 4: {
                ComposeHelpers.checkNotNullParameters(applier, "applier", slots, "slots", rememberManager, "<anonymous parameter 2>");
                // Kind 4 counts how many emitted nodes come before the anchored group inside its
                // nearest enclosing node, moves the writer and applier to that group, and stores
                // the count in the IntRef from target.
                IntRef effectiveNodeIndex = (IntRef) this.target;
                // Resolves the anchor to its current group index, which stays correct even if
                // groups were inserted or removed before it.
                int anchorIndex = slots.anchorIndex((Anchor) this.extra);
                // Precondition: the writer must sit before the anchor, since both loops below only
                // move forward.
                ScreenUtils.runtimeCheck(slots.currentGroup < anchorIndex);
                ComposerImpl.positionToParentOf(slots, applier, anchorIndex);
                int index = slots.currentGroup;
                int current;
                // Climbs from the writer's parent group to the nearest ancestor that is a node, or
                // past the root when there is none; counting starts at the group right after it.
                for (current = slots.parentGroup; current >= 0 && !slots.isNode(current); current = slots.parentOf(current)) {
                }
                current++;
                int runningCount = 0;
                // Counts nodes from that start up to the writer's current group. A group that
                // contains the current group is entered one slot at a time, and entering a node
                // resets the count because positions restart inside a node. Any other group adds 1
                // if it is a node, or its node count if not, and is skipped whole. Example: a node
                // group then a plain group holding two nodes, both before the current group, leave
                // the count at 3.
                while (current < index) {
                    if (slots.indexInGroup(index, current)) {
                        if (slots.isNode(current)) {
                            runningCount = 0;
                        }
                        current++;
                        continue;
                    }
                    runningCount += slots.isNode(current) ? 1 : ComposeUtils.nodeCountOf(slots.groups, slots.groupIndexToAddress(current));
                    // Adding groupSize jumps past the whole group and its descendants.
                    current += slots.groupSize(current);
                }
                // Advances the writer to the anchor the same way: each group containing the anchor
                // is entered, and if it is a node the applier descends into it and the count
                // resets.
                while (slots.currentGroup < anchorIndex) {
                    if (slots.indexInGroup(anchorIndex, slots.currentGroup)) {
                        int group = slots.currentGroup;
                        // The bounds check keeps the node test within the enclosing group's end.
                        if (group < slots.currentGroupEnd && ComposeUtils.isNodeGroup(slots.groups, slots.groupIndexToAddress(group))) {
                            applier.down(slots.node(slots.currentGroup));
                            runningCount = 0;
                        }
                        slots.startGroup();
                        continue;
                    }
                    // Siblings that do not contain the anchor are skipped, and the node count
                    // skipGroup returns is added.
                    runningCount += slots.skipGroup();
                }
                // Postcondition: the writer now stands exactly on the anchored group.
                ScreenUtils.runtimeCheck(slots.currentGroup == anchorIndex);
                // The count goes back through the shared IntRef because invoke returns Unit.
                effectiveNodeIndex.element = runningCount;
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(applier, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(slots, "slots");
                Intrinsics.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                // Kind 5 moves the group found by the anchor out of the slot table in target into
                // this writer, bracketed by beginInsert and endInsert so the writer accepts
                // inserted content.
                slots.beginInsert();
                SlotTable slotTable = (SlotTable) this.target;
                Anchor anchor = (Anchor) this.extra;
                Intrinsics.checkNotNullParameter(slotTable, "slots");
                // The anchor is resolved against the source table, not the writer, because it
                // belongs to that table.
                slots.moveFrom(slotTable, slotTable.anchorIndex(anchor));
                slots.endInsert();
                return;
            }
            default: {
                ComposeHelpers.checkNotNullParameters(applier, "<anonymous parameter 0>", slots, "slots", rememberManager,
                        "<anonymous parameter 2>");
                ComposerImpl composerImpl = (ComposerImpl) this.target;
                ComposeHelpers.checkNotNull(this.extra);
                SlotWriter writer = new SlotTable().openWriter();
                try {
                    writer.beginInsert();
                    throw null;
                } finally {
                    writer.close();
                }
            }
        }
    }

    /**
     * Screen body placed in a box with constraints. Each kind reads its fragment's lazily created
     * view model, takes the navigation controller from the ComposeView in extra, and calls the
     * matching screen composable; kind 20 and any kind without a case, such as 6, show the
     * translate screen.
     */
    public final void renderBoxContent(BoxWithConstraintsScope scope, Composer composer, int changed) {
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // Skips the body only when the masked change bits equal 16, the pattern where
                // nothing is flagged as changed and the low force bit is clear, and the composer
                // is also in skipping mode. Example: changed 16 gives 16 & 0x51 = 16 and may skip,
                // while changed 17 keeps the force bit and always runs.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The essays screen gets a shared callback singleton rather than an object built
                // around the fragment.
                EssaysScreens.EssaysScreen((EssaysViewModel) ((EssaysFragment) this.target).essaysViewModel.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), EssaysCallbacks.INSTANCE, composer, 456);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeExtensions.EssaysResultScreen((EssaysViewModel) ((ResultFragment) this.target).resultViewModel.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), composer, 72);
                return;
            case 13: {
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ExpertsFragment fragment = (ExpertsFragment) this.target;
                // Experts, guide, home and task screens each receive a new callback object that
                // captures their fragment.
                Composables.ExpertsScreen((ExpertsViewModel) fragment.expertsViewModel.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), new FragmentLambda(fragment, 9), composer, 72);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                GuideFragment fragment = (GuideFragment) this.target;
                ScreenUtils.GuideScreen((GuideViewModel) fragment.guideViewModel.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), new FragmentLambda(fragment, 10), composer, 72);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HomeFragment fragment = (HomeFragment) this.target;
                ComposeUtils.HomeScreen((HomeViewModel) fragment.homeViewModel.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), new FragmentLambda(fragment, 11), composer, 72);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TaskFragment fragment = (TaskFragment) this.target;
                ScreenUtils.TaskScreen((TaskViewModel) fragment.taskViewModel.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), new FragmentLambda(fragment, 16), composer, 72);
                return;
            }
            case 19:
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This result fragment shares its simple name with the essays result fragment,
                // hence the full qualification.
                ComposeUtils.TranslateResultScreen(
                        (TranslateViewModel) ((com.vellatia.compose.chat.translate.ResultFragment) this.target).viewModelLazy.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), composer, 72);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Fallback screen; like the essays screen, it uses a shared callback singleton.
                ResourceComposables.TranslateScreen((TranslateViewModel) ((TranslateFragment) this.target).viewModelLazy.getValue(),
                        ScreenUtils.navControllerOf((ComposeView) this.extra), TranslateCallbacks.INSTANCE, composer, 456);
                return;
        }
    }

    /**
     * Padded content for kinds 12 and 17, which invoke routes here: a constraint layout filling
     * the space left by the incoming padding, with experts content for kind 12 and home content
     * otherwise.
     */
    public final void renderRowContent(PaddingValues it, Composer composer, int changed) {
        EmptySlot empty = ComposerConstants.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 12: {
                Intrinsics.checkNotNullParameter(it, "it");
                // When bits 1 to 3 are zero, the caller has not said whether the padding changed,
                // so the composer compares it and sets 4 for changed or 2 for unchanged.
                int dirty = (changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(it) ? 4 : 2) : changed;
                // Skipping needs dirty & 0x5b to equal 18: padding unchanged (2) plus bit 16, with
                // the force bit clear. Example: changed 16 with equal padding gives dirty 18,
                // which may skip; with new padding dirty is 20, and 20 & 0x5b = 16, so the layout
                // runs again.
                if ((dirty & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Top and bottom come from the incoming padding while both sides get a fixed 16,
                // and the padded modifier then fills the remaining size.
                float top = it.calculateTopPadding();
                float bottom = it.calculateBottomPadding();
                float horizontal = 16;
                Modifier modifier = SizeModifiers.fillMaxSize(ComposeExtensions.padding(modifierCompanion, horizontal, top, horizontal, bottom));
                ExpertsViewModel viewModel = (ExpertsViewModel) this.target;
                NavController navController = (NavController) this.extra;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The measurer, the layout scope and a false boolean state are each remembered
                // once, so the measure policy works with the same objects across recompositions.
                Object rememberedMeasurer = ComposeHelpers.startGroupsAndGetRemembered(composerImpl, -270267587, -3687241);
                if (rememberedMeasurer == empty) {
                    rememberedMeasurer = new Measurer();
                    composerImpl.updateRememberedValue(rememberedMeasurer);
                }
                composerImpl.endGroup(false);
                Measurer measurer = (Measurer) rememberedMeasurer;
                composerImpl.startReplaceableGroup(-3687241);
                Object rememberedScope = composerImpl.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = new ConstraintLayoutScope();
                    composerImpl.updateRememberedValue(rememberedScope);
                }
                composerImpl.endGroup(false);
                ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
                composerImpl.startReplaceableGroup(-3687241);
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = ComposeUtils.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedState);
                }
                composerImpl.endGroup(false);
                // Returns a measure policy and a callback; the callback goes to the content lambda
                // together with the scope, view model and navigation controller.
                Pair result = LayoutHelpers.rememberConstraintLayoutMeasurePolicy(layoutScope, (MutableState) rememberedState, measurer, composerImpl);
                MeasurePolicy measurePolicy = (MeasurePolicy) result.first;
                Function0 onHelpersChanged = (Function0) result.second;
                // The measurer also feeds a semantics modifier, and the content is wrapped as a
                // composable lambda under a fixed key so its identity holds between
                // recompositions.
                LayoutHelpers.multiMeasureLayout(
                        LayoutHelpers.semantics(modifier, false, new MeasurerSemanticsLambda(measurer, 2)),
                        ComposeExtensions.composableLambda(composerImpl, -819894182,
                                new ConstraintContentLambda(layoutScope, onHelpersChanged, viewModel, navController, 5)),
                        measurePolicy, composerImpl, 48, 0);
                composerImpl.endGroup(false);
                return;
            }
            default: {
                // Same layout as the kind 12 branch, but with the home view model and different
                // kind numbers for the semantics and content lambdas.
                Intrinsics.checkNotNullParameter(it, "it");
                int dirty = (changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(it) ? 4 : 2) : changed;
                if ((dirty & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                float top = it.calculateTopPadding();
                float bottom = it.calculateBottomPadding();
                float horizontal = 16;
                Modifier modifier = SizeModifiers.fillMaxSize(ComposeExtensions.padding(modifierCompanion, horizontal, top, horizontal, bottom));
                HomeViewModel viewModel = (HomeViewModel) this.target;
                NavController navController = (NavController) this.extra;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Object rememberedMeasurer = ComposeHelpers.startGroupsAndGetRemembered(composerImpl, -270267587, -3687241);
                if (rememberedMeasurer == empty) {
                    rememberedMeasurer = new Measurer();
                    composerImpl.updateRememberedValue(rememberedMeasurer);
                }
                composerImpl.endGroup(false);
                Measurer measurer = (Measurer) rememberedMeasurer;
                composerImpl.startReplaceableGroup(-3687241);
                Object rememberedScope = composerImpl.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = new ConstraintLayoutScope();
                    composerImpl.updateRememberedValue(rememberedScope);
                }
                composerImpl.endGroup(false);
                ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
                composerImpl.startReplaceableGroup(-3687241);
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = ComposeUtils.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedState);
                }
                composerImpl.endGroup(false);
                Pair result = LayoutHelpers.rememberConstraintLayoutMeasurePolicy(layoutScope, (MutableState) rememberedState, measurer, composerImpl);
                MeasurePolicy measurePolicy = (MeasurePolicy) result.first;
                Function0 onHelpersChanged = (Function0) result.second;
                LayoutHelpers.multiMeasureLayout(
                        LayoutHelpers.semantics(modifier, false, new MeasurerSemanticsLambda(measurer, 4)),
                        ComposeExtensions.composableLambda(composerImpl, -819894182,
                                new ConstraintContentLambda(layoutScope, onHelpersChanged, viewModel, navController, 6)),
                        measurePolicy, composerImpl, 48, 0);
                composerImpl.endGroup(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Modifier composed = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                return this.composeModifier(composed, composer);
            }
            case 1: {
                Modifier composed = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                return this.composeModifier(composed, composer);
            }
            case 2: {
                Modifier composed = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                return this.composeModifier(composed, composer);
            }
            case 3: {
                Applier applier = (Applier) arg0;
                SlotWriter slots = (SlotWriter) arg1;
                RememberManager rememberManager = (RememberManager) arg2;
                this.applyNode(applier, slots, rememberManager);
                return unit;
            }
            case 4: {
                Applier applier = (Applier) arg0;
                SlotWriter slots = (SlotWriter) arg1;
                RememberManager rememberManager = (RememberManager) arg2;
                this.applyNode(applier, slots, rememberManager);
                return unit;
            }
            case 5: {
                Applier applier = (Applier) arg0;
                SlotWriter slots = (SlotWriter) arg1;
                RememberManager rememberManager = (RememberManager) arg2;
                this.applyNode(applier, slots, rememberManager);
                return unit;
            }
            case 7: {
                Modifier composed = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                return this.composeModifier(composed, composer);
            }
            case 8: {
                Modifier composed = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                return this.composeModifier(composed, composer);
            }
            case 9: {
                // Resolves a typeface for one span style and attaches it to the spannable in
                // target from start to end; a missing weight, style or synthesis falls back to a
                // fixed default before the resolver in extra is asked.
                SpanStyle spanStyle = (SpanStyle) arg0;
                int start = ((Number) arg1).intValue();
                int end = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
                Spannable builder = (Spannable) this.target;
                FontResolver resolver = (FontResolver) this.extra;
                FontWeight weight = spanStyle.fontWeight;
                FontWeight fontWeight = weight == null ? FontWeight.DEFAULT : weight;
                FontStyle style = spanStyle.fontStyle;
                int styleValue = style != null ? style.value : 0;
                FontStyle fontStyle = new FontStyle(styleValue);
                FontSynthesis synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 1;
                FontSynthesis fontSynthesis = new FontSynthesis(synthesisValue);
                // The resolver's result is cast to an Android Typeface, so a resolver returning
                // anything else fails here.
                Typeface typeface = (Typeface) resolver.resolve(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis);
                builder.setSpan(new ComposeTypefaceSpan(typeface), start, end, 33);
                return unit;
            }
            case 10: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 11: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 12: {
                PaddingValues it = (PaddingValues) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderRowContent(it, composer, n);
                return unit;
            }
            case 13: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 14: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 15: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 16: {
                // Action area of a top app bar: an upgrade image shown only when the user is not
                // premium, then an info icon that is always shown.
                RowScope topAppBar = (RowScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                if ((changed & 0x51) == 16) {
                    ComposerImpl mergedComposer = (ComposerImpl) composer;
                    if (mergedComposer.getSkipping()) {
                        mergedComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The Android context is read from the composition so both click lambdas can
                // capture it.
                Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
                // The conditional image sits in its own replaceable group, so toggling premium
                // status swaps that group without shifting the icon's slots.
                composerImpl.startReplaceableGroup(1727022659);
                // Read from a plain static field while composing; nothing here subscribes to it,
                // so a change shows only after something else recomposes this bar.
                boolean isPro = PremiumStatus.isPremium;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                if (!isPro) {
                    Painter drawable = LayoutHelpers.painterResource(R.drawable.ic_drawer_pro, composer);
                    NavController navController = (NavController) this.target;
                    // Clickable comes before the padding and the size of 24, so the touch region
                    // includes the padding around the image.
                    Modifier composed = SizeModifiers.size(ComposeExtensions.paddingSymmetric(
                            ComposeExtensions.clickable(modifierCompanion, new ContextClickLambda(navController, context, 1)), 12, 16), 24);
                    Composables.Image(drawable, ResourceComposables.stringResource(R.string.search, composer), composed,
                            null, null, 0.0F, null, composer, 8, 120);
                }
                composerImpl.endGroup(false);
                ImageVector painter = LayoutHelpers.infoIcon();
                // The icon tint is the content color of the current color scheme.
                long value = ((Colors) composerImpl.consume(ColorLocals.LOCAL_COLORS)).contentColor();
                // The info callback from extra runs through a click lambda that also captures the
                // context.
                Function0 onInfoClick = (Function0) this.extra;
                Modifier composed = SizeModifiers.size(ComposeExtensions.paddingSymmetric(
                        ComposeExtensions.clickable(modifierCompanion, new ContextActionLambda(onInfoClick, context, 0)), 12, 16), 24);
                // The info string resource gives the icon its content description.
                IconComposables.Icon(painter, ResourceComposables.stringResource(R.string.info, composer), composed, value, composer, 0, 0);
                return unit;
            }
            case 17: {
                PaddingValues it = (PaddingValues) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderRowContent(it, composer, n);
                return unit;
            }
            case 18: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 19: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            case 20: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
            default: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                this.renderBoxContent(scope, composer, n);
                return unit;
            }
        }
    }
}
