/*
 * Makes a nullable Boolean Resource parcelable by writing only its `data` value and rebuilding a
 * new Resource from that value on read. Equality and hashing delegate to the wrapped Resource.
 */
package com.torlalin.binge.ui.base.frameworks

import android.os.Parcel
import android.os.Parcelable
import resource.Resource

class SingleEventParcelizeWrapper(
	private var booleanEventValue: Resource<Boolean?> = Resource(null)
) : Parcelable {
	constructor(parcel: Parcel) : this() {
		// Anything read back that is not a Boolean, including null, becomes Resource(null) through
		// the safe cast.
		val readValue = parcel.readValue(Boolean::class.java.classLoader)
		booleanEventValue = Resource(readValue as? Boolean)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeValue accepts null, so a null value round-trips as null.
		parcel.writeValue(booleanEventValue.data)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SingleEventParcelizeWrapper) return false

		if (booleanEventValue != other.booleanEventValue) return false

		return true
	}

	override fun hashCode(): Int {
		return booleanEventValue.hashCode()
	}

	override fun toString(): String {
		return "SingleEventParcelizeWrapper(booleanEventValue=$booleanEventValue)"
	}

	companion object CREATOR : Parcelable.Creator<SingleEventParcelizeWrapper> {
		override fun createFromParcel(parcel: Parcel): SingleEventParcelizeWrapper {
			return SingleEventParcelizeWrapper(parcel)
		}

		override fun newArray(size: Int): Array<SingleEventParcelizeWrapper?> {
			return arrayOfNulls(size)
		}
	}
}
