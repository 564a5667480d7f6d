/*
 * Renames a device: invoke sends the change-name request and, only for a 2xx response, writes the
 * new name into the screen's root view, returning the response either way.
 */
package app.overview

import android.widget.TextView
import app.network.ApiServices
import app.ui.binding.CardScreenBinding
import me.mtel.android.domain.dto.request.DeviceChangeNameRequest
import retrofit2.Response

class DeviceRenameAction(
    private val request: DeviceChangeNameRequest,
    private val screen: CardScreenBinding,
    private val newName: String,
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        val resp = ApiServices.selfCareApi.changeDeviceName(request)
        if (resp.isSuccessful) {
            (screen.rootView as TextView).text = newName
        }
        return resp
    }
}
