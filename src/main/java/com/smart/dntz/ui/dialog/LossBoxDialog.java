/*
 * Shows a closed reward box; the user taps it to reveal the rewards held in a PopTypeBean, then
 * collects them through PopManager. The static show method puts the bean and a type string into
 * the arguments and makes the dialog non-cancelable. initData reads the arguments back, and
 * initViews starts two endlessly repeating animations on the box background and on the box.
 * Tapping the box swaps the closed-box layout for the opened one, fills it in showRewards and
 * stops both animators. onDismiss stops the animators too and removes the type from PopManager.
 */
package com.smart.dntz.ui.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.LossRewardBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.ui.adapter.MysteryGiftAdapter;
import com.smart.dntz.utils.AmountFormatter;

import java.util.List;

public class LossBoxDialog extends BaseDialogFragment {
    @BindView(R.id.csl_box)
    public ConstraintLayout mBoxCsl;
    @BindView(R.id.iv_box_bg)
    public ImageView mBoxBgIv;
    @BindView(R.id.iv_box)
    public ImageView mBoxIv;
    @BindView(R.id.csl_open_box)
    public ConstraintLayout mOpenBoxCsl;
    @BindView(R.id.iv_mystery_gift_bg)
    public ImageView mMysteryGiftBgIv;
    @BindView(R.id.csl_gold_only)
    public ConstraintLayout mGoldOnlyCsl;
    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;
    @BindView(R.id.rv_mystery_gift)
    public RecyclerView mMysteryGiftRv;

    private PopTypeBean popTypeBean;
    private String type;
    /**
     * Argument keys shared by show and initData; both must use the same strings or the read-back
     * yields null.
     */
    private static String POP_TYPE_BEAN_KEY = "pop_type_bean";
    private static String TYPE_KEY = "type";

    public static void show(PopTypeBean popTypeBean, String type, FragmentManager fragmentManager) {
        LossBoxDialog lossBoxDialog = new LossBoxDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(POP_TYPE_BEAN_KEY, popTypeBean);
        bundle.putString(TYPE_KEY, type);
        lossBoxDialog.setArguments(bundle);
        // Back presses and taps outside the dialog do not close it; the accept button dismisses it
        // explicitly.
        lossBoxDialog.setCancelable(false);
        lossBoxDialog.show(fragmentManager, "LossBoxDialog");
    }

    /**
     * Each animator is created in initViews and set back to null after it is cancelled. The null
     * checks therefore cancel it at most once, whether the box click or onDismiss reaches it
     * first.
     */
    private ObjectAnimator rotationAnimator;
    private ObjectAnimator keyframeAnimator;

    @OnClick({R.id.iv_box, R.id.iv_happy_accept})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_box:
                // 1.1 显示开启之后的奖励内容
                mBoxCsl.setVisibility(View.GONE);
                mOpenBoxCsl.setVisibility(View.VISIBLE);
                // Called before the animators are cancelled; it only changes the opened-box views,
                // so the order does not affect the result.
                showRewards();
                // 1.2 关闭动画
                if (rotationAnimator != null) {
                    rotationAnimator.cancel();
                    rotationAnimator = null;
                }
                if (keyframeAnimator != null) {
                    keyframeAnimator.cancel();
                    keyframeAnimator = null;
                }
                break;
            case R.id.iv_happy_accept:
                // 2. 直接领取
                PopManager.getInstance().acceptReward();
                // 3. 关闭
                dismiss();
                break;
            default:
                break;
        }
    }

    private void showRewards() {
        // A missing bean, a missing list or an empty list all hide both reward containers, leaving
        // only the opened-box background.
        if (popTypeBean == null || popTypeBean.getRewardList() == null || popTypeBean.getRewardList().size() == 0) {
            mGoldOnlyCsl.setVisibility(View.GONE);
            mMysteryGiftRv.setVisibility(View.GONE);
        } else {
            List<LossRewardBean> rewardList = popTypeBean.getRewardList();
            // A single reward uses the one-amount panel, showing the AmountFormatter text of its
            // value between "+" and the points suffix.
            if (rewardList.size() == 1) {
                // 只奖金
                mGoldOnlyCsl.setVisibility(View.VISIBLE);
                mMysteryGiftRv.setVisibility(View.GONE);

                mMysteryGiftBgIv.setImageResource(R.mipmap.mystery_gift_popup_one);
                mIntegralTv.setText("+" + AmountFormatter.format(rewardList.get(0).getReward()) + "积分");
            } else {
                mGoldOnlyCsl.setVisibility(View.GONE);
                mMysteryGiftRv.setVisibility(View.VISIBLE);
                // Two or more rewards go into a vertical list, and a fresh adapter is built from
                // the reward list each time this runs.
                mMysteryGiftRv.setLayoutManager(new LinearLayoutManager(getContext()));
                MysteryGiftAdapter mysteryGiftAdapter = new MysteryGiftAdapter(getContext(), rewardList);
                mMysteryGiftRv.setAdapter(mysteryGiftAdapter);

                // 有多个的
                if (rewardList.size() == 2) {
                    mMysteryGiftBgIv.setImageResource(R.mipmap.mystery_gift_popup_one);
                } else {
                    mMysteryGiftBgIv.setImageResource(R.mipmap.mystery_gift_popup_two);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loss_box;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        popTypeBean = (PopTypeBean) arguments.getSerializable(POP_TYPE_BEAN_KEY);
        // type is the key later passed to PopManager.removeType in onDismiss.
        type = arguments.getString(TYPE_KEY);
    }

    @Override
    public void initViews() {
        startBackgroundRotation();
        startBoxShakeAnimation();
    }

    private void startBackgroundRotation() {
        // Turns 0 to 360 degrees in 10 s, linear and restarting; since 0 and 360 degrees look the
        // same, there is no visible jump between cycles.
        rotationAnimator = ObjectAnimator.ofFloat(mBoxBgIv, "rotation", 0f, 360f);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnimator.setDuration(10000L);
        rotationAnimator.start();
    }

    private void startBoxShakeAnimation() {
        // Keyframes every 10% of the cycle alternate between -20 and +20 degrees and start and end
        // at 0. Over 2500 ms that is a change of direction every 250 ms, and each repeat begins at
        // rest.
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -20f),
                Keyframe.ofFloat(0.2f, 20f),
                Keyframe.ofFloat(0.3f, -20f),
                Keyframe.ofFloat(0.4f, 20f),
                Keyframe.ofFloat(0.5f, -20f),
                Keyframe.ofFloat(0.6f, 20f),
                Keyframe.ofFloat(0.7f, -20f),
                Keyframe.ofFloat(0.8f, 20f),
                Keyframe.ofFloat(0.9f, -20f),
                Keyframe.ofFloat(1f, 0f)
        );

        keyframeAnimator = ObjectAnimator.ofPropertyValuesHolder(mBoxIv, holder);
        keyframeAnimator.setDuration(2500);  // total duration
        keyframeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        keyframeAnimator.start();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Animators set to repeat infinitely run until cancelled, so they are stopped here before
        // the dialog goes away.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        if (keyframeAnimator != null) {
            keyframeAnimator.cancel();
            keyframeAnimator = null;
        }
        // 关闭了就将其在 PopManager 中移除，不管是不是主动关闭的
        PopManager.getInstance().removeType(type);
        super.onDismiss(dialog);
    }
}
