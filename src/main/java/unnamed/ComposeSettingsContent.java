/*
 * Draws one of four settings screens, picked by branch. Branch 0 hands its five stored values to
 * UiHelpers.settingsLayout. Branches 1, 2 and the default lay out an essay form, a role checklist
 * and a translation form inside a ConstraintScope. The second constructor always builds branch 0
 * and keeps the caller's flags; the first takes the branch from its caller and sets flags to 0.
 * invoke, the two-argument entry point of the Lambda, forwards to Content, which switches on
 * branch; each form branch emits a column node, remembers callbacks and an expanded flag in the
 * composer's slots, and ends with a button whose handler is a ChatLambda.
 */
package unnamed;

import android.content.Context;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.Categories;
import com.vellatia.compose.chat.data.RolePrompt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;

/**
 * Instances are passed where a two-argument composable block is expected, and the fields below are
 * typed Object because their meaning changes with branch.
 */
public final class ComposeSettingsContent extends Lambda<Object> implements BinaryFunction {
    /**
     * 0 selects the settingsLayout delegate, 1 the essay form and 2 the role list; any other value
     * falls through to the translation form.
     */
    public final int branch;
    /**
     * A BinaryFunction in branch 0; in every other branch, the ConstraintScope whose references
     * place the form and the button.
     */
    public final Object owner;
    /**
     * Read in branch 0, where it is passed straight to settingsLayout.
     */
    public final UnaryFunction onValueChange;
    /**
     * Holds a BinaryFunction in branch 0. Otherwise it holds the view model, cast as
     * EssaysViewModel in branch 1, GuideViewModel in branch 2 and TranslateViewModel in the
     * default branch.
     */
    public final Object state;
    /**
     * A MutableValue with the field text in branch 1 and the default branch, and a CoroutineScope in
     * branch 2.
     */
    public final Object stateHolder;
    /**
     * Despite its name this holds the NavController in every branch but 0. Only branch 0 stores a
     * UiModifier here.
     */
    public final Object modifier;
    /**
     * Caller-supplied change flags in branch 0, and always 0 when the branch-selecting constructor
     * is used.
     */
    public final int flags;

    public ComposeSettingsContent(ConstraintScope scope, UnaryFunction onValueChange, ViewModel viewModel,
            Object stateHolder, NavController navigator, int branch) {
        // Arity 2 matches invoke, which receives the composer and the changed bits.
        super(2);
        this.branch = branch;
        this.owner = scope;
        this.onValueChange = onValueChange;
        this.state = viewModel;
        this.stateHolder = stateHolder;
        this.modifier = navigator;
        // With flags at 0, the dirty value computed in each form branch is fixed at 8, as traced
        // in branch 1.
        this.flags = 0;
    }

    public ComposeSettingsContent(BinaryFunction owner, BinaryFunction state, UnaryFunction onValueChange,
            UnaryFunction stateHolder, UiModifier modifier, int flags) {
        super(2);
        // This constructor can only make branch 0.
        this.branch = 0;
        this.owner = owner;
        this.state = state;
        this.onValueChange = onValueChange;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Runs the composition for the selected branch. In the form branches composerArg is cast to
     * UiComposerImpl, so it must be that type there. Each field is copied to a local once before
     * the switch.
     */
    public final void Content(UiComposer composerArg, int changed) {
        ModifierRoot emptyModifier = ModifierRoot.INSTANCE;
        Integer zero = 0;
        EmptyMarker empty = UiConstants.EMPTY;
        HorizontalAlignment start = UiConstants.START;
        int branch = this.branch;
        int flags = this.flags;
        Object modifierValue = modifier;
        Object holderValue = stateHolder;
        Object stateValue = state;
        Object ownerValue = owner;
        switch (branch) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, and every stored
                // value goes through together with the same composer.
                UiHelpers.settingsLayout((BinaryFunction) ownerValue, (BinaryFunction) stateValue, onValueChange,
                        (UnaryFunction) holderValue, (UiModifier) modifierValue, composerArg,
                        ComposeRuntime.updateChangedFlags(flags | 1));
                return;
            case 1:
                {
                    // When bits 0, 1 and 3 of changed give exactly 2 and the composer is also
                    // skipping, the whole block is skipped and the previous output stays in place.
                    if ((changed & 11) == 2) {
                        UiComposerImpl composer = (UiComposerImpl) composerArg;
                        if (composer.isSkipping()) {
                            composer.skipGroup();
                            return;
                        }
                    }
                    ConstraintScope scope = (ConstraintScope) ownerValue;
                    scope.getClass();
                    // reset must run before the createReference calls below; getClass only forces
                    // a NullPointerException when the cast scope is null.
                    scope.reset();
                    // With flags 0 this gives (0 >> 3 & 0x70) | 8 = 8. The test below then sees 8
                    // & 0xe = 8, so composer.changed is not consulted, and 8 & 0x5b = 8, which is
                    // not 18, so this test never skips the inner group.
                    int dirty = flags >> 3 & 0x70 | 8;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    // Each startGroup must be matched by an end call in the same order; the
                    // composer.end after the if/else closes this group on both paths.
                    composer.startGroup(1138890262);
                    if ((((dirty & 0xe) == 0 ? dirty | (composer.changed(scope) ? 4 : 2) : dirty) & 0x5b) == 18
                            && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // formRef places the column and buttonRef the button; the constraint
                        // object paired with each reference decides where it goes.
                        LayoutReference formRef = scope.createReference();
                        LayoutReference buttonRef = scope.createReference();
                        EssaysViewModel viewModel = (EssaysViewModel) stateValue;
                        WritingOptionsState options = viewModel.getOptions();
                        SettingsFormConstraints formConstraints = SettingsFormConstraints.INSTANCE;
                        // The column spans the full width of its constrained slot; of the four
                        // side values, only the fourth is non-zero, at 24.
                        UiModifier columnModifier = ModifierUtils.paddingSides(
                                SizeModifiers.fillMaxWidth(new ConstrainedModifier(formRef, formConstraints), 1.0F),
                                0.0F, 0.0F, 0.0F, 24, 7);
                        // column node holding the form
                        composer.startGroup(-483455358);
                        // The measure policy stacks children from the top, aligned to the start
                        // edge.
                        LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer);
                        composer.startGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals so the node built below can be updated with them.
                        ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                        Direction direction = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                        ViewSettings viewSettings = (ViewSettings) composer.consume(Locals.VIEW_CONFIGURATION);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        ComposableBlock content = LayoutHelpers.materializerOf(columnModifier);
                        // Nodes can only be emitted through a NodeApplier; any other applier ends
                        // here with an exception.
                        if (!(composer.applier instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        // On first composition a fresh node is created; on recomposition the
                        // existing node at this position is reused instead.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        composer.reusing = false;
                        // Each update hands a value to its setter for the current node: measure
                        // policy, density, direction and view configuration, in that order.
                        ComposeRuntime.update(composer, policy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeRuntime.update(composer, density, UiNodeSetters.SET_DENSITY);
                        ComposeRuntime.update(composer, direction, UiNodeSetters.SET_LAYOUT_DIRECTION);
                        ComposeRuntime.update(composer, viewSettings, UiNodeSetters.SET_VIEW_CONFIGURATION);
                        composer.enableReusing();
                        // Runs the modifier materializer for the node before the column's children
                        // are emitted.
                        content.invoke(new UpdaterScope(composer), composer, zero);
                        composer.startGroup(2058660585);
                        composer.startGroup(-1055152160);
                        // The same 16 serves as spacer height, field corner radius and field
                        // padding.
                        float spacing = 16;
                        Widgets.spacer(SizeModifiers.height(emptyModifier, spacing), composer, 6);
                        MutableValue textState = (MutableValue) holderValue;
                        TextInputValue value = (TextInputValue) textState.getValue();
                        // A full-width field 145 tall with a rounded background, padded by 16 on
                        // every side; the padding comes after the background in the chain, so it
                        // sits inside it.
                        UiModifier fieldModifier = ModifierUtils.paddingAll(ModifierUtils.background(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 145),
                                Palette.BACKGROUND, Shapes.rounded(spacing)), spacing);
                        long textColor;
                        SolidBrush brush = new SolidBrush(textColor = Palette.TEXT);
                        // Copies the ambient text style with only the colour replaced by
                        // Palette.TEXT; the cursor brush uses the same colour.
                        TextStyleSpec style = TextStyleSpec.copy(
                                (TextStyleSpec) composer.consume(TextWidgets.LOCAL_STYLE), textColor, 0L, null,
                                4194302);
                        // The change callback is cached in the slot table and rebuilt only when
                        // textState is a different object or nothing is stored yet, so
                        // recompositions reuse one handler.
                        composer.startGroup(1157296644);
                        boolean textStateChanged = composer.changed(textState);
                        Object onTextChange = composer.getRemembered();
                        if (textStateChanged || onTextChange == empty) {
                            onTextChange = new ValueSetter(textState, 5);
                            composer.updateRemembered(onTextChange);
                        }
                        composer.end(false);
                        // The field shows textState's current value, and edits go to the cached
                        // ValueSetter; the trailing slot lambda is built over the same textState.
                        InputWidgets.textField(value, (ValueChangeHandler) onTextChange, fieldModifier, false, false,
                                style, null, null, false, 0, 0, null, null, null, brush,
                                ModifierUtils.composableLambda(composer, -981595754, new TextFieldSlot(textState, 1)),
                                composer, 0, 221184, 16344);
                        // Each option row reads its list from a flow collected as state, so a new
                        // emission recomposes this block. Each row gets its own
                        // OptionSelectedHandler over the same view model, tagged 0, 1 or 2.
                        OptionChips.optionRow(UiHelpers.stringResource(R.string.length, composer),
                                (List) ComposeRuntime.collectAsState(options.lengths, composer).getValue(),
                                new OptionSelectedHandler(viewModel, 0), composer, 64);
                        OptionChips.optionRow(UiHelpers.stringResource(R.string.format, composer),
                                (List) ComposeRuntime.collectAsState(options.formats, composer).getValue(),
                                new OptionSelectedHandler(viewModel, 1), composer, 64);
                        OptionChips.optionRow(UiHelpers.stringResource(R.string.tone, composer),
                                (List) ComposeRuntime.collectAsState(options.tones, composer).getValue(),
                                new OptionSelectedHandler(viewModel, 2), composer, 64);
                        // expanded is created once, as false, the first time this slot is empty,
                        // and the same state object comes back on every later recomposition.
                        composer.startGroup(-492369756);
                        Object expandedValue = composer.getRemembered();
                        if (expandedValue == empty) {
                            expandedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                            composer.updateRemembered(expandedValue);
                        }
                        composer.end(false);
                        MutableValue expanded = (MutableValue) expandedValue;
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // The toggle is cached like the text handler and rebuilt only when the
                        // expanded state object changes.
                        composer.startGroup(1157296644);
                        boolean expandedChanged = composer.changed(expanded);
                        Object onExpandedChange = composer.getRemembered();
                        if (expandedChanged || onExpandedChange == empty) {
                            onExpandedChange = new ExpandToggle(expanded, 9);
                            composer.updateRemembered(onExpandedChange);
                        }
                        composer.end(false);
                        // The dropdown opens or closes from isExpanded; its menu content lambda
                        // receives the options, the view model and the expanded state.
                        InputWidgets.dropdownBox(isExpanded, (UnaryFunction) onExpandedChange, null, 0L, null,
                                ModifierUtils.composableLambda(composer, 1294600238,
                                        new MenuCategoryLambda(options, viewModel, expanded, 2)),
                                composer, 196608, 28);
                        String languageLabel = UiHelpers.stringResource(R.string.language, composer);
                        List languages = (List) ComposeRuntime.collectAsState(options.languages, composer).getValue();
                        // The selector shows the view model's current selectedLanguage against the
                        // collected language list, and its handler also receives expanded.
                        UiHelpers.languageSelector(languageLabel, (Categories) viewModel.selectedLanguage.getValue(),
                                languages, new LanguageSelectedHandler(viewModel, expanded), composer, 576);
                        // Together with the end call below, this closes the groups and the node
                        // opened since the column group began.
                        GroupHelper.endGroups(composer, false, false, true, false);
                        composer.end(false);
                        // The context comes from the composition local, so the click handler built
                        // next holds the hosting Android context.
                        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                        // The button handler bundles the NavController, view model, context and
                        // text state under tag 5.
                        ChatLambda onClick = new ChatLambda((NavController) modifierValue, viewModel,
                                context, textState, 5);
                        SettingsButtonConstraints buttonConstraints = SettingsButtonConstraints.INSTANCE;
                        // The button sits at buttonRef, at 90% of the slot width and 56 tall. The
                        // third argument, false here, is the position where the role branch passes
                        // its anySelected flag.
                        Widgets.button(onClick, SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(new ConstrainedModifier(buttonRef, buttonConstraints), 0.9F),
                                56), false, null, null, null, null, null, null,
                                SettingsButtonContent.CONTENT, composer, 805306368, 508);
                    }
                    // Closes the group opened after dirty was computed, on both the skip path and
                    // the draw path.
                    composer.end(false);
                    return;
                }
            case 2:
                {
                    // Same early skip as the essay form.
                    if ((changed & 11) == 2) {
                        UiComposerImpl composer = (UiComposerImpl) composerArg;
                        if (composer.isSkipping()) {
                            composer.skipGroup();
                            return;
                        }
                    }
                    ConstraintScope scope = (ConstraintScope) ownerValue;
                    scope.getClass();
                    scope.reset();
                    // As in branch 1, flags 0 gives dirty 8, so the skip test below does not pass.
                    int dirty = flags >> 3 & 0x70 | 8;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    composer.startGroup(-1454712148);
                    if ((((dirty & 0xe) == 0 ? dirty | (composer.changed(scope) ? 4 : 2) : dirty) & 0x5b) == 18
                            && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Only the list reference is made here; the button's reference is created
                        // after the list column is closed.
                        LayoutReference listRef = scope.createReference();
                        RoleListConstraints listConstraints = RoleListConstraints.INSTANCE;
                        ConstrainedModifier listModifier = new ConstrainedModifier(listRef, listConstraints);
                        // column node holding the role list
                        composer.startGroup(-483455358);
                        LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer);
                        composer.startGroup(-1323940314);
                        ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                        Direction direction = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                        ViewSettings viewSettings = (ViewSettings) composer.consume(Locals.VIEW_CONFIGURATION);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        ComposableBlock content = LayoutHelpers.materializerOf(listModifier);
                        // The applier check runs once, and its result is reused for each row node
                        // in the loop and for the button row.
                        boolean validApplier = composer.applier instanceof NodeApplier;
                        if (!validApplier) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        composer.reusing = false;
                        ComposeRuntime.update(composer, policy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeRuntime.update(composer, density, UiNodeSetters.SET_DENSITY);
                        ComposeRuntime.update(composer, direction, UiNodeSetters.SET_LAYOUT_DIRECTION);
                        ComposeRuntime.update(composer, viewSettings, UiNodeSetters.SET_VIEW_CONFIGURATION);
                        composer.enableReusing();
                        content.invoke(new UpdaterScope(composer), composer, zero);
                        composer.startGroup(2058660585);
                        composer.startGroup(-1109859978);
                        // The title is 28 sp in bold, followed by a 16 spacer.
                        TextWidgets.text(UiHelpers.stringResource(R.string.role_to_play, composer), null, 0L,
                                TextUnitKt.getSp(28), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                                null, null, composer, 199680, 0, 65494);
                        Widgets.spacer(SizeModifiers.height(emptyModifier, 16), composer, 6);
                        // Groups opened for a role inside the loop are closed in the same
                        // iteration, so the slot table lines up on every pass whatever the list
                        // length.
                        composer.startGroup(-838938778);
                        GuideViewModel viewModel = (GuideViewModel) stateValue;
                        // Each ValuePair holds a RolePrompt first and its checked flag second. The
                        // list is collected from the role state flow, so a change recomposes it;
                        // an empty list leaves only the title and spacer.
                        for (ValuePair role : (List<ValuePair>) ComposeRuntime
                                .collectAsState(viewModel.getRoleState().roles, composer).getValue()) {
                            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                            // The whole row is clickable through a RoleCheckHandler with tag 0,
                            // while the checkbox below gets its own handler with tag 1 for the
                            // same role.
                            UiModifier rowModifier = SizeModifiers.fillWidth(
                                    ModifierUtils.clickable(emptyModifier, new RoleCheckHandler(viewModel, role, 0)));
                            // row node for one role entry
                            composer.startGroup(693286680);
                            // Children are placed from the start edge and centred vertically, so
                            // the checkbox lines up with the title.
                            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                                    composer);
                            composer.startGroup(-1323940314);
                            ScreenDensity rowDensity = (ScreenDensity) composer.consume(Locals.DENSITY);
                            Direction rowDirection = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                            ViewSettings rowViewSettings = (ViewSettings) composer.consume(Locals.VIEW_CONFIGURATION);
                            UiNode.COMPANION.getClass();
                            NodeConstructor rowConstructor = UiNodeSetters.CONSTRUCTOR;
                            ComposableBlock rowContent = LayoutHelpers.materializerOf(rowModifier);
                            if (!validApplier) {
                                ComposeRuntime.invalidApplier();
                                throw null;
                            }
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            composer.reusing = false;
                            ComposeRuntime.update(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                            ComposeRuntime.update(composer, rowDensity, UiNodeSetters.SET_DENSITY);
                            ComposeRuntime.update(composer, rowDirection, UiNodeSetters.SET_LAYOUT_DIRECTION);
                            ComposeRuntime.update(composer, rowViewSettings, UiNodeSetters.SET_VIEW_CONFIGURATION);
                            composer.enableReusing();
                            rowContent.invoke(new UpdaterScope(composer), composer, zero);
                            composer.startGroup(2058660585);
                            composer.startGroup(1668877453);
                            // The checkbox shows the role's flag; second must hold a Boolean, or
                            // the cast fails.
                            Checkboxes.checkbox((Boolean) role.second, new RoleCheckHandler(viewModel, role, 1), null,
                                    false, null, null, composer, 0, 60);
                            TextWidgets.text(((RolePrompt) role.first).getTitle(), null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                            GroupHelper.endGroups(composer, false, false, true, false);
                            composer.end(false);
                        }
                        // With the two end calls after it, this closes the loop group and
                        // everything opened from the column group onward, before the button row
                        // begins.
                        GroupHelper.endGroups(composer, false, false, false, true);
                        composer.end(false);
                        composer.end(false);
                        LayoutReference buttonRef = scope.createReference();
                        RoleButtonConstraints buttonConstraints = RoleButtonConstraints.INSTANCE;
                        ConstrainedModifier buttonRowModifier = new ConstrainedModifier(buttonRef, buttonConstraints);
                        // row node holding the confirm button
                        composer.startGroup(693286680);
                        // The button row aligns its children to the top and places them from the
                        // start edge.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, UiConstants.TOP, composer);
                        composer.startGroup(-1323940314);
                        ScreenDensity rowDensity = (ScreenDensity) composer.consume(Locals.DENSITY);
                        Direction rowDirection = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                        ViewSettings rowViewSettings = (ViewSettings) composer.consume(Locals.VIEW_CONFIGURATION);
                        UiNode.COMPANION.getClass();
                        NodeConstructor rowConstructor = UiNodeSetters.CONSTRUCTOR;
                        ComposableBlock rowContent = LayoutHelpers.materializerOf(buttonRowModifier);
                        if (!validApplier) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        composer.reusing = false;
                        ComposeRuntime.update(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeRuntime.update(composer, rowDensity, UiNodeSetters.SET_DENSITY);
                        ComposeRuntime.update(composer, rowDirection, UiNodeSetters.SET_LAYOUT_DIRECTION);
                        ComposeRuntime.update(composer, rowViewSettings, UiNodeSetters.SET_VIEW_CONFIGURATION);
                        composer.enableReusing();
                        rowContent.invoke(new UpdaterScope(composer), composer, zero);
                        composer.startGroup(2058660585);
                        // The row scope is needed by weight; with weight 1 on the only child, the
                        // button takes all of the row's width.
                        RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                        composer.startGroup(-1708273720);
                        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                        // Unlike the form branches, this handler (tag 6) gets the CoroutineScope
                        // from stateHolder along with the view model, NavController and context.
                        ChatLambda onClick = new ChatLambda(viewModel, (CoroutineScope) holderValue,
                                (NavController) modifierValue, context, 6);
                        UiModifier buttonModifier = SizeModifiers.height(
                                WeightModifiers.weight(rowScope, emptyModifier, 1.0F), 56);
                        // The role list is collected again here, so the enabled flag follows the
                        // same state as the checkboxes.
                        Iterable roles = (Iterable) ComposeRuntime
                                .collectAsState(viewModel.getRoleState().roles, composer).getValue();
                        // the button is enabled once at least one role is checked
                        boolean anySelected = false;
                        // An empty collection skips the loop and leaves anySelected false;
                        // otherwise iteration stops at the first role whose second is true.
                        // Example: flags false, true, false set anySelected on the second step.
                        if (!(roles instanceof Collection) || !((Collection) roles).isEmpty()) {
                            Iterator iterator = roles.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) ((ValuePair) iterator.next()).second) {
                                    anySelected = true;
                                    break;
                                }
                            }
                        }
                        // anySelected fills the third argument, so the button's state follows the
                        // checkboxes; it is 56 tall.
                        Widgets.button(onClick, buttonModifier, anySelected, null, null, null, null, null, null,
                                RoleButtonContent.CONTENT, composer, 805306368, 504);
                        GroupHelper.endGroups(composer, false, false, true, false);
                        composer.end(false);
                    }
                    // Closes the group opened after dirty was computed.
                    composer.end(false);
                    return;
                }
            default:
                {
                    // The default branch renders the translation form, built like branch 1 but
                    // without the three option rows.
                    if ((changed & 11) == 2) {
                        UiComposerImpl composer = (UiComposerImpl) composerArg;
                        if (composer.isSkipping()) {
                            composer.skipGroup();
                            return;
                        }
                    }
                    ConstraintScope scope = (ConstraintScope) ownerValue;
                    scope.getClass();
                    scope.reset();
                    // As in the other form branches, flags 0 yields dirty 8, and the inner skip
                    // test is false.
                    int dirty = flags >> 3 & 0x70 | 8;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    composer.startGroup(686675600);
                    if ((((dirty & 0xe) == 0 ? dirty | (composer.changed(scope) ? 4 : 2) : dirty) & 0x5b) == 18
                            && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        LayoutReference formRef = scope.createReference();
                        LayoutReference buttonRef = scope.createReference();
                        TranslateViewModel viewModel = (TranslateViewModel) stateValue;
                        TranslateOptionsState options = viewModel.getOptions();
                        TranslateFormConstraints formConstraints = TranslateFormConstraints.INSTANCE;
                        UiModifier columnModifier = ModifierUtils.paddingSides(
                                SizeModifiers.fillMaxWidth(new ConstrainedModifier(formRef, formConstraints), 1.0F),
                                0.0F, 0.0F, 0.0F, 24, 7);
                        // column node holding the form
                        composer.startGroup(-483455358);
                        LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer);
                        composer.startGroup(-1323940314);
                        ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                        Direction direction = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                        ViewSettings viewSettings = (ViewSettings) composer.consume(Locals.VIEW_CONFIGURATION);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        ComposableBlock content = LayoutHelpers.materializerOf(columnModifier);
                        if (!(composer.applier instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        composer.reusing = false;
                        ComposeRuntime.update(composer, policy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeRuntime.update(composer, density, UiNodeSetters.SET_DENSITY);
                        ComposeRuntime.update(composer, direction, UiNodeSetters.SET_LAYOUT_DIRECTION);
                        ComposeRuntime.update(composer, viewSettings, UiNodeSetters.SET_VIEW_CONFIGURATION);
                        composer.enableReusing();
                        content.invoke(new UpdaterScope(composer), composer, zero);
                        composer.startGroup(2058660585);
                        composer.startGroup(45680986);
                        float spacing = 16;
                        Widgets.spacer(SizeModifiers.height(emptyModifier, spacing), composer, 6);
                        MutableValue textState = (MutableValue) holderValue;
                        TextInputValue value = (TextInputValue) textState.getValue();
                        // The translation field is 345 tall, against 145 in the essay form; the
                        // rest of its styling matches.
                        UiModifier fieldModifier = ModifierUtils.paddingAll(ModifierUtils.background(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 345),
                                Palette.BACKGROUND, Shapes.rounded(spacing)), spacing);
                        long textColor;
                        SolidBrush brush = new SolidBrush(textColor = Palette.TEXT);
                        TextStyleSpec style = TextStyleSpec.copy(
                                (TextStyleSpec) composer.consume(TextWidgets.LOCAL_STYLE), textColor, 0L, null,
                                4194302);
                        composer.startGroup(1157296644);
                        boolean textStateChanged = composer.changed(textState);
                        Object onTextChange = composer.getRemembered();
                        if (textStateChanged || onTextChange == empty) {
                            // Built over textState with tag 6, where the essay form uses 5.
                            onTextChange = new ValueSetter(textState, 6);
                            composer.updateRemembered(onTextChange);
                        }
                        composer.end(false);
                        InputWidgets.textField(value, (ValueChangeHandler) onTextChange, fieldModifier, false, false,
                                style, null, null, false, 0, 0, null, null, null, brush,
                                ModifierUtils.composableLambda(composer, -1162311152, new TextFieldSlot(textState, 3)),
                                composer, 0, 221184, 16344);
                        // Same one-time creation as in the essay form, so the flag persists across
                        // recompositions of this branch.
                        composer.startGroup(-492369756);
                        Object expandedValue = composer.getRemembered();
                        if (expandedValue == empty) {
                            expandedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                            composer.updateRemembered(expandedValue);
                        }
                        composer.end(false);
                        MutableValue expanded = (MutableValue) expandedValue;
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composer.startGroup(1157296644);
                        boolean expandedChanged = composer.changed(expanded);
                        Object onExpandedChange = composer.getRemembered();
                        if (expandedChanged || onExpandedChange == empty) {
                            onExpandedChange = new ExpandToggle(expanded, 14);
                            composer.updateRemembered(onExpandedChange);
                        }
                        composer.end(false);
                        InputWidgets.dropdownBox(isExpanded, (UnaryFunction) onExpandedChange, null, 0L, null,
                                ModifierUtils.composableLambda(composer, -1205640024,
                                        new MenuCategoryLambda(options, viewModel, expanded, 6)),
                                composer, 196608, 28);
                        // The label uses translate_into, and the handler is a
                        // TranslateLanguageHandler rather than the essay form's
                        // LanguageSelectedHandler.
                        String languageLabel = UiHelpers.stringResource(R.string.translate_into, composer);
                        List languages = (List) ComposeRuntime.collectAsState(options.languages, composer).getValue();
                        UiHelpers.languageSelector(languageLabel, (Categories) viewModel.selectedLanguage.getValue(),
                                languages, new TranslateLanguageHandler(viewModel, expanded), composer, 576);
                        GroupHelper.endGroups(composer, false, false, true, false);
                        composer.end(false);
                        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                        // Tag 9, with the same NavController, view model, context and text state
                        // as the essay button.
                        ChatLambda onClick = new ChatLambda((NavController) modifierValue, viewModel,
                                context, textState, 9);
                        TranslateButtonConstraints buttonConstraints = TranslateButtonConstraints.INSTANCE;
                        // Same placement as the essay button: buttonRef, 90% width, 56 tall, with
                        // false in the third argument.
                        Widgets.button(onClick, SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(new ConstrainedModifier(buttonRef, buttonConstraints), 0.9F),
                                56), false, null, null, null, null, null, null,
                                TranslateButtonContent.CONTENT, composer, 805306368, 508);
                    }
                    // Closes the group opened after dirty was computed.
                    composer.end(false);
                    return;
                }
        }
    }

    /**
     * changedArg must be a Number. Every case calls Content, which dispatches on branch again, and
     * the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        switch (branch) {
            case 0:
                Content((UiComposer) composerArg, ((Number) changedArg).intValue());
                return result;
            case 1:
                Content((UiComposer) composerArg, ((Number) changedArg).intValue());
                return result;
            case 2:
                Content((UiComposer) composerArg, ((Number) changedArg).intValue());
                return result;
            default:
                Content((UiComposer) composerArg, ((Number) changedArg).intValue());
                return result;
        }
    }
}
