package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter = true)
public final class AddOnCharacteristic {
    /**
     * All fields, including icon, may be null.
     */
    public final String characteristicName;
    public final String description;
    public final Icon icon;

    public AddOnCharacteristic(@JsonName(name = "characteristicName") String characteristicName, @JsonName(name = "description") String description, @JsonName(name = "icon") Icon icon) {
        this.characteristicName = characteristicName;
        this.description = description;
        this.icon = icon;
    }

    @GenerateAdapter(generateAdapter = true)
    public static final class Icon {
        public final String url;

        public Icon(@JsonName(name = "url") String url) {
            this.url = url;
        }
    }
}
