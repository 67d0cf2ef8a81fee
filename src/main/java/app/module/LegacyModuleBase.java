package app.module;

/**
 * Abstract type that adds no members to LibraryModule.
 */
public abstract class LegacyModuleBase extends LibraryModule {
}
