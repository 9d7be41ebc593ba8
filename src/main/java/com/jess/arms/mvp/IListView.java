package com.jess.arms.mvp;

import java.util.List;

/**
 * View of a paged list: the presenter hands over each loaded page, or reports that loading failed.
 */
public interface IListView<D> extends IView {
    /**
     * @param haveNextPage whether the server has a page after this one
     * @param data         the items of the page just loaded
     */
    void setListData(boolean haveNextPage, List<D> data);

    void onNetworkError();
}
