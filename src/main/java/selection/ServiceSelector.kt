package selection

import app.model.ServiceBenefit
import app.services.ServiceType
import me.mtel.android.domain.dto.ServicesData
import model.ServiceSubscriptionType

/**
 * R8-merged Function1; kind 20 turns a customer's service into its chooser row, marked active when
 * its subscriber identity is the stored selection (arg). Services without an identity or with a type
 * that has no overview give null.
 */
class ServiceSelector(@JvmField val kind: Int, @JvmField val arg: Any?) : (Any?) -> ServiceBenefit? {
    override fun invoke(item: Any?): ServiceBenefit? {
        val service = item as ServicesData.ServiceCustomer.Service
        val type = when (service.type) {
            ServiceSubscriptionType.MOBILE_POSTPAID -> ServiceType.POSTPAID
            ServiceSubscriptionType.MOBILE_PREPAID -> ServiceType.PREPAID
            ServiceSubscriptionType.FIXED_TELEPHONY -> ServiceType.TEL
            ServiceSubscriptionType.INTERNET -> ServiceType.NET
            ServiceSubscriptionType.TELEVISION -> ServiceType.TV
            else -> null
        }
        val identity = service.subscriberIdentity
        if (identity == null || type == null) return null
        return ServiceBenefit(identity, type, service.title, service.description, identity == arg)
    }
}
