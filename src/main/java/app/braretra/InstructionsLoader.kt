/*
 * Fetches the instructions for a service code into InstructionsFragment. instructionsTag is shown
 * during the call, and a retry prompt appears in errorView on failure. InstructionsLoader wraps
 * the same load as a suspend function object.
 */
package app.braretra

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.network.ApiServices
import app.views.hide
import app.views.show
import app.dialogs.DialogUtils
import me.mtel.android.domain.dto.InstructionsData

internal fun InstructionsFragment.loadInstructions(serviceCode: String) {
    // Runs in the fragment's lifecycleScope, so destroying the fragment cancels the request. In
    // that case ensureActive rethrows instead of showing a retry.
    lifecycleScope.launch {
        try {
            binding.instructionsTag.show()
            val instructionsData: InstructionsData = ApiServices.selfCareApi.getInstructions(serviceCode)
            binding.instructionsTag.hide()
            // populate runs inside the try, so an exception it throws also leads to the retry
            // prompt.
            populate(instructionsData)
        } catch (exception: Exception) {
            ensureActive()
            binding.instructionsTag.hide()
            DialogUtils.showRetry(binding.errorView) {
                loadInstructions(serviceCode)
            }
        }
    }
}

/** [loadInstructions] as a block that Java launches (the retry of the instructions sheet). */
class InstructionsLoader(
    private val fragment: InstructionsFragment,
    private val serviceCode: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Starts the load in the fragment's own scope and returns at once. The scope passed in is not
     * used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadInstructions(serviceCode)
}
