package me.mtel.android.domain;

/** Customer header row of the service chooser: full name over the customer's box title. */
public final class ServiceCustomerViewItem {
    public final String title;
    public final String subtitle;

    public ServiceCustomerViewItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
