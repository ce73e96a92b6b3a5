package extensions

import android.view.View
import app.ui.util.show

fun View.visible() = show()
