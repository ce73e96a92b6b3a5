package app.playerfeature.config

import androidx.annotation.Keep

/** A player feature block of the partner SDK config; PlayerFeatures holds it, nothing reads its keys. */
@Keep
class PIP
