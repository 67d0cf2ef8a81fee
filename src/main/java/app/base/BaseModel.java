/*
 * Base model type with a no-argument constructor and an int constructor that ignores its argument.
 */
package app.base;

public class BaseModel {
    public BaseModel() {}

    public BaseModel(int i) {}
}
