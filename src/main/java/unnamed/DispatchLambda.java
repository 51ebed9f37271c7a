/*
 * One lambda class whose kind field picks among many unrelated one-argument bodies, each casting
 * target and the argument to the types that body needs. invoke(Object) switches on kind. Kinds 0,
 * 5 and 17 build disposable-effect handles through createEffect. Kinds 1, 12 and every unlisted
 * kind, including 20, go to the Throwable overload, whose default releases a semaphore. Both
 * helpers switch on kind again, so each must be reached only from its matching case. Kinds 3, 8,
 * 18, 19 and 21 return a value of their own; the rest return Unit or, for 0, 5 and 17, the effect
 * handle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.Categories;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PackageType;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

// kind selects which lambda body runs against target
public final class DispatchLambda extends Lambda<Object> implements Func1 {

    /**
     * The runtime type of target depends on kind. A mismatched pair fails with ClassCastException
     * when invoked.
     */
    public final Object target;
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        // Arity 1: every kind takes exactly one argument.
        super(1);
        this.target = target;
        this.kind = kind;
    }

    /**
     * Covers the Throwable kinds. Kind 1 cancels a waiter's pending continuation, kind 12 records
     * a failure and unregisters a file, and any other kind releases a semaphore without looking at
     * the argument.
     */
    public final void invoke(Throwable it) {
        switch (kind) {
            case 1:
                SuspendedWaiter waiter = (SuspendedWaiter) target;
                CancellableTask pending = waiter.continuation;
                // The pending continuation, if any, is cancelled with the given cause. The field
                // is cleared in both cases, so a later call finds nothing to cancel.
                if (pending != null) {
                    CancellableTaskImpl pendingImpl = (CancellableTaskImpl) pending;
                    pendingImpl.cancel(it);
                }
                waiter.continuation = null;
                break;
            case 12: {
                // With a null argument the state flow keeps its value; only a non-null throwable
                // is wrapped in FinalState. The file is unregistered either way.
                if (it != null) {
                    ((FileDataStore) target).stateFlow.setValue(new FinalState(it));
                }
                Object lock = FileDataStore.LOCK;
                FileDataStore store = (FileDataStore) target;
                // ACTIVE_FILES is static and shared, and it is changed under FileDataStore.LOCK,
                // so this removal is serialized with other code holding that lock.
                synchronized (lock) {
                    FileDataStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
                }
                break;
            }
            default:
                ((kotlinx.coroutines.sync.Semaphore) target).release();
                break;
        }
    }

    /**
     * Cases that break rather than return end at the Unit return after the switch.
     */
    @Override
    public final Object invoke(Object t1) {
        switch (kind) {
            case 0:
                return createEffect((DisposableEffectScope) t1);
            case 1:
                invoke((Throwable) t1);
                break;
            case 2: {
                AlignmentOwner childOwner = (AlignmentOwner) t1;
                Checks.checkParam(childOwner, "childOwner");
                // Unplaced children add nothing. For a placed child, alignment lines marked dirty
                // are refreshed by laying out its children before the map is read.
                if (childOwner.isPlaced()) {
                    if (childOwner.getAlignmentLines().dirty) {
                        childOwner.layoutChildren();
                    }
                    HashMap childAlignmentLines = childOwner.getAlignmentLines().lineMap;
                    AlignmentLinesCalc calc = (AlignmentLinesCalc) target;
                    // Each of the child's lines is first added at its position on the child's
                    // inner node.
                    for (Map.Entry entry : (Set<Map.Entry>) childAlignmentLines.entrySet()) {
                        AlignmentLinesCalc.addLine(calc, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(),
                                childOwner.innerNode());
                    }
                    LayoutNodeCoordinator childPlacementNode = childOwner.innerNode().wrappedBy;
                    Checks.checkNotNull(childPlacementNode);
                    // The walk then climbs the wrappedBy chain until it reaches the owner's inner
                    // node. At each node it adds every line that node reports, with its position
                    // there. A null link before the owner fails the not-null check.
                    while (!Checks.areEqual(childPlacementNode, calc.owner.innerNode())) {
                        Set lines = calc.linesOf(childPlacementNode).keySet();
                        for (Object line : lines) {
                            AlignmentLine alignmentLine = (AlignmentLine) line;
                            AlignmentLinesCalc.addLine(calc, alignmentLine, calc.positionOf(childPlacementNode, alignmentLine),
                                    childPlacementNode);
                        }
                        childPlacementNode = childPlacementNode.wrappedBy;
                        Checks.checkNotNull(childPlacementNode);
                    }
                }
                break;
            }
            case 3: {
                TrackedItem item = (TrackedItem) t1;
                Checks.checkParam(item, "it");
                ((ItemTracker) target).add(item);
                return Boolean.TRUE;
            }
            case 4: {
                ScrollScope scrollScope = (ScrollScope) t1;
                Checks.checkParam(scrollScope, "it");
                ViewAccessibilityHelper helper = (ViewAccessibilityHelper) target;
                // Reads are observed only while the scope is valid. The call passes the helper's
                // scrollCallback and a kind-1 ScrollCheckLambda bound to this scope and helper.
                if (scrollScope.isValid()) {
                    ReadObserver snapshotObserver = helper.view.getSnapshotObserver();
                    ScrollCheckLambda scrollCheck = new ScrollCheckLambda(scrollScope, 1, helper);
                    snapshotObserver.observeReads(scrollScope, helper.scrollCallback, scrollCheck);
                }
                break;
            }
            case 5:
                return createEffect((DisposableEffectScope) t1);
            case 6: {
                // The argument is only null-checked; the target is resumed with Unit whatever it
                // holds.
                Checks.checkParam(t1, "it");
                ((Resumable) target).resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsReceiver fakeSemanticsNode = (SemanticsReceiver) t1;
                Checks.checkParam(fakeSemanticsNode, "$this$fakeSemanticsNode");
                // Copies the target's role onto the semantics receiver.
                SemanticsProps.setRole(fakeSemanticsNode, ((RoleHolder) target).role);
                break;
            }
            case 8: {
                FontRequest request = (FontRequest) t1;
                Checks.checkParam(request, "it");
                FontResolver resolver = (FontResolver) target;
                int style = request.fontStyle;
                int synthesis = request.fontSynthesis;
                Object cacheKey = request.cacheKey;
                FontWeight fontWeight = request.fontWeight;
                Checks.checkParam(fontWeight, "fontWeight");
                // The new request keeps the weight, style, synthesis and cache key but has null in
                // its first slot. The resolver's result value is returned as the lambda result.
                FontRequest resolverRequest = new FontRequest(null, fontWeight, style, synthesis, cacheKey);
                return resolver.resolve(resolverRequest).getValue();
            }
            case 9: {
                Helpers.acceptValue(t1);
                Checks.checkParam(null, "setting");
                throw null;
            }
            case 10: {
                EventData event = (EventData) t1;
                Checks.checkParam(event, "it");
                ((EventSink) target).handle(event);
                break;
            }
            case 11: {
                LayerScope layer = (LayerScope) t1;
                Checks.checkParam(layer, "$this$null");
                FrameProperties properties = (FrameProperties) target;
                // A NaN property means unset, and the layer keeps its own value for it. Pivot and
                // scale are applied as pairs: if either half is set, the missing half defaults to
                // 0.5 for pivot and 1 for scale. For example, pivotX 0.2 with NaN pivotY gives
                // transform origin (0.2, 0.5).
                if (!Float.isNaN(properties.pivotX) || !Float.isNaN(properties.pivotY)) {
                    layer.transformOrigin = GraphicsLayers.transformOrigin(Float.isNaN(properties.pivotX) ? 0.5f : properties.pivotX,
                            Float.isNaN(properties.pivotY) ? 0.5f : properties.pivotY);
                }
                if (!Float.isNaN(properties.rotationX)) {
                    layer.rotationX = properties.rotationX;
                }
                if (!Float.isNaN(properties.rotationY)) {
                    layer.rotationY = properties.rotationY;
                }
                if (!Float.isNaN(properties.rotationZ)) {
                    layer.rotationZ = properties.rotationZ;
                }
                if (!Float.isNaN(properties.translationX)) {
                    layer.translationX = properties.translationX;
                }
                if (!Float.isNaN(properties.translationY)) {
                    layer.translationY = properties.translationY;
                }
                // translationZ is written to shadowElevation, not to a translation field.
                if (!Float.isNaN(properties.translationZ)) {
                    layer.shadowElevation = properties.translationZ;
                }
                if (!Float.isNaN(properties.scaleX) || !Float.isNaN(properties.scaleY)) {
                    layer.scaleX = Float.isNaN(properties.scaleX) ? 1.0f : properties.scaleX;
                    layer.scaleY = Float.isNaN(properties.scaleY) ? 1.0f : properties.scaleY;
                }
                if (!Float.isNaN(properties.alpha)) {
                    layer.alpha = properties.alpha;
                }
                break;
            }
            case 12: {
                invoke((Throwable) t1);
                break;
            }
            case 13: {
                IOException error = (IOException) t1;
                ((DiskCache) target).hadIoError = true;
                break;
            }
            case 14: {
                String user = (String) t1;
                Checks.checkParam(user, "user");

                // Navigates from the view's nav controller to the profile destination, passing the
                // user string under the key userId.
                Bundle bundle = BundleKt.bundleOf(new Pair("userId", user));
                Navigation.findNavController((ComposeView) target).navigate(R.id.nav_profile, bundle);
                break;
            }
            case 15: {
                Offerings offerings = (Offerings) t1;
                Checks.checkParam(offerings, "offerings");
                // Nothing happens when there is no current offering or its package list is null or
                // empty. An empty list is turned into null so both cases take the same skip.
                Offering offering = offerings.getCurrent();
                if (offering != null) {
                    List<com.revenuecat.purchases.Package> packages = offering.getAvailablePackages();
                    if (packages != null) {
                        if (packages.isEmpty())
                            packages = null;
                        if (packages != null) {
                            PremiumViewModel model = (PremiumViewModel) target;
                            String tag = model.tag;
                            String json = new Gson().toJson(packages);
                            Checks.checkExpression(json, "toJson(it)");


                            List<PricingOption> pricing = new ArrayList<>();
                            int index = 0;

                            for (Object element : packages) {
                                // index can be negative only after wrapping past Integer.MAX_VALUE
                                // elements, which throwIndexOverflow reports.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                final com.revenuecat.purchases.Package pack = (com.revenuecat.purchases.Package) element;
                                final int currIndex = index + 1;
                                // A package counts as a trial only when its free-trial period text
                                // contains P3D. A trial package gets the trial title whatever its
                                // type, and its subtitle is prefixed with "then ". Types other
                                // than weekly, annual and monthly get an empty title and
                                // frequency.
                                boolean containsTrial = pack.getProduct().getFreeTrialPeriod() != null && StringHelpers.contains(pack.getProduct().getFreeTrialPeriod(), "P3D", false);
                                final String title = containsTrial
                                        ? "3-day free trial" :
                                        PackageType.WEEKLY == pack.getPackageType()
                                                ? "weekly access" :
                                                PackageType.ANNUAL == pack.getPackageType()
                                                        ? "yearly access" :
                                                        PackageType.MONTHLY == pack.getPackageType()
                                                                ? "monthly access" : "";

                                String frequency = PackageType.WEEKLY == pack.getPackageType()
                                        ? "week"
                                        : PackageType.ANNUAL == pack.getPackageType()
                                        ? "year"
                                        : PackageType.MONTHLY == pack.getPackageType()
                                        ? "month" : "";

                                // Example: price text P on a monthly package gives "P/month", or
                                // "then P/month" for a trial.
                                String subTitle = pack.getProduct().getPrice() + "/" + frequency;
                                subTitle = containsTrial ? "then " + subTitle : subTitle;
                                int save = 0;
                                // annual saving compared with 48 times the next package's price
                                if (currIndex < packages.size()
                                        && pack.getPackageType() == PackageType.ANNUAL) {
                                    // Only an annual package with a following package gets a
                                    // saving; prices are in micros. Example: next 2,000,000 gives
                                    // 96,000,000 for 48 periods, and current 60,000,000 then gives
                                    // 36M/96M*100 = 37.5, truncated to 37 by the int cast. The
                                    // result is negative when current exceeds 48 times next.
                                    long next = packages.get(currIndex).getProduct()
                                            .getPriceAmountMicros();
                                    long current = pack.getProduct().getPriceAmountMicros();
                                    save = (int) (((next * 4f * 12.0f) - current) /
                                            (next * 4f * 12.0f) * 100f);
                                }
                                pricing.add(new PricingOption(title, subTitle, save, pack, containsTrial,
                                        pack.getPackageType().name()));
                                // currIndex serves both as the next loop index and as the position
                                // of the following package used for the saving above.
                                index=currIndex;
                            }


                            // pricing has one entry per package in package order, so the first
                            // package becomes the selected option.
                            model.getUiState().options.setValue(pricing);
                            if (!pricing.isEmpty()) {
                                model.select(pricing.get(0));
                                model.getUiState().selected.setValue(pricing.get(0));
                            }
                        }
                    }
                }
                break;
            }
            case 16: {
                Categories categories = (Categories) t1;
                Checks.checkParam(categories, "it");
                ((TaskViewModel) target).setCategories(categories);
                break;
            }
            case 17: {
                return createEffect((DisposableEffectScope) t1);
            }
            case 18: {
                // Guards toString against self-reference: an element that is the collection itself
                // prints as "(this Collection)" instead of recursing.
                return t1 == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(t1);
            }
            case 19: {
                Map.Entry entry = (Map.Entry) t1;
                Checks.checkParam(entry, "it");
                AbstractMap map = (AbstractMap) target;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                // The same reference check applies to key and value separately. For example, an
                // entry with key k whose value is the map prints "k=(this Map)".
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 21: {
                IntRange range = (IntRange) t1;
                Checks.checkParam(range, "it");

                CharSequence input = (CharSequence) target;

                // Returns the characters from range.first through range.last inclusive; for
                // example, range 1..3 over "hello" gives "ell". Bounds outside the text make
                // substring throw.
                return StringsKt.substring(input, range);
            }
            default: {
                invoke((Throwable) t1);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the dispose handle for the DisposableEffect kinds. Kind 0 wraps a CompositionRef with
     * dispose kind 6, kind 5 wraps a DisposableSource with kind 8, and any other kind, reached
     * only from case 17, wraps an ObserverHost with kind 13.
     */
    public final EffectResult createEffect(DisposableEffectScope effectScope) {
        switch (kind) {
            case 0: {
                Checks.checkParam(effectScope, "$this$DisposableEffect");
                return new DisposeLambda((CompositionRef) target,6);
            }
            case 5: {
                Checks.checkParam(effectScope, "$this$DisposableEffect");
                return new DisposeLambda((DisposableSource) target,8);
            }
            default: {
                Checks.checkParam(effectScope, "$this$DisposableEffect");
                return new DisposeLambda((ObserverHost) target, 13);
            }
        }
    }
}
