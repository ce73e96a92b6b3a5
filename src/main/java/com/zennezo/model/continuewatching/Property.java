package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

/**
 * One entry of a continue-watching content's "properties" list; nothing reads its keys.
 */
@Keep
public class Property {
}
