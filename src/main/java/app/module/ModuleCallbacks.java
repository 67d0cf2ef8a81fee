package app.module;

/**
 * Deprecated two-callback interface that objects built by ModuleLoader must implement.
 */
@Deprecated
public interface ModuleCallbacks {
    void onConfigure();

    void onRegister();
}
