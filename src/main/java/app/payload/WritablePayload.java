/*
 * Payload marked not readable (false to the base) that holds the result of ByteArrays.copy on the
 * given data.
 */
package app.payload;

import app.util.ByteArrays;

public final class WritablePayload extends TypedPayload {
    public final byte[] bytes;

    public WritablePayload(PayloadType payloadType, byte[] data) {
        super(false, payloadType);
        this.bytes = ByteArrays.copy(data);
    }
}
