/*
 * Shows the essays screen as a full-screen Compose view. The fragment keeps a holder for an
 * EssaysViewModel built from producers bound to this fragment, and onCreateView creates a
 * ComposeView whose content lambda is given both this fragment and that view.
 */
package com.vellatia.compose.chat.essays;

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
import unnamed.EssaysViewModel;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.ViewModelHolder;

public final class EssaysFragment extends Fragment {

    /**
     * Each producer is bound to this fragment with its own integer argument, so no producer
     * instance is shared with the holder made in the constructor.
     */
    public final ViewModelHolder essaysViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(EssaysViewModel.class),
            new FragmentProducer(this, 3), new FragmentExtrasProducer(this, 1), new FragmentProducer(this, 4));

    public EssaysFragment() {
        // The delegate for the shared view model is created but not kept.
        FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(ChatViewModel.class),
                new FragmentProducer(this, 5), new FragmentExtrasProducer(this, 2), new FragmentProducer(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext(), null, 6);
        // -1 is MATCH_PARENT for width and height, so the Compose view fills its container.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The lambda holds this fragment and contentView, the same view that onCreateView returns.
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 11, contentView),
                true,
                -723287043
        ));

        return contentView;
    }
}
