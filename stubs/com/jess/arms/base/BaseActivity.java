// Replaces com.jess.arms.base.BaseActivity from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.calmebex.base.widget.LoadingDialog;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * {@link IActivity} 的默认实现类
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    @Nullable
    @Inject
    public P mPresenter;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    @Override
    @NonNull
    public final Subject<ActivityEvent> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In the library, these events reach lifecycleSubject from an app-wide activity callback.
        // Here each lifecycle method pushes its own event.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        int layoutResID = initView(savedInstanceState);
        // 0 means the subclass sets up its own content, so nothing is bound here.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        // The library runs setupActivityComponent and the EventBus registration from its activity
        // delegate during super.onCreate, before initView. Here both come after the layout is
        // bound.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // The class has no @Subscribe method, so there is nothing to deliver to it.
            }
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void showLoadingRes(int messageRes, boolean cancelable) {
        //1.防止重复弹窗
        dismissLoading();
        //2.创建加载弹窗
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.setCancelable(cancelable);
        //3.显示弹窗
        mLoadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        mLoadingDialog.setMessage(getString(messageRes));
    }

    public void dismissLoading() {
        // Safe to call repeatedly. The dialog is dismissed once and the field is nulled.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
        }
    }
}
