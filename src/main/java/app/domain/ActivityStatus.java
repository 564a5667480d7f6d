package app.domain;

/** Moshi-registered enum; unknown JSON values decode to ACTIVE (see ApiServices). */
public enum ActivityStatus {
    ACTIVE
}
