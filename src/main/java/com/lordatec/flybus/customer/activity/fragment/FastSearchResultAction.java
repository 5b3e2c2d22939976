/*
 * Turns a fast-search response into list rows for FastSearchFragment. On a successful, non-empty
 * result, it appends a title row and then one row per result to the fragment's shared item list.
 * It then gives the list to the adapter and refreshes it. Any other response leaves the list
 * untouched.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.FastSearchViewItem;
import com.lordatec.flybus.customer.net.request.FastSearchResult;

import java.util.List;

import rx.functions.Action1;

class FastSearchResultAction implements Action1<RTResponse<List<FastSearchResult>>> {
    final FastSearchFragment fragment;


    FastSearchResultAction(FastSearchFragment fastSearchFragment) {
        this.fragment = fastSearchFragment;
    }

    public void handleResponse(RTResponse<List<FastSearchResult>> searchResultResponse) {
        if (searchResultResponse != null && searchResultResponse.isSuccess()
                && searchResultResponse.getData() != null
                && searchResultResponse.getData().size() > 0) {

            fragment.items.add(new FastSearchViewItem(FastSearchViewItem.VIEWTYPT_TITLE_Item, null));

            for (int i = 0; i < searchResultResponse.getData().size(); i++) {
                // The view type cycles 0, 1, 2 by index; for example, the fourth result (i = 3)
                // gets type 0.
                fragment.items.add(new FastSearchViewItem(i % 3, searchResultResponse.getData().get(i)));
            }
            fragment.adapter.setItems(fragment.items);
            fragment.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void call(RTResponse<List<FastSearchResult>> searchResultResponse) {
        handleResponse(searchResultResponse);
    }
}
