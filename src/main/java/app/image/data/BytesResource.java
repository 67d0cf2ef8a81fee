/*
 * Wraps a byte array as a Glide resource that reports the array length as its size and frees
 * nothing on recycle.
 */
package app.image.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BytesResource implements Resource<byte[]> {

    public final byte[] bytes;

    public BytesResource(byte[] data) {
        // A null array is rejected here, so get and getSize can use bytes without checking it.
        this.bytes = Preconditions.checkNotNull(data, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        // For example, a 4096-byte array reports 4096.
        return bytes.length;
    }

    @Override
    public void recycle() {
        // do nothing
    }
}
