/*
 * Shows the experts screen as a full-screen Compose view. The fragment keeps two view-model
 * holders, one for ExpertsViewModel and one for ChatViewModel, each fed producers bound to this
 * fragment. Its content lambda is given the fragment and the view it renders into.
 */
package com.vellatia.compose.chat.expert;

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
import unnamed.ExpertsViewModel;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.ViewModelHolder;

public final class ExpertsFragment extends Fragment {

    public final ViewModelHolder expertsViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(ExpertsViewModel.class),
            new FragmentProducer(this, 9), new FragmentExtrasProducer(this, 4), new FragmentProducer(this, 10));

    /**
     * This holder gets its own producer instances; none are shared with the experts holder above.
     */
    public final ViewModelHolder chatViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(ChatViewModel.class),
            new FragmentProducer(this, 11), new FragmentExtrasProducer(this, 5), new FragmentProducer(this, 12));


    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext(), null, 6);
        // -1 is MATCH_PARENT, so the view takes the full width and height of its container.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The lambda is bound to this fragment and contentView, the view that is returned below.
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 13, contentView),
                true,
                2075160149
        ));

        return contentView;
    }
}
