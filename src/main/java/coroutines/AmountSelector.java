package coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.Bill;
import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.ServicesData;
import me.mtel.android.domain.dto.UserProfile;

/**
 * R8-merged Function1, one behaviour per kind: 1 and 4 give a selected bill's amount to pay (its
 * debt, else its billed amount), 2 keeps customers that have subscription info, 3 gives a
 * customer's dropdown label, 9 expands a service into itself plus its package services, 7 is the
 * no-op action of a failure message that has nothing to retry. Declared with the raw Function1 so
 * that Java callers can hand it to the generic sequence operations (map, filter, flatMapIterable).
 */
public final class AmountSelector implements Function1 {
    public final int kind;

    public AmountSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 1:
            case 4: {
                Bill bill = (Bill) item;
                Amount amount = bill.debt != null ? bill.debt : bill.billingAmount;
                return amount != null ? amount.value : 0.0;
            }
            case 2:
                return ((UserProfile.Customer) item).subscriptionInfo != null;
            case 3: {
                CustomerServiceInfo info = ((UserProfile.Customer) item).subscriptionInfo;
                if (info != null && info.title != null) {
                    return info.title;
                }
                return info != null && info.customerId != null ? info.customerId : "";
            }
            case 9: {
                ServicesData.ServiceCustomer.Service service = (ServicesData.ServiceCustomer.Service) item;
                List<Object> services = new ArrayList<>();
                services.add(service);
                if (service.packageServices != null) {
                    services.addAll(service.packageServices);
                }
                return services;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
