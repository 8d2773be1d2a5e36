package app.http.codec;

import connection.Call;

import http.Navigator;

import java.io.IOException;

/**
 * Stream beneath a codec; onFailure reports an IOException for a call.
 */
public interface CodecStream {
    void cancel();

    void flush();

    void onFailure(Call call, IOException exception);

    Navigator getTrailers();
}
