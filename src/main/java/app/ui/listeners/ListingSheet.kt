package app.ui.listeners

/** A listing sheet whose custom action ClickRouter's dialog-click kind triggers. */
interface ListingSheet {
    fun handleClick()
}
