/*
 * Request body wrapping one avatar under the property name user_avatar.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.userAvatar

data class UpdateAvatarBody(val user_avatar: UserAvatar)
