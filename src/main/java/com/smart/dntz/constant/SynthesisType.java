/*
 * Names the five entries of a feature strip, each with a title and a subtitle held as literal
 * strings, not resources.
 */
package com.smart.dntz.constant;

public enum SynthesisType {
    GAIN_FOLLOW("达人跟单", "实时订单"),
    GAIN_SQUARE("盈利广场", "盈利牛人"),
    HOT_NEWS("最新资讯", "7*24小时"),
    EXPERT_ANALYSIS("专家解读", "市场风向"),
    HOME_MALL("零售商城", ""),
            ;
    private String name;
    private String desc;

    SynthesisType(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the title field, not Enum.name(), which still gives the constant's identifier, such
     * as HOT_NEWS.
     */
    public String getName() {
        return name;
    }
}
