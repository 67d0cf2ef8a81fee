package http.interceptors

import U3.ErrorUtils
import app.helpers.permitsRequestBody
import app.http.Interceptor
import app.http.Response
import app.io.Okio
import app.net.RecoverableException
import java.io.IOException
import java.net.ProtocolException

/** Makes the network call to the server.  */
class CallServerInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: RealInterceptorChain): Response {
        val realInterceptorChain = chain
        // This is the last interceptor, so the chain must already hold an exchange; the non-null
        // assertion throws if it does not.
        val exchange = realInterceptorChain.exchange!!
        val request = realInterceptorChain.request()
        val requestBody = request.body
        // Taken before the headers are written, and stamped on both the interim and the final
        // response.
        val sentRequestMillis = System.currentTimeMillis()
        var responseBuilder: Response.Builder? = null
        var responseHeadersStarted = false
        var failure: IOException? = null
        try {
            exchange.writeRequestHeaders(request)
            if (permitsRequestBody(request.method) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    exchange.flushRequest()
                    responseBuilder = exchange.readResponseHeaders(true)
                    exchange.responseHeadersStart()
                    responseHeadersStarted = true
                }
                if (responseBuilder == null) {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    val bufferedRequestBody = Okio.buffer(
                        exchange.createRequestBody(request, false)
                    )
                    requestBody.writeTo(bufferedRequestBody)
                    bufferedRequestBody.close()
                } else {
                    exchange.noRequestBody()
                    if (!exchange.connection.isMultiplexed) {
                        // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                        // from being reused. Otherwise we're still obligated to transmit the request body to
                        // leave the connection in a consistent state.
                        exchange.noNewExchangesOnConnection()
                    }
                }
            } else {
                exchange.noRequestBody()
            }
            exchange.finishRequest()
        } catch (e: IOException) {
            failure = e
        }
        // A recoverable failure, or one the exchange has not recorded, is rethrown at once;
        // otherwise a response is still read, since the server may have answered before the
        // request was complete.
        if (failure != null) {
            if (failure is RecoverableException) throw failure
            if (!exchange.hasFailure) throw failure
        }
        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (!responseHeadersStarted) {
                    exchange.responseHeadersStart()
                    responseHeadersStarted = true
                }
            }
            var response = responseBuilder.request(request)
                .handshake(exchange.connection.handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code
            // Informational codes are read past once; 101 is excluded, so a protocol switch is
            // returned as the final response.
            if (code == 100 || code in 102..199) {
                // Server sent an informational response. Try again to read the actual
                // response status.
                responseBuilder = exchange.readResponseHeaders(false)!!
                // This guard keeps the headers-start event from firing twice when the first read
                // already reported it.
                if (!responseHeadersStarted) {
                    exchange.responseHeadersStart()
                }
                response = responseBuilder!!
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }
            exchange.responseHeadersEnd(response)

            response = response.newBuilder()
                .body(exchange.openResponseBody(response))
                .build()
            // A "close" on either the request or the response keeps the connection from taking new
            // exchanges after this one.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                exchange.noNewExchangesOnConnection()
            }
            // 204 and 205 must not carry a body; an unknown length of -1 is let through, only a
            // positive one fails.
            if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}"
                )
            }
            return response
        } catch (e: IOException) {
            // When writing the request failed, that first exception is rethrown, carrying the read
            // failure as a suppressed exception.
            if (failure != null) {
                ErrorUtils.addSuppressedException(failure, e)
                throw failure
            }
            throw e
        }

    }

}
