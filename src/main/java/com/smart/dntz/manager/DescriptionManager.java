package com.smart.dntz.manager;

import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.constant.DescriptionType;

/**
 * The app's own explanation texts, shown by DescriptionDialog for a DescriptionType.
 */
public class DescriptionManager {

    private DescriptionManager() {
    }

    /**
     * @return the explanation of the type, or null if the app has none
     */
    public static DescriptionBean getDescription(DescriptionType type) {
        DescriptionBean description = new DescriptionBean();
        switch (type) {
            case HANG_ORDER_STATEMENT:
                description.setTitle(App.getContext().getString(R.string.hang_order_statement_title));
                description.setDesc(App.getContext().getString(R.string.hang_order_statement_desc));
                return description;
            default:
                return null;
        }
    }
}
