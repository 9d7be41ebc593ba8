package cn.calmebex.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Appends styled pieces to a SpannableStringBuilder.
 */
public final class SpannableUtils {

    private SpannableUtils() {
    }

    /**
     * Appends text in the colour resource colorRes.
     */
    public static void appendColored(Context context, SpannableStringBuilder builder, CharSequence text, @ColorRes int colorRes) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Appends text in colour color (a colour value, not a resource) at sizeDp density-independent
     * pixels.
     */
    public static void appendSized(Context context, SpannableStringBuilder builder, CharSequence text, @ColorInt int color, int sizeDp) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Makes the first occurrence of target inside text (the spannable's content) a link in colour
     * color, without underline, that calls listener when tapped. The TextView needs a
     * LinkMovementMethod. Nothing happens when target is not found.
     */
    public static void setClickableSpan(Spannable spannable, String text, String target, @ColorInt int color,
                                        View.OnClickListener listener) {
        int start = text.indexOf(target);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
