/*
 * Builds the conversation body each time it is composed. content gets the fragment's view model
 * and NavController and hands ConversationScreen a body that calls chat. chat reads the loading
 * and reply flows as state, then records the role title, each chat line and the input. It wires
 * Send to a ChatLambda that submits through SettingsActionHandler, hides the keyboard and clears
 * focus. Two remembered values, the input text and whether the share card is open, survive
 * recompositions.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.conversation.ConversationFragment;
import com.vellatia.compose.chat.data.FakeDataKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The conversation screen, in the screens' scaffold with the chat top bar: the chat's role as its
 * title, the chat lines (an author's name opens that profile; the reply's line opens its copy and
 * share card, ComposeLambda3 16), the loading mark, then the chat input, which starts with the
 * fragment's edit text; Send submits it as the user's message unless the free use is spent.
 */
public final class ContentLambda extends Lambda<Object> implements TwoArgFunction {
    public final ConversationFragment fragment;
    public final ComposeView view;
    public final int id;

    public ContentLambda(ConversationFragment fragment, ComposeView view, int id) {
        super(2);
        this.fragment = fragment;
        this.view = view;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags arrive boxed as a Number and are unboxed for content; the Unit return
        // fits the two-argument function type.
        content((ComposerState) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ComposerState composer, int changed) {
        ConversationViewModel viewModel = fragment.getViewModel();
        NavController navController = Navigation.findNavController(view);
        ConversationScreens.ConversationScreen(viewModel, fragment, navController, (TriFunction) (padding, body, flags) -> {
            chat((ComposerState) body, viewModel, navController);
            return Unit.INSTANCE;
        }, composer);
    }

    private void chat(ComposerState composer, ConversationViewModel viewModel, NavController navController) {
        // The context comes from the composition's locals and serves both the input method service
        // and the submit handler.
        Context context = (Context) composer.consume(AndroidLocals.context);
        // Remembered first, so their slots stay the same whatever the lines below show.
        MutableValue textState = AppScreensKt.remember(composer, () -> new RuntimeState(new TextInputValue(viewModel.editText)));
        // sharing starts false. Only a tap on the reply's line sets it, and the card's close
        // callback resets it.
        MutableValue sharing = AppScreensKt.remember(composer, () -> new RuntimeState(Boolean.FALSE));
        // collectAsState subscribes this composition to loading and reply, so a change in either
        // recomposes the body with the new values.
        boolean loading = (Boolean) ComposeRuntime.collectAsState(viewModel.chatState().loading, composer).getValue();
        String reply = (String) ComposeRuntime.collectAsState(viewModel.chatState().reply, composer).getValue();

        composer.recordText(viewModel.getConfig().role);
        // One profile opener serves every line; each tap passes it that line's author.
        DispatchLambda openProfile = new DispatchLambda(view, 14);
        for (ChatMessage message : viewModel.getConfig().items) {
            composer.clickable(() -> openProfile.invoke(message.getAuthor()), () -> {
                composer.recordText(message.getAuthor());
                return Unit.INSTANCE;
            });
            // A line gets the share tap only when the reply is non-empty and its text equals the
            // reply exactly. With reply "Hi", every line reading "Hi" gets it, a user's included;
            // with an empty reply, no line does.
            if (!reply.isEmpty() && message.getContent().equals(reply)) {
                composer.clickable(() -> {
                    sharing.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, () -> {
                    composer.recordText(message.getContent());
                    return Unit.INSTANCE;
                });
            } else {
                composer.recordText(message.getContent());
            }
        }
        if (loading) {
            composer.recordText("Loading");
        }

        // The input shows the remembered text. Each edit stores a new TextInputValue, which
        // recomposes the body with the typed text.
        composer.recordText(((TextInputValue) textState.getValue()).annotatedText.text);
        composer.recordField(text -> {
            textState.setValue(new TextInputValue(text));
            return Unit.INSTANCE;
        });
        // The HH:mm time is formatted during composition and handed to the submit handler together
        // with the user's name.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        SettingsActionHandler onSubmit = new SettingsActionHandler(viewModel, FakeDataKt.getMeProfile().username, time, context, 7);
        // After the submit the keyboard is hidden and the input gives up its focus.
        NoArgFunction hideKeyboard = () -> ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        NoArgFunction clearFocus = () -> {
            view.clearFocus();
            return Unit.INSTANCE;
        };
        // The method reference adapts the handler to the one-argument shape that ChatLambda takes.
        OneArgFunction submitText = onSubmit::invoke;
        ChatLambda submit = new ChatLambda(submitText, hideKeyboard, clearFocus, textState, 3);
        composer.clickable(() -> {
            // The free-use gate of the other chat actions: a free user with the allowance spent
            // gets the premium screen instead.
            if (!PremiumStatus.isPremium && PremiumStatus.usageCount >= PremiumStatus.freeLimit - 1) {
                // The gate compares against freeLimit - 1. With a limit of 5, a free user whose
                // count is 4 or more lands here; a premium user always reaches submit.
                navController.navigate(R.id.nav_premium, null);
            } else {
                submit.invoke();
            }
            return Unit.INSTANCE;
        }, () -> {
            composer.recordText("Send");
            return Unit.INSTANCE;
        });
        // The reply's copy and share card; copying or sharing closes it.
        if ((Boolean) sharing.getValue()) {
            // The card is composed only while sharing is true, so the close callback setting it
            // false removes the card on the next composition.
            new ComposeLambda3(viewModel, 16, (Function0<Unit>) () -> {
                sharing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }).invoke(composer, 0);
        }
    }
}
