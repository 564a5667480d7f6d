/*
 * Holds the service list of a filtered services response. The constructor rejects a null list, so
 * services is never null once the object exists.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class ServiceFilteredResponse {
    public final List<ServicesData.ServiceCustomer.Service> services;

    public ServiceFilteredResponse(@Json(name = "services") List<ServicesData.ServiceCustomer.Service> services) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }
}
