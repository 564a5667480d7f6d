package services;

/** Digital add-on services a customer can have (UserProfile.additionalServices). */
public enum ServiceType {
    SIGURAN_NET,
    NBA,
    HBO,
    DEEZER,
    MOVE,
    ARENA,
    APOLLON
}
