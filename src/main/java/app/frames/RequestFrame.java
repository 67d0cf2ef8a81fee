/*
 * BaseFrame subclass that carries a byte array and a size, passing its boolean flag to the
 * superclass.
 */
package app.frames;

import framing.BaseFrame;

public final class RequestFrame extends BaseFrame {

    public byte[] bytes;
    public int size;

    public RequestFrame(boolean x) {
        super(x);
    }
}
