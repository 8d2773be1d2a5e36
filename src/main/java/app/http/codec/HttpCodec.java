/*
 * Declares one HTTP exchange in OkHttp types: request headers and an Okio body sink go out,
 * response headers return as a Response.Builder, and the response body is read through an Okio
 * source.
 */
package app.http.codec;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import okio.Sink;
import okio.Source;

public interface HttpCodec {
    Sink openRequestBody(Request request, long contentLength);

    void flushRequest();

    void writeRequestHeaders(Request request) throws IOException;

    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void finishRequest();

    CodecStream getStream();

    Headers getTrailers();

    Source openResponseBody(Response response);

    long reportedContentLength(Response response);
}
