/*
 * Pairs an Accounts object with two month amounts, startOfMonth and thisMonth, and an int flag
 * isStartMonth, and can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must mirror each other's field order. Equality and hashing look
 * only at the Accounts, so two balances with the same Accounts match whatever their amounts.
 */
package com.ixlevex.quitaddiction.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import java.math.BigDecimal;
import java.util.Objects;

public class AccountBalance extends BaseObservable implements Parcelable {
    double startOfMonth, thisMonth;
    Accounts accounts;
    int isStartMonth;

    public AccountBalance() {
    }

    /**
     * Must read in the same order writeToParcel writes: account, startOfMonth, thisMonth,
     * isStartMonth.
     */
    protected AccountBalance(Parcel in) {
        accounts = in.readParcelable(Accounts.class.getClassLoader());
        startOfMonth = in.readDouble();
        thisMonth = in.readDouble();
        isStartMonth = in.readInt();
    }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<AccountBalance> CREATOR = new Parcelable.Creator<AccountBalance>() {
        @Override
        public AccountBalance createFromParcel(Parcel in) {
            return new AccountBalance(in);
        }

        @Override
        public AccountBalance[] newArray(int size) {
            return new AccountBalance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null accounts is written as a null marker and read back as null; getAccounts then
        // supplies a fresh Accounts.
        dest.writeParcelable(accounts, flags);
        dest.writeDouble(startOfMonth);
        dest.writeDouble(thisMonth);
        dest.writeInt(isStartMonth);
    }

    public Accounts getAccounts() {
        // Creating an empty Accounts here means callers, equals and hashCode never get null, but
        // it also means this getter can change the object.
        if (accounts == null)
            accounts = new Accounts();
        return accounts;
    }

    public void setAccounts(Accounts accounts) {
        this.accounts = accounts;
    }

    @Bindable
    public double getStartOfMonth() {
        return startOfMonth;
    }

    /**
     * BigDecimal.valueOf keeps the amount as entered, so 0.1 prints as 0.1 and 100.0 as 100. Zero,
     * including -0.0, skips this and returns "0".
     */
    public String getStartOfMonthString() {
        if (startOfMonth != 0)
            return String.valueOf(BigDecimal.valueOf(startOfMonth).stripTrailingZeros().toPlainString());
        return "0";
    }

    public void setStartOfMonth(double startOfMonth) {
        this.startOfMonth = startOfMonth;
        // notifyChange re-evaluates every binding on this object, not only the start-of-month one.
        notifyChange();
    }

    public double getThisMonth() {
        return thisMonth;
    }

    /**
     * Unlike setStartOfMonth, this sends no change notice, so bound views keep the old value until
     * another change fires.
     */
    public void setThisMonth(double thisMonth) {
        this.thisMonth = thisMonth;
    }

    public double getEndOfMonth() {
        // Sum of the two amounts: 100.0 at the start of the month and 25.5 this month give 125.5.
        return (getStartOfMonth() + getThisMonth());
    }

    public String amountWithCurrency(Context context, double amount) {
        // Formats the passed amount, not a field, with the shared decimalFormat, prefixed by the
        // stored currency symbol and a space.
        return AppPref.getCurrencySymbol(context) + " " + AppConstants.decimalFormat.format(amount);
    }

    public int getIsStartMonth() {
        return isStartMonth;
    }

    public void setIsStartMonth(int isStartMonth) {
        this.isStartMonth = isStartMonth;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AccountBalance))
            return false;
        AccountBalance c = (AccountBalance) obj;
        return this.getAccounts().equals(c.getAccounts());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getAccounts());
    }
}
