/*
 * Shows a user profile from a layout holding two Compose views, a toolbar and the profile body.
 * The constructor wires a ProfileViewModel holder through a shared owner ref and a
 * SessionViewModel holder. onAttach picks the user from the "userId" argument and pushes the
 * matching profile into the view model before onCreateView sets both views' content.
 */
package com.vellatia.compose.chat.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.FakeDataKt;

import unnamed.ClassRefs;
import unnamed.ComposeSupport;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.KotlinSupport;
import unnamed.LambdaTask;
import unnamed.LazyOwnerLambda;
import unnamed.LazyRef;
import unnamed.Profile;
import unnamed.ProfileComposable;
import unnamed.ProfileViewModel;
import unnamed.ProducerWrapper;
import unnamed.SessionViewModel;
import unnamed.ViewModelHolder;

public final class ProfileFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelHolder profileViewModel;

    public final ViewModelHolder sessionViewModel;

    public ProfileFragment() {
        // This producer and the ref made from it feed all three remaining arguments of the profile
        // holder, so those arguments read one ref rather than separate producers.
        FragmentProducer ownerProducer = new FragmentProducer(this, 27);
        // The view model store owner is resolved lazily
        LazyRef owner = KotlinSupport.lazy(new ProducerWrapper(ownerProducer, 10));
        this.profileViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(ProfileViewModel.class),
                new LazyOwnerLambda(owner, 14), new LambdaTask(null, owner, 19),
                new LambdaTask(this, 20, owner));
        this.sessionViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(SessionViewModel.class),
                new FragmentProducer(this, 25), new FragmentExtrasProducer(this, 12), new FragmentProducer(this, 26));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        String userId = null;
        if (arguments != null) {
            userId = arguments.getString("userId");
        }

        ProfileViewModel vm = (ProfileViewModel) profileViewModel.getValue();
        // The id is only replaced when the argument differs from it. A missing argument then falls
        // back to the me profile's id.
        if (!KotlinSupport.areEqual(userId, vm.userId)) {
            vm.userId = userId == null ? FakeDataKt.getMeProfile().id : userId;
        }

        // Matching either the me profile's id or its username selects the me profile. Any other
        // id, for example a userId argument of "abc", selects the colleague profile.
        Profile profileData = !KotlinSupport.areEqual(vm.userId, FakeDataKt.getMeProfile().id)
                && !KotlinSupport.areEqual(vm.userId, FakeDataKt.getMeProfile().username)
                ? FakeDataKt.getColleagueProfile() : FakeDataKt.getMeProfile();
        // This runs on every attach, so the state is refreshed each time the fragment is attached
        // again.
        vm.profileState.update(profileData);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // The cast requires toolbar_compose_view in fragment_profile to be a ComposeView, and the
        // same holds for profile_compose_view below.
        ComposeView toolbar = (ComposeView) view.findViewById(R.id.toolbar_compose_view);
        toolbar.setContent(ComposeSupport.composableLambda(new ProfileComposable(this, 0), true, -2143580962));
        ComposeView profile = (ComposeView) view.findViewById(R.id.profile_compose_view);
        profile.setContent(ComposeSupport.composableLambda(new ProfileComposable(this, 1), true, 1481693141));
        return view;
    }
}
