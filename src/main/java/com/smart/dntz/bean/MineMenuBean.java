package com.smart.dntz.bean;

import com.smart.dntz.constant.MineMenuType;

/**
 * A menu entry of the Mine tab with its tip text.
 */
public class MineMenuBean {

    private MineMenuType mineMenuType;
    private String tips;

    public MineMenuBean(MineMenuType mineMenuType, String tips) {
        this.mineMenuType = mineMenuType;
        this.tips = tips;
    }

    public MineMenuType getMineMenuType() {
        return mineMenuType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
