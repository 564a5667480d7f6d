package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter = true)
public final class InstructionsData {
    public final String longDescription;
    public final String googlePlayUrl;
    public final InstructionsVideo video;

    public InstructionsData(
            @JsonName(name = "longDescription") final String longDescription,
            @JsonName(name = "googlePlayUrl") final String googlePlayUrl,
            @JsonName(name = "video") final InstructionsVideo video
    ) {
        this.longDescription = longDescription;
        this.googlePlayUrl = googlePlayUrl;
        this.video = video;
    }

    /**
     * Unlike the outer class, these JSON keys start with a capital letter ("VideoUrl",
     * "PosterPhotoUrl"), differing in case from the Java names.
     */
    @GenerateAdapter(generateAdapter = true)
    public final static class InstructionsVideo {
        public final String videoUrl;
        public final String posterPhotoUrl;

        public InstructionsVideo(
                @JsonName(name = "VideoUrl") final String videoUrl,
                @JsonName(name = "PosterPhotoUrl") final String posterPhotoUrl
        ) {
            this.videoUrl = videoUrl;
            this.posterPhotoUrl = posterPhotoUrl;
        }
    }
}
