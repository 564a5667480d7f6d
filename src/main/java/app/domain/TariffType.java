package app.domain;

/** Moshi-registered enum; unknown JSON values decode to UNKNOWN (see ApiServices). */
public enum TariffType {
    UNKNOWN
}
