/*
 * Fragment that hosts the task screen in a full-screen Compose view: each time the view is
 * created, it fills the TaskViewModel state with a fixed category list and the stored selection,
 * starts a background startup job, then installs the content.
 */
package com.vellatia.compose.chat.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.vellatia.compose.chat.data.Categories;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityExtrasProducer;
import unnamed.AppExtensions;
import unnamed.ClassRefs;
import unnamed.ComposeLambda3;
import unnamed.ComposeSupport;
import unnamed.FragmentViewModelHelper;
import unnamed.Prefs;
import unnamed.TaskFragmentViewModelProducer;
import unnamed.TaskState;
import unnamed.TaskViewModel;
import unnamed.TaskViewModelStartup;
import unnamed.Threads;
import unnamed.Util;
import unnamed.ViewModelHolder;

public final class TaskFragment extends Fragment {
    public final ViewModelHolder taskViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(TaskViewModel.class), new TaskFragmentViewModelProducer(this, 0), new ActivityExtrasProducer(this, 14), new TaskFragmentViewModelProducer(this, 1));
    public final ViewModelHolder categoryViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(TaskViewModel.class), new TaskFragmentViewModelProducer(this, 2), new ActivityExtrasProducer(this, 15), new TaskFragmentViewModelProducer(this, 3));

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        TaskViewModel viewModel = (TaskViewModel) this.taskViewModel.getValue();
        // Seven categories in fixed display order, All first; the list is new on every call and
        // replaces whatever state.categories held, so a recreated view never accumulates
        // duplicates.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Categories.All());
        arrayList.add(new Categories.Social());
        arrayList.add(new Categories.Education());
        arrayList.add(new Categories.Work());
        arrayList.add(new Categories.ForFun());
        arrayList.add(new Categories.IdeasBusiness());
        arrayList.add(new Categories.Health());
        TaskState state = viewModel.getState();
        state.getClass();
        state.categories = arrayList;
        // Selection and categories are set before the job launches and before the content is
        // installed, so both see them from the start.
        viewModel.getState().selection.setValue(Prefs.current());
        // Runs TaskViewModelStartup on the background dispatcher in the scope obtained from the
        // view model rather than from the fragment; each onCreateView launches another such job.
        Util.launch(AppExtensions.scopeOf(viewModel), Threads.background, 0, new TaskViewModelStartup(viewModel, null), 2);
        composeView.setContent(ComposeSupport.composableLambda(new ComposeLambda3(this, 19, composeView), true, -613160434));
        return composeView;
    }
}
