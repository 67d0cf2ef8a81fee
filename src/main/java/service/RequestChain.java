package service;

import app.model.StatusResponse;

import okhttp3.Response;

/**
 * Hears the answers of a service client's HTTP calls (see BaseServiceClient.buildHttpClient):
 * every response, the unsuccessful ones, and the status object a body carries. Each listener
 * overrides what it needs.
 */
public interface RequestChain {

    /** Every response, before its body is read by the caller. */
    default void onResponse(Response response) {
    }

    /** A response whose code is not 2xx. */
    default void handleResponseError(Response response) {
    }

    /** The status part of a JSON body ({"details": {"statusCode": ...}}), when it has one. */
    default void onStatusReceived(StatusResponse status) {
    }
}
