// Stand-in for the renamed R8 holder RuntimeSupport: Compose's changed-flags update and the font request callback.
package unnamed;

import android.graphics.Typeface;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.provider.FontsContractCompat;

public class RuntimeSupport extends FontsContractCompat.FontRequestCallback {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public void onFontStyleChanged(int reason) {
    }

    public void onTypefaceChanged(Typeface typeface) {
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        onFontStyleChanged(reason);
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        onTypefaceChanged(typeface);
    }

    /** An app composable with one action (ComposeLambda2's restart id 1). */
    public static void actionItem(NoArgFunction action, ComposerApi composer, int changed) {
        ActionComposables.actionItem(action, composer, changed);
    }
}
