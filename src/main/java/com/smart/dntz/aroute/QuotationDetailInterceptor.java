/*
 * ARouter interceptor for links to either quotation detail route. It copies the query parameters
 * of the link's URI into the postcard's extras so that the detail screen can read them. Every
 * navigation continues afterwards, whether or not it was changed.
 */
package com.smart.dntz.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.utils.TextUtils;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;

import java.util.Map;

@Interceptor(priority = 6)
public class QuotationDetailInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // Other paths, and detail routes opened without a URI, skip the copying and keep their
        // extras unchanged.
        if ((path.equals("/quotation/detail") || path.equals("/quotation/detail/land")) && postcard.getUri() != null) {
            // Each query key becomes an extra with the same name; values arrive as raw strings.
            Map<String, String> bundleMap = TextUtils.splitQueryParameters(postcard.getUri());
            if (bundleMap != null) {
                for (Map.Entry<String, String> entry : bundleMap.entrySet()) {
                    // Only this key is converted; every other parameter stays a String, so the
                    // receiving screen must parse numeric values itself.
                    if (entry.getKey().equals(QuotationDetailsActivity.LINE_TYPE_KEY)) {
                        // The activity reads a LineType: the link gives its index (lineType=5 is MIN60).
                        postcard.withSerializable(entry.getKey(), LineType.values()[Integer.parseInt(entry.getValue())]);
                    } else {
                        postcard.withString(entry.getKey(), entry.getValue()); // Add each key-value pair to the Postcard
                    }
                }
            }
        }
        // Reached on every path, so this interceptor never blocks a navigation.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
