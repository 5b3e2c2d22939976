/*
 * Lists place search results beneath a fixed first row for the current location, and highlights
 * the search keyword in each result's title and address. Position 0 always maps to
 * currentLocation, and positions 1..n map to pois index position-1, so getCount is the result
 * count plus one; getPoi uses the same mapping with bounds checks. With no known location, the
 * first row shows a progress bar while locating is on, or a locating view when it is off; tapping
 * that view reaches the ClearClickListener. The location, result and locating setters call
 * notifyDataSetChanged.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.StringUtils;
import com.lordatec.flybus.customer.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoiSearchAdapter extends BaseAdapter implements View.OnClickListener {

    private Poi currentLocation;
    private List<Poi> pois;
    private boolean showLocating = true;
    private String keyword;
    private ClearClickListener clearListener;

    /**
     * Backslash-escapes each regex metacharacter so the keyword matches literally. Backslash is
     * handled first, so the backslashes added for later characters are not escaped again; for
     * example, a.b becomes a\.b. A blank keyword is returned unchanged.
     */
    private static String escapeRegex(String keyword) {
        String escapedKeyword = keyword;
        if (!StringUtils.isBlank(keyword)) {
            String[] matchingChars = new String[] { "\\", "$", "(", ")", "*",
                    "+", ".", "[", "]", "?", "^", "{", "}", "|" };

            for (String ss : matchingChars) {
                if (keyword.contains(ss)) {
                    escapedKeyword = escapedKeyword.replace(ss, "\\" + ss);
                }
            }
        }

        return escapedKeyword;
    }

    /**
     * Wraps each case-insensitive match in a green font tag for Html.fromHtml. quoteReplacement
     * keeps a $ or backslash in the matched text from being read as a group reference. For
     * example, text Airport with keyword air comes back with Air wrapped and port left plain.
     */
    private String highlightKeyword(String text, String keyword) {
        String regexKeyword = escapeRegex(keyword);
        Pattern pattern = Pattern.compile(regexKeyword,
                Pattern.CASE_INSENSITIVE);
        Matcher mm = pattern.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (mm.find()) {
            mm.appendReplacement(sb, "<font color='#2dcc70'>" + Matcher.quoteReplacement(mm.group())
                    + "</font>");
        }

        mm.appendTail(sb);

        return sb.toString();
    }

    /**
     * Position 0 returns the current location even when it is null. With 2 results, positions 1
     * and 2 give indexes 0 and 1, and position 3 gives null.
     */
    public Poi getPoi(int position) {
        if (position == 0) {
            return currentLocation;
        } else if (pois != null && position > 0 && position < pois.size() + 1) {
            return pois.get(position - 1);
        } else {
            return null;
        }
    }

    /**
     * Empties the held list in place, and that is the same list object the caller passed to
     * setPois.
     */
    public void clearPois() {
        if (pois != null) {
            pois.clear();
            notifyDataSetChanged();
        }
    }

    public void setCurrentLocation(Poi currentLocation) {
        this.currentLocation = currentLocation;
        notifyDataSetChanged();
    }

    public void setClearListener(ClearClickListener listener) {
        this.clearListener = listener;
    }

    public void setPois(List<Poi> pois, String keyword) {
        this.pois = pois;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setShowLocating(boolean showLocating) {
        this.showLocating = showLocating;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The current-location row is counted even with no results, so the count is at least 1.
        return pois == null ? 1 : pois.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return getPoi(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder = null;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            holder = new PoiViewHolder(this);
            convertView = View.inflate(parent.getContext(),
                    R.layout.poi_search_list_item_layout, null);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.poi_title_view);
            holder.addressView = (TextView) convertView
                    .findViewById(R.id.poi_address_view);
            holder.locatingView = (TextView) convertView
                    .findViewById(R.id.poi_locating_view);
            holder.progressBar = (ProgressBar) convertView
                    .findViewById(R.id.progress_view);
            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }

        if (position == 0) {
            Poi info = currentLocation;
            holder.titleView.setText("当前位置");
            if (info == null) {
                if (showLocating) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.locatingView.setVisibility(View.GONE);
                } else {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.locatingView.setVisibility(View.VISIBLE);
                }

                holder.addressView.setText(null);
            } else {
                holder.progressBar.setVisibility(View.GONE);
                holder.locatingView.setVisibility(View.GONE);
                holder.addressView.setText(info.getTitle());
            }

            // The listener is set on every first-row bind, including when the locating view is
            // hidden.
            holder.locatingView.setOnClickListener(this);
        } else {
            Poi info = pois.get(position - 1);
            String title = null, address = null;
            // Progress and locating views are hidden here because a recycled row may last have
            // shown the current-location row with one of them visible.
            holder.progressBar.setVisibility(View.GONE);
            holder.locatingView.setVisibility(View.GONE);
            title = info.getTitle();
            // Highlighting runs only when both the text and the keyword are non-blank. Otherwise
            // the raw text goes to Html.fromHtml, and a null text leaves the view empty.
            if (!StringUtils.isBlank(title)) {
                if (!StringUtils.isBlank(keyword)) {
                    title = highlightKeyword(title, keyword);
                }
            }

            holder.titleView.setText(title == null ? null : Html.fromHtml(title));

            address = info.getAddress();
            if (!StringUtils.isBlank(address)) {
                if (!StringUtils.isBlank(keyword)) {
                    address = highlightKeyword(address, keyword);
                }
            }

            holder.addressView.setText(address == null ? null : Html.fromHtml(address));
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (clearListener != null) {
            clearListener.onClear();
        }
    }
}
