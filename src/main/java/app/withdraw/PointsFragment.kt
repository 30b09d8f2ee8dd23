package app.withdraw

/**
 * History tab: coins earned.
 */
class PointsFragment : HistoryTypeFragment(1) {
    /**
     * newInstance takes no arguments; the record type 1 is fixed by the constructor call.
     */
    companion object {
        @JvmStatic
        fun newInstance() = PointsFragment()
    }
}
