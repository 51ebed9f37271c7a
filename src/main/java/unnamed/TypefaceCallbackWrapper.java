package unnamed;

import android.graphics.Typeface;

/**
 * Forwards font callbacks to the delegate. With a null delegate every callback is silently
 * dropped.
 */
public final class TypefaceCallbackWrapper extends RuntimeSupport {

    public final FontCallbackSupport delegate;

    public TypefaceCallbackWrapper(FontCallbackSupport callback) {
        this.delegate = callback;
    }

    @Override
    public void onFontStyleChanged(int fontStyle) {
        if (delegate != null) {
            delegate.handleFontStyleChanged(fontStyle);
        }
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        if (delegate != null) {
            delegate.handleTypefaceChanged(typeface);
        }
    }
}
