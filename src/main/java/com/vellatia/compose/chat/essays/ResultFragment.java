/*
 * Shows the result screen as a full-screen Compose view backed by a holder for EssaysViewModel,
 * the same view model class EssaysFragment requests, here through its own set of producers bound
 * to this fragment.
 */
package com.vellatia.compose.chat.essays;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import unnamed.ClassRefs;
import unnamed.ComposeLambda3;
import unnamed.ComposeSupport;
import unnamed.EssaysViewModel;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.ViewModelHolder;

public final class ResultFragment extends Fragment {

    public final ViewModelHolder resultViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(EssaysViewModel.class),
            new FragmentProducer(this, 7), new FragmentExtrasProducer(this, 3), new FragmentProducer(this, 8));

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext(), null, 6);
        // -1 is MATCH_PARENT on both axes, so the Compose view fills its container.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The content lambda is bound to this fragment and to contentView, which is the view
        // returned.
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 12, contentView),
                true,
                500825053
        ));

        return contentView;
    }
}
