package widgets

import android.content.Context

/** The club's social links row; its Facebook and Instagram buttons open the club's pages. */
class SocialLinksSection(@JvmField val ownerContext: Context)
