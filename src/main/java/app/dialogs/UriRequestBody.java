package app.dialogs;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Streams a content URI as a request body. The length is computed once, in the constructor, and is
 * -1 when unknown.
 */
public final class UriRequestBody extends RequestBody {

    public final ContentResolver resolver;
    public final Uri contentUri;
    public final MediaType mediaType;
    public final long contentLength;

    public UriRequestBody(ContentResolver resolver, Uri contentUri, MediaType mediaType) {
        try {
            this.resolver = resolver;
            this.contentUri = contentUri;
            this.mediaType = mediaType;
            Intrinsics.checkNotNullParameter(contentUri, "contentUri");
            Cursor cursor = resolver.query(contentUri, new String[]{"_size"}, null, null, null);
            long len;
            // the _size column is tried first; otherwise the length is left unknown
            sizeUnknown:
            {
                if (cursor != null) {
                    try {
                        // An empty cursor or a failing read of _size leaves the length unknown as
                        // well.
                        if (!cursor.moveToFirst()) {
                            break sizeUnknown;
                        }
                        len = cursor.isNull(0) ? -1L : cursor.getLong(0);
                    } catch (Exception e) {
                        break sizeUnknown;
                    } catch (Throwable e) {
                        // Any other Throwable is handed to CloseableKt.closeFinally together with the cursor, then
                        // propagates.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    CloseableKt.closeFinally(cursor, null);
                    this.contentLength = len;
                    return;
                }
            }
            CloseableKt.closeFinally(cursor, null);
            // Without a size from the provider the length is unknown: the stream's available()
            // only counts bytes readable without blocking, so it may fall short of the size.
            this.contentLength = -1L;
        } catch (Throwable t) {
            // Rethrows checked exceptions from the query unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink out) throws IOException {
        InputStream in = null;
        try {
            in = this.resolver.openInputStream(this.contentUri);
            if (in == null) {
                // A null stream writes nothing.
                return;
            }
            out.writeAll(okio.Okio.source(in));
        } catch (Throwable th) {
            if (in != null) {
                in.close();
            }
            throw th;
        }
        in.close();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
