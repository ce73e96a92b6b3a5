package com.zennezo.model;

import androidx.annotation.Keep;

/**
 * The "retrieveItems" object of a collection container; the containers hold it, nothing reads its keys.
 */
@Keep
public class RetrieveItems {
}
