package base

import androidx.fragment.app.Fragment

/**
 * Base of the tab fragments that load remote content; each says whether a failed load may be
 * retried.
 */
abstract class BaseFragment : Fragment() {
    abstract fun canRetry(): Boolean
}
