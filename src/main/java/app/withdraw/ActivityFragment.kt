package app.withdraw

/**
 * History tab: activity rewards (games, videos, sign-in, draws).
 */
class ActivityFragment : HistoryTypeFragment(3) {
    /**
     * newInstance takes no arguments; the record type 3 is fixed by the constructor call.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ActivityFragment()
    }
}
