/*
 * Hosts the conversation screen as a Compose view and seeds its view model from the fragment
 * arguments. The view model is kept across view recreation, so onCreateView resets the
 * conversation only when the "prompt" argument carries a different id from the prompt the view
 * model already holds; otherwise earlier messages and questions stay as they are. The "edit"
 * argument is copied into the view model each time the view is created, and the Compose content
 * receives both the fragment and its view.
 */
package com.vellatia.compose.chat.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.vellatia.compose.chat.data.Msg;
import com.vellatia.compose.chat.data.Prompt;

import java.io.Serializable;

import unnamed.ClassRefs;
import unnamed.ComposeHelper;
import unnamed.ConversationViewModel;
import unnamed.ContentLambda;
import unnamed.FragmentFactoryProducer;
import unnamed.FragmentOwnerProducer;
import unnamed.FragmentViewModels;
import unnamed.LazyValue;
import unnamed.ContextUtils;
import unnamed.Util;

public final class ConversationFragment extends Fragment {

    public static final int $stable = 0;

    /**
     * Created lazily on the first getValue, which getViewModel triggers from onCreateView.
     */
    public final LazyValue viewModel = FragmentViewModels.lazyViewModel(
            this,
            ClassRefs.kotlinClass(ConversationViewModel.class),
            new FragmentOwnerProducer(this, 1),
            new FragmentFactoryProducer(this, 0),
            new FragmentOwnerProducer(this, 2));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Util.checkParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Util.checkExpression(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 6);
        // -1 for both dimensions is MATCH_PARENT, so the view fills its container.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        ConversationViewModel viewModel = this.getViewModel();
        Bundle arguments = this.getArguments();
        Object localObj;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("prompt");
            localObj = serializable;
            if (serializable != null) {
                Prompt prompt = (Prompt) localObj;
                localObj = viewModel.prompt;
                String id = localObj != null ? ((Prompt) localObj).getId() : null;
                // A null stored prompt counts as different, so the first prompt always resets the
                // state. Example: with stored id "a", an argument with id "b" resets everything,
                // while an argument with id "a" again keeps the current state.
                if (!Util.areEqual(prompt.getId(), id)) {
                    String role = prompt.getRole();
                    viewModel.getConfig().role = role;
                    viewModel.getConfig().items.clear();
                    viewModel.answers.clear();
                    viewModel.questions.clear();
                    viewModel.questions.addAll(prompt.getQuestions());
                    // The first question is taken off the queue and asked right away; with no
                    // questions, poll yields null and nothing is asked.
                    localObj = viewModel.questions.poll();
                    if (localObj != null) {
                        viewModel.askQuestion((String) localObj);
                    }
                    String text = prompt.getText();
                    // The conversation restarts with the prompt text as its only message, under
                    // the "system" role.
                    viewModel.messages.clear();
                    viewModel.messages.add(
                            new Msg("system", text));
                }
                viewModel.prompt = prompt;
            }
            // Defaults to an empty string, so editText is never set to null here; with no
            // arguments at all, editText keeps its old value.
            String bundleString = arguments.getString("edit", "");
            Util.checkExpression(bundleString, "getString(\"edit\", \"\")");
            viewModel.editText = bundleString;
        }
        Context viewContext = composeView.getContext();
        Util.checkExpression(viewContext, "context");
        ContextUtils.applyFlags(
                viewContext,
                ((1 << 4) | (1 << 1) | (1 << 2)),
                null);
        final ConversationFragment conversationFragment = this;
        composeView.setContent(ComposeHelper.composableLambda(
                new ContentLambda(conversationFragment, composeView, 2),
                true, -719827824));
        return composeView;
    }

    public final ConversationViewModel getViewModel() {
        return (ConversationViewModel) this.viewModel.getValue();
    }

}
