/*
 * Shows the home screen as a full-screen Compose view and takes over back presses while that view
 * exists. Holders for HomeViewModel and ChatViewModel are fields. onCreateView builds the
 * ComposeView, then registers a HomeBackCallback bound to this fragment with the activity's back
 * dispatcher.
 */
package com.vellatia.compose.chat.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ChatViewModel;
import unnamed.ClassRefs;
import unnamed.ComposeLambda3;
import unnamed.ComposeSupport;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.HomeBackCallback;
import unnamed.HomeViewModel;
import unnamed.ViewModelHolder;

public final class HomeFragment extends Fragment {

    public final ViewModelHolder homeViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(HomeViewModel.class),
            new FragmentProducer(this, 17), new FragmentExtrasProducer(this, 8), new FragmentProducer(this, 18));

    public final ViewModelHolder chatViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(ChatViewModel.class),
            new FragmentProducer(this, 19), new FragmentExtrasProducer(this, 9), new FragmentProducer(this, 20));

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext(), null, 6);
        // -1 is MATCH_PARENT, so the view fills its container in both directions.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 15, contentView),
                true,
                -2043598540
        ));

        HomeBackCallback callback = new HomeBackCallback(this);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tying the callback to the view lifecycle owner removes it when this view is destroyed,
        // so each recreated view registers its own callback instead of piling onto earlier ones.
        dispatcher.addCallback(viewLifecycleOwner, callback);

        return contentView;
    }
}
