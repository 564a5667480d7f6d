/*
 * Describes one add-on characteristic with a name, a description and an Icon object whose only
 * field is a url. All values are nullable.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class AddOnCharacteristic {
    public final String characteristicName;
    public final String description;
    public final Icon icon;

    public AddOnCharacteristic(@Json(name = "characteristicName") String characteristicName, @Json(name = "description") String description, @Json(name = "icon") Icon icon) {
        this.characteristicName = characteristicName;
        this.description = description;
        this.icon = icon;
    }

    @JsonClass(generateAdapter = false)
    public static final class Icon {
        public final String url;

        public Icon(@Json(name = "url") String url) {
            this.url = url;
        }
    }
}
