/*
 * Fragment whose view is a full-screen Compose host: it seeds the TaskViewModel selection from
 * stored preferences, then installs the collection content.
 */
package com.vellatia.compose.chat.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityExtrasProducer;
import unnamed.ActivityViewModelProducer;
import unnamed.ClassRefs;
import unnamed.CollectionContent;
import unnamed.ComposeSupport;
import unnamed.ContextUtils;
import unnamed.FragmentViewModelHelper;
import unnamed.Prefs;
import unnamed.TaskViewModel;
import unnamed.ViewModelHolder;

public final class CollectionFragment extends Fragment {
    public final ViewModelHolder viewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(TaskViewModel.class), new ActivityViewModelProducer(this, 28), new ActivityExtrasProducer(this, 13), new ActivityViewModelProducer(this, 29));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView view = new ComposeView(context, null, 6);
        // -1 for both width and height is MATCH_PARENT, so the Compose view fills its container.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ((TaskViewModel) this.viewModel.getValue()).getState().selection.setValue(Prefs.current());
        view.setContent(ComposeSupport.composableLambda(new CollectionContent(this, view, 2), true, -808682962));
        Context viewContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        ContextUtils.applyFlags(viewContext, 23, null);
        // The caller receives the ComposeView itself; no XML layout is inflated, and the inflater
        // serves only to supply the context.
        return view;
    }
}
