package categories

/** Helper of the landing screen for the categories sheet; it holds no state of its own. */
class CategoryHelper
