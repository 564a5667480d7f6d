package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter=true)
public final class ConnectedServiceData {
    public final String customerId;
    public final String email;
    /**
     * A boxed Boolean, so registered may be null as well as true or false.
     */
    public final Boolean registered;

    /**
     * None of the values is checked, so any of them may be null.
     */
    public ConnectedServiceData(@JsonName(name="customerId") String customerId,
                                @JsonName(name="email") String email,
                                @JsonName(name="registered") Boolean registered) {
        this.customerId = customerId;
        this.email = email;
        this.registered = registered;
    }
}
