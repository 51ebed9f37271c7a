/*
 * Packs several composable callbacks into one three-argument function: the kind field picks a
 * branch in invoke, and each branch casts the three captured objects differently. Kind 0 replays
 * recorded slot-table operations into a captured table and moves the result into the caller's
 * writer. Kind 1 remembers a ComposedModifierState and an effect launcher. Kinds 2 and 6 emit
 * category dropdown items through composeMenuItems. Kind 5 draws top app bar icons. Every other
 * kind lays out a constraint-based body through composeActionItem. Both helpers switch on kind
 * again, so each kind reaches its own branch there.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.Categories;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Arity is fixed at three by the constructor. Each kind's three arguments must have the runtime
 * types its branch casts to, or a ClassCastException follows.
 */
public final class MenuCategoryLambda extends Lambda<Object> implements TriFunction {
    /**
     * Set once at construction. invoke, composeMenuItems and composeActionItem all switch on it,
     * so one instance always takes the same path.
     */
    public final int kind;
    /**
     * First capture: a SlotTableData for kind 0, a change key for kind 1, a ChatViewModel for kind
     * 5, an options state for the menu kinds and a screen model for the layout kinds.
     */
    public final Object target;
    /**
     * Second capture: the anchor for kind 0, a second change key for kind 1, the NavController for
     * kind 5, and a view model or state for the menu and layout kinds.
     */
    public final Object secondary;
    /**
     * Third capture: the recorded operation list for kind 0, the effect block for kind 1, the
     * info-click callback for kind 5, and the menu state or NavController for the other kinds.
     */
    public final Object tertiary;

    /**
     * Emits one dropdown item per collected category, and none for an empty list. Kind 2 reads a
     * WritingOptionsState with EssaysViewModel. Every other kind reads a
     * TranslateOptionsState with TranslateViewModel.
     */
    public final void composeMenuItems(ColumnLayoutScope scope, UiComposer composer, int changed) {
        // Counter used only by the default branch; case 2 keeps its own counter, position.
        int index = 0;
        final int kind = this.kind;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object target = this.target;
        switch (kind) {
            case 2: {
                ParamChecks.checkNotNullParameter(scope, "$this$DropdownMenu");
                // The body may be skipped only when bit 4 of changed is set and bits 0 and 6 are
                // clear, and the composer also reports skipping. For example 0x10 qualifies, while
                // 0x11 or 0x50 forces a full pass.
                if ((changed & 0x51) == 0x10) {
                    final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                final WritingOptionsState model = (WritingOptionsState) target;
                // Reads the current value of the state built from model.categories; reading it
                // inside this body ties the menu to later category updates.
                final Iterable items = (Iterable) StateHelpers.collectAsState(model.categories, composer).getValue();
                final EssaysViewModel screenState = (EssaysViewModel) secondary;
                final MutableStateValue menuState = (MutableStateValue) tertiary;
                int position = 0;
                for (final Object item : items) {
                    // The counter is advanced only to detect overflow: once more than
                    // Integer.MAX_VALUE items have passed it turns negative and throwIndexOverflow
                    // throws.
                    final int next = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final Categories categories = (Categories) item;
                    // Each item gets a title from CategoryTitleLambda variant 0 and a click
                    // handler from ChatLambda variant 4, which captures the model, view model,
                    // category and menu state. The nulls and false take dropdownMenuItem's
                    // defaults, and 6 and 508 are masks passed straight to it.
                    ComposeWidgets.dropdownMenuItem(ComposeFunctions.composableLambda(composer, 165453187, new CategoryTitleLambda(categories, 0)), new ChatLambda(model, screenState, categories, menuState, 4), null, null, null, false, null, null, null, composer, 6, 508);
                    position = next;
                }
                return;
            }
            default: {
                // Reached by kind 6 and any other kind routed here, with the same skip rule as
                // case 2.
                ParamChecks.checkNotNullParameter(scope, "$this$DropdownMenu");
                if ((changed & 0x51) == 0x10) {
                    final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                final TranslateOptionsState model = (TranslateOptionsState) target;
                final Iterable items = (Iterable) StateHelpers.collectAsState(model.categories, composer).getValue();
                final TranslateViewModel panelState = (TranslateViewModel) secondary;
                final MutableStateValue menuState = (MutableStateValue) tertiary;
                // Same overflow guard as case 2, using the method-level index counter.
                for (final Object item : items) {
                    final int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final Categories categories = (Categories) item;
                    // Differs from case 2 only in the lambda key, CategoryTitleLambda variant 1
                    // and ChatLambda variant 8.
                    ComposeWidgets.dropdownMenuItem(ComposeFunctions.composableLambda(composer, 1847566973, new CategoryTitleLambda(categories, 1)), new ChatLambda(model, panelState, categories, menuState, 8), null, null, null, false, null, null, null, composer, 6, 508);
                    index = next;
                }
                return;
            }
        }
    }

    /**
     * Builds a full-size constraint layout padded by the scaffold's content padding. The three
     * branches differ only in how the captures are cast and in the variant numbers given to
     * MeasurerSemanticsLambda and ConstraintContentLambda.
     */
    public final void composeActionItem(final ContentPadding padding, final UiComposer composer, final int changed) {
        ParamChecks.checkNotNullParameter(padding, "it");
        int flags = changed;
        // If bits 1 to 3 of changed give no information about padding, the composer is asked
        // directly: 4 when padding changed, 2 when it did not. For example, changed 0 with
        // unchanged padding gives flags 2.
        if ((flags & 0xE) == 0x0) {
            flags |= (((UiComposerImpl) composer).changed(padding) ? 4 : 2);
        }
        // 0x5B keeps bits 0, 1, 3, 4 and 6. The body may be skipped only when exactly bits 1 and 4
        // remain, e.g. flags 0x12. Changed padding sets bit 2, which gives 0x14, and 0x14 & 0x5B =
        // 0x10 fails.
        if ((flags & 0x5B) == 0x12) {
            final UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        // Sentinel compared by identity to tell an unfilled remembered slot from a stored value.
        final EmptySlot empty = ComposerDefaults.EMPTY;
        final ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        final float top = padding.topPadding();
        final float bottom = padding.bottomPadding();
        // The same 16 is used for left and right, while top and bottom come from the padding.
        final float horizontal = 16;
        // Shared by every branch below; it is wrapped in a semantics modifier before layout.
        final UiModifier modifier = SizeModifiers.fillMaxSize(ComposeFunctions.padding(modifierRoot, horizontal, top, horizontal, bottom));
        final int kind = this.kind;

        final Object target = this.target;
        final Object secondary = this.secondary;
        final Object tertiary = this.tertiary;

        switch (kind) {
            case 3: {
                final EssaysViewModel screenState = (EssaysViewModel) target;
                final MutableStateValue state = (MutableStateValue) secondary;
                final NavController navController = (NavController) tertiary;
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Opens the outer groups and returns the first remembered slot. A LayoutMeasurer
                // is created only while that slot still holds the EMPTY sentinel.
                Object value = ComposeSupport.startGroupsAndRemember(composerImpl, -270267587, -3687241);
                if (value == empty) {
                    value = new LayoutMeasurer();
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final LayoutMeasurer measurer = (LayoutMeasurer) value;
                composerImpl.startReplaceableGroup(-3687241);
                value = composerImpl.rememberedValue();
                // The ConstraintScope is remembered in its own group the same way, so
                // recompositions reuse one scope.
                if (value == empty) {
                    value = new ConstraintScope();
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final ConstraintScope constraintScope = (ConstraintScope) value;
                composerImpl.startReplaceableGroup(-3687241);
                value = composerImpl.rememberedValue();
                if (value == empty) {
                    // A Boolean state starting at false, handed to rememberConstraintMeasurePolicy
                    // with the scope and measurer.
                    value = StateHelpers.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                // The pair holds the measure policy first and a no-argument callback second. The
                // callback goes to the content lambda.
                final ValuePair measureResult = ComposeWidgets.rememberConstraintMeasurePolicy(constraintScope, (MutableStateValue) value, measurer, composerImpl);
                final LayoutMeasurePolicy policy = (LayoutMeasurePolicy) measureResult.first;
                final NoArgFunction onHelpersChanged = (NoArgFunction) measureResult.second;
                // Case 3 uses MeasurerSemanticsLambda variant 0 and ConstraintContentLambda
                // variant 1, passing the view model, state and NavController through.
                LayoutHelpers.multiMeasureLayout(ComposeWidgets.semantics(modifier, false, new MeasurerSemanticsLambda(measurer, 0)), ComposeFunctions.composableLambda(composerImpl, -819894182, new ConstraintContentLambda(constraintScope, onHelpersChanged, screenState, state, navController, 1)), policy, composerImpl, 48, 0);
                // Closes the group still open since startGroupsAndRemember, so starts and ends
                // balance. A remember block added or removed needs its start and end kept in
                // pairs.
                composerImpl.end(false);
                break;
            }
            case 4: {
                // Kind 4 casts the second capture to a CoroutineScope instead of a state.
                final ContentScreenState screenState = (ContentScreenState) target;
                final CoroutineScope settings = (CoroutineScope) secondary;
                final NavController navController = (NavController) tertiary;
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                Object value = ComposeSupport.startGroupsAndRemember(composerImpl, -270267587, -3687241);
                if (value == empty) {
                    value = new LayoutMeasurer();
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final LayoutMeasurer measurer = (LayoutMeasurer) value;
                composerImpl.startReplaceableGroup(-3687241);
                value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = new ConstraintScope();
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final ConstraintScope constraintScope = (ConstraintScope) value;
                composerImpl.startReplaceableGroup(-3687241);
                value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = StateHelpers.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final ValuePair measureResult = ComposeWidgets.rememberConstraintMeasurePolicy(constraintScope, (MutableStateValue) value, measurer, composerImpl);
                final LayoutMeasurePolicy policy = (LayoutMeasurePolicy) measureResult.first;
                final NoArgFunction onHelpersChanged = (NoArgFunction) measureResult.second;
                // Kind 4 uses measurer variant 3 and content variant 2.
                LayoutHelpers.multiMeasureLayout(ComposeWidgets.semantics(modifier, false, new MeasurerSemanticsLambda(measurer, 3)), ComposeFunctions.composableLambda(composerImpl, -819894182, new ConstraintContentLambda(constraintScope, onHelpersChanged, screenState, settings, navController, 2)), policy, composerImpl, 48, 0);
                composerImpl.end(false);
                break;
            }
            default: {
                // Any kind other than 3 or 4 that reaches this method lands here with
                // TranslateViewModel captures.
                final TranslateViewModel panelState = (TranslateViewModel) target;
                final MutableStateValue state = (MutableStateValue) secondary;
                final NavController navController = (NavController) tertiary;
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                Object value = ComposeSupport.startGroupsAndRemember(composerImpl, -270267587, -3687241);
                if (value == empty) {
                    value = new LayoutMeasurer();
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final LayoutMeasurer measurer = (LayoutMeasurer) value;
                composerImpl.startReplaceableGroup(-3687241);
                value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = new ConstraintScope();
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final ConstraintScope constraintScope = (ConstraintScope) value;
                composerImpl.startReplaceableGroup(-3687241);
                value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = StateHelpers.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                final ValuePair measureResult = ComposeWidgets.rememberConstraintMeasurePolicy(constraintScope, (MutableStateValue) value, measurer, composerImpl);
                final LayoutMeasurePolicy policy = (LayoutMeasurePolicy) measureResult.first;
                final NoArgFunction onHelpersChanged = (NoArgFunction) measureResult.second;
                // The default branch uses measurer variant 7 and content variant 3.
                LayoutHelpers.multiMeasureLayout(ComposeWidgets.semantics(modifier, false, new MeasurerSemanticsLambda(measurer, 7)), ComposeFunctions.composableLambda(composerImpl, -819894182, new ConstraintContentLambda(constraintScope, onHelpersChanged, panelState, state, navController, 3)), policy, composerImpl, 48, 0);
                composerImpl.end(false);
                break;
            }
        }
    }

    /**
     * Dispatches on kind. Kind 1 returns the remembered ComposedModifierState, and every other
     * kind returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        // Every branch returns this Unit except kind 1, which returns its remembered state.
        final Unit result = Unit.INSTANCE;
        final int kind = this.kind;
        final Object secondary = this.secondary;
        final Object tertiary = this.tertiary;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final NodeApplier applier = (NodeApplier) first;
                final SlotTableWriter slots = (SlotTableWriter) second;
                final RememberTracker rememberManager = (RememberTracker) third;
                // The applier, slot writer and remember manager must all be non-null before any
                // work.
                ComposeSupport.checkParameters(applier, "applier", slots, "slots", rememberManager, "rememberManager");
                final SlotTableData table = (SlotTableData) target;
                final List list = (List) tertiary;
                // Each recorded operation in the captured list runs in list order against a writer
                // on the captured table. The writer is closed in finally even if an operation
                // throws, and the table's slots are moved out only after it is closed.
                final SlotTableWriter writer = table.openWriter();
                try {
                    // The size is read once, so the list must not change while the operations run.
                    final int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((TriFunction) list.get(i)).invoke(applier, writer, rememberManager);
                    }
                } finally {
                    writer.close();
                }
                // Moves the recorded slots into the target writer at the anchor.
                slots.beginInsert();
                // getClass dereferences the anchor, so a null anchor fails here before any slots
                // move.
                final SlotAnchor anchor = (SlotAnchor) secondary;
                anchor.getClass();
                // anchorIndex turns the anchor into a position in the table. moveFrom copies from
                // there, bracketed by beginInsert and endInsert on the caller's writer.
                slots.moveFrom(table, table.anchorIndex(anchor));
                slots.endInsert();
                return result;
            }
            case 1: {
                final UiModifier modifier = (UiModifier) first;
                final UiComposer composer = (UiComposer) second;
                ((Number) third).intValue();
                ParamChecks.checkNotNullParameter(modifier, "$this$composed");
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Four groups are opened in this branch, at this line and at 302, 314 and 316.
                // They close at 310, 324, 325 and 326 in reverse order.
                composerImpl.startReplaceableGroup(1175567217);
                final DensityInfo density = (DensityInfo) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
                final PlatformInfo platformInfo = (PlatformInfo) composerImpl.consume(CompositionLocals.LOCAL_PLATFORM_INFO);
                composerImpl.startReplaceableGroup(1157296644);
                final boolean densityChanged = composerImpl.changed(density);
                Object state = composerImpl.rememberedValue();
                final EmptySlot empty = ComposerDefaults.EMPTY;
                // Only a density change or a first composition rebuilds the state. A changed
                // platformInfo alone keeps the old ComposedModifierState.
                if (densityChanged || state == empty) {
                    state = new ComposedModifierState(platformInfo, density);
                    composerImpl.updateRememberedValue(state);
                }
                composerImpl.end(false);
                final TwoArgFunction block = (TwoArgFunction) tertiary;
                final ComposedModifierState modifierState = (ComposedModifierState) state;
                // Pairs the state with the captured two-argument block.
                final ComposedStateEffect effect = new ComposedStateEffect(modifierState, block, null);
                composerImpl.startReplaceableGroup(-54093371);
                final CoroutineContext effectContext = composerImpl.parentContext.effectCoroutineContext();
                composerImpl.startReplaceableGroup(1618982084);
                // The non-short-circuit | means all three changed() calls run on every pass,
                // keeping the composer's sequence of calls the same whatever the results.
                final boolean stateChanged = composerImpl.changed(modifierState);
                final boolean targetChanged = composerImpl.changed(target) | stateChanged;
                final boolean anyChanged = composerImpl.changed(secondary) | targetChanged;
                final Object launcher = composerImpl.rememberedValue();
                // A new EffectLauncher replaces the stored one when the state, target or secondary
                // changed, or on the first pass.
                if (anyChanged || launcher == empty) {
                    composerImpl.updateRememberedValue(new EffectLauncher(effectContext, effect));
                }
                composerImpl.end(false);
                composerImpl.end(false);
                composerImpl.end(false);
                return modifierState;
            }
            case 2: {
                this.composeMenuItems((ColumnLayoutScope) first, (UiComposer) second, ((Number) third).intValue());
                return result;
            }
            case 3: {
                this.composeActionItem((ContentPadding) first, (UiComposer) second, ((Number) third).intValue());
                return result;
            }
            case 4: {
                this.composeActionItem((ContentPadding) first, (UiComposer) second, ((Number) third).intValue());
                return result;
            }
            case 5: {
                final AppBarScope scope = (AppBarScope) first;
                final UiComposer composer = (UiComposer) second;
                final int flags = ((Number) third).intValue();
                // Arguments here are the app bar scope, the composer and the changed mask, with
                // the same 0x51 skip rule as the menu kinds.
                ParamChecks.checkNotNullParameter(scope, "$this$TopAppBar");
                if ((flags & 0x51) == 0x10) {
                    final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return result;
                    }
                }

                final CompositionLocalKey localContext = AndroidLocals.LOCAL_CONTEXT;
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The Android context is captured by both click handlers below.
                final Context context = (Context) composerImpl.consume(localContext);
                // This group wraps only the conditional favorite icon and is closed at 366,
                // whether or not the icon is drawn.
                composerImpl.startReplaceableGroup(-81008724);
                // Unboxing the collected value throws if the state ever holds null.
                final boolean favoriteVisible = (Boolean) StateHelpers.collectAsState(((ChatViewModel) target).uiState().favoriteVisible, composer).getValue();
                final ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                if (favoriteVisible) {
                    final ImagePainter painter = ComposeWidgets.painterResource(R.drawable.outline_favorite_border_24, composer);
                    final long tint = ((ThemeColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS)).iconColor();
                    // The favorite icon is clickable through FavoriteClickLambda variant 2 with
                    // the NavController and context. It has 12 and 16 of padding on the two axes
                    // and a size of 24.
                    final UiModifier iconModifier = SizeModifiers.size(ComposeFunctions.paddingAxes(ComposeFunctions.clickable(modifierRoot, new FavoriteClickLambda((NavController) secondary, context, 2)), 12, 16), 24);
                    IconWidgets.iconFromPainter(painter, ResourceHelpers.stringResource(R.string.heart, composer), iconModifier, tint, composer, 8, 0);
                }
                composerImpl.end(false);
                final VectorImage infoIcon = ComposeWidgets.infoIcon();
                final long tint = ((ThemeColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS)).iconColor();
                // The info icon is always drawn. Its click runs InfoClickLambda variant 1, built
                // from the captured callback and context.
                final UiModifier iconModifier = SizeModifiers.size(ComposeFunctions.paddingAxes(ComposeFunctions.clickable(modifierRoot, new InfoClickLambda((NoArgFunction) tertiary, context, 1)), 12, 16), 24);
                IconWidgets.iconFromVector(infoIcon, ResourceHelpers.stringResource(R.string.info, composer), iconModifier, tint, composer, 0, 0);
                return result;
            }
            case 6: {
                // Kind 6 goes through composeMenuItems like kind 2, but takes that method's
                // default branch.
                this.composeMenuItems((ColumnLayoutScope) first, (UiComposer) second, ((Number) third).intValue());
                return result;
            }
            default: {
                // Kinds 3, 4 and every kind above 6 or below 0 end here, and composeActionItem
                // picks its branch by kind.
                this.composeActionItem((ContentPadding) first, (UiComposer) second, ((Number) third).intValue());
                return result;
            }
        }
    }

    /**
     * super(3) sets the function's arity to three; the captures are stored without checks, so
     * their types matter only when invoke casts them.
     */
    public MenuCategoryLambda(final Object target, final Object secondary, final Object tertiary, final int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
