/*
 * Final BaseModel subclass that adds nothing and builds through BaseModel's no-argument
 * constructor.
 */
package app.base;

public final class DefaultModel extends BaseModel {
}
