/*
 * A magazine's id and name, which can travel in an Intent or Bundle as a Parcelable.
 */
package com.dorvavo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Magazine implements Parcelable {

    public int Id;
    public String Name;

    public Magazine(int id, String name) {
        this.Id = id;
        this.Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, int then string, must match createFromParcel, which reads them in that
        // same order; otherwise both fields come back wrong.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
    }

    public static final Parcelable.Creator<Magazine> CREATOR = new Parcelable.Creator<Magazine>() {
        @Override
        public Magazine createFromParcel(Parcel source) {
            return new Magazine(source.readInt(), source.readString());
        }

        @Override
        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };
}
