/*
 * Abstract KeyParameter base that passes the readable flag up and stores the PayloadType for both
 * payload subclasses.
 */
package app.payload;

import app.params.KeyParameter;

public abstract class TypedPayload extends KeyParameter {
    public final PayloadType type;

    public TypedPayload(boolean readable, PayloadType payloadType) {
        super(readable);
        this.type = payloadType;
    }
}
