/*
 * Carries a bank entry between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (id, name, title), or values land in the
 * wrong fields.
 */
package com.smart.dntz.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank the user can pick for the real-name bank card (/account/banklist). bankTitle, when set,
 * heads a group of banks.
 */
public class BankBean implements Parcelable {

    private Integer bankId;
    private String bankName;
    private String bankTitle;

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    protected BankBean(Parcel in) {
        // readValue and writeValue keep a null bankId null, which a primitive readInt or writeInt
        // could not do.
        bankId = (Integer) in.readValue(Integer.class.getClassLoader());
        bankName = in.readString();
        bankTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bankId);
        dest.writeString(bankName);
        dest.writeString(bankTitle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel in) {
            return new BankBean(in);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
