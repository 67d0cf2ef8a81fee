/*
 * Turns an element index into text of the form name, colon, child serial name; for example, index
 * 0 with name id and child name Int gives "id: Int".
 */
package app.schema;

import app.functions.Function1;

public final class ElementDescription implements Function1 {
    public final SerialDescriptorImpl descriptor;

    public ElementDescription(SerialDescriptorImpl descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer)obj).intValue();
        SerialDescriptorImpl descriptor = this.descriptor;
        return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].getSerialName();
    }
}
