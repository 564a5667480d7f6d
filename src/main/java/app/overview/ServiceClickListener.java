/*
 * Click listener for the TV overview whose behaviour is fixed by the constructor used. Built with
 * the fragment first, it is kind 1 and shows a suspension-protection confirmation; confirming runs
 * ServiceActionCallback kind 4, the subscriber load. Built with the details first, it is kind 0
 * and opens the channels screen with the fragment's serviceId and the details' tvPackageCode.
 */
package app.overview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.companion.FragmentCompanion;
import app.intents.IntentFactory;
import app.views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import me.mtel.android.domain.dto.ServiceDetails;
import me.mtel.android.ui.TvChannelsActivity;

public final class ServiceClickListener implements View.OnClickListener {

    public final int kind;
    public final ServiceDetails service;
    public final TvOverviewFragment fragment;

    /**
     * Sets kind 1, the protection-dialog branch. Only the parameter order tells this constructor
     * apart from the other.
     */
    public ServiceClickListener(TvOverviewFragment tvOverviewFragment, ServiceDetails serviceDetails) {
        this.kind = 1;
        this.fragment = tvOverviewFragment;
        this.service = serviceDetails;
    }

    @Override
    public final void onClick(View view) {
        String noValue = null;
        ServiceDetails service = this.service;
        TvOverviewFragment tvOverviewFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                String tvPackageCode = service.tvPackageCode;
                // Without a package code, the click does nothing.
                if (tvPackageCode != null) {
                    int defaultValue = TvChannelsActivity.defaultValue;
                    Context context = tvOverviewFragment.requireContext();
                    String serviceId = tvOverviewFragment.serviceId;
                    if (serviceId != null) {
                        Intent buildIntent = IntentFactory.buildIntent(context, serviceId, tvPackageCode);
                        tvOverviewFragment.startActivity(buildIntent);
                    } else {
                        // A null serviceId throws UninitializedPropertyAccessException instead of
                        // starting the activity.
                        Intrinsics.throwUninitializedPropertyAccessException("serviceId");
                        throw null;
                    }
                }
                return;
            }
            default: {
                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                Context context = tvOverviewFragment.requireContext();
                String string = tvOverviewFragment.getString(2131952369);
                Object[] formatArgs = new Object[1];
                ServiceDetails.SuspensionProtection protection = service.suspensionProtection;
                if (protection != null) {
                    noValue = protection.formattedValue;
                }
                // A missing protection formats the message with a null argument.
                formatArgs[0] = noValue;
                String msg = tvOverviewFragment.getString(2131952368, formatArgs);
                ViewUtils.showDialog(
                        context,
                        string,
                        msg,
                        2131951919,
                        new ServiceActionCallback(service, tvOverviewFragment, 4)
                );
                return;
            }
        }
    }

    /**
     * Sets kind 0, the channels branch.
     */
    public ServiceClickListener(ServiceDetails service, TvOverviewFragment tvOverviewFragment) {
        this.kind = 0;
        this.service = service;
        this.fragment = tvOverviewFragment;
    }
}
