/*
 * Packs up to four captured values and a numeric selector into one no-argument function, so a
 * single class can serve as several different UI callbacks. invoke dispatches on switchId: case 0
 * builds a list item provider, and every other value goes to invoke_2, which casts arg0 to arg3 to
 * the types that case needs and runs it. The cases cover a dialog parameter update, a text submit,
 * two category pickers that rewrite a shared selection list, usage-gated writing and translation
 * requests that queue a user message and start a fetch on the IO dispatcher, a role selection and
 * chat navigation. The slot order is fixed per case, so the creator must pass the arguments that
 * match the switchId it chooses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.vellatia.ai.chat.R;
import com.vellatia.compose.chat.data.Categories;
import com.vellatia.compose.chat.data.Msg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class ChatLambda extends Lambda<Object> implements NoArgFunction {

    /**
     * Untyped captured slots. Each case casts them to its own types, so one slot holds unrelated
     * objects from case to case, and a mismatch shows up as a ClassCastException only when invoke
     * runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    // Selects which action this lambda performs.
    public final int switchId;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every id from 1 upward runs invoke_2 and returns Unit. Ids above 8, or below 0, also
        // fall to the default here and then reach the translation branch in invoke_2.
        switch (this.switchId) {
            case 0:
                // Only this case returns something other than Unit: a provider built from the
                // intervals collected by the content function.
                ListContentBuilder builder = new ListContentBuilder();
                ((OneArgFunction) ((ReadableState) this.arg0).getValue()).invoke(builder);
                // Both state reads happen on each invoke, so each call sees the content function
                // and range current at that moment rather than those present at construction.
                return new ListItemProvider(builder.intervals, (IntRange) ((ReadableState) this.arg1).getValue(), (ListState) this.arg2, (ListItemScope) this.arg3);
            case 1:
                invoke_2();
                return unit;
            case 2:
                invoke_2();
                return unit;
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            case 5:
                invoke_2();
                return unit;
            case 6:
                invoke_2();
                return unit;
            case 7:
                invoke_2();
                return unit;
            case 8:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        final int switchId = this.switchId;
        Object value3 = this.arg3;
        Object value2 = this.arg2;
        Object value1 = this.arg1;
        Object value0 = this.arg0;
        switch (switchId) {
            case 1: {
                final ComposerState composerState = (ComposerState) value0;
                final List list = (List) value1;
                final TableReader reader = (TableReader) value2;
                ObjectChecks.requireValue(value3);
                final List savedChanges = composerState.changes;
                try {
                    composerState.changes = list;
                    final TableReader savedReader = composerState.reader;
                    final int[] savedOverrides = composerState.nodeCountOverrides;
                    composerState.nodeCountOverrides = null;
                    try {
                        composerState.reader = reader;
                        throw null;
                    } finally {
                        composerState.reader = savedReader;
                        composerState.nodeCountOverrides = savedOverrides;
                    }
                } finally {
                    composerState.changes = savedChanges;
                }
            }
            case 2:
                // Passes the function, options and layout direction captured at construction to
                // the existing host in a single call.
                DialogHost dialogHost = (DialogHost) value0;
                dialogHost.updateParameters((NoArgFunction) value1, (DialogOptions) value2, (LayoutDirectionValue) value3);
                return;
            case 3: {
                OneArgFunction onSubmit = (OneArgFunction) value0;
                MutableValue textState = (MutableValue) value3;
                // The text is read before the field is reset on the next line, so onSubmit gets
                // the entered text rather than the replacement value. The two follow-up callbacks
                // then run in order, arg1 before arg2.
                onSubmit.invoke(((TextInputValue) textState.getValue()).annotatedText.text);
                textState.setValue(new TextInputValue(null, 0L, 7));
                ((NoArgFunction) value1).invoke();
                ((NoArgFunction) value2).invoke();
                return;
            }
            case 4: {
                ((MutableValue) value3).setValue(Boolean.FALSE);
                // By this point arg3 has already been set to false. The selection list is replaced
                // by a modified copy rather than changed in place, so collectors of the flow
                // always get a new list instance.
                MutableStateFlow selections = ((WritingOptionsState) value0).selections;
                Categories categories = (Categories) value2;
                Object current;
                List updated;
                // Retries until compareAndSet accepts the value read together with the copy built from it. The
                // copy replaces index 1, so the list needs at least two entries or set throws
                // IndexOutOfBoundsException.
                do {
                    current = selections.getValue();
                    updated = CollectionsKt.toMutableList((Collection) current);
                    updated.set(1, categories);
                } while (!selections.compareAndSet(current, updated));
                // The same category is also stored in the view model's language state, so that
                // state and the flow's index 1 agree once this branch returns.
                WritingViewModel writingViewModel = (WritingViewModel) value1;
                writingViewModel.getClass();
                RuntimeHelpers.checkParameterNotNull(categories, "<set-?>");
                writingViewModel.language.setValue(categories);
                return;
            }
            case 5: {
                // Usage gate: a user who is not premium and whose count has reached freeLimit - 1
                // is sent to the premium screen, and no request is made. Example: with freeLimit
                // 5, counts 0 to 3 go on to the request, and a count of 4 or more navigates away.
                if (!PremiumStatus.isPremium && PremiumStatus.usageCount >= PremiumStatus.freeLimit - 1) {
                    ((NavController) value0).navigate(R.id.nav_premium, null);
                    return;
                }
                WritingViewModel writingViewModel = (WritingViewModel) value1;
                String content = ((TextInputValue) ((MutableValue) value3).getValue()).annotatedText.text;
                writingViewModel.getClass();
                RuntimeHelpers.checkParameterNotNull(content, "content");
                ObservableValue formatState = writingViewModel.format;
                // Each of the four options falls back from Auto to a fixed default by comparing
                // names: format becomes Message, length Short, tone Amicable and language English.
                // Any other selection is used as it stands.
                String format = ((Categories) formatState.getValue()).getName();
                if (RuntimeHelpers.areEqual(format, new Categories.Auto().getName())) {
                    format = new Categories.Message().getName();
                }
                ObservableValue lengthState = writingViewModel.length;
                String length = ((Categories) lengthState.getValue()).getName();
                if (RuntimeHelpers.areEqual(length, new Categories.Auto().getName())) {
                    length = new Categories.Short().getName();
                }
                ObservableValue toneState = writingViewModel.tone;
                String tone = ((Categories) toneState.getValue()).getName();
                if (RuntimeHelpers.areEqual(tone, new Categories.Auto().getName())) {
                    tone = new Categories.Amicable().getName();
                }
                ObservableValue languageState = writingViewModel.language;
                String language = ((Categories) languageState.getValue()).getName();
                if (RuntimeHelpers.areEqual(language, new Categories.Auto().getName())) {
                    language = new Categories.English().getName();
                }
                // The loading flag is raised before the prompt is built and before the fetch is
                // launched.
                writingViewModel.uiState().loading.setValue(Boolean.TRUE);
                // content is the raw field text, and the other four are the resolved option names.
                // The map and the view model's template go together to PromptTemplate.build.
                Map map = MapsKt.mapOf(new Pair("content", content), new Pair("length", length), new Pair("format", format), new Pair("tone", tone), new Pair("language", language));
                String prompt = PromptTemplate.build(writingViewModel.template, map);
                ArrayList messages = writingViewModel.messages;
                RuntimeHelpers.checkValueNotNull(prompt, "contentTxt");
                // The prompt is appended to the view model's message list as a user message before
                // the launch call, so it is already in the list when the fetch is started.
                messages.add(new Msg("user", prompt));
                RuntimeHelpers.launch(AppExtensions.scopeOf(writingViewModel), Dispatchers.getIO(), 0, new WritingCompletionFetcher(writingViewModel, null), 2);
                // Usage is recorded only on this path, after the launch call. The premium branch
                // above returns before reaching it.
                AppExtensions.recordUsage((Context) value2, 20, null);
                return;
            }
            case 6: {
                // Picks the first role whose second component is true. If none is true, the loop
                // ends with selected null, and SelectionTask receives null.
                Iterator iterator = ((Iterable) ((GuideViewModel) value0).getRoleState().roles.getValue()).iterator();
                Object selected;
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = iterator.next();
                } while (!(Boolean) ((ValuePair) selected).second);
                ValuePair selectedOption = (ValuePair) selected;
                CoroutineScope scope = (CoroutineScope) value1;
                Context context = (Context) value3;
                // SelectionTask gets the chosen option, possibly null, and the context. The back
                // stack is popped right after the launch call.
                RuntimeHelpers.launch(scope, null, 0, new SelectionTask(selectedOption, context, null), 3);
                ((NavController) value2).popBackStack();
                return;
            }
            case 7: {
                NavController navigationController = (NavController) value0;
                ChatEntry chatEntry = (ChatEntry) value1;
                // The entry's destination pair holds the navigation destination id first and its
                // argument Bundle second.
                navigationController.navigate(((Number) ((ValuePair) chatEntry.destination).first).intValue(), (Bundle) ((ValuePair) chatEntry.destination).second);
                // The event name is arg3 appended to a fixed prefix. For example, a value of
                // writer logs click_chat_ai_writer.
                AppExtensions.logEvent((Context) value2, "click_chat_ai_" + (String) value3);
                return;
            }
            case 8: {
                ((MutableValue) value3).setValue(Boolean.FALSE);
                // Mirrors case 4 for the translate options, but replaces index 0. The list
                // therefore needs at least one entry, or set throws IndexOutOfBoundsException.
                MutableStateFlow selections = ((TranslateOptionsState) value0).selections;
                Categories categories = (Categories) value2;
                Object current;
                List updated;
                do {
                    current = selections.getValue();
                    updated = CollectionsKt.toMutableList((Collection) current);
                    updated.set(0, categories);
                } while (!selections.compareAndSet(current, updated));
                TranslateViewModel translateViewModel = (TranslateViewModel) value1;
                translateViewModel.getClass();
                RuntimeHelpers.checkParameterNotNull(categories, "<set-?>");
                translateViewModel.language.setValue(categories);
                return;
            }
            default: {
                // Same usage gate as case 5: below the limit the request goes ahead, otherwise the
                // premium screen opens.
                if (!PremiumStatus.isPremium && PremiumStatus.usageCount >= PremiumStatus.freeLimit - 1) {
                    ((NavController) value0).navigate(R.id.nav_premium, null);
                    return;
                }
                TranslateViewModel translateViewModel = (TranslateViewModel) value1;
                String content = ((TextInputValue) ((MutableValue) value3).getValue()).annotatedText.text;
                // Unlike the writing path, the language name is used as it stands, with no
                // substitution when the selection is Auto.
                String language = ((Categories) translateViewModel.language.getValue()).getName();
                RuntimeHelpers.checkParameterNotNull(content, "content");
                RuntimeHelpers.checkParameterNotNull(language, "language");
                translateViewModel.uiState().loading.setValue(Boolean.TRUE);
                // The template receives only two values: the language under placeholder1 and the
                // text under placeholder2.
                Map map = MapsKt.mapOf(new Pair("placeholder1", language), new Pair("placeholder2", content));
                String prompt = PromptTemplate.build(translateViewModel.template, map);
                ArrayList messages = translateViewModel.messages;
                RuntimeHelpers.checkValueNotNull(prompt, "contentTxt");
                messages.add(new Msg("user", prompt));
                RuntimeHelpers.launch(AppExtensions.scopeOf(translateViewModel), Dispatchers.getIO(), 0, new ChatCompletionFetcher(translateViewModel, null), 2);
                // As in case 5, usage is recorded after the launch call, and only when the gate
                // above let the request through.
                AppExtensions.recordUsage((Context) value2, 18, null);
                return;
            }
        }
    }

    public ChatLambda(Object arg0, Object arg1, Object arg2, Object arg3, int switchId) {
        // super(0) declares an arity of zero to the Lambda base, matching the parameterless
        // invoke.
        super(0);
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
