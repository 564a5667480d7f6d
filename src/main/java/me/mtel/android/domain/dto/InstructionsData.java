/*
 * Models instruction content as two strings and an optional nested video object, matched to JSON
 * through the @Json names on the constructor parameters. The nested InstructionsVideo uses
 * capitalized key names that differ in case from its Java fields.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class InstructionsData {
    public final String longDescription;
    public final String googlePlayUrl;
    public final InstructionsVideo video;

    /**
     * The annotated names must match the names used by the hand-written adapter, or the two forms
     * of mapping will disagree.
     */
    public InstructionsData(
            @Json(name = "longDescription") final String longDescription,
            @Json(name = "googlePlayUrl") final String googlePlayUrl,
            @Json(name = "video") final InstructionsVideo video
    ) {
        this.longDescription = longDescription;
        this.googlePlayUrl = googlePlayUrl;
        this.video = video;
    }

    @JsonClass(generateAdapter = false)
    public final static class InstructionsVideo {
        /**
         * The JSON keys are "VideoUrl" and "PosterPhotoUrl", with capital first letters, so a
         * lowercase key would not map to these fields.
         */
        @Json(name = "VideoUrl")
        public final String videoUrl;
        @Json(name = "PosterPhotoUrl")
        public final String posterPhotoUrl;

        public InstructionsVideo(
                @Json(name = "VideoUrl") final String videoUrl,
                @Json(name = "PosterPhotoUrl") final String posterPhotoUrl
        ) {
            this.videoUrl = videoUrl;
            this.posterPhotoUrl = posterPhotoUrl;
        }
    }
}
