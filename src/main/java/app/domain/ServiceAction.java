package app.domain;

/** Moshi-registered enum; unknown JSON values decode to ACTIVATE (see ApiServices). */
public enum ServiceAction {
    ACTIVATE
}
