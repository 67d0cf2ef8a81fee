/*
 * Accumulates the elements of a named descriptor in parallel lists, where position i in names,
 * elements, elementDescriptors and elementOptional always describes the same element.
 */
package app.schema;

import java.util.ArrayList;
import java.util.HashSet;

import app.init.DispatchAdapter;
import collections.EmptyList;
import descriptors.ElementDescriptor;

public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList elements;
    public final ArrayList elementDescriptors;
    public final ArrayList elementOptional;

    public DescriptorBuilder(String str) {
        this.serialName = str;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.elements = new ArrayList();
        this.elementDescriptors = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void addElement(DescriptorBuilder builder, String str, ElementDescriptor descriptor) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // A duplicate name throws before any list is touched, so the lists keep equal lengths; the
        // message names both the element and serialName.
        if (!builder.nameSet.add(str)) {
            throw new IllegalArgumentException(DispatchAdapter.newBuilderThree("Element with name '", str, "' is already registered in ").append(builder.serialName).toString().toString());
        }
        builder.names.add(str);
        builder.elements.add(descriptor);
        // Each added element gets the shared empty list and an optional flag of false.
        builder.elementDescriptors.add(emptyList);
        Boolean optional = false;
        builder.elementOptional.add(optional);
    }
}
