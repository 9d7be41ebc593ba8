/*
 * A settings screen is paired with a model that returns a string-to-string map for a type string.
 * showSettings takes a List<String>, not the map, so the payload is reshaped before display.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SettingsContract {
    interface SettingsView extends IView {
        void showSettings(List<String> settingsBeans);
    }

    interface SettingsModel2 extends IModel {
        Observable<ResultBean<Map<String, String>>> getSettings(String type);

    }
}
