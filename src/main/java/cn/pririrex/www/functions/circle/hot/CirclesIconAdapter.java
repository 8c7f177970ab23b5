/*
 * Shows circle categories as icon-and-name cells in the horizontal strip of the hot feed header.
 * Tapping a cell logs analytics events and opens the category screen for that bean. The list is
 * kept as passed in and read on each bind.
 */
package cn.pririrex.www.functions.circle.hot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.circle.ChatTypesBean;
import cn.pririrex.www.functions.circle.categories.CircleTypesActivity;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

class CirclesIconAdapter extends RecyclerView.Adapter<CirclesIconAdapter.CirclesIconViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so nothing is bound.
     */
    private List<ChatTypesBean> list;

    public CirclesIconAdapter(List<ChatTypesBean> list) {
        this.list = list;
    }

    @Override
    public CirclesIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circles_icons, parent, false);
        return new CirclesIconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CirclesIconViewHolder holder, int position) {
        ChatTypesBean bean = list.get(position);
        // The event name ends with the category id, so id 3 gives v6_circle_entrance_3. The whole
        // bean then goes to CircleTypesActivity as a serializable extra under dataKey.
        holder.itemView.setOnClickListener(v -> {
            MobclickAgent.onEvent(v.getContext(), "v6_circle_entrance_" + bean.getId());

            Bundle bundle = new Bundle();
            bundle.putSerializable("dataKey", bean);
            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), CircleTypesActivity.class).putExtras(bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.getTextView().setText(bean.getName());
        // Loads the category image, with icon_place_holder as its placeholder.
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), bean.getImage(), R.drawable.icon_place_holder, 0,
                holder.getImageView());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the image and text views once per holder, so each bind reuses them.
     */
    public class CirclesIconViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        public CirclesIconViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.textView);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTextView() {
            return textView;
        }
    }

}
