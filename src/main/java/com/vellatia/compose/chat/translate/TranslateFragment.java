/*
 * Shows the translate form in a fragment. The TranslateViewModel field is set up when the fragment
 * is constructed, and onCreateView returns a new full-size ComposeView whose content is a
 * ComposeLambda3 with id 21, holding this fragment and the view.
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
 * The translate form, built like the essays screen: one ComposeView whose content (ComposeLambda3,
 * any id from 21) shows the translate screen. The view model is the activity's, shared with the
 * translate result screen.
 */
public final class TranslateFragment extends Fragment {

    /**
     * Set up at construction from the TranslateViewModel class and producers 29, 13 and 30, each
     * holding this fragment; these numbers are not the ones ResultFragment uses.
     */
    public final ViewModelHolder viewModelLazy = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(TranslateViewModel.class),
            new FragmentProducer(this, 29), new FragmentExtrasProducer(this, 13), new FragmentProducer(this, 30));

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the form fills the
        // fragment's container.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Set once per created view; the lambda holds this fragment and contentView, so it draws
        // into this same view.
        contentView.setContent(ComposeSupport.composableLambda(
                new ComposeLambda3(this, 21, contentView),
                true,
                -1206454815
        ));

        // Every call makes a new ComposeView, so a recreated fragment view starts its composition
        // again.
        return contentView;
    }
}
