package app.ui.adapters;

/** Marks the call-listing screen that the listing adapter's rows belong to (ListingActivity). */
public interface ListingView {
}
