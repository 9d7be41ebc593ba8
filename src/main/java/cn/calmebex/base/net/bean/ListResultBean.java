package cn.calmebex.base.net.bean;

import java.util.List;

/**
 * A list payload wrapped in an object.
 */
public class ListResultBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
