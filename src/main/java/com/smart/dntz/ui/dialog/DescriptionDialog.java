/*
 * Shows a bottom sheet with a title, a text body and a key/value list taken from a
 * DescriptionBean. The two show methods put either a DescriptionType name or a JSON string in the
 * arguments. initData turns whichever is present into the bean and dismisses if none results;
 * otherwise it hides each part that has no content. The sheet is full width and 80% of the display
 * height, and the close icon dismisses it.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.manager.DescriptionManager;
import com.smart.dntz.ui.adapter.DescriptionKeyValueAdapter;

public class DescriptionDialog extends BaseDialogFragment {
    public static final String DESCRIPTION_TYPE_KEY = "description_type";
    public static final String CONTENT_KEY = "content";

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_desc)
    public TextView mDescTv;
    @BindView(R.id.rv_list)
    public RecyclerView mListRv;

    /**
     * Null until initData resolves it.
     */
    private DescriptionBean description;

    public static void showWithType(DescriptionType descriptionType, FragmentManager fragmentManager) {
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        // Stored by name. initData maps it back with valueOf.
        args.putString(DESCRIPTION_TYPE_KEY, descriptionType.name());
        dialog.setArguments(args);
        dialog.show(fragmentManager, "DescriptionDialog");
    }

    public static void showWithContent(String content, FragmentManager fragmentManager) {
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        // The content is read as JSON for DescriptionBean.
        args.putString(CONTENT_KEY, content);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "DescriptionDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_description;
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        // Takes 80% of the full default display height, truncated by the int cast; for example,
        // 2000 px gives 1600 px.
        DisplayMetrics outMertrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMertrics);
        return (int) (outMertrics.heightPixels * 0.8);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void initData() {
        String content = getArguments().getString(CONTENT_KEY);
        String typeName = getArguments().getString(DESCRIPTION_TYPE_KEY);
        // Non-empty content takes precedence over the type. With empty content and no type name
        // the description stays null; valueOf throws for an unknown name.
        if ( !TextUtils.isEmpty(content))  description = new Gson().fromJson(content, DescriptionBean.class);
        else if (typeName != null)  description = DescriptionManager.getDescription(DescriptionType.valueOf(typeName));
        // Also reached when the JSON text is the literal null. Malformed JSON instead makes
        // fromJson throw before this point.
        if (description == null) {
            dismiss();
            return;
        }
        mTitleTv.setText(description.getTitle());
        mDescTv.setText(description.getDesc());
        // Each part is hidden when its data is empty, so a bean with only a list shows just the
        // list.
        mTitleTv.setVisibility(TextUtils.isEmpty(description.getTitle()) ? View.GONE : View.VISIBLE);
        mDescTv.setVisibility(TextUtils.isEmpty(description.getDesc()) ? View.GONE : View.VISIBLE);
        mListRv.setVisibility(description.getList() == null || description.getList().isEmpty()? View.GONE : View.VISIBLE);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is set even when the list is null and the view is hidden.
        mListRv.setAdapter(new DescriptionKeyValueAdapter(getContext(), description.getList()));
    }
}
