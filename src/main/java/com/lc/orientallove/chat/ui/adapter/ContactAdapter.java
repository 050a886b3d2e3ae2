/*
 * Plain RecyclerView adapter that lists organization names from a list that may be null until
 * setNewData is called. onBindViewHolder stores each row's position as the item view's tag. The
 * click listener, created once per ViewHolder, reads that tag and passes the position to the
 * registered OnItemClickListener.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.OrganizationModel;
import com.lc.orientallove.view.CircleImageView;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0 and binding skips setData.
     */
    private List<OrganizationModel> list;

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setNewData(List<OrganizationModel> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public List<OrganizationModel> getData() {
        return list;
    }

    /**
     * Optional; clicks are ignored while it is unset.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is refreshed on every bind, so the listener built once in the ViewHolder always
        // reports the row's current bound position.
        holder.itemView.setTag(position);
        if (list != null) {
            holder.setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView civ;
        public TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            civ = itemView.findViewById(R.id.civ);
            tv_name = itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The tag is always an Integer set during bind, so the cast unboxes the
                        // bound position.
                        int position = (int) v.getTag();
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        /**
         * Only the name is filled; civ is looked up but never given an image here.
         */
        public void setData(OrganizationModel model) {
            tv_name.setText(model.organization_name);
        }
    }


    /**
     * Receives the index in getData() of the tapped row.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
