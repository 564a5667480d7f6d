/*
 * An immutable row of the service chooser, pairing a service id and ServiceType with its display
 * texts and whether the service is active.
 */
package app.model;

import app.services.ServiceType;

/** A selectable service row of the service chooser. */
public final class ServiceBenefit {
    public final String id;
    public final ServiceType type;
    public final String title;
    public final String description;
    public final boolean active;

    public ServiceBenefit(String id, ServiceType type, String title, String description, boolean active) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.active = active;
    }
}
