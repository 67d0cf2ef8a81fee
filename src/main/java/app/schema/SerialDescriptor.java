/*
 * Describes a serializable type by its name, kind, nullability, inline flag and annotations, plus
 * each element's name, descriptor, annotations and optionality, looked up by index or by name.
 */
package app.schema;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {

    boolean isNullable();
    int getElementIndex(String name);
    int getElementsCount();
    String getElementName(int index);
    List<Annotation> getElementAnnotations(int index);
    SerialDescriptor getElementDescriptor(int index);
    List<Annotation> getAnnotations();
    SerialKind getKind();
    String getSerialName();
    boolean isElementOptional(int index);
    boolean isInline();

}
