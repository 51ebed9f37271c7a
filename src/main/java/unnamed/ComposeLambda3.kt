/*
 * Bundles many two-argument callbacks into one class, chosen by classId. Each case reads its two
 * captured values from first and second and casts them to the types it expects. invoke handles
 * classIds 0, 1, 3 and 5 itself: it tracks pointer velocity, adjusts a stored float, builds an
 * item measure scope, and assembles a map of provided locals. Every other classId goes to
 * renderContent with the composer and its changed flags. renderContent emits composition content:
 * lazy item content, a reusable on/off content host, a popup layout, a two-button column, fragment
 * screens wrapped with a back-press dispatcher, a scaffold, an app bar and a loading/loaded
 * switch.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.vellatia.compose.chat.essays.EssaysFragment
import com.vellatia.compose.chat.essays.ResultFragment
import com.vellatia.compose.chat.expert.ExpertsFragment
import com.vellatia.compose.chat.guide.GuideFragment
import com.vellatia.compose.chat.home.HomeFragment
import com.vellatia.compose.chat.profile.ProfileFragment
import com.vellatia.compose.chat.task.TaskFragment
import com.vellatia.compose.chat.translate.TranslateFragment

import kotlin.jvm.internal.Lambda

/**
 * first and second are the captured values, and classId picks the behaviour. The same class serves
 * both as a plain two-argument function and as composable content, so if classId does not match
 * the runtime types of first and second, the chosen branch fails with a ClassCastException.
 */
class ComposeLambda3(
    @JvmField val first: Any?,
    @JvmField val classId: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * invoke routes classIds other than 0, 1, 3 and 5 here. changed carries the caller's change
     * flags, and each branch masks it with 0xb before its skip check: changed = 6 gives 6 and 11 =
     * 2, which allows skipping, while changed = 3 gives 3, so that branch always composes.
     */
    fun renderContent(composer: ComposerContract, changed: Int) {
        // The modifier chains built in the popup and column branches start from this empty
        // modifier.
        val modifier = EmptyModifier.INSTANCE
        when (classId) {
            2 -> {
                // The group is skipped only when the masked flags equal 2 and the engine itself
                // reports it is skipping; otherwise the item content is rebuilt.
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val factory = first as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                // Resolves the cached content's key to its current position, since the key may
                // have moved or been removed since the content was created.
                val map = provider.keyIndexMap()
                val content = second as CachedItemContent
                val index = map[content.key] as Int?
                val lastKnownIndex = content.lastKnownIndex
                val intValue: Int
                // A found index is written back as the last known index, so a later lookup that
                // misses the key falls back to the most recent position seen; a key last seen at 5
                // that then disappears keeps using 5.
                if (index != null) {
                    lastKnownIndex.value = index
                    intValue = index
                } else {
                    intValue = (lastKnownIndex.value as Number).toInt()
                }
                val engine = composer as ComposerEngine
                // Content is emitted inside this replaceable group only when the position is still
                // valid, and the group is ended on both paths so nesting stays balanced.
                engine.startReplaceableGroup(-715770513)
                val itemCount = provider.itemCount()
                val key = content.key
                // The fallback index can be stale. With lastKnownIndex 5 and itemCount 3 nothing
                // is drawn, and if position 2 now holds a different key, content for the old key
                // is not drawn there either.
                if (intValue < itemCount) {
                    val itemKey = provider.keyAt(intValue)
                    if (itemKey == key) {
                        val itemContent = ComposeFactories.composableLambda(
                            composer,
                            -1238863364,
                            ItemContentLambda(intValue, 1, provider)
                        )
                        // Saveable state is scoped by the item key, so state follows the key
                        // rather than the position.
                        factory.stateHolder.provideSaveableState(itemKey, itemContent, composer, 568)
                    }
                }
                engine.end(false)
                // The effect is keyed on the item key and built from the cached content; it is set
                // up after the group closes, whether or not the item was drawn.
                ComposeRuntimeHelpers.disposableEffect(key, CachedContentEffect(content, 14), composer)
                return
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // This branch renders nothing of its own: first is handed to
                // GroupHelpers.throwUnsupported, and the throw after it ends the branch if that
                // call returns.
                GroupHelpers.throwUnsupported(first)
                throw NullPointerException()
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val content = first as ComposableContent
                val state = second as ContentState
                // Forwards the two config values held by the state to the content, passing 0 as
                // its changed flags.
                content.invokeContent(state.config.primary, state.config.secondary, composer, 0)
                return
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Delegates the whole screen to ScreenSupport, with the model from first and the
                // map from second.
                ScreenSupport.renderScreen(first as ScreenModelImpl, second as Map<*, *>, composer, 64, 0)
                return
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Reads the host's active flag once; the same value keys the reusable group and
                // decides which path runs below.
                val active = (first as ContentHostState).active.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val engine = composer as ComposerEngine
                // Using active as the group key means toggling it changes the group identity, and
                // changed(active) reports whether it differs from the value remembered on the
                // previous pass.
                engine.startReusableGroup(active)
                val activeChanged = engine.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    // An inactive host must not have emitted any node in this group yet; otherwise
                    // the runtime error is raised.
                    if (engine.groupNodeCount != 0) {
                        RuntimeChecks.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // While inserting there is nothing already composed to deactivate, so the
                    // inactive host simply emits nothing.
                    if (!engine.inserting) {
                        // If the host was inactive on the previous pass too, the groups were
                        // already deactivated, so the reader just jumps past them.
                        if (!activeChanged) {
                            engine.skipReaderToGroupEnd()
                        } else {
                            // Deactivate the nodes of the remaining groups and release their slot data
                            val reader = engine.reader
                            // Walks every group from the reader's current group up to the end of
                            // the enclosing group, one index at a time.
                            val start = reader.currentGroup
                            val end = reader.currentEnd
                            var group = start
                            while (group < end) {
                                if (engine.reader.isNode(group)) {
                                    val node = engine.reader.node(group)
                                    // Only nodes implementing ComposeNodeLifecycleCallback get a
                                    // recorded deactivation; other nodes are left as they are.
                                    if (node is ComposeNodeLifecycleCallback) {
                                        engine.record(NodeDeactivation(node, 0))
                                    }
                                }
                                val groupReader = engine.reader
                                val visitor = DataReleaseVisitor(engine, group)
                                // A group's data runs from its own data anchor to the next group's
                                // data start. That start is read from the groups array at
                                // group*5+4 (for example, group 3 reads index 24), and the last
                                // group in the table ends at slotsSize.
                                val dataStart = ComposeRuntimeHelpers.dataAnchor(groupReader.groups, group)
                                group++
                                val table = groupReader.table
                                val dataEnd = if (group < table.groupsSize) table.groups[group * 5 + 4] else table.slotsSize
                                for (slot in dataStart until dataEnd) {
                                    // The visitor receives each slot with its offset relative to
                                    // the group's first slot, so the first slot is passed as 0.
                                    visitor.invoke(slot - dataStart, groupReader.slots[slot])
                                }
                            }
                            // Pending invalidations inside the released range are dropped, then
                            // the reader is moved back to start and past the group so composition
                            // continues after it.
                            RuntimeChecks.removeRange(start, end, engine.invalidations)
                            engine.reader.reposition(start)
                            engine.reader.skipToGroupEnd()
                        }
                    }
                }
                // Reuse mode ends once the reader's parent is the group where reuse began, so
                // later siblings are composed normally.
                if (engine.reusing && engine.reader.parent == engine.reusingGroup) {
                    engine.reusingGroup = -1
                    engine.reusing = false
                }
                // Closes the reusable group opened with the active key, on every path that does
                // not throw.
                engine.end(false)
                return
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier = ComposeBuilders.semantics(modifier, false, SemanticsConfig.INSTANCE)
                val popupView = first as PopupHostView
                val positionCallback = PopupPositionCallback(popupView, 1)
                // Adds a positioned callback tied to the popup view after the semantics modifier.
                val positioned = semanticsModifier.then(PositionedModifier(positionCallback))
                // Until the popup view can compute its position, the content is laid out but drawn
                // with alpha 0, so it does not show at a wrong place; once the position is known,
                // the chain is used without a graphics layer.
                val alpha = if (popupView.canCalculatePosition) 1.0f else 0.0f
                val layoutModifier = if (alpha != 1.0f) {
                    GraphicsLayers.graphicsLayer(positioned, alpha, null, true, 126971)
                } else {
                    positioned
                }
                val popupContent = ComposeFactories.composableLambda(
                    composer,
                    606497925,
                    PopupContentLambda(second as ObservableValue, 2)
                )
                val engine = composer as ComposerEngine
                // Opens two replaceable groups, then the layout node, then an inner group for the
                // content; the four end calls at the bottom close them in reverse order, with
                // end(true) closing the node.
                engine.startReplaceableGroup(1406149896)
                val measurePolicy = SimpleMeasurePolicy.INSTANCE
                engine.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from the current
                // composition locals and written into the node below.
                val density = engine.consume(UiLocals.density) as Density
                val layoutDirection = engine.consume(UiLocals.layoutDirection) as LayoutDirectionValue
                val viewConfiguration = engine.consume(UiLocals.viewConfiguration) as ViewConfiguration
                val factory = NodeUpdaters.nodeFactory
                val skippableUpdate = LayoutHelpers.materializerOf(layoutModifier)
                // The layout node can only be emitted through a UiApplier; any other applier makes
                // invalidApplier fail the composition.
                if (engine.applier !is UiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                engine.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only its properties are updated.
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                ComposeRuntimeHelpers.setNodeProperty(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                ComposeRuntimeHelpers.setNodeProperty(composer, density, NodeUpdaters.setDensity)
                ComposeRuntimeHelpers.setNodeProperty(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
                ComposeRuntimeHelpers.setNodeProperty(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
                // Applies the materialized modifier chain to the node before its children are
                // composed.
                skippableUpdate.invoke(SkippableUpdaterValue(composer), composer, 0)
                engine.startReplaceableGroup(2058660585)
                popupContent.invoke(composer, 6)
                engine.end(false)
                engine.end(true)
                engine.end(false)
                engine.end(false)
                return
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val colorsLocal = ThemeLocals.localColors
                val engine = composer as ComposerEngine
                // The column gets the theme's surface colour as a background with 12dp rounded
                // corners, wrapped by the size and padding calls.
                val columnModifier = SizeModifiers.applyPadding(
                    SizeModifiers.applySize(
                        ComposeFactories.background(
                            modifier,
                            (engine.consume(colorsLocal) as ThemeColors).surface(),
                            RoundedCornerShape(12.dp)
                        ),
                        100
                    ),
                    112
                )
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                // text and callback are shared by both buttons; only the variant number given to
                // ClickAction differs.
                val text = first as String
                val callback = second as ValueCallback
                engine.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer)
                engine.startReplaceableGroup(-1323940314)
                val density = engine.consume(UiLocals.density) as Density
                val layoutDirection = engine.consume(UiLocals.layoutDirection) as LayoutDirectionValue
                val viewConfiguration = engine.consume(UiLocals.viewConfiguration) as ViewConfiguration
                val factory = NodeUpdaters.nodeFactory
                val skippableUpdate = LayoutHelpers.materializerOf(columnModifier)
                if (engine.applier !is UiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                // Reusing is switched off while the node's properties are set, and enableReusing
                // turns it back on before the modifier is applied.
                engine.reusing = false
                ComposeRuntimeHelpers.setNodeProperty(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                ComposeRuntimeHelpers.setNodeProperty(composer, density, NodeUpdaters.setDensity)
                ComposeRuntimeHelpers.setNodeProperty(composer, layoutDirection, NodeUpdaters.setLayoutDirection)
                ComposeRuntimeHelpers.setNodeProperty(composer, viewConfiguration, NodeUpdaters.setViewConfiguration)
                engine.enableReusing()
                skippableUpdate.invoke(SkippableUpdaterValue(composer), composer, 0)
                engine.startReplaceableGroup(2058660585)
                engine.startReplaceableGroup(-2019800141)
                // The Android context is read from the composition locals and captured by both
                // click actions and by the first label.
                val context = engine.consume(AndroidLocals.localContext) as Context
                // The first button builds its label as a composable lambda from the context, while
                // the second uses a fixed label from StaticLabels. Both pass the same flag values,
                // so only the click variant and the label differ.
                ButtonComponents.button(
                    ClickAction(context, text, callback, 0), null, false, null, null, null, null, null, null,
                    ComposeFactories.composableLambda(composer, -1380483370, ButtonLabelLambda(context, 6)),
                    composer, 805306368, 510
                )
                ButtonComponents.button(
                    ClickAction(context, text, callback, 1), null, false, null, null, null, null, null, null,
                    StaticLabels.secondLabel,
                    composer, 805306368, 510
                )
                // GroupHelpers.endGroups and the final end(false) finish the groups this branch
                // opened.
                GroupHelpers.endGroups(engine, false, false, true, false)
                engine.end(false)
                return
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // The navigation controller is remembered across recompositions, so the screens
                // inside keep their back stack.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as EssaysFragment
                // requireActivity throws if the fragment is not attached to an activity, so this
                // branch must run only while the fragment is attached.
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                // Binds the activity's back-press dispatcher to the dispatcher local, so content
                // composed inside reads it from that local.
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                // The provided content captures the nav controller, the fragment and the
                // ComposeView taken from second.
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        -97482563,
                        EssaysContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Same structure as classId 11, for the essays ResultFragment.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as ResultFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        1126629533,
                        EssaysResultContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Same structure as classId 11, for ExpertsFragment.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as ExpertsFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        -2117123307,
                        ExpertsContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Same structure as classId 11, for GuideFragment.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as GuideFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        2018132049,
                        GuideContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Same structure as classId 11, for HomeFragment.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as HomeFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        -674185740,
                        HomeContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Scaffold with a fixed top bar; its content lambda receives the screen state from
                // first and the callback from second.
                ScaffoldComponents.scaffold(
                    ScaffoldSlots.topBar,
                    null,
                    null,
                    ComposeFactories.composableLambda(
                        composer,
                        -529528321,
                        ScaffoldContentLambda(first as ScaffoldScreenState, 16, second as ValueCallback)
                    ),
                    null,
                    null,
                    null,
                    composer,
                    3078,
                    118
                )
                return
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // App bar whose back action is built from the profile fragment and whose actions
                // slot reads the profile state from second.
                AppBars.topAppBar(
                    null,
                    null,
                    ProfileBackAction(first as ProfileFragment, 13),
                    ProfileSlots.title,
                    ComposeFactories.composableLambda(composer, 162535581, ProfileActionsLambda(second as ProfileState, 2)),
                    composer,
                    27648,
                    3
                )
                return
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val state = second as ObservableValue
                // The null and loaded paths use different group keys, so switching between them
                // replaces the group rather than updating it in place. The loaded path re-reads
                // the value and asserts it non-null, matching this check.
                if (state.value as ScreenData? == null) {
                    val engine = composer as ComposerEngine
                    engine.startReplaceableGroup(971126872)
                    ComposeFactories.loadingContent(engine, 0)
                    engine.end(false)
                } else {
                    val engine = composer as ComposerEngine
                    engine.startReplaceableGroup(971126940)
                    val value = state.value as ScreenData?
                    ComposeFactories.loadedContent(value!!, first as ScreenNavigator, engine, 64, 0)
                    engine.end(false)
                }
                return
            }

            19 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Same structure as classId 11, for TaskFragment.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as TaskFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        756252366,
                        TaskContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            20 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                // Same structure as classId 11, for the translate ResultFragment.
                val fragment = first as com.vellatia.compose.chat.translate.ResultFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        -858156433,
                        TranslateResultContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // Reached for any classId without its own branch, including 21 and above; first
                // must then be a TranslateFragment.
                val navController = ScreenSupport.rememberNavController(composer)
                val dispatcherLocal = BackPressLocals.localDispatcher
                val fragment = first as TranslateFragment
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val values = arrayOf(dispatcherLocal.provides(dispatcher))
                ComposeRuntimeHelpers.provideValues(
                    values,
                    ComposeFactories.composableLambda(
                        composer,
                        1126175843,
                        TranslateContentLambda(navController, fragment, second as ComposeView, 1)
                    ),
                    composer,
                    56
                )
                return
            }
        }
    }

    /**
     * classIds 0, 1, 3 and 5 are handled here as plain functions; every other id treats the
     * arguments as composer and changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val event = p1 as PointerInputChange
                // p1 is a pointer change, and p2 a boxed offset whose packed long is stored as is.
                val position = (p2 as OffsetValue).packedValue
                (first as VelocityTracker).addPointerInputChange(event)
                event.consume()
                (second as LongBox).value = position
                return Unit
            }

            1 -> {
                // Rather than storing p1 directly, the step from the previous value goes through
                // the adjuster and is added back. With previous 10 and p1 14, the adjuster
                // receives 4, and an adjuster that returns its input gives 14.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val box = first as FloatBox
                val previous = box.value
                box.value = (second as DeltaAdjuster).adjust(floatValue - previous) + previous
                return Unit
            }

            3 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as ConstraintsValue).packed
                // Wraps the subcompose scope with the item content factory so the measure function
                // in second can compose items; the constraints are reboxed for the call, and the
                // result must be a MeasureResult.
                val itemScope = ItemMeasureScope(first as ItemContentFactory, scope)
                return (second as Function2<Any?, Any?, Any?>).invoke(itemScope, ConstraintsValue(constraints)) as MeasureResult
            }

            5 -> {
                (p2 as Number).toInt()
                val engine = p1 as ComposerEngine
                // Uses three levels of replaceable groups: one for the whole call, one for the
                // map, and one per entry, each closed before returning.
                engine.startReplaceableGroup(935231726)
                val values = first as Array<ProvidedEntry>
                val parentScope = second as LocalValueMap
                engine.startReplaceableGroup(721128344)
                // Collect the provided locals, skipping the ones that may not override an existing value
                val builder = PersistentMapBuilder(ComposeBuilders.persistentMapOf())
                for (entry in values) {
                    engine.startReplaceableGroup(680853375)
                    // An entry that may not override is added only when parentScope has no value
                    // for its local. If parentScope already holds that local, a non-overriding
                    // entry is skipped, while an overriding one is still added.
                    val canOverride = entry.canOverride
                    val local = entry.local
                    if (!canOverride) {
                        if (!parentScope.containsKey(local)) {
                            builder.put(local, local.provided(entry.value, engine))
                        }
                    } else {
                        builder.put(local, local.provided(entry.value, engine))
                    }
                    engine.end(false)
                }
                // The built map holds only locals from values; parentScope is consulted but not
                // merged in.
                val result = builder.build()
                engine.end(false)
                engine.end(false)
                return result
            }

            else -> {
                // For every other classId, p1 is the composer and p2 the changed flags.
                renderContent(p1 as ComposerContract, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
