/*
 * Shows an optional header row (total read / total chapters) followed by one row per book as
 * "name: read / chapters", all as plain text rows.
 */
package org.soldalio.newbible.adapter.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.soldalio.newbible.model.StatisticsChapterModel;
import org.soldalio.newbible.model.StatisticsHeaderModel;

public class StatisticsPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount works before data arrives. setModels alone does not refresh the
     * list, while updateReadCount does.
     */
    private List<StatisticsChapterModel> models = new ArrayList<>();
    private StatisticsHeaderModel headerModel;

    public void setModels(List<StatisticsChapterModel> models) {
        this.models = models;
    }

    public void updateReadCount(List<StatisticsChapterModel> models) {
        setModels(models);
        notifyDataSetChanged();
    }

    public void setHeaderModel(StatisticsHeaderModel headerModel) {
        this.headerModel = headerModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header occupies position 0 only after it has been set.
        return (headerModel == null ? 0 : 1) + models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        // The post-decrement shifts the position past the header, so with a header position 3
        // becomes book index 2. With a null header the check short-circuits and the index is used
        // as is.
        if (headerModel != null && position-- == 0) {
            view.setText(headerModel.readCount + " / " + headerModel.chapters);
        } else {
            StatisticsChapterModel model = models.get(position);
            view.setText(model.name + ": " + model.readCount + " / " + model.chapters);
        }
    }

}
