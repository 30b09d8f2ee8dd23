package app.withdraw

/**
 * History tab: coins spent (cash-outs).
 */
class PurchaseFragment : HistoryTypeFragment(2) {
    /**
     * newInstance takes no arguments; the record type 2 is fixed by the constructor call.
     */
    companion object {
        @JvmStatic
        fun newInstance() = PurchaseFragment()
    }
}
