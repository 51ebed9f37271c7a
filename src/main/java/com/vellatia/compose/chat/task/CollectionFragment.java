package com.vellatia.compose.chat.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import unnamed.ActivityExtrasProducer;
import unnamed.ActivityViewModelProducer;
import unnamed.CollectionContent;
import unnamed.Prefs;
import unnamed.TaskViewModel;
import unnamed.ek2;
import unnamed.hg2;
import unnamed.lu3;
import unnamed.sn2;
import unnamed.y10;
import unnamed.ze0;

/**
 * Hosts its content in a ComposeView and reads the same TaskViewModel type as TaskFragment.
 */
public final class CollectionFragment extends Fragment {
    public final lu3 viewModel = ze0.v(this, sn2.a(TaskViewModel.class), new ActivityViewModelProducer(this, 28), new ActivityExtrasProducer(this, 13), new ActivityViewModelProducer(this, 29));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        hg2.s(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        hg2.r(context, "inflater.context");
        ComposeView view = new ComposeView(context, null, 6);
        // -1 is MATCH_PARENT, so the view fills its container in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ((TaskViewModel) this.viewModel.getValue()).getState().selection.setValue(Prefs.current());
        view.setContent(ek2.U(new CollectionContent(this, view, 2), true, -808682962));
        Context context2 = view.getContext();
        hg2.r(context2, "context");
        y10.i0(context2, 23, null);
        return view;
    }
}
