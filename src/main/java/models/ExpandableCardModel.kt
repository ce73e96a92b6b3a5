package models

/** Text of an expandable notification card. */
data class ExpandableCardModel(val subtitle: String? = null, val description: String? = null)
