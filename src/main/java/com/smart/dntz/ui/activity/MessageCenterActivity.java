/*
 * Displays the message center: a three-column grid of message types loaded by an injected
 * presenter, above a MessageCenterDetailFragment in frag_container_layout. Dagger injects the
 * presenter in setupActivityComponent, initView supplies the layout, and initData adds or reuses
 * the fragment and registers this activity as its read listener. The list reloads on every
 * onResume and whenever the fragment reports a read message. The presenter answers through
 * showMessageCenter, which rebuilds the grid's adapter each time.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.di.component.DaggerMessageCenterComponent;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.ui.adapter.MessageCenterAdapter;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

import app.mvp.contract.MessageCenterContract;

import com.smart.dntz.di.module.MessageCenterModule;

import java.util.List;

import javax.inject.Inject;

/**
 * describe : 消息中心
 */
@Route(path = "/message/center", extras = 1)
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.MessageCenterView,
        MessageCenterDetailFragment.OnMessageReadListener {

    /**
     * Set by Dagger in setupActivityComponent. Callbacks that may fire earlier, such as onMessageRead,
     * check it for null.
     */
    @Inject
    public MessageCenterPresenter presenter;
    @BindView(R.id.rv_message_type)
    public RecyclerView rvMessageType;

    private MessageCenterAdapter messageAdapter;

    private MessageCenterDetailFragment messageFragment;

    public static void launch() {
        ARouter.getInstance()
                .build("/message/center")
                .navigation();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // After a recreation the FragmentManager restores the fragment in the container, so it is
        // looked up first. Adding a new one unconditionally would stack two fragments in the same
        // container.
        messageFragment = (MessageCenterDetailFragment) fragmentManager.findFragmentById(R.id.frag_container_layout);
        if (messageFragment == null) {
            messageFragment = MessageCenterDetailFragment.newInstance("");
            fragmentManager.beginTransaction()
                    .add(R.id.frag_container_layout, messageFragment)
                    .commit();
        }
        // The listener is set on both paths, because a restored fragment is a new object and does
        // not carry the listener of the old one.
        messageFragment.setOnMessageReadListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the grid each time the screen returns to the front, including
        // the first show after creation.
        presenter.loadMessageCenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragment();
    }

    /**
     * 设置AppComponent对象给Dagger 匹配的Component，建立依赖关系
     *
     * @param appComponent 全局AppComponent对象
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * 配置layout
     *
     * @param savedInstanceState 保存当前Activity状态，用于在当前Activity被杀死后恢复数据
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_message_center;
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // tv_right only triggers presenter.loadUnreadCount; this class does nothing else
                // with that click.
                presenter.loadUnreadCount();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessageCenter(List<MessageCenterInfo> list) {
        // A new GridLayoutManager with three spans is set on each call, replacing the previous
        // one.
        rvMessageType.setLayoutManager(new GridLayoutManager(this, 3));
        // Each load comes here: the divider is added once.
        if (rvMessageType.getItemDecorationCount() == 0) rvMessageType.addItemDecoration(new SizedDividerDecoration.Builder(this)
                .size(DensityUtils.dp2px(0.5f))
                .colorResId(R.color.color_E9E9E9)
                .build());
        // A fresh adapter is built from list on every load, so the list passed in becomes the
        // grid's whole data set.
        messageAdapter = new MessageCenterAdapter(this, list);
        rvMessageType.setAdapter(messageAdapter);
    }

    @Override
    public void onMessageRead() {
        if (presenter != null) {
            presenter.loadMessageCenter();
        }
    }

    @Override
    public void refreshMessages() {
        // Reloads the type grid through the presenter and the detail list through the fragment.
        // messageFragment is set by initFragment, which runs from initData.
        presenter.loadMessageCenter();
        messageFragment.refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


}
