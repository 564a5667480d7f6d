package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter = true)
public final class RecoverySendEmailRequest {

    public final String email;

    /**
     * email is bound to the JSON key userId and may be null.
     */
    public RecoverySendEmailRequest(@JsonName(name = "userId") String email) {
        this.email = email;
    }
}
