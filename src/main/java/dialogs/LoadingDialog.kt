package dialogs

/** The landing screen's loading dialog; the screen keeps a reference to the one shown. */
class LoadingDialog
