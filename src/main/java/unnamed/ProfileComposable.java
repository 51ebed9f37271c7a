/*
 * Each time its ComposeView composes, runs one of two profile composables, picked by the id fixed
 * at construction, and reads the ProfileViewModel from the fragment on every call.
 */
package unnamed;

import com.vellatia.compose.chat.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The profile screen's two ComposeViews: id 0 the toolbar (ComposeLambda3 id 17 on the profile
 * state), id 1 the body, which shows loading until the profile is set and then the profile
 * (ComposeLambda3 id 18 on the profile collected from its flow).
 */
public final class ProfileComposable extends Lambda<Object> implements TwoArgFunction {
    public final ProfileFragment fragment;
    public final int id;

    public ProfileComposable(ProfileFragment fragment, int id) {
        super(2);
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerState composerState = (ComposerState) composer;
        ProfileViewModel viewModel = (ProfileViewModel) fragment.profileViewModel.getValue();
        switch (this.id) {
            case 0:
                // The toolbar gets the ProfileState itself, so this branch does not subscribe to
                // the profile flow.
                new ComposeLambda3(fragment, 17, viewModel.profileState).invoke(composerState, 0);
                return Unit.INSTANCE;
            // Any id other than 0 draws the body. collectAsState subscribes this composition, so
            // ProfileState.update recomposes it.
            default:
                new ComposeLambda3(fragment, 18, ComposeRuntime.collectAsState(viewModel.profileState.profile, composerState)).invoke(composerState, 0);
                return Unit.INSTANCE;
        }
    }
}
