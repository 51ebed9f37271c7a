/*
 * Draws the paywall into the recording composer and wires its taps to the view model and the
 * billing library. content reads the PremiumViewModel from the fragment and collects the options
 * and selected flows, so a change to either recomposes the screen. It records each text it shows.
 * A tap on a row only updates selected. The buy action reads the row captured at that composition,
 * so a new choice takes effect after the recomposition that the flow change causes.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;
import com.vellatia.compose.chat.App;
import com.vellatia.compose.chat.premium.PremiumFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * The paywall: a close action, the features, one row per pricing option (a tap selects it) and the
 * buy button, which purchases the selected option's package. A refused purchase is shown as a
 * toast; a paid one caches the premium status and closes the paywall.
 */
public final class PremiumComposable extends Lambda<Object> implements TwoArgFunction {
    /**
     * The fragment supplies the view model and the activity that the purchase flow runs in; view
     * is where the NavController is looked up.
     */
    public final PremiumFragment fragment;
    public final ComposeView view;
    public final int id;

    public PremiumComposable(PremiumFragment fragment, ComposeView view, int id) {
        super(2);
        this.fragment = fragment;
        this.view = view;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        content((ComposerState) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ComposerState composer, int changed) {
        PremiumViewModel viewModel = (PremiumViewModel) fragment.premiumViewModel.getValue();
        Context context = (Context) composer.consume(AndroidLocals.context);
        // The controller is looked up from the view on every composition, so both close and a paid
        // purchase pop the back stack of whichever controller hosts this view.
        NavController navController = Navigation.findNavController(view);
        Iterable<?> options = (Iterable<?>) ComposeRuntime.collectAsState(viewModel.getState().options, composer).getValue();
        PricingOption selected = (PricingOption) ComposeRuntime.collectAsState(viewModel.getState().selected, composer).getValue();

        composer.clickable(() -> navController.popBackStack(), () -> {
            composer.recordText("Close");
            return Unit.INSTANCE;
        });
        for (FeatureItem feature : viewModel.getState().features) {
            composer.recordText(feature.getText());
        }
        for (Object item : options) {
            PricingOption option = (PricingOption) item;
            composer.clickable(() -> {
                viewModel.select(option);
                return Unit.INSTANCE;
            }, () -> {
                composer.recordText(option.getTitle());
                composer.recordText(option.getSubTitle());
                // A saving of 0 or less shows no badge; a save of 20 records "Save 20%".
                if (option.getSave() > 0) {
                    composer.recordText("Save " + option.getSave() + "%");
                }
                return Unit.INSTANCE;
            });
        }
        // While no row is chosen, the buy button gets a null action. Once a row is chosen, the
        // action buys that row's package with the fragment's activity.
        composer.clickable(selected == null ? null : () -> {
            ListenerConversionsKt.purchasePackageWith(Purchases.Companion.getSharedInstance(), fragment.requireActivity(), selected.getPack(),
                    (error, userCancelled) -> {
                        // Every refusal shows the error's message for the short duration, whatever
                        // userCancelled holds.
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    }, (transaction, customerInfo) -> {
                        // Cached in the app's scope, which outlives the paywall closed here.
                        Util.launch(App.instance.scope, Dispatchers.getMain(), 0, (scope, continuation) ->
                                new PremiumStatusCheck(customerInfo).run(continuation), 2);
                        // The paywall closes right after the cache work is launched, without
                        // waiting for it.
                        navController.popBackStack();
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }, () -> {
            composer.recordText("Continue");
            return Unit.INSTANCE;
        });
    }
}
