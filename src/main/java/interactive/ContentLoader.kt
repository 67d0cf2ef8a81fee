package interactive

import android.content.Context

/** Holds the More tab's context for the content it opens. */
class ContentLoader(val context: Context?)
