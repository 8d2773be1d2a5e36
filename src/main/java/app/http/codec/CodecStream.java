/*
 * Declares stream-level controls: cancelling, flushing, reporting a failed call with its
 * IOException, and reading trailer headers.
 */
package app.http.codec;

import okhttp3.Call;

import okhttp3.Headers;

import java.io.IOException;

public interface CodecStream {
    void cancel();

    void flush();

    void onFailure(Call call, IOException exception);

    Headers getTrailers();
}
