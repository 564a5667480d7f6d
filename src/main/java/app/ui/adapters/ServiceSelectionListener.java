/*
 * Callback that takes a single ServiceBenefit; implementers decide what selecting it does.
 */
package app.ui.adapters;

import app.model.ServiceBenefit;

public interface ServiceSelectionListener {
    void onServiceSelected(ServiceBenefit serviceBenefit);
}
