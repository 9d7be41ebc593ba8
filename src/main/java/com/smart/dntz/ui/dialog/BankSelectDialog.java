/*
 * Shows a list of banks in a bottom sheet and passes the tapped bank to a listener set by the
 * caller. showBankSelectDialog stores the list in the fragment arguments under "bankList", sets
 * the listener and shows the fragment. onCreateDialog inflates the layout and finds the
 * RecyclerView, then initRecyclerView reads the list back and gives it to an adapter that sends
 * item clicks to onItemClick. The listener is kept only in a field, not in the arguments.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.widget.decoration.SizedDividerDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.ui.adapter.BankNameAdapter;

import com.smart.dntz.ui.holder.ItemEventListener;

import java.util.ArrayList;
import java.util.List;

public class BankSelectDialog extends BottomSheetDialogFragment implements ItemEventListener {
    private RecyclerView recyclerView;
    private List<BankBean> bankList;
    private BankSelectListener listener;


    private void initRecyclerView() {
        // Expects arguments holding "bankList", as showBankSelectDialog sets them. This same list
        // object goes to the adapter, so adapter positions index straight into it.
        bankList = getArguments().getParcelableArrayList("bankList");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SizedDividerDecoration.Builder(getContext())
                .colorResId(R.color.color_666666)
                .setHeightRes(R.dimen.divider_height)
                .setUniformSizeRes(R.dimen.activity_real_name_marge)
                .build());
        BankNameAdapter bankNameAdapter = new BankNameAdapter(getContext(), bankList);
        bankNameAdapter.setItemEventListener(this);
        recyclerView.setAdapter(bankNameAdapter);
    }

    public static void showBankSelectDialog(FragmentManager fragmentManager, ArrayList<BankBean> bankList,
                                            BankSelectListener listener) {
        BankSelectDialog dialog = new BankSelectDialog();
        Bundle arguments = new Bundle();
        // The key must match the one read in initRecyclerView.
        arguments.putParcelableArrayList("bankList", bankList);
        dialog.setArguments(arguments);
        dialog.setBankSelectListener(listener);
        dialog.show(fragmentManager, "BankSelectDialog");
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listener != null) {
            // The position comes from BankNameAdapter, which holds the same bankList. Tapping the
            // third row, for example, gives position 2 and reports bankList.get(2).
            listener.onBankSelected(bankList.get(position));
        }
        // Runs whether or not a listener is set, so one tap always closes the sheet.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        View view = View.inflate(getContext(), R.layout.dialog_bank_select, null);
        recyclerView = view.findViewById(R.id.recycler_view);

        // Comes after findViewById, so recyclerView is assigned before initRecyclerView configures
        // it.
        initRecyclerView();
        dialog.setContentView(view);
        return dialog;
    }

    public void setBankSelectListener(BankSelectListener listener) {
        this.listener = listener;
    }

    public interface BankSelectListener {
        void onBankSelected(BankBean bankBean);
    }
}
