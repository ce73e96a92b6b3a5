/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.media.player.tata.sdk.internal;

public abstract class AbstractSdkComponent {
}
