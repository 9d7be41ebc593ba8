/*
 * A draggable text view that shows the summed profit or loss of the held positions for one
 * contract and, when released, slides to the left or right edge of its parent. bindContract stores
 * the contract and shows the view only if some held position has that commodity id; refreshProfit
 * then totals the profit over the matching positions, tints the drawable by the sign of the total
 * and sets the text. While attached, the view listens on the default EventBus and recomputes the
 * total when a price event for the bound contract arrives. Touch handling reads the parent's size
 * and window top on each press and uses them to clamp every later move.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

/**
 * 吸附按钮
 */
public class AdsorptionButton extends AppCompatTextView {

    /**
     * Set once a move has travelled at least 2 px since the press and cleared on the next press;
     * while it is true, onTouchEvent consumes the events, so the release of a drag is not also
     * taken as a click.
     */
    private boolean dragged = false;

    /**
     * Raw coordinates of the last accepted touch point; each MOVE applies the delta from them and
     * then replaces them.
     */
    private float lastRawX;
    private float lastRawY;

    /**
     * When true, releasing the finger animates the view to the side that the last touch point was
     * on, 12 dp past the parent's edge.
     */
    private boolean autoSnap = true;
    private boolean draggable = true;

    /**
     * Parent size and window top, taken on ACTION_DOWN; while they are still 0, a move at any
     * positive raw X fails the bounds check and is ignored.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentTop = 0;

    /**
     * Null until bindContract is called; price events are ignored while it is null.
     */
    private String contractCode;

    public AdsorptionButton(@NonNull Context context) {
        super(context);
    }

    public AdsorptionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsorptionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the view when there are no held positions or none has this commodity id; otherwise
     * shows it and computes the total at once rather than waiting for the next price event.
     */
    public void bindContract(@NonNull String contractCode) {
        this.contractCode = contractCode;
        List<HoldPositionBean> holdPositions = HoldPositionManager.getInstance().getHoldPositions();
        if (holdPositions == null || holdPositions.isEmpty()) {
            setVisibility(GONE);
        } else {
            boolean isShow = false;
            for (HoldPositionBean bean : holdPositions) {
                if (contractCode.equals(bean.getCommodityId())) {
                    isShow = true;
                    break;
                }
            }
            if (isShow) {
                setVisibility(VISIBLE);
                refreshProfit(holdPositions);
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * Only positions whose commodity id equals contractCode are summed, and a coupon position with
     * a negative unit difference adds 0.00 instead of a loss; with no matching priced position the
     * total stays zero and takes the non-negative color color_EB5455.
     */
    private void refreshProfit(@NonNull List<HoldPositionBean> holdPositions) {
        BigDecimal total = BigDecimal.ZERO;
        for (HoldPositionBean bean : holdPositions){
            // 过滤非目标合约
            if (!bean.getCommodityId().equals(contractCode)){
                continue;
            }
            IPriceBean price = PriceManager.getInstance().getPrice(bean.getCommodityId());
            SkuBean skuBean = SkuManager.getInstance().getSkuById(bean.getSkuId());
            // A position without a cached price or a known sku is left out of the total rather
            // than counted as zero.
            if (price == null || skuBean == null) {
                continue;
            }
            // 计算单位盈亏
            BigDecimal unitGainAndLoss = PriceUtils.getPriceDiff(bean.getOpenDirector(), bean.getHoldPositionPrice(), price.getLatestPrice());
            // 计算总盈亏
            BigDecimal gainAndLoss = bean.isCoupon() && unitGainAndLoss.signum() < 0
                    ? BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
                    : PriceUtils.getProfitLoss(unitGainAndLoss, bean.getNum(), skuBean.getWeight());
            // 累加
            total = total.add(gainAndLoss);
        }
        // 更新颜色
        int colorRes = total.signum() >= 0 ? R.color.color_EB5455 : R.color.color_06BF9B;
        // From API 23 the tint list colors all compound drawables; below that, only the left
        // drawable is replaced by a tinted copy that keeps the old bounds, because
        // setCompoundDrawables uses the drawables' existing bounds, and the top, right and bottom
        // drawables are set to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
        } else {
            Drawable left = getCompoundDrawables()[0];
            if (left != null) {
                Drawable tinted = tintCompoundDrawable(left, ContextCompat.getColorStateList(getContext(), colorRes));
                tinted.setBounds(left.getBounds());
                setCompoundDrawables(tinted, null, null, null);
            }
        }
        // 更新文本
        setText(PriceUtils.formatProfitLoss(getContext(), total));
    }

    /**
     * Tints a mutable copy, so the tint does not change drawable state that other users of the
     * same resource share.
     */
    public Drawable tintCompoundDrawable(@NonNull Drawable drawable, ColorStateList tintColor) {
        Drawable wrapped = copyMutableDrawable(drawable);
        DrawableCompat.setTintList(wrapped, tintColor);
        return wrapped;
    }

    /**
     * 基于 ConstantState 复制出一个 mutate() 后的 Drawable 实例
     */
    @NonNull
    private Drawable copyMutableDrawable(@NonNull Drawable drawable) {
        // Without a constant state the original instance is wrapped, so mutate then acts on that
        // drawable itself.
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable newDrawable = state != null ? state.newDrawable() : drawable;
        return DrawableCompat.wrap(newDrawable).mutate();
    }

    /**
     * Reports every event as handled, whatever the superclass returns, so this view keeps getting
     * the MOVE and UP events of the gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When dragging is off, the touch goes straight to the normal TextView handling.
        if (draggable) {
            float curRawX = event.getRawX();
            float curRawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setAlpha(0.5f);
                    dragged = false;
                    lastRawX = curRawX;
                    lastRawY = curRawY;
                    // The parent is measured on every press, so a resized parent is picked up on
                    // the next gesture; parentTop is the parent's Y in the window, compared
                    // against raw Y below.
                    ViewGroup parentView = (ViewGroup) getParent();
                    if (null != parentView) {
                        int[] xy = {0, 0};
                        parentView.getLocationInWindow(xy);
                        parentHeight = parentView.getMeasuredHeight();
                        parentWidth = parentView.getMeasuredWidth();
                        parentTop = xy[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move outside the parent's horizontal span or vertical range is dropped
                    // without updating lastRawX and lastRawY, so the next accepted move applies
                    // the whole delta from the last accepted point.
                    if (curRawX < 0 || curRawX > parentWidth || curRawY < parentTop || curRawY > (parentTop + parentHeight))
                        break;

                    float delX = curRawX - lastRawX;
                    float delY = curRawY - lastRawY;

                    // Once the distance reaches 2 px the flag stays set for this gesture; for
                    // example, deltas of 1 and 1 give about 1.41, which is not a drag, while 3 and
                    // 4 give 5, which is.
                    if (!dragged) {
                        double distance = Math.sqrt(delX * delX + delY * delY);
                        dragged = distance >= 2f;
                    }

                    float nowX = getX();
                    float nowY = getY();
                    float newX = nowX + delX;
                    float newY = nowY + delY;

                    // These are the largest X and Y that keep the view inside the parent, and newX
                    // is clamped to 0..shouldX; for example, a parent 1080 wide and a view 200
                    // wide allow X from 0 to 880.
                    float shouldX = this.parentWidth - getWidth();
                    float shouldY = this.parentHeight - getHeight();

                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > shouldX) {
                        newX = shouldX;
                    }

                    if (newY < 0) {
                        newY = 0;
                    } else if (newY > shouldY) {
                        newY = shouldY;
                    }

                    setX(newX);
                    setY(newY);

                    lastRawX = curRawX;
                    lastRawY = curRawY;
                    break;
                case MotionEvent.ACTION_UP:
                    setAlpha(1f);
                    if (autoSnap) {
                        // Integer division: with a parent 1080 wide the split is at 540, and a
                        // last point at or left of it moves the view to X = -12 dp; otherwise its
                        // right edge ends 12 dp beyond the parent's right edge.
                        float snap = parentWidth / 2;
                        if (lastRawX <= snap) {
                            animate().x(-DensityUtils.dp2px(12.0F)).start();
                        } else {
                            float snapX = parentWidth - getWidth() + DensityUtils.dp2px(12.0F);
                            animate().x(snapX).start();
                        }
                    }
                    break;
            }
        }

        // A drag consumes the event, so the superclass never sees the release as a click; touches
        // that did not drag keep their normal handling.
        if (dragged) {
            return dragged;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregistration on detach, so price events reach the
        // view only while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Recomputes only when a contract is bound, positions exist and the event is for that
     * contract; visibility is not checked again, so a view hidden by bindContract still gets its
     * text updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        // 无数据直接返回
        if (event == null || contractCode == null) {
            return;
        }
        // 没有持仓
        List<HoldPositionBean> holdPositions = HoldPositionManager.getInstance().getHoldPositions();
        if (holdPositions == null || holdPositions.isEmpty()) {
            return;
        }
        // 与当前页面合约不一致
        if (!contractCode.equals(event.getPriceBean().getContractCode())) {
            return;
        }
        refreshProfit(holdPositions);
    }
}
