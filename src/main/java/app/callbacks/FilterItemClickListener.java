package app.callbacks;

import android.view.View;

import com.elnovo.activities.FilterActivity;

import filterutil.FilterFactory;

/**
 * Click on a filter item (type 1): puts the filter at index on the screen's GPU view.
 */
public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterActivity activity;
    public final int index;
    public final int type;

    public FilterItemClickListener(FilterActivity activity, int index, int type) {
        this.activity = activity;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.binding.gpuImageView.setFilter(FilterFactory.create(activity, activity.filterCatalog.entries.get(index)));
    }
}
