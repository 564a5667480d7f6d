package app.model;

/** Purpose of a requested SMS code (OtpRequest.otpRequestType). */
public enum OtpType {
    LISTING,
    SERVICE_CONNECT
}
