package com.smart.dntz.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.d_2;
import com.smart.dntz.R;

/**
 * Shows only the layout from t2; v2 and w2 do nothing.
 */
public class RankingRulesDialog extends d_2 {

    public static void showRankingRulesDialog(FragmentManager fragmentManager) {
        // Every call creates a new instance under the same tag.
        RankingRulesDialog dialog = new RankingRulesDialog();
        dialog.show(fragmentManager, "RankingRulesDialog");
    }

    @Override
    public int t2() {
        return R.layout.dialog_ranking_rules;
    }

    @Override
    public void v2() {

    }

    @Override
    public void w2() {

    }
}
