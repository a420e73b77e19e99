/*
 * Shows numbered level buttons, labelled from 1, in a RecyclerView whose item count is fixed when
 * the adapter is built. Positions up to and including level show their number with one image and
 * pass their position to the click listener. Later positions hide the number, show a second image
 * and ignore taps.
 */
package com.lansadex.module_idiom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.lansadex.module_idiom.R;

public class IdiomPassAdapter extends RecyclerView.Adapter<IdiomPassAdapter.MyViewHolder> {
    /**
     * Item count; there is no setter, so it changes only with a new adapter.
     */
    int size;

    public IdiomPassAdapter(int size) {
        this.size = size;
    }

    /**
     * Zero-based highest open position; e.g. level 2 opens positions 0 to 2, labelled 1 to 3.
     */
    int level;

    /**
     * Does not redraw; bound items change only when they are bound again.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idiom_pass, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvPass.setText(String.valueOf(position + 1));
        if (position <= level) {
            LogUtils.d("当前关卡" + level);
            holder.tvPass.setVisibility(View.VISIBLE);
            holder.ivPass.setImageResource(R.mipmap.icon_yitongguan);
        } else {
            holder.tvPass.setVisibility(View.GONE);
            holder.ivPass.setImageResource(R.mipmap.gaunqia_no);
        }
        // The position is captured at bind time but compared with level at tap time, so a raised
        // level lets a tap through even before the item is redrawn.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position > level) {
                    return;
                }
                // The listener is optional; taps do nothing until it is set.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPass;
        private final ImageView ivPass;
        private final RelativeLayout container;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPass = itemView.findViewById(R.id.tv_pass);
            ivPass = itemView.findViewById(R.id.iv_pass);
            container = itemView.findViewById(R.id.container);
        }
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
