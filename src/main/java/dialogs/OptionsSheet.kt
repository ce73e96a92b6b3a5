package dialogs

/** An options bottom sheet; the landing screen keeps a builder ready. */
class OptionsSheet {
    class Builder
}
