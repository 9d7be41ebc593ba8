// Replaces com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer (Huawei HMS ML SDK, not served by any registry) with a
// device/SDK stand-in: there is no on-device card model, so a frame yields no card unless a test has handed
// one in.
package com.huawei.hms.mlsdk.card.bcr;

import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;

public class MLBcrAnalyzer {
    private static MLBankCard sTestCard;

    /** For tests: the card every later frame yields (null: none). */
    public static void setTestCard(MLBankCard card) {
        sTestCard = card;
    }

    public SparseArray<MLBankCard> analyseFrame(MLFrame frame) {
        SparseArray<MLBankCard> cards = new SparseArray<>();
        if (sTestCard != null && frame != null && frame.readBitmap() != null) {
            cards.put(0, sTestCard);
        }
        return cards;
    }

    public void stop() {
    }
}
