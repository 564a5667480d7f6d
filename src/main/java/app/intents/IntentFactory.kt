/*
 * Builds the intents that open the payment page, payment choice, personalized offers and TV
 * channels screens, and opens an app's store page. Each intent builder has a second name
 * (createIntent or createSetting) that only delegates to it, so both names yield the same intent.
 */
package app.intents

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import me.mtel.android.ui.PaymentChooseActivity
import me.mtel.android.ui.PaymentPageActivity
import me.mtel.android.ui.PersonalizedOffersActivity
import me.mtel.android.ui.TvChannelsActivity
import payment.PaymentPageArgs

/** Intents for the payment page, payment choice, personalized offers and TV channel screens. */
object IntentFactory {
    /**
     * The last two arguments of PaymentPageActivity.createIntent are always null here.
     */
    @JvmStatic
    fun createPaymentIntent(context: Context, data: PaymentPageArgs, addCard: Boolean): Intent =
        PaymentPageActivity.createIntent(context, data, addCard, null, null)

    @JvmStatic
    fun personalizedOffersIntent(context: Context, customerId: String?): Intent =
        Intent(context, PersonalizedOffersActivity::class.java).putExtra("customerId", customerId)

    /**
     * Same intent as personalizedOffersIntent; the Kotlin overloads differ only by argument count.
     */
    @JvmStatic
    fun createIntent(context: Context, customerId: String?): Intent = personalizedOffersIntent(context, customerId)

    /**
     * All three extras are put as given, null included.
     */
    @JvmStatic
    fun build(context: Context, title: String?, description: String?, type: String?): Intent =
        Intent(context, PaymentChooseActivity::class.java)
            .putExtra("title", title).putExtra("description", description).putExtra("type", type)

    @JvmStatic
    fun createIntent(context: Context, title: String?, description: String?, type: String?): Intent =
        build(context, title, description, type)

    /**
     * The service id travels under the extra key "id", not "serviceId".
     */
    @JvmStatic
    fun buildIntent(context: Context, serviceId: String?, code: String?): Intent =
        Intent(context, TvChannelsActivity::class.java).putExtra("id", serviceId).putExtra("code", code)

    @JvmStatic
    fun createSetting(context: Context, serviceId: String?, code: String?): Intent = buildIntent(context, serviceId, code)

    /** Opens the Play Store page of an app, or its web page when no store app is installed. */
    @JvmStatic
    fun openStore(activity: Activity, packageName: String) {
        // The market scheme needs an installed store app; without one, startActivity throws
        // ActivityNotFoundException and the web address is tried instead.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // This second start is not wrapped, so an ActivityNotFoundException from it goes on to
            // the caller.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
