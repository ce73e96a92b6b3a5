package player

import app.account.SessionStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the player.
 */
class PlayerSheet : BottomSheetDialogFragment() {

    lateinit var sessionStore: SessionStore
}
