package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

import java.util.List;

/**
 * services is required. The constructor rejects null, and the adapter fails even earlier on an
 * absent or null key.
 */
@GenerateAdapter(generateAdapter = true)
public final class ServiceFilteredResponse {
    public final List<ServicesData.ServiceCustomer.Service> services;

    public ServiceFilteredResponse(@JsonName(name = "services") List<ServicesData.ServiceCustomer.Service> services) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }
}
