package drawer

/** Handle of the mini subscription drawer timer; disposing it stops the timer. */
fun interface MiniDrawerHandle {
    fun dispose()
}
