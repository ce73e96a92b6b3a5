package nudge

/** Title, message and button text of a pack nudge. */
data class NudgeContent(val title: String, val message: String, val buttonText: String)
