/*
 * Wraps one of six composable calls in a two-argument function, so it can be called again later
 * with a composer and a flags value. invoke casts its arguments and hands the composer to
 * renderContent, which picks the target by switchId. renderContent passes the captured values
 * along with a flag word ORed with 1 and run through RuntimeSupport.updateChangedFlags. All three
 * constructors fill the same fields: two fix switchId at 0 or 1, and the third takes it as a
 * parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda<Object> implements TwoArgFunction {

    /**
     * These two swap roles in case 0. There, the updated word is built from changedFlags, and
     * changed is passed through as an ordinary argument. In every other case, changed is the one
     * updated and changedFlags is passed as it is.
     */
    public final int changed;
    public final int changedFlags;

    // Selects which composable this lambda renders.
    public final int switchId;
    public final Object arg1;
    /**
     * Cast per case: a two-argument function for cases 0, 1, 2 and the default, and a one-argument
     * function for cases 3 and 4.
     */
    public final FunctionMarker arg3;
    public final Object arg2;

    public final void renderContent(ComposerApi composer, int flags) {
        int changed = this.changed;
        Object first = this.arg1;
        int switchId = this.switchId;
        FunctionMarker function = this.arg3;
        Object second = this.arg2;
        switch (switchId) {
            case 0:
                PinnableItems.pinnableItem(first, changed, (PinnedItemList) second, (TwoArgFunction) function, composer, RuntimeSupport.updateChangedFlags(this.changedFlags | 1));
                return;
            case 1:
                LayoutHelpers.multiMeasureLayout((UiModifier) first, (TwoArgFunction) function, (LayoutMeasurePolicy) second, composer, RuntimeSupport.updateChangedFlags(changed | 1), this.changedFlags);
                return;
            case 2:
                LayoutHelpers.subcomposeLayout((SubcomposeState) first, (UiModifier) second, (TwoArgFunction) function, composer, RuntimeSupport.updateChangedFlags(changed | 1), this.changedFlags);
                return;
            case 3:
                InteropViews.hostedView((ThreeArgFunction) first, (UiModifier) second, (OneArgFunction) function, composer, RuntimeSupport.updateChangedFlags(changed | 1), this.changedFlags);
                return;
            case 4:
                ViewComposables.androidView((OneArgFunction) first, (UiModifier) second, (OneArgFunction) function, composer, RuntimeSupport.updateChangedFlags(changed | 1), this.changedFlags);
                return;
            default:
                FontCallbackSupport.dialog((NoArgFunction) first, (DialogOptions) second, (TwoArgFunction) function, composer, RuntimeSupport.updateChangedFlags(changed | 1), this.changedFlags);
                return;
        }
    }

    /**
     * Every branch does the same thing, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit renderContent;
        final ComposerApi composer = (ComposerApi) p1;
        // p2 must be a Number. A non-Number value throws ClassCastException here, before any
        // rendering happens.
        final int intValue = ((Number) p2).intValue();
        renderContent = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                renderContent(composer, intValue);
                return renderContent;
            case 1:
                renderContent(composer, intValue);
                return renderContent;
            case 2:
                renderContent(composer, intValue);
                return renderContent;
            case 3:
                renderContent(composer, intValue);
                return renderContent;
            case 4:
                renderContent(composer, intValue);
                return renderContent;
            default:
                renderContent(composer, intValue);
                return renderContent;
        }
    }

    public ComposeLambda(UiModifier modifier, TwoArgFunction content, LayoutMeasurePolicy measurePolicy, int changed, int changedFlags) {
        super(2);
        // Fixes switchId at 1, the multiMeasureLayout case, with the modifier and measure policy
        // in the first and second slots.
        this.switchId = 1;
        this.arg1 = modifier;
        this.arg3 = content;
        this.arg2 = measurePolicy;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(Object key, int changed, PinnedItemList pinnedItems, TwoArgFunction content, int changedFlags) {
        super(2);
        // Fixes switchId at 0. Here changed is the second argument, stored as it is and handed to
        // pinnableItem in that same position.
        this.switchId = 0;
        this.arg1 = key;
        this.changed = changed;
        this.arg2 = pinnedItems;
        this.arg3 = content;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(Object first, Object second, FunctionMarker function, int changed, int changedFlags, int switchId) {
        // General form for the remaining cases. An id of 0 or 1 can also be given here, provided
        // the arguments follow this order.
        super(2);
        this.switchId = switchId;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = function;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
