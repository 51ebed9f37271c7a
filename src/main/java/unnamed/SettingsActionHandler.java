/*
 * Holds one Function1 lambda class whose behavior is chosen by an integer kind, with four untyped
 * captured slots reinterpreted by each kind. invoke(Object) sends kinds 0 and 1 to animate and
 * kinds 2 and 3 to createDisposableEffect. It handles kind 4 (inflating a view binding and
 * collecting its containers) and kind 5 (setting a flag and navigating) inline. Every other kind
 * passes a String to invoke(String), where kind 6 runs settings menu actions and other kinds send
 * a chat message. Every branch casts its slots without checks, so the constructor arguments must
 * match that kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.material.DrawerState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.NavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsActionHandler extends Lambda implements Function1
{
    /**
     * Selects the branch in invoke, animate and createDisposableEffect alike; the same kind value
     * is used by all three methods.
     */
    public final int kind;
    /**
     * The four slots below are typed only by each branch's casts: navigator is a NavController for
     * kind 5, a Fragment for kind 4, an Animatable for kind 0 and a SaveableStateRegistry for kind
     * 3.
     */
    public final Object navigator;
    public final Object entry;
    public final Object savedBundle;
    public final Object holder;

    /**
     * The caller picks the kind and must pass objects matching that kind's casts, or the first
     * call fails with ClassCastException.
     */
    public SettingsActionHandler(final Object navigator, final Object entry, final Object savedBundle, final Object holder, final int kind) {
        super(1);
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
        this.savedBundle = savedBundle;
        this.holder = holder;
    }

    /**
     * Fixes kind 5 and takes typed arguments in a different order from the generic constructor;
     * holder is the flag that invoke sets to true.
     */
    public SettingsActionHandler(final BooleanRef holder, final NavController navigator, final NavDestination entry, final Bundle savedBundle) {
        super(1);
        this.kind = 5;
        this.holder = holder;
        this.navigator = navigator;
        this.entry = entry;
        this.savedBundle = savedBundle;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final Object holder = this.holder;
        final Object savedBundle = this.savedBundle;
        final Object entry = this.entry;
        final Object navigator = this.navigator;
        switch (kind) {
            default: {
                // Reached by every kind outside 0 to 5, so o must be a String; the result here is
                // always Unit.
                this.invoke((String)o);
                return unit;
            }
            case 5: {
                final NavBackStackEntry backStackEntry = (NavBackStackEntry)o;
                // The back-stack entry is only null-checked, then the shared flag is set and
                // navigation goes to the captured destination id with the captured arguments.
                KtUtils.checkNotNullParameter(backStackEntry, "it");
                ((BooleanRef)holder).element = true;
                ((NavController)navigator).navigate(((NavDestination)entry).getId(), (Bundle)savedBundle);
                return unit;
            }
            case 4: {
                final Context context = (Context)o;
                KtUtils.checkNotNullParameter(context, "context");
                final Fragment fragment = (Fragment)navigator;
                LayoutInflater from;
                // Uses an inflater for the given context when there is no fragment or the fragment
                // returns no inflater.
                if (fragment == null || (from = fragment.getLayoutInflater()) == null) {
                    from = LayoutInflater.from(context);
                }
                KtUtils.checkNotNullExpressionValue(from, "inflater");
                // entry is a three-argument inflate function taking inflater, parent and attach
                // flag; false means the new FrameLayout only serves as the parent for layout
                // params and the view is not attached to it.
                final FrameBinding binding = (FrameBinding) ((Function3)entry).invoke(from, new FrameLayout(context), Boolean.valueOf(false));
                ((ObjectRef)savedBundle).element = binding;
                // The binding is published through savedBundle first; the container list is then
                // cleared so containers from an earlier inflation do not remain alongside the new
                // ones.
                final ContainerList group = (ContainerList)holder;
                group.clear();
                final FrameLayout root = binding.root;
                // root is declared as FrameLayout, so this check fails only when root is null, and
                // then no containers are collected.
                final boolean isGroup = root instanceof ViewGroup;
                View view = null;
                if (isGroup) {
                    view = root;
                }
                final ViewGroup viewGroup = (ViewGroup)view;
                if (viewGroup != null) {
                    ViewTrees.collectContainers(viewGroup, group);
                }
                // Unlike the other branches this returns the inflated root view, not Unit or an
                // effect result.
                return binding.root;
            }
            case 3: {
                return this.createDisposableEffect((DisposableEffectScope)o);
            }
            case 2: {
                return this.createDisposableEffect((DisposableEffectScope)o);
            }
            case 1: {
                this.animate((AnimationScope)o);
                return unit;
            }
            case 0: {
                this.animate((AnimationScope)o);
                return unit;
            }
        }
    }


    public final void invoke(final String s) {
        final int kind = this.kind;
        final Object navigator = this.navigator;
        final Object holder = this.holder;
        final Object savedBundle = this.savedBundle;
        final Object entry = this.entry;
        // Kind 6 treats s as a settings action key; any other kind treats s as chat content.
        switch (kind) {
            default: {
                // Builds a ChatMessage around s with the strings captured in entry and
                // savedBundle, sends it through the view model in navigator, then calls afterSend
                // with the context in holder.
                KtUtils.checkNotNullParameter(s, "content");
                ((ChatViewModel) navigator).sendMessage(new ChatMessage((String)entry, s, (String)savedBundle, null, 56), true);
                ContextUtils.afterSend((Context) holder, 12, null);
                break;
            }
            case 6: {
                KtUtils.checkNotNullParameter(s, "it");
                l1: {
                    // Matches by hash and then by equals; a key whose hash matches but whose text
                    // differs breaks out of this switch and, like an unknown key, reaches the
                    // return-to-home code below. Every recognized key leaves through break l1 and
                    // skips that fallback.
                    switch (s.hashCode()) {
                        case -318452137: {
                            if (!s.equals("premium")) {
                                break;
                            }
                            final NavActivity navActivity = (NavActivity)navigator;
                            final NavController navController = navActivity.getNavController();
                            // A null NavController makes this action do nothing, yet the drawer
                            // still closes afterwards.
                            if (navController != null) {
                                navController.navigate(R.id.nav_premium, null);
                            }
                            break l1;
                        }
                        case 108695229: {
                            if (!s.equals("roles")) {
                                break;
                            }
                            final NavActivity navActivity = (NavActivity)navigator;
                            final NavController navController = navActivity.getNavController();
                            if (navController != null) {
                                navController.navigate(R.id.guide, null);
                            }
                            break l1;
                        }
                        case -982670030: {
                            if (!s.equals("policy")) {
                                break;
                            }
                            // Actions that start activities use the globally tracked current
                            // activity; when none is recorded the action is skipped without error.
                            final Activity activity = ActivityTracker.currentActivity;
                            if (activity != null) {
                                final Uri parse = Uri.parse(StringsKt.startsWith("https://policy.example/privacy", "http", false) ? "https://policy.example/privacy" : ("http://" + "https://policy.example/privacy"));
                                if (!TextUtils.isEmpty(null)) {
                                    activity.getIntent().setPackage(null);
                                }
                                activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                            }
                            break l1;
                        }
                        case 341203229: {
                            if (!s.equals("subscription")) {
                                break;
                            }
                            // startActivity throws when no activity can handle the intent, for
                            // example when the Play Store package is absent; the exception is only
                            // logged and the drawer still closes.
                            try {
                                final Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions");
                                final Intent intent = new Intent("android.intent.action.VIEW", parse);
                                intent.setPackage("com.android.vending");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                final Activity activity = ActivityTracker.currentActivity;
                                if (activity != null) {
                                    activity.startActivity(intent);
                                }
                                break l1;
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                                break l1;
                            }
                        }
                        case 109400031: {
                            if (!s.equals("share")) {
                                break;
                            }
                            final View view = (ComposeView)entry;
                            // The share text joins the app name resource with a store link built
                            // from the running package name.
                            final String shareText = "Install " + view.getResources().getString(R.string.app_name) + " app from: https://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();
                            KtUtils.checkNotNullParameter(shareText, "content");
                            final Context context = ActivityTracker.currentActivity;
                            if (context != null) {
                                final Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.TEXT", shareText);
                                // Opens a system chooser so the user picks which app receives the
                                // plain-text share.
                                context.startActivity(Intent.createChooser(intent, "Share"));
                            }
                            break l1;
                        }
                        case 951526432: {
                            if (!s.equals("contact")) {
                                break;
                            }
                            try {
                                // SENDTO with a mailto URI lets only email handlers respond;
                                // failures to start are logged like the subscription case.
                                final Intent intent = new Intent("android.intent.action.SENDTO");
                                intent.setData(Uri.parse("mailto:" + "support@mail.example"));
                                final Activity activity = ActivityTracker.currentActivity;
                                if (activity != null) {
                                    activity.startActivity(intent);
                                }
                                break l1;
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                                break l1;
                            }
                        }
                        case 3493088: {
                            if (!s.equals("rate")) {
                                break;
                            }
                            // The rate action opens this package's store page through a market URI
                            // pinned to the Play Store package, skipping an empty package name.
                            final String packageName = ((ComposeView)entry).getContext().getPackageName();
                            KtUtils.checkNotNullExpressionValue(packageName, "context.packageName");
                            try {
                                if (!TextUtils.isEmpty(packageName)) {
                                    final Uri parse = Uri.parse("market://details?id=" + packageName);
                                    final Intent intent = new Intent("android.intent.action.VIEW", parse);
                                    if (!TextUtils.isEmpty("com.android.vending")) {
                                        intent.setPackage("com.android.vending");
                                    }
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    final Activity activity = ActivityTracker.currentActivity;
                                    if (activity != null) {
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            break l1;
                        }
                    }
                    // any other action returns to the home destination
                    final NavActivity navActivity = (NavActivity)navigator;
                    // With inclusive false, every destination above home is popped and home stays
                    // on top; nothing happens when the controller is null.
                    final NavController navController = navActivity.getNavController();
                    if (navController != null) {
                        navController.popBackStack(R.id.nav_home, false);
                    }
                }
                // Runs after every kind-6 action that returns normally, matched or not, launching
                // a coroutine on the scope in savedBundle that closes the drawer in holder.
                KtUtils.launch((CoroutineScope) savedBundle, null, 0, new CloseDrawerTask((DrawerState) holder, null), 3);
                break;
            }
        }
    }

    public final void animate(final AnimationScope scope) {
        final int kind = this.kind;
        final Object navigator = this.navigator;
        final Object holder = this.holder;
        final Object entry = this.entry;
        final Object savedBundle = this.savedBundle;
        // Kind 0 keeps an Animatable within its bounds; any other kind, which is kind 1 when
        // reached from invoke, drives a decay fling through a scroll scope.
        switch (kind) {
            default: {
                KtUtils.checkNotNullParameter(scope, "$this$animateDecay");
                final float floatValue = ((Number)scope.getValue()).floatValue();
                final FloatRef lastValue = (FloatRef)navigator;
                // navigator stores the previous frame's value, so delta is the step since then.
                // For example, last 100 and now 130 scroll by 30; if only 12 is consumed, the 18
                // left over exceeds 0.5 and the animation is stopped.
                final float delta = floatValue - lastValue.element;
                final float consumed = ((ScrollScope)entry).scrollBy(delta);
                // Records this frame's value for the next delta and stores the current velocity,
                // converted from the animation's vector form, in savedBundle.
                lastValue.element = ((Number)scope.getValue()).floatValue();
                ((FloatRef)savedBundle).element = ((Number)scope.typeConverter.convertFromVector.invoke(scope.velocityVector)).floatValue();
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                }
                ((DecayFlingBehavior)holder).getClass();
                break;
            }
            case 0: {
                KtUtils.checkNotNullParameter(scope, "$this$animate");
                final Animatable animatable = (Animatable)navigator;
                // Updates the Animatable's internal state from this frame, then clamps the frame
                // value to the Animatable's bounds.
                AnimationSupport.updateState(scope, animatable.internalState);
                final Object clampedValue = Animatable.clampToBounds(animatable, scope.getValue());
                // A changed value means the frame went out of bounds. The clamped value is written
                // to both states, the listener is called once, the animation is stopped and the
                // holder flag is set to true.
                if (!KtUtils.areEqual(clampedValue, scope.getValue())) {
                    animatable.internalState.valueState.setValue(clampedValue);
                    ((AnimationState)entry).valueState.setValue(clampedValue);
                    final Function1 endListener = (Function1)savedBundle;
                    if (endListener != null) {
                        endListener.invoke(animatable);
                    }
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                    ((BooleanRef)holder).element = true;
                    break;
                }
                // Within bounds the same listener runs on every frame; a null listener is allowed
                // on both paths.
                final Function1 frameListener = (Function1)savedBundle;
                if (frameListener != null) {
                    frameListener.invoke(animatable);
                    break;
                }
                break;
            }
        }


    }
    
    public final DisposableEffectResult createDisposableEffect(final DisposableEffectScope scope) {
        final int kind = this.kind;
        final Object holder = this.holder;
        final Object savedBundle = this.savedBundle;
        final Object entry = this.entry;
        final Object navigator = this.navigator;
        // Kind 2 restarts text input for a focused field; any other kind, kind 3 when reached from
        // invoke, registers a saveable value provider.
        switch (kind) {
            case 2: {
                KtUtils.checkNotNullParameter(scope, "$this$DisposableEffect");
                final TextInputService inputService = (TextInputService)navigator;
                // With no input service or no focus nothing is restarted, but a disposable result
                // is still returned.
                if (inputService != null) {
                    final TextFieldState state = (TextFieldState)entry;
                    if (state.hasFocus()) {
                        // Starts a new input session from the captured value and IME options and
                        // stores it on the field state, replacing the earlier session reference.
                        state.inputSession = TextFieldDelegate.restartInput(inputService, (TextFieldValue)savedBundle, state.processor, (ImeOptions)holder, state.onValueChange, state.onImeActionPerformed);
                    }
                }
                return new SimpleDisposableResult(1);
            }
            default: {
                KtUtils.checkNotNullParameter(scope, "$this$DisposableEffect");
                // The provider reads its value from the two captured states; it is called once
                // here so an unsaveable value is rejected before registration.
                final SaveableValueProvider provider = new SaveableValueProvider((ValueState)savedBundle, (ValueState)holder, (SaveableStateRegistry)navigator);
                final Object value = provider.invoke();
                // A null value is accepted. An unsaveable one throws, with the message chosen by
                // type: a MutableState with a custom mutation policy, a MutableState with one of
                // the three standard policies, or any other object.
                if (value != null && !((SaveableStateRegistry)navigator).canBeSaved(value)) {
                    String s;
                    if (value instanceof SnapshotMutableState) {
                        final SnapshotMutableState mutableState = (SnapshotMutableState)value;
                        final SnapshotMutationPolicy policy = mutableState.getPolicy();
                        if (policy != StructuralEqualityPolicy.INSTANCE && policy != ReferentialEqualityPolicy.INSTANCE && policy != NeverEqualPolicy.INSTANCE) {
                            s = "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver";
                        }
                        else {
                            s = "MutableState containing " + mutableState.getValue() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().";
                        }
                    }
                    else {
                        s = value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
                    }
                    throw new IllegalArgumentException(s);
                }
                // Registers the provider under the string key in entry and wraps the registration
                // handle in the returned effect result.
                return new EntryDisposableResult(((SaveableStateRegistry)navigator).registerProvider((String)entry, provider), 5);
            }
        }
    }
}
