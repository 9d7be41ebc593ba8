package cn.calmebex.base.net.bean;

import java.util.List;

/**
 * One page of a paged list; haveNext is false on the last page.
 */
public class PageResultBean<T> {

    private List<T> list;
    private boolean haveNext;

    public List<T> getList() {
        return list;
    }

    public boolean isHaveNext() {
        return haveNext;
    }
}
