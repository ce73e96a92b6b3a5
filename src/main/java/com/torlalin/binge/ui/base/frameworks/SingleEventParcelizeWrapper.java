/*
 * Makes a Resource parcelable so it can be saved and restored. Writing stores only the value from
 * booleanEventValue.a(). Reading goes through CREATOR and the Parcel constructor, which first
 * fills the field with an empty Resource(null) and then replaces it with a Resource built from the
 * value read back.
 */
package com.torlalin.binge.ui.base.frameworks;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Resource;
import unnamed.c12;
import unnamed.ua0;

public final class SingleEventParcelizeWrapper implements Parcelable {
    private Resource booleanEventValue;

    /**
     * Android finds a Parcelable's creator through a static field with this name; the null
     * argument only selects the public marker constructor.
     */
    public static final Creator CREATOR = new Creator(null);

    public SingleEventParcelizeWrapper(Resource resource) {
        c12.h(resource, "booleanEventValue");
        this.booleanEventValue = resource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        c12.h(parcel, "parcel");
        parcel.writeValue(booleanEventValue.a());
    }

    public static final class Creator implements Parcelable.Creator {
        private Creator() {
        }

        @Override
        public SingleEventParcelizeWrapper createFromParcel(Parcel parcel) {
            c12.h(parcel, "parcel");
            return new SingleEventParcelizeWrapper(parcel);
        }

        @Override
        public SingleEventParcelizeWrapper[] newArray(int size) {
            return new SingleEventParcelizeWrapper[size];
        }

        public Creator(ua0 marker) {
            this();
        }
    }

    /**
     * Bit 1 of i swaps the given resource for new Resource(null); with i = 1 the resource argument
     * is ignored, which is how the Parcel constructor starts.
     */
    public SingleEventParcelizeWrapper(Resource resource, int i, ua0 marker) {
        this((i & 1) != 0 ? new Resource(null) : resource);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleEventParcelizeWrapper)) {
            return false;
        }
        return c12.c(this.booleanEventValue, ((SingleEventParcelizeWrapper) obj).booleanEventValue);
    }

    @Override
    public int hashCode() {
        return this.booleanEventValue.hashCode();
    }

    @Override
    public String toString() {
        return "SingleEventParcelizeWrapper(booleanEventValue=" + this.booleanEventValue + ')';
    }

    public SingleEventParcelizeWrapper(Parcel parcel) {
        this(null, 1, null);
        c12.h(parcel, "parcel");
        // Any value that is not a Boolean, a written null included, becomes a Resource holding
        // null.
        Object value = parcel.readValue(boolean.class.getClassLoader());
        booleanEventValue = new Resource(value instanceof Boolean ? (Boolean) value : null);
    }
}
