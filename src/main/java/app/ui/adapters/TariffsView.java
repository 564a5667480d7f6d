package app.ui.adapters;

/** The tariffs screen as seen by its adapter: it can (re)load the tariffs of a number. */
public interface TariffsView {
    void loadTariffs(String phoneNumber);
}
