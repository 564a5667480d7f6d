package app.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Overview screen kind; its ordinal is stored as "selectedServiceType". */
public enum ServiceType {
    POSTPAID,
    PREPAID,
    TEL,
    NET,
    TV;

    public static final List<ServiceType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
}
