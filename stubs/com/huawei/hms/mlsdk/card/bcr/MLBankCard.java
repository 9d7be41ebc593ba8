// Replaces com.huawei.hms.mlsdk.card.bcr.MLBankCard (Huawei HMS ML SDK, not served by any registry): a bank
// card read from an image; retCode 0 means it was read.
package com.huawei.hms.mlsdk.card.bcr;

import android.graphics.Bitmap;

public class MLBankCard {
    private final int mRetCode;
    private final String mNumber;
    private final String mExpire;
    private final Bitmap mOriginalBitmap;
    private final Bitmap mNumberBitmap;

    public MLBankCard(int retCode, String number, String expire, Bitmap originalBitmap, Bitmap numberBitmap) {
        mRetCode = retCode;
        mNumber = number;
        mExpire = expire;
        mOriginalBitmap = originalBitmap;
        mNumberBitmap = numberBitmap;
    }

    public int getRetCode() {
        return mRetCode;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getExpire() {
        return mExpire;
    }

    public Bitmap getOriginalBitmap() {
        return mOriginalBitmap;
    }

    public Bitmap getNumberBitmap() {
        return mNumberBitmap;
    }
}
