/*
 * Shows the translate result screen in a fragment. The TranslateViewModel field is set up when the
 * fragment is constructed, and onCreateView returns a new full-size ComposeView whose content is a
 * ComposeLambda3 with id 20 that holds this fragment and the view.
 */
package com.vellatia.compose.chat.translate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import unnamed.ClassRefs;
import unnamed.ComposeLambda3;
import unnamed.ComposeSupport;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.TranslateViewModel;
import unnamed.ViewModelHolder;

/**
 * The translate result, built like the essays result screen: the activity's TranslateViewModel,
 * the one the translate form filled, shown through ComposeLambda3 id 20.
 */
public final class ResultFragment extends Fragment {

    /**
     * Set up at construction from the TranslateViewModel class and three producers that each hold
     * this fragment; producer numbers 31, 14 and 32 belong to this screen and differ from the
     * form's.
     */
    public final ViewModelHolder viewModelLazy = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(TranslateViewModel.class),
            new FragmentProducer(this, 31), new FragmentExtrasProducer(this, 14), new FragmentProducer(this, 32));

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the view fills its
        // container.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The content is set once per created view, and the lambda keeps a reference to this
        // fragment and to contentView.
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 20, contentView),
                true,
                -1493107338
        ));

        // A new ComposeView is made on every call, so when the fragment's view is recreated, its
        // composition starts again.
        return contentView;
    }
}
