/*
 * Shows one type of message as a paged list of ten per page, with divider lines and side padding.
 * Each request sends page size, page number and the type read from the arguments. Tapping a row
 * stores the row and its position and asks the base presenter to mark the message read. On success
 * the row is redrawn as read, the listener is told, and any link is opened. On failure only the
 * link is opened.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.di.component.DaggerMessageCenterDetailComponent;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.ui.adapter.MessageDetailAdapter;

import com.smart.dntz.di.module.MessageDetailFragmentModule;

import app.mvp.contract.MessageContract;

import com.smart.dntz.ui.holder.ItemEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageCenterDetailFragment extends BaseRecyclerFragment<MessageDetailInfo, MessageCenterDetailPresenter>
    implements MessageContract.MessageView<MessageDetailInfo>, ItemEventListener {

  @Inject
  public MessageCenterDetailPresenter messageCenterDetailPresenter;

  /**
   * Kept so a single row can be redrawn after a mark-read.
   */
  private MessageDetailAdapter adapter;
  private String type;
  private OnMessageReadListener listener;
  /**
   * Set by onItemClick and read by the mark-read callbacks, so only the latest tapped message is
   * tracked.
   */
  private MessageDetailInfo currentMessage;
  private int position;

  public static MessageCenterDetailFragment newInstance(String type) {
    Bundle args = new Bundle();
    args.putString("type", type);
    MessageCenterDetailFragment fragment = new MessageCenterDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void requestPage(int page) {
    Map<String, String> args = new HashMap<>();
    // Ten rows per page, taken from getPageSize; page 2 therefore asks for items 11 to 20.
    args.put("pageSize", String.valueOf(getPageSize()));
    args.put("pageNo", String.valueOf(page));
    // The type comes from the arguments in onCreate.
    args.put("type", type);
    messageCenterDetailPresenter.loadMessageDetails(args);
  }

  @Override
  public RecyclerView.Adapter createAdapter(List<MessageDetailInfo> data) {
    adapter = new MessageDetailAdapter(getContext(), data);
    adapter.setItemEventListener(this);
    return adapter;
  }

  @Override
  public void setupLayoutManager(RecyclerView recyclerView) {
    super.setupLayoutManager(recyclerView);
    recyclerView.setBackground(getContext().getResources().getDrawable(R.color.white));
    // A 1dp divider in color_F5F5F5 between rows.
    recyclerView.addItemDecoration(new SizedDividerDecoration.Builder(getContext())
        .size(DensityUtils.dp2px(1))
        .colorResId(R.color.color_F5F5F5)
        .build());
    // 16dp on left and right; the bottom padding uses the corner-radius dimension. With
    // clipToPadding off, rows still scroll through that padding.
    recyclerView.setPadding(DensityUtils.dp2px(16), 0, DensityUtils.dp2px(16),
        getResources().getDimensionPixelSize(R.dimen.normal_master_corner_radius));
    recyclerView.setClipToPadding(false);
  }

  @Override
  public void onMarkReadSuccess() {
    if (adapter != null) {
      // The stored message is flagged read before its row is redrawn at the stored position.
      currentMessage.setReaded(true);
      adapter.notifyItemChanged(position);
    }
    if (listener != null) {
      // The host hears about each successful mark-read before any navigation.
      listener.onMessageRead();
    }
    // Messages without a link only get marked read.
    if (currentMessage.getLink() != null) {
      RouteNavigator.navigateTo(currentMessage.getLink());
    }
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void onMarkReadFailed() {
    // A failed mark-read still opens the link, but the row is not shown as read.
    if (currentMessage != null && currentMessage.getLink() != null) {
      RouteNavigator.navigateTo(currentMessage.getLink());
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // The module gets this fragment as its view; inject then fills both presenter fields.
    DaggerMessageCenterDetailComponent
        .builder()
        .appComponent(appComponent)
        .messageCenterDetailModule(new MessageDetailFragmentModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read after super.onCreate, but before any requestPage call, since requestPage sends this
    // type.
    this.type = getArguments().getString("type");
  }

  public void refresh() {
    // Reloads the list through the base loadPage with true, the same call setDate uses in the
    // events fragment.
    loadPage(true);
  }

  public void setOnMessageReadListener(OnMessageReadListener listener) {
    this.listener = listener;
  }

  /**
   * Callback for a host that needs to know when a message has been marked read.
   */
  public interface OnMessageReadListener {
    void onMessageRead();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
  }

  @Override
  public void onItemClick(View view, int position) {
    // The tap goes to mPresenter, the base field, which the injector fills from its own provider
    // separate from messageCenterDetailPresenter.
    this.position = position;
    currentMessage = mData.get(position);
    mPresenter.markRead(currentMessage.getId());
  }

  @Override
  public int getPageSize() {
    return 10;
  }
}
