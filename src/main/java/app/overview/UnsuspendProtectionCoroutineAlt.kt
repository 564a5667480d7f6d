package app.overview

import app.dialogs.showError
import app.dialogs.showSuccess
import app.messages.showErrorWithAction
import app.network.ApiServices
import app.views.gone
import app.views.visible
import me.mtel.android.R
import me.mtel.android.domain.dto.request.UnsuspendedProtectionRequest

suspend fun TvQuotaBottomSheet.runUnsuspendProtectionAlt(msisdn: String) {

    try {
        binding.progressBar.visible()
        val it = UnsuspendedProtectionRequest(msisdn)
        val response = ApiServices.selfCareApi.unsuspendProtection(it)

        // Only HTTP 201 counts as success. Every other status, including 200, shows the error
        // message.
        if(response.raw().code == 201)
            binding.rootLayout.showSuccess(getString(R.string.suspend_protection_success))
        else
            binding.rootLayout.showError(getString(R.string.suspension_protection_error), null)
        binding.progressBar.gone()
    }catch (error: Exception) {
        binding.rootLayout.showErrorWithAction {}
        binding.progressBar.gone()
    }
}
