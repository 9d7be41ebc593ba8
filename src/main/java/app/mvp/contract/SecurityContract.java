/*
 * A security screen is paired with a model that reads a string-to-string map for a type string.
 * The view takes a List<String> and an error message rather than that map.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SecurityContract {
    interface SecurityView extends IView {
        void showSecurityError(String errorMsg);

        void showSecurityItems(List<String> securityItems);
    }

    interface SecurityModel extends IModel {
        Observable<ResultBean<Map<String, String>>> getSecurityConfig(String type);
    }
}
