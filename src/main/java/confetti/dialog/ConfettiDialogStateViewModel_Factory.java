package confetti.dialog;

import dagger.internal.Provider;

/**
 * Builds a new ConfettiDialogStateViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class ConfettiDialogStateViewModel_Factory {
    public static Provider<ConfettiDialogStateViewModel> create() {
        return () -> { ConfettiDialogStateViewModel vm = new ConfettiDialogStateViewModel(); return vm; };
    }
}
