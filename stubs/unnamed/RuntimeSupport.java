// Stand-in for the renamed R8 holder RuntimeSupport: Compose's changed-flags update and an app composable.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class RuntimeSupport {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** An app composable with one action (ActionComposableLambda's restart id 1). */
    public static void actionItem(NoArgFunction action, ComposerApi composer, int changed) {
        ActionComposables.actionItem(action, composer, changed);
    }
}
