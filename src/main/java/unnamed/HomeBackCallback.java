/*
 * Finishes the host activity on a back press instead of popping the back stack. The callback is
 * created enabled, so it takes back presses as soon as it is registered.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Back on the home screen, the start destination, leaves the app: the activity is finished. The
 * callback lives with the home view, so other screens keep the navigation's own back handling.
 */
public final class HomeBackCallback extends OnBackPressedCallback {
    private final Fragment fragment;

    public HomeBackCallback(Fragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
