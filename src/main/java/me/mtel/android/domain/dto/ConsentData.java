/*
 * Holds one consent record read from JSON: an id, a version and a description, plus a nested
 * CurrentConsent with a code and two date strings. The @Json annotations on the constructor
 * parameters give the JSON keys, and the two adapters build these objects through the
 * constructors. Nothing checks for null, so every field may be null, and the dates stay raw
 * strings.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class ConsentData {
    public final CurrentConsent currentConsent;
    public final String description;
    public final String id;
    public final String version;

    @JsonClass(generateAdapter = false)
    public static final class CurrentConsent {
        public final String code;
        public final String consentGivenDate;
        public final String consentWithdrawnDate;

        public CurrentConsent(@Json(name = "code") String code, @Json(name = "consentGivenDate") String consentGivenDate, @Json(name = "consentWithdrawnDate") String consentWithdrawnDate) {
            this.code = code;
            this.consentGivenDate = consentGivenDate;
            this.consentWithdrawnDate = consentWithdrawnDate;
        }
    }

    public ConsentData(@Json(name = "currentConsent") CurrentConsent currentConsent, @Json(name = "description") String description, @Json(name = "id") String id, @Json(name = "version") String version) {
        this.currentConsent = currentConsent;
        this.description = description;
        this.id = id;
        this.version = version;
    }
}
