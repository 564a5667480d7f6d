package coroutines

import me.mtel.android.domain.dto.Bill
import me.mtel.android.domain.dto.ServicesData
import me.mtel.android.domain.dto.UserProfile

/**
 * R8-merged Function1, one behaviour per kind: 1 and 4 give a selected bill's amount to pay (its
 * debt, else its billed amount), 2 keeps customers that have subscription info, 3 gives a
 * customer's dropdown label, 9 expands a service into itself plus its package services, 7 is the
 * no-op action of a failure message that has nothing to retry.
 */
class AmountSelector(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        1, 4 -> {
            val bill = item as Bill
            (bill.debt ?: bill.billingAmount)?.value ?: 0.0
        }
        2 -> (item as UserProfile.Customer).subscriptionInfo != null
        3 -> {
            val info = (item as UserProfile.Customer).subscriptionInfo
            info?.title ?: info?.customerId.orEmpty()
        }
        9 -> {
            val service = item as ServicesData.ServiceCustomer.Service
            listOf(service) + service.packageServices.orEmpty()
        }
        else -> Unit
    }
}
