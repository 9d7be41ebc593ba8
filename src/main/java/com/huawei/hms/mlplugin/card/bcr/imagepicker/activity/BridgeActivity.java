/*
 * Lets the user pick an image and then reads a bank card from it. onCreate starts the picker at
 * once; onActivityResult either finishes with a cancel result or decodes the chosen path, scales
 * it and runs the card analyzer synchronously. A first result with return code 0 ends the activity
 * with RESULT_OK and the number, expiry and both bitmaps as extras. The close button and back
 * press report action 32, while a picker cancel and a touch release report 16. The analyzer is
 * stopped in onDestroy.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePickerConfig;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageUtils;
import com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory;
import com.huawei.hms.mlsdk.card.bcr.MLBankCard;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

public class BridgeActivity extends BaseActivity {
    /**
     * Assigned only once a bitmap decodes; it stays null otherwise, which is why onDestroy checks
     * it.
     */
    private MLBcrAnalyzer analyzer;

    @Override
    public void initView() {
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                // The same action value that onBackPressed sends, unlike the 16 used for a picker
                // cancel or a touch.
                returnIntent.putExtra("com.huawei.hms.capture.ACTION", 32);
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finishWithAnimation(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mlkit_bcr_activity_bridge;
    }

    public void startImagePicker() {
        ImagePickerConfig.getInstance()
                .setShowCamera(true)
                .setImageLoader(MLBcrCapture.getInstance().getConfig().getImageLoader())
                .start(this, 256);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result other than OK finishes with action 16 and
        // leaves data unread.
        if (resultCode != Activity.RESULT_OK) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("com.huawei.hms.capture.ACTION", 16);
            setResult(RESULT_CANCELED, returnIntent);
            finishWithAnimation(false);
            return;
        }
        // On OK, data must be non-null and carry the picked path under this key.
        recognizeBankCard(loadScaledBitmap(data.getStringExtra("mlplugin.imagepicker")));
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("com.huawei.hms.capture.ACTION", 32);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startImagePicker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (analyzer != null) {
            analyzer.stop();
            analyzer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP finishes the activity; returning true consumes every touch event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("com.huawei.hms.capture.ACTION", 16);
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finishWithAnimation(true);
        }
        return true;
    }

    private void finishWithAnimation(boolean showAnimation) {
        // overridePendingTransition must follow finish to apply to this exit.
        super.finish();
        if (showAnimation) {
            this.overridePendingTransition(R.anim.mlkit_bcr_bridge_fade_in, R.anim.mlkit_bcr_bridge_fade_out);
        }
    }

    private Bitmap loadScaledBitmap(String path) {
        return ImageUtils.scaleBitmap(ImageUtils.decodeSampledBitmap(path, 1080, 1920), 512);
    }

    /**
     * Runs on the calling thread, which is the UI thread when called from onActivityResult. A null
     * bitmap, an empty result array, or a nonzero return code leaves the activity open with no
     * result set.
     */
    private void recognizeBankCard(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Replaces the field on each call; onDestroy stops whichever analyzer is current.
        analyzer = MLCardAnalyzerFactory.getInstance().getBcrAnalyzer();
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        SparseArray<MLBankCard> results = analyzer.analyseFrame(frame);
        if (results == null || results.size() <= 0) {
            return;
        }
        MLBankCard card = results.get(0);
        SmartLog.i("BridgeActivity", "recognize result = " + card.getRetCode());
        if (card.getRetCode() == 0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("number", card.getNumber());
            returnIntent.putExtra("expire", card.getExpire());
            returnIntent.putExtra("originalBitmap", card.getOriginalBitmap());
            returnIntent.putExtra("numberBitmap", card.getNumberBitmap());
            setResult(Activity.RESULT_OK, returnIntent);
            finishWithAnimation(false);
        }
    }

}
