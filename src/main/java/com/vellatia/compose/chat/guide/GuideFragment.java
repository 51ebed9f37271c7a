/*
 * Shows the guide screen as a full-screen Compose view. Two holders, for GuideViewModel and
 * ChatViewModel, are set up as fields from producers bound to this fragment, and onCreateView
 * creates the ComposeView whose content lambda is given this fragment and that view.
 */
package com.vellatia.compose.chat.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import unnamed.ChatViewModel;
import unnamed.ClassRefs;
import unnamed.ComposeLambda3;
import unnamed.ComposeSupport;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.GuideViewModel;
import unnamed.ViewModelHolder;

public final class GuideFragment extends Fragment {

    public final ViewModelHolder guideViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(GuideViewModel.class),
            new FragmentProducer(this, 13), new FragmentExtrasProducer(this, 6), new FragmentProducer(this, 14));

    /**
     * Built with its own producers, separate from those of the guide holder above.
     */
    public final ViewModelHolder chatViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(ChatViewModel.class),
            new FragmentProducer(this, 15), new FragmentExtrasProducer(this, 7), new FragmentProducer(this, 16));


    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext(), null, 6);
        // -1 is MATCH_PARENT for both sizes, so the view fills its container.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The lambda is bound to this fragment and contentView, the view that is returned.
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 14, contentView),
                true,
                -559215343
        ));

        return contentView;
    }
}
