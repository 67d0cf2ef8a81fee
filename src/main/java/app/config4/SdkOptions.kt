package app.config4

/**
 * An option applied to a ConfigProvider.
 */
interface SdkOptions
