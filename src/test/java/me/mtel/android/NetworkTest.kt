/*
 * Exercises the network layer directly against TestServer. A password log-in yields a token that
 * opens the profile, and a wrong password is refused with 400. A loader turns a server error into
 * an ErrorResult in its LiveData, and Moshi decodes an enum name it does not know. server() runs
 * before each test, so every test starts from a fresh app.
 */
package me.mtel.android

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.data.fetch.TariffsLoader
import app.domain.CustomerType
import app.network.ApiServices
import app.network.ErrorResult
import app.network.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The app's own network layer (ApiServices: Moshi, OkHttp, Retrofit) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * Runs before every test, so no test depends on what another one left in the app.
     */
    @Before
    fun server() {
        TestServer.get()
        TestServer.freshApp()
    }

    @Test
    fun logInThenReadTheProfileWithTheToken() = runBlocking {
        val auth = ApiServices.selfCareApi.authorizeApp(
            "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", "ana.markovic@example.com", "Lozinka123")
        assertTrue(auth.isSuccessful)
        // The access token from the accepted log-in goes back as a bearer header. If the log-in
        // were refused, body() would be null and the !! would throw here.
        val profile = ApiServices.selfCareApi.getBasicUserProfile("Bearer " + auth.body()!!.accessToken)
        assertEquals("Ana", profile.firstName)

        val refused = ApiServices.selfCareApi.authorizeApp(
            "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", "ana.markovic@example.com", "wrong")
        assertFalse(refused.isSuccessful)
        // A wrong password comes back as an unsuccessful response with HTTP 400, not as an
        // exception.
        assertEquals(400, refused.code())
    }

    @Test
    fun serverErrorReachesTheLoadersErrorResult() = runBlocking {
        TestServer.logIn("ana.markovic@example.com")
        val state = MutableLiveData<UiState>()
        // The server answers this number's tariff request with 404, which the assertions below
        // expect to find wrapped in the ErrorResult.
        TariffsLoader(state, "38299999999").invoke(CoroutineScope(Job())) // the loader cancels its scope on an error
        // Draining the main looper runs the work the loader queued there; until then state.value
        // may still be unset and the cast below would fail.
        shadowOf(Looper.getMainLooper()).idle()
        val error = state.value as ErrorResult
        assertEquals(404, (error.exception as HttpException).code())
    }

    @Test
    fun unknownEnumValueDecodesToItsFallback() {
        val adapter = ApiServices.moshi.adapter(CustomerType::class.java)
        // The JSON is a quoted enum name that CustomerType lacks. The adapter maps it to UNKNOWN
        // instead of throwing.
        assertEquals(CustomerType.UNKNOWN, adapter.fromJson("\"A_TYPE_THIS_APP_DOES_NOT_KNOW\""))
    }
}
