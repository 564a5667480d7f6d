package app.domain;

/** Action the server offers for an Arena/Apollon package. */
public enum ActionType {
    ACTIVATE,
    CHANGE,
    DEACTIVATE
}
