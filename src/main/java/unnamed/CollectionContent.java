/*
 * Composes the collection screen on each call. It reads the fragment's TaskViewModel, wraps the
 * view's NavController in a SelectionHandler, and invokes PromptsScreenContent with both and zero
 * padding.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.Navigation;

import com.vellatia.compose.chat.task.CollectionFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The collection screen: the selected prompts of the activity's TaskViewModel, listed by the
 * prompts screen content (kind 0); a prompt opens its chat through the screen's NavController.
 */
public final class CollectionContent extends Lambda<Object> implements TwoArgFunction {
    public final CollectionFragment fragment;
    public final ComposeView view;
    public final int id;

    public CollectionContent(CollectionFragment fragment, ComposeView view, int id) {
        // super(2) declares the two arguments, composer and changed.
        super(2);
        this.fragment = fragment;
        this.view = view;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TaskViewModel viewModel = (TaskViewModel) fragment.viewModel.getValue();
        // The NavController is looked up from the ComposeView on every composition, and
        // findNavController throws if the view has none.
        new PromptsScreenContent(viewModel, new SelectionHandler(Navigation.findNavController(view)), 0).invoke(new ContentPadding(0f, 0f), composer, 0);
        return Unit.INSTANCE;
    }
}
