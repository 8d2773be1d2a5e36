package app.http.codec;

import http.ComposableInProgress;
import http.DrawableUtils;
import http.Headers;
import http.OrderDialogFragment;

import java.io.IOException;

import stream.DialogBuilder;
import stream.FlowUtils;

public interface HttpCodec {
    /**
     * contentLength is the declared request body length, given when the body is opened.
     */
    DialogBuilder openRequestBody(OrderDialogFragment request, long contentLength);

    void flushRequest();

    void writeRequestHeaders(OrderDialogFragment request) throws IOException;

    void cancel();

    ComposableInProgress readResponseHeaders(boolean expectContinue) throws IOException;

    void finishRequest();

    CodecStream getStream();

    Headers getTrailers();

    FlowUtils openResponseBody(DrawableUtils response);

    /**
     * Body length the response reports for itself.
     */
    long reportedContentLength(DrawableUtils response);
}
