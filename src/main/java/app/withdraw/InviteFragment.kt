package app.withdraw

/**
 * History tab: invite rewards.
 */
class InviteFragment : HistoryTypeFragment(4) {
    /**
     * newInstance takes no arguments; the record type 4 is fixed by the constructor call.
     */
    companion object {
        @JvmStatic
        fun newInstance() = InviteFragment()
    }
}
