/*
 * Shows an error or helper caption under a TextInputLayout and switches between them. Caption
 * views are added to a horizontal row, created on first use, whose padding follows the edit text,
 * and the row hides when its count reaches zero. Each change goes through setCaptionState, which
 * either builds fade and slide animators for the outgoing and incoming views or swaps their
 * visibility at once, then asks the layout to refresh its background, label and box. captionState
 * holds what is on screen and pendingState what should be; hideError and shouldAnimateCaption
 * compare the two.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.resources.MaterialResources;
import com.vellatia.ai.chat.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import unnamed.widget.TextInputLayout;

import java.util.ArrayList;

// Caption states: 0 = nothing shown, 1 = error, 2 = helper text.
public final class TextInputCaptionHelper {
    public ColorStateList helperTextTextColor;
    public Typeface typeface;
    public LinearLayout captionLayout;
    /**
     * Number of caption views added and not yet removed; the row is hidden when it drops to zero.
     */
    public int captionCount;
    public FrameLayout captionFrame;
    /**
     * The running AnimatorSet, kept so cancelCaptionAnimator can stop it before a new change.
     */
    public Animator currentAnimator;
    /**
     * State now displayed, using the 0, 1, 2 codes noted above the class.
     */
    public int captionState;
    /**
     * Target state. When it differs from captionState, shouldAnimateCaption returns true as long
     * as the layout is laid out and enabled.
     */
    public int pendingState;
    public CharSequence errorText;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public CharSequence errorContentDescription;
    public int errorTextAppearance;
    public int errorLiveRegion;
    public ColorStateList errorTextColor;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public int helperTextTextAppearance;
    public final Context context;
    public final TextInputLayout inputLayout;
    /**
     * Distance in pixels above its place at which an incoming caption starts before sliding down
     * to 0.
     */
    public final float captionTranslationYPx;
    public final int captionAnimationDuration;
    public final int captionFadeInDuration;
    public final int captionFadeOutDuration;
    public final TimeInterpolator fastOutSlowInInterpolator;
    public final TimeInterpolator captionFadeInInterpolator;
    public final TimeInterpolator linearInterpolator;

    public TextInputCaptionHelper(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        captionTranslationYPx =
                context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Each duration falls back to the given number of milliseconds when the theme attribute
        // does not resolve.
        captionAnimationDuration =
                MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 217);
        captionFadeInDuration =
                MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium4, 167);
        captionFadeOutDuration =
                MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 167);
        // Used only for the slide of an incoming caption; the fades use captionFadeInInterpolator
        // and linearInterpolator.
        fastOutSlowInInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        R.attr.motionEasingEmphasizedDecelerateInterpolator,
                        AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        TimeInterpolator linear = AnimationUtils.LINEAR_INTERPOLATOR;
        captionFadeInInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        R.attr.motionEasingEmphasizedDecelerateInterpolator,
                        linear);
        linearInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        R.attr.motionEasingLinearInterpolator,
                        linear);
    }

    /**
     * The row and its frame are built together on the first call, and the frame takes all width
     * left in the row through weight 1. Padding is aligned at once only if the layout already has
     * its edit text.
     */
    public final void addCaptionView(TextView captionView, int captionViewState) {
        if (captionLayout == null && captionFrame == null) {
            captionLayout = new LinearLayout(context);
            captionLayout.setOrientation(LinearLayout.HORIZONTAL);
            inputLayout.addView(captionLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams captionLp =
                    new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            captionLayout.addView(captionFrame, captionLp);

            if (inputLayout.getEditText() != null) {
                adjustCaptionPadding();
            }
        }
        // States 0 and 1 go into the frame and make it visible; any other state, such as 2 for
        // helper text, is appended to the row at its natural size.
        if (captionViewState == 0 || captionViewState == 1) {
            captionFrame.setVisibility(View.VISIBLE);
            captionFrame.addView(captionView);
        } else {
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            captionLayout.addView(captionView, lp);
        }
        // The row is shown again even if an earlier removal hid it.
        captionLayout.setVisibility(View.VISIBLE);
        captionCount++;
    }

    /**
     * At a font scale of at least 1.3, both sides use one fixed horizontal padding and a larger
     * top padding. Otherwise start and end copy the edit text's padding so captions line up with
     * the typed text. The bottom is always 0.
     */
    public final void adjustCaptionPadding() {
        if (captionLayout != null && inputLayout.getEditText() != null) {
            EditText editText = inputLayout.getEditText();
            boolean largeFont = MaterialResources.isFontScaleAtLeast1_3(context);
            int editTextPaddingStart = ViewCompat.getPaddingStart(editText);
            int paddingStart = largeFont
                    ? context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                    : editTextPaddingStart;
            int defaultPaddingTop = context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int paddingTop = largeFont
                    ? context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                    : defaultPaddingTop;
            int editTextPaddingEnd = ViewCompat.getPaddingEnd(editText);
            ViewCompat.setPaddingRelative(
                    captionLayout,
                    paddingStart,
                    paddingTop,
                    largeFont
                            ? context
                                    .getResources()
                                    .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                            : editTextPaddingEnd,
                    0);
        }
    }

    public final void cancelCaptionAnimator() {
        Animator animator = currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds animators only for a present, enabled view whose state is the old one or the new one.
     * Example, 1 to 2: the error view fades to 0 over captionFadeOutDuration, linearly; the helper
     * view fades to 1 and slides from -captionTranslationYPx to 0, both delayed by
     * captionFadeOutDuration so they begin after the fade-out.
     */
    public final void createCaptionAnimators(
            ArrayList<Animator> captionAnimators,
            boolean captionEnabled,
            TextView captionView,
            int captionViewState,
            int oldState,
            int newState) {
        if (captionView != null
                && captionEnabled
                && (captionViewState == newState || captionViewState == oldState)) {
            boolean captionVisible = newState == captionViewState;
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(captionView, View.ALPHA, captionVisible ? 1F : 0F);
            animator.setDuration(captionVisible ? captionFadeInDuration : captionFadeOutDuration);
            animator.setInterpolator(captionVisible ? captionFadeInInterpolator : linearInterpolator);
            // From state 0 nothing fades out, so the incoming view starts at once and does not
            // slide.
            if (captionViewState == newState && oldState != 0) {
                animator.setStartDelay(captionFadeOutDuration);
            }
            captionAnimators.add(animator);

            if (newState == captionViewState && oldState != 0) {
                ObjectAnimator translationAnimator =
                        ObjectAnimator.ofFloat(
                                captionView, View.TRANSLATION_Y, -captionTranslationYPx, 0F);
                translationAnimator.setDuration(captionAnimationDuration);
                translationAnimator.setInterpolator(fastOutSlowInInterpolator);
                translationAnimator.setStartDelay(captionFadeOutDuration);
                captionAnimators.add(translationAnimator);
            }
        }
    }

    /**
     * Maps 1 to the error view, 2 to the helper view and anything else to null.
     */
    public final TextView getCaptionView(int captionState) {
        if (captionState != 1) {
            if (captionState != 2) {
                return null;
            }
            return helperTextView;
        }
        return errorView;
    }

    /**
     * Any running animation is cancelled first. If the error is on screen, the target becomes
     * helper text when it is enabled and non-empty, or 0 otherwise; when the error isn't shown,
     * pendingState is left as it is.
     */
    public final void hideError() {
        errorText = null;
        cancelCaptionAnimator();
        if (this.captionState == 1) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        int oldState = this.captionState;
        int newState = this.pendingState;
        setCaptionState(oldState, shouldAnimateCaption(errorView, ""), newState);
    }

    /**
     * Does nothing before the first addCaptionView. States 0 and 1 are removed from the frame and
     * others from the row, mirroring addCaptionView.
     */
    public final void removeCaptionView(TextView captionView, int captionViewState) {
        ViewGroup layout = captionLayout;
        if (layout == null) {
            return;
        }
        ViewGroup frame;
        if ((captionViewState == 0 || captionViewState == 1) && (frame = captionFrame) != null) {
            frame.removeView(captionView);
        } else {
            layout.removeView(captionView);
        }
        int remaining = --captionCount;
        if (remaining == 0) {
            captionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Animation needs the layout to be laid out and enabled, plus one of three things: a state
     * change, a missing view or different text.
     */
    public final boolean shouldAnimateCaption(TextView captionView, CharSequence text) {
        View layout = inputLayout;
        return ViewCompat.isLaidOut(layout)
                && layout.isEnabled()
                && (pendingState != captionState
                || captionView == null
                || !TextUtils.equals(captionView.getText(), text));
    }

    /**
     * Equal states return before anything else, including the three layout refresh calls at the
     * end.
     */
    public final void setCaptionState(
            int oldViewState, boolean shouldAnimate, int newViewState) {
        if (oldViewState == newViewState) {
            return;
        }

        if (shouldAnimate) {
            AnimatorSet set = new AnimatorSet();
            // Stored before start so that a later change can cancel it. Helper animators are
            // collected before error ones and all play together; captionState is not assigned on
            // this path, and the listener receives newViewState along with both caption views.
            currentAnimator = set;
            ArrayList<Animator> animators = new ArrayList<>();
            createCaptionAnimators(animators, helperTextEnabled, helperTextView, 2, oldViewState, newViewState);
            createCaptionAnimators(animators, errorEnabled, errorView, 1, oldViewState, newViewState);
            AnimatorSetCompat.playTogether(set, animators);
            TextView oldCaptionView = getCaptionView(oldViewState);
            TextView newCaptionView = getCaptionView(newViewState);
            set.addListener(
                    new CaptionAnimatorListener(this, newViewState, oldCaptionView, oldViewState, newCaptionView));
            set.start();
        } else if (oldViewState != newViewState) {
            // Without animation the swap is immediate: the new view becomes visible at full alpha,
            // the old one becomes INVISIBLE, and an outgoing error view also loses its text.
            if (newViewState != 0) {
                TextView newCaptionView = getCaptionView(newViewState);
                if (newCaptionView != null) {
                    newCaptionView.setVisibility(View.VISIBLE);
                    newCaptionView.setAlpha(1F);
                }
            }
            if (oldViewState != 0) {
                TextView oldCaptionView = getCaptionView(oldViewState);
                if (oldCaptionView != null) {
                    oldCaptionView.setVisibility(View.INVISIBLE);
                    if (oldViewState == 1) {
                        oldCaptionView.setText(null);
                    }
                }
            }
            captionState = newViewState;
        }
        // Runs after both paths, so the layout's background, label and box follow the new caption.
        inputLayout.updateEditTextBackground();
        inputLayout.updateLabelState(shouldAnimate, false);
        inputLayout.updateTextInputBoxState();
    }
}
