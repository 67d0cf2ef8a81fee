/*
 * Defines a runtime exception that also reports through the Describable interface. Its message
 * comes from a fresh TextDescription, and its serialized form declares four named fields that are
 * always written with fixed default values.
 */
package app.exceptions;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;

import app.describing.Describable;
import app.text.TextDescription;

public class AssertionFailedException extends RuntimeException implements Describable {
    private static final ObjectStreamField[] serialPersistentFields = {
        new ObjectStreamField("fAssumption", Object.class),
        new ObjectStreamField("fValueMatcher", boolean.class),
        new ObjectStreamField("fMatcher", Object.class),
        new ObjectStreamField("fValue", Object.class)
    };
    /**
     * Custom serialization writes the declared persistent fields as null or false, so no state of
     * the instance reaches the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        ObjectOutputStream.PutField putFields = stream.putFields();
        putFields.put("fAssumption", null);
        putFields.put("fValueMatcher", false);
        putFields.put("fMatcher", null);
        putFields.put("fValue", null);
        stream.writeFields();
    }

    @Override
    public final String getMessage() {
        TextDescription description = new TextDescription();
        // The message is the text of a new TextDescription's buffer, with nothing appended to it
        // here.
        return (description.buffer).toString();
    }

    @Override
    public final void describeTo(TextDescription description) {
    }
}
