/*
 * Gives Accounts a Parcelable form with no fields. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so the two sides stay in step.
 */
package com.ixlevex.quitaddiction.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account an AccountBalance belongs to. It carries no data of its own, so it is written to
 * and read from a Parcel as an empty record.
 */
public class Accounts implements Parcelable {

    public Accounts() {
    }

    protected Accounts(Parcel in) {
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, so it must stay
     * public, static, final and keep that name.
     */
    public static final Creator<Accounts> CREATOR = new Creator<Accounts>() {
        @Override
        public Accounts createFromParcel(Parcel in) {
            return new Accounts(in);
        }

        @Override
        public Accounts[] newArray(int size) {
            return new Accounts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read back in the Parcel constructor, in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
