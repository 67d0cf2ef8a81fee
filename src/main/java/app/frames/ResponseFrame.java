/*
 * BaseFrame subclass that carries a byte array and a size, passing its boolean flag to the
 * superclass.
 */
package app.frames;

import framing.BaseFrame;

public final class ResponseFrame extends BaseFrame {

    public byte[] bytes;
    public int size;

    public ResponseFrame(boolean x) {
        super(x);
    }
}
