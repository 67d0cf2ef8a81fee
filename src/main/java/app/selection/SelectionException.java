/*
 * Checked IOException subtype with no fields or constructors of its own.
 */
package app.selection;

import java.io.IOException;

public final class SelectionException extends IOException {

}
