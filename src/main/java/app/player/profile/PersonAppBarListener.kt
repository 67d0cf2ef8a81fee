/*
 * Moves the profile summary by the full app bar offset and the profile image half as far in the
 * opposite direction.
 */
package app.player.profile

import com.google.android.material.appbar.AppBarLayout

class PersonAppBarListener(val fragment: PlayerProfileFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Integer division truncates toward zero, so an offset of -101 gives -50 and the image
        // moves to y 50.
        val profileImageOffset = (verticalOffset / 2).toFloat()
        fragment.summaryContainer!!.y = verticalOffset.toFloat()
        fragment.profileImageView!!.y = -profileImageOffset
    }
}
