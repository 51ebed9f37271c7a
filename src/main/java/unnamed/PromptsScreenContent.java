/*
 * Compose content lambda for the prompts screen, called with the scaffold's content padding, the
 * composer and a changed-bits mask. kind 0 draws a scrolling column of the view model's selected
 * prompts. Any other kind draws a page with a horizontally scrolling row of popular prompts, a
 * column of all prompts as tasks, and a category panel, plus an overlay shown while a derived
 * scroll condition holds. Each prompt item is marked selected by finding an entry with an equal id
 * in the selected list, and its click goes to a PromptClickAction tagged 0, 1 or 2 by section.
 * Every layout node is emitted the same way: open groups, read the density, direction and view
 * configuration locals, create or reuse the node, set those values, run the modifier materializer,
 * and close the groups innermost first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.Categories;
import com.vellatia.compose.chat.data.Prompt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PromptsScreenContent extends Lambda<Object> implements TriFunction {
    /**
     * Chooses the branch in content; invoke calls content the same way for every kind.
     */
    public final int kind;
    /**
     * Passed to every prompt item and to the overlay's action.
     */
    public final SelectionHandler onSelect;
    /**
     * Source of the selected, popular and all prompt lists, the categories and the selected
     * category.
     */
    public final TaskViewModel viewModel;

    // Kind 0 lists the selected prompts; other kinds show popular prompts, tasks and categories.
    public final void content(ContentPadding padding, ComposeContext composer, int changed) {
        // Shared layout constants; zero is the changed mask passed to every materializer block.
        HorizontalAlignment columnAlignment = LayoutConstants.columnAlignment;
        BoxAlignment boxAlignment = LayoutConstants.boxAlignment;
        ModifierRoot root = ModifierRoot.empty;
        Integer zero = 0;
        int kind = this.kind;
        TaskViewModel viewModel = this.viewModel;
        int changedBit = 4;
        switch (kind) {
            case 0:
                {
                    NullSafety.checkParameterNotNull(padding, "it");
                    // Skip check: when the low three bits say nothing about padding, 4 (changed)
                    // or 2 (unchanged) is added. Example: changed 16 with unchanged padding gives
                    // 18, and 18 & 0x5b is 18, so a skipping composer jumps to the group end.
                    // Changed 0 gives 2, which does not skip.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposeContextImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x5b) == 18) {
                        ComposeContextImpl skipCheck = (ComposeContextImpl) composer;
                        if (skipCheck.isSkipping()) {
                            skipCheck.skipToGroupEnd();
                            return;
                        }
                    }
                    // The box pads only top and bottom by the scaffold insets.
                    UiModifier boxModifier = UiHelpers.paddingEdges(root, 0.0F, padding.topPadding(), 0.0F, padding.bottomPadding(), 5);
                    SelectionHandler onSelect = this.onSelect;
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    // Each startReplaceableGroup opens a group with a fixed key. The endGroup and
                    // endGroups calls at the end of the branch must close them in reverse order,
                    // or the slot table falls out of step.
                    impl.startReplaceableGroup(733328855);
                    LayoutPolicy boxPolicy = BoxLayout.rememberPolicy(boxAlignment, false, impl);
                    impl.startReplaceableGroup(-1323940314);
                    LocalKey densityKey = UiLocals.density;
                    // The node takes the ambient density, layout direction and view configuration
                    // from composition locals.
                    DisplayDensity density = (DisplayDensity) impl.consume(densityKey);
                    LocalKey directionKey = UiLocals.layoutDirection;
                    LayoutDir direction = (LayoutDir) impl.consume(directionKey);
                    LocalKey configKey = UiLocals.viewConfiguration;
                    ViewConfig config = (ViewConfig) impl.consume(configKey);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    ComposableBlock boxContent = LayoutHelpers.materializerOf(boxModifier);
                    // Nodes can only be emitted through the UI node applier; any other applier
                    // goes to invalidApplier and the branch ends by throwing.
                    boolean validApplier = impl.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // On first composition a new node comes from the factory; on recomposition the
                    // node already in the slot is used.
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // Reuse is off while node values are set, then turned back on before the
                    // content block runs.
                    impl.reusing = false;
                    NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                    ComposeRuntime.setNodeValue(impl, boxPolicy, setPolicy);
                    NodeSetter setDensity = UiNodeSetters.setDensity;
                    ComposeRuntime.setNodeValue(impl, density, setDensity);
                    NodeSetter setDirection = UiNodeSetters.setLayoutDirection;
                    ComposeRuntime.setNodeValue(impl, direction, setDirection);
                    NodeSetter setConfig = UiNodeSetters.setViewConfiguration;
                    ComposeRuntime.setNodeValue(impl, config, setConfig);
                    impl.enableReusing();
                    // The materializer applies the box modifier to the node just emitted.
                    boxContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(890985968);
                    // Inner column fills the box and scrolls vertically with a remembered scroll
                    // state.
                    UiModifier scrolled = Sizing.fillMaxSize(ScrollSupport.verticalScroll(root, ScrollSupport.rememberScrollState(impl)));
                    float spacing = 16;
                    // 16 padding on start, top and end, none at the bottom.
                    UiModifier columnModifier = UiHelpers.paddingEdges(scrolled, spacing, spacing, spacing, 0.0F, 8);
                    impl.startReplaceableGroup(-483455358);
                    LayoutPolicy columnPolicy = ColumnLayout.rememberPolicy(Arrangements.top, columnAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    DisplayDensity columnDensity = (DisplayDensity) impl.consume(densityKey);
                    LayoutDir columnDirection = (LayoutDir) impl.consume(directionKey);
                    ViewConfig columnConfig = (ViewConfig) impl.consume(configKey);
                    ComposableBlock columnContent = LayoutHelpers.materializerOf(columnModifier);
                    // validApplier is computed once and checked again before every later node is
                    // emitted.
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    impl.reusing = false;
                    ComposeRuntime.setNodeValue(impl, columnPolicy, setPolicy);
                    ComposeRuntime.setNodeValue(impl, columnDensity, setDensity);
                    ComposeRuntime.setNodeValue(impl, columnDirection, setDirection);
                    ComposeRuntime.setNodeValue(impl, columnConfig, setConfig);
                    impl.enableReusing();
                    columnContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(1202130106);
                    // One context is read for the whole list and passed to every click action.
                    Context context = (Context) impl.consume(AndroidLocals.context);
                    int index = 0;
                    // collectAsState subscribes this composition to selectedPrompts; index counts
                    // items for promptItem.
                    for (Object item : (Iterable) ComposeRuntime.collectAsState(viewModel.getState().selectedPrompts, impl).getValue()) {
                        int nextIndex = index + 1;
                        // The index turns negative only after integer overflow, which
                        // throwIndexOverflow reports.
                        if (index < 0) {
                            SharedHelpers.throwIndexOverflow();
                            throw null;
                        }
                        Prompt prompt = (Prompt) item;
                        // selected is true when some entry in the collected selected list has an
                        // id equal to this prompt's.
                        Iterator iterator = ((Iterable) ComposeRuntime.collectAsState(viewModel.getState().selectedPrompts, impl).getValue()).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!NullSafety.areEqual(((Prompt) match).getId(), prompt.getId()));
                        boolean selected = match != null;
                        // Each item fills the width; PromptClickAction kind 0 marks clicks from
                        // this list.
                        PromptWidgets.promptItem(index, Sizing.fillWidth(root, 1.0F), prompt, selected, onSelect, new PromptClickAction(viewModel, prompt, context, 0), impl, 33328, 0);
                        index = nextIndex;
                    }
                    // Closes the column and the box opened above, innermost first.
                    ComposeGroups.endGroups(impl, false, false, true, false);
                    ComposeGroups.endGroups(impl, false, false, false, true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    return;
                }
            default:
                {
                    NullSafety.checkParameterNotNull(padding, "it");
                    // Same skip check as kind 0, with changedBit supplying the 4 for changed
                    // padding.
                    if ((((changed & 0xe) == 0 ? changed | (!((ComposeContextImpl) composer).changed(padding) ? 2 : changedBit) : changed) & 0x5b) == 18) {
                        ComposeContextImpl skipCheck = (ComposeContextImpl) composer;
                        if (skipCheck.isSkipping()) {
                            skipCheck.skipToGroupEnd();
                            return;
                        }
                    }
                    // This box fills the screen and pads only the top by the scaffold inset.
                    UiModifier boxModifier = UiHelpers.paddingEdges(Sizing.fillMaxSize(root), 0.0F, padding.topPadding(), 0.0F, 0.0F, 13);
                    SelectionHandler onSelect = this.onSelect;
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    impl.startReplaceableGroup(733328855);
                    LayoutPolicy boxPolicy = BoxLayout.rememberPolicy(boxAlignment, false, impl);
                    impl.startReplaceableGroup(-1323940314);
                    LocalKey densityKey = UiLocals.density;
                    DisplayDensity density = (DisplayDensity) impl.consume(densityKey);
                    LocalKey directionKey = UiLocals.layoutDirection;
                    LayoutDir direction = (LayoutDir) impl.consume(directionKey);
                    LocalKey configKey = UiLocals.viewConfiguration;
                    ViewConfig config = (ViewConfig) impl.consume(configKey);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    ComposableBlock boxContent = LayoutHelpers.materializerOf(boxModifier);
                    boolean validApplier = impl.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    impl.reusing = false;
                    NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                    ComposeRuntime.setNodeValue(impl, boxPolicy, setPolicy);
                    NodeSetter setDensity = UiNodeSetters.setDensity;
                    ComposeRuntime.setNodeValue(impl, density, setDensity);
                    NodeSetter setDirection = UiNodeSetters.setLayoutDirection;
                    ComposeRuntime.setNodeValue(impl, direction, setDirection);
                    NodeSetter setConfig = UiNodeSetters.setViewConfiguration;
                    ComposeRuntime.setNodeValue(impl, config, setConfig);
                    impl.enableReusing();
                    boxContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(1812459335);
                    // Two separate scroll states: rowScroll drives the popular row, and pageScroll
                    // drives the whole page and the overlay condition below.
                    ScrollPosition rowScroll = ScrollSupport.rememberScrollState(impl);
                    ScrollPosition pageScroll = ScrollSupport.rememberScrollState(impl);
                    // Page column: vertical scroll with pageScroll, full width and height, 36 top
                    // and 48 bottom padding.
                    UiModifier columnModifier = UiHelpers.paddingEdges(Sizing.fillMaxWidth(Sizing.fillMaxHeight(ScrollSupport.verticalScroll(root, pageScroll))), 0.0F, 36, 0.0F, 48, 5);
                    impl.startReplaceableGroup(-483455358);
                    LayoutPolicy columnPolicy = ColumnLayout.rememberPolicy(Arrangements.top, LayoutConstants.contentColumnAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    DisplayDensity columnDensity = (DisplayDensity) impl.consume(densityKey);
                    LayoutDir columnDirection = (LayoutDir) impl.consume(directionKey);
                    ViewConfig columnConfig = (ViewConfig) impl.consume(configKey);
                    ComposableBlock columnContent = LayoutHelpers.materializerOf(columnModifier);
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    impl.reusing = false;
                    ComposeRuntime.setNodeValue(impl, columnPolicy, setPolicy);
                    ComposeRuntime.setNodeValue(impl, columnDensity, setDensity);
                    ComposeRuntime.setNodeValue(impl, columnDirection, setDirection);
                    ComposeRuntime.setNodeValue(impl, columnConfig, setConfig);
                    impl.enableReusing();
                    columnContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(174265233);
                    float spacing = 16;
                    // A 16-high spacer, then the popular section title from string resources.
                    SpacerWidget.spacer(Sizing.height(root, spacing), impl, 6);
                    PromptWidgets.sectionTitle(0, impl, CommonHelpers.stringResource(R.string.popular, impl));
                    // The row scrolls horizontally with rowScroll. Its scroll behaviour gets the
                    // popular count, read directly from popularPrompts rather than through
                    // collectAsState.
                    UiModifier rowModifier = Sizing.fillMaxWidth(ScrollSupport.scrollableRow(rowScroll, MotionHelpers.rowScrollBehavior(rowScroll, ((List) viewModel.getState().popularPrompts.getValue()).size(), impl), 10));
                    impl.startReplaceableGroup(693286680);
                    LayoutPolicy rowPolicy = RowLayout.rememberPolicy(Arrangements.start, LayoutConstants.rowAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    DisplayDensity rowDensity = (DisplayDensity) impl.consume(densityKey);
                    LayoutDir rowDirection = (LayoutDir) impl.consume(directionKey);
                    ViewConfig rowConfig = (ViewConfig) impl.consume(configKey);
                    ComposableBlock rowContent = LayoutHelpers.materializerOf(rowModifier);
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    impl.reusing = false;
                    ComposeRuntime.setNodeValue(impl, rowPolicy, setPolicy);
                    ComposeRuntime.setNodeValue(impl, rowDensity, setDensity);
                    ComposeRuntime.setNodeValue(impl, rowDirection, setDirection);
                    ComposeRuntime.setNodeValue(impl, rowConfig, setConfig);
                    impl.enableReusing();
                    rowContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-623047763);
                    impl.startReplaceableGroup(-1895998874);
                    int popularIndex = 0;
                    for (Object item : (Iterable) ComposeRuntime.collectAsState(viewModel.getState().popularPrompts, impl).getValue()) {
                        int nextIndex = popularIndex + 1;
                        if (popularIndex < 0) {
                            SharedHelpers.throwIndexOverflow();
                            throw null;
                        }
                        Prompt prompt = (Prompt) item;
                        // Each card is a box as wide as the screen in dp, padded 16 on both sides,
                        // so every popular prompt takes one full-width card.
                        UiModifier cardModifier = UiHelpers.paddingSymmetric(Sizing.width(root, ((Configuration) impl.consume(AndroidLocals.configuration)).screenWidthDp), spacing, 0.0F, 2);
                        BoxAlignment cardAlignment = LayoutConstants.cardAlignment;
                        impl.startReplaceableGroup(733328855);
                        LayoutPolicy cardPolicy = BoxLayout.rememberPolicy(cardAlignment, false, impl);
                        impl.startReplaceableGroup(-1323940314);
                        DisplayDensity cardDensity = (DisplayDensity) impl.consume(UiLocals.density);
                        LayoutDir cardDirection = (LayoutDir) impl.consume(UiLocals.layoutDirection);
                        ViewConfig cardConfig = (ViewConfig) impl.consume(UiLocals.viewConfiguration);
                        UiNode.companion.getClass();
                        NodeFactory cardFactory = UiNodeSetters.nodeFactory;
                        ComposableBlock cardContent = LayoutHelpers.materializerOf(cardModifier);
                        if (!validApplier) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(cardFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.reusing = false;
                        ComposeRuntime.setNodeValue(impl, cardPolicy, UiNodeSetters.setMeasurePolicy);
                        ComposeRuntime.setNodeValue(impl, cardDensity, UiNodeSetters.setDensity);
                        ComposeRuntime.setNodeValue(impl, cardDirection, UiNodeSetters.setLayoutDirection);
                        ComposeRuntime.setNodeValue(impl, cardConfig, UiNodeSetters.setViewConfiguration);
                        impl.enableReusing();
                        cardContent.invoke(new NodeUpdater(impl), impl, zero);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(1695492756);
                        Context cardContext = (Context) impl.consume(AndroidLocals.context);
                        // Here selection reads selectedPrompts' current value directly instead of
                        // collecting it; a match is any entry with an equal id.
                        Iterator iterator = ((Iterable) viewModel.getState().selectedPrompts.getValue()).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!NullSafety.areEqual(((Prompt) match).getId(), prompt.getId()));
                        boolean selected = match != null;
                        // Click action kind 1 tags the popular section.
                        PromptWidgets.promptItem(popularIndex, Sizing.fillWidth(root, 1.0F), prompt, selected, onSelect, new PromptClickAction(viewModel, prompt, cardContext, 1), impl, 33328, 0);
                        // Each iteration closes its own card groups before the next one opens.
                        ComposeGroups.endGroups(impl, false, false, true, false);
                        impl.endGroup(false);
                        popularIndex = nextIndex;
                    }
                    // After the loop, the row groups are closed.
                    ComposeGroups.endGroups(impl, false, false, false, true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    // Task section: a full-width column with 16 horizontal padding listing
                    // allPrompts.
                    PromptWidgets.sectionTitle(0, impl, CommonHelpers.stringResource(R.string.choose_your_task_for_ai, impl));
                    UiModifier taskModifier = Sizing.fillMaxWidth(UiHelpers.paddingSymmetric(root, spacing, 0.0F, 2));
                    impl.startReplaceableGroup(-483455358);
                    LayoutPolicy taskPolicy = ColumnLayout.rememberPolicy(Arrangements.top, columnAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    DisplayDensity taskDensity = (DisplayDensity) impl.consume(UiLocals.density);
                    LayoutDir taskDirection = (LayoutDir) impl.consume(UiLocals.layoutDirection);
                    ViewConfig taskConfig = (ViewConfig) impl.consume(UiLocals.viewConfiguration);
                    UiNode.companion.getClass();
                    NodeFactory taskFactory = UiNodeSetters.nodeFactory;
                    ComposableBlock taskContent = LayoutHelpers.materializerOf(taskModifier);
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(taskFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.reusing = false;
                    ComposeRuntime.setNodeValue(impl, taskPolicy, UiNodeSetters.setMeasurePolicy);
                    ComposeRuntime.setNodeValue(impl, taskDensity, UiNodeSetters.setDensity);
                    ComposeRuntime.setNodeValue(impl, taskDirection, UiNodeSetters.setLayoutDirection);
                    ComposeRuntime.setNodeValue(impl, taskConfig, UiNodeSetters.setViewConfiguration);
                    impl.enableReusing();
                    taskContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-718567717);
                    Context taskContext = (Context) impl.consume(AndroidLocals.context);
                    impl.startReplaceableGroup(-81004053);
                    int taskIndex = 0;
                    // Each task prompt is matched by id against the collected selected list; its
                    // click action has kind 2.
                    for (Object item : (Iterable) ComposeRuntime.collectAsState(viewModel.getState().allPrompts, impl).getValue()) {
                        int nextIndex = taskIndex + 1;
                        if (taskIndex < 0) {
                            SharedHelpers.throwIndexOverflow();
                            throw null;
                        }
                        Prompt prompt = (Prompt) item;
                        Iterator iterator = ((Iterable) ComposeRuntime.collectAsState(viewModel.getState().selectedPrompts, impl).getValue()).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!NullSafety.areEqual(((Prompt) match).getId(), prompt.getId()));
                        boolean selected = match != null;
                        PromptWidgets.promptItem(taskIndex, Sizing.fillWidth(root, 1.0F), prompt, selected, onSelect, new PromptClickAction(viewModel, prompt, taskContext, 2), impl, 33328, 0);
                        taskIndex = nextIndex;
                    }
                    // Closes the task column.
                    ComposeGroups.endGroups(impl, false, false, false, true);
                    ComposeGroups.endGroups(impl, false, false, false, false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    // Panel box with the panel background in the default shape and 8 horizontal
                    // padding, holding the category panel.
                    UiModifier panelModifier = UiHelpers.paddingSymmetric(UiHelpers.background(root, UiColors.panelBackground, SharedHelpers.defaultShape), 8, 0.0F, 2);
                    impl.startReplaceableGroup(733328855);
                    LayoutPolicy panelPolicy = BoxLayout.rememberPolicy(boxAlignment, false, impl);
                    impl.startReplaceableGroup(-1323940314);
                    DisplayDensity panelDensity = (DisplayDensity) impl.consume(UiLocals.density);
                    LayoutDir panelDirection = (LayoutDir) impl.consume(UiLocals.layoutDirection);
                    ViewConfig panelConfig = (ViewConfig) impl.consume(UiLocals.viewConfiguration);
                    UiNode.companion.getClass();
                    NodeFactory panelFactory = UiNodeSetters.nodeFactory;
                    ComposableBlock panelContent = LayoutHelpers.materializerOf(panelModifier);
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(panelFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.reusing = false;
                    ComposeRuntime.setNodeValue(impl, panelPolicy, UiNodeSetters.setMeasurePolicy);
                    ComposeRuntime.setNodeValue(impl, panelDensity, UiNodeSetters.setDensity);
                    ComposeRuntime.setNodeValue(impl, panelDirection, UiNodeSetters.setLayoutDirection);
                    ComposeRuntime.setNodeValue(impl, panelConfig, UiNodeSetters.setViewConfiguration);
                    impl.enableReusing();
                    panelContent.invoke(new NodeUpdater(impl), impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(1026537985);
                    // categoryPanel gets the selected category, the category list and a
                    // DispatchLambda over the view model as its callback.
                    PromptWidgets.categoryPanel((Categories) viewModel.getState().selectedCategory.getValue(), viewModel.getState().categories, new DispatchLambda(viewModel, 16), impl, 72);
                    // Closes the panel box, then the page column.
                    impl.endGroup(false);
                    impl.endGroup(false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    Context dialogContext = (Context) impl.consume(AndroidLocals.context);
                    // The derived state is created on first composition from a ScrollStateCheck on
                    // pageScroll and stored in the slot; later passes reuse it from the slot.
                    impl.startReplaceableGroup(-492369756);
                    Object remembered = impl.nextSlot();
                    if (remembered == LayoutConstants.emptySlot) {
                        remembered = ComposeRuntime.derivedStateOf(new ScrollStateCheck(pageScroll, 5));
                        impl.updateValue(remembered);
                    }
                    impl.endGroup(false);
                    // visible drives showAnimated; the overlay enters aligned to overlayAlignment,
                    // and its action gets onSelect, the view model and the context.
                    boolean visible = (Boolean) ((ObservedState) remembered).getValue();
                    BoxAlignment overlayAlignment = LayoutConstants.overlayAlignment;
                    PromptWidgets.showAnimated(visible, false, MotionHelpers.enterTransition(new AlignedEntry(overlayAlignment), 0), new ScreenAction(onSelect, viewModel, dialogContext, 11), impl, 48, 0);
                    // Closes the outermost box.
                    ComposeGroups.endGroups(impl, false, false, true, false);
                    impl.endGroup(false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                content((ContentPadding) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                content((ContentPadding) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * Lambda arity 3 matches invoke's three parameters.
     */
    public PromptsScreenContent(TaskViewModel viewModel, SelectionHandler onSelect, int kind) {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }
}
