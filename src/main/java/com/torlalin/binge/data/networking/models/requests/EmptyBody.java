/*
 * Declares an empty final class with no fields or methods.
 */
package com.torlalin.binge.data.networking.models.requests;

public final class EmptyBody {
}
