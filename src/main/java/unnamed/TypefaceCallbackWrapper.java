/*
 * Forwards FontsContractCompat font request results to a FontCallbackSupport delegate: the failure
 * reason or the retrieved typeface. When the delegate is null, both callbacks do nothing.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceCallbackWrapper extends FontsContractCompat.FontRequestCallback {

    public final FontCallbackSupport delegate;

    public TypefaceCallbackWrapper(FontCallbackSupport callback) {
        this.delegate = callback;
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        if (delegate != null) {
            delegate.onFontRetrievalFailed(reason);
        }
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        if (delegate != null) {
            delegate.onFontRetrieved(typeface);
        }
    }
}
