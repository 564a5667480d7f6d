/*
 * Records the contract picked in a spinner into a shared Ref.ObjectRef. Any code holding the same
 * holder, such as the activate-button listener that SafeNetStateHandler builds, reads the latest
 * contract id when it runs.
 */
package app.braretra;

import android.view.View;
import android.widget.AdapterView;

import me.mtel.android.domain.dto.SafeNetInfo;

import kotlin.jvm.internal.Ref;

public final class ContractSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Ref.ObjectRef selection;
    public final SafeNetInfo.Available available;

    public ContractSpinnerListener(Ref.ObjectRef safeNetHolder, SafeNetInfo.Available available) {
        this.selection = safeNetHolder;
        this.available = available;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The spinner position indexes availableContracts directly, so the adapter must list names
        // in that same order, as SafeNetStateHandler does.
        String contractId = ((SafeNetInfo.Available.AvailableContract) this.available.availableContracts.get(position)).contractId;
        this.selection.element = contractId;
    }

    /**
     * Losing the selection leaves the last stored id in place.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
