/*
 * Shows the premium offer as a full-screen Compose view. onCreateView reads the PremiumViewModel
 * from its holder, builds three feature items, asks the Purchases shared instance for offerings
 * with a success callback bound to that view model, and stores the items in the view model's
 * state. It then sets the content lambda and updates the status bar color.
 */
package com.vellatia.compose.chat.premium;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.vellatia.ai.chat.R;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;

import unnamed.ClassRefs;
import unnamed.ComposeSupport;
import unnamed.ContextUtils;
import unnamed.DispatchLambda;
import unnamed.FeatureItem;
import unnamed.FragmentExtrasProducer;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelHelper;
import unnamed.PremiumComposable;
import unnamed.PremiumViewModel;
import unnamed.SessionViewModel;
import unnamed.StaticLambdas;
import unnamed.ViewModelHolder;

public final class PremiumFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelHolder premiumViewModel = FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(PremiumViewModel.class),
            new FragmentProducer(this, 21), new FragmentExtrasProducer(this, 10), new FragmentProducer(this, 22));

    public PremiumFragment() {
        // The delegate for the session view model is created but not kept.
        FragmentViewModelHelper.viewModelLazy(this, ClassRefs.of(SessionViewModel.class),
                new FragmentProducer(this, 23), new FragmentExtrasProducer(this, 11), new FragmentProducer(this, 24));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        ComposeView contentView = new ComposeView(inflater.getContext(), null, 6);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        // Fetch data from revenuecat

        PremiumViewModel vm = (PremiumViewModel) premiumViewModel.getValue();

        Log.i("test", "test");

        // Each item pairs a drawable resource id with a label, and the list keeps the order they
        // are added in.
        ArrayList<FeatureItem> featureItems = new ArrayList<>();
        featureItems.add(new FeatureItem(R.drawable.ic_premium_unlimited, "Unlimited chat messages"));
        featureItems.add(new FeatureItem(R.drawable.ic_premium_more, "More detailed answers"));
        featureItems.add(new FeatureItem(R.drawable.ic_premium_share, "Copy and share message"));

        // getSharedInstance requires Purchases to be configured beforehand; a successful result
        // goes to the lambda bound to vm, and an error goes to the shared error lambda.
        ListenerConversionsKt.getOfferingsWith(Purchases.Companion.getSharedInstance(),
                StaticLambdas.offeringsError, new DispatchLambda(vm, 15));

        // The features are stored before setContent, so the content that is composed first already
        // sees all three items.
        vm.getState().features = featureItems;


        contentView.setContent(ComposeSupport.composableLambda(
                new PremiumComposable(this, contentView, 2),
                true,
                1148426188
        ));


        // Uses the Compose view's context, which comes from the inflater.
        ContextUtils.updateStatusBarColor(contentView.getContext(), 24, null);

        return contentView;
    }
}
