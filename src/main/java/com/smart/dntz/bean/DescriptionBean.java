/*
 * Unlike most beans here, title, desc and each row's key and value have setters, so app code can
 * build or change the text before showing it. list has no setter.
 */
package com.smart.dntz.bean;

import java.util.List;

/**
 * An explanation text shown by DescriptionDialog: title, text and key/value lines.
 */
public class DescriptionBean {

    private String title;
    private String desc;
    private List<KeyValueBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the held list itself, so changes made to it change this bean.
     */
    public List<KeyValueBean> getList() {
        return list;
    }

    public static class KeyValueBean {

        private String key;
        /**
         * keyStringRes is an int resource id with no setter. It is a separate field from the key
         * text.
         */
        private int keyStringRes;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getKeyStringRes() {
            return keyStringRes;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
