/*
 * Payload marked readable (true to the base) that holds the result of ByteArrays.copy on the given
 * data.
 */
package app.payload;

import app.util.ByteArrays;

public final class ReadablePayload extends TypedPayload {
    public final byte[] bytes;

    public ReadablePayload(PayloadType payloadType, byte[] data) {
        super(true, payloadType);
        this.bytes = ByteArrays.copy(data);
    }
}
