/*
 * Enum of news bundle item kinds, each holding its raw type string.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news

enum class BundleEnums(val type: String) {

    IMAGE("image"),
    VIDEO_ENDEAVOR("cc_endeavor_video"),
    SOCIAL_INSTAGRAM("cc_instagram"),
    SOCIAL_TWITTER("cc_twitter"),
    SOCIAL_FACEBOOK("cc_facebook"),

    /**
     * The semicolon ends the entry list.
     */
    REMOTE_VIDEO("remote_video");
}
