/*
 * Callback with no arguments, used to request more items.
 */
package com.sellalin.dcollection.Adapter;

public interface OnLoadMoreListener {
    void onLoadMore();
}
