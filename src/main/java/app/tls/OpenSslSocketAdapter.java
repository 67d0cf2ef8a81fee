/*
 * Adds nothing to ConscryptSocketAdapter; it passes the given class straight to the parent
 * constructor.
 */
package app.tls;

public final class OpenSslSocketAdapter extends ConscryptSocketAdapter {


    public OpenSslSocketAdapter(final Class<?> cls) {
        super(cls);
    }

}
