/*
 * Shows an array of topic strings in a GridView as checkboxes that behave as a single choice. Each
 * cell is a CheckboxTopicBinding whose checkbox reports back to this adapter. When one box becomes
 * checked, every other box currently attached to the grid is unchecked.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.application.MyApplication;

import com.app.vipc.R;
import com.app.vipc.databinding.CheckboxTopicBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CircleTopicAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    private String[] topics = {};
    private GridView gridView;

    public CircleTopicAdapter(String[] topics, GridView gridView) {
        // With a null array, the empty default stays and gridView stays null, so the count is 0
        // and no cells are produced.
        if (null != topics) {
            this.topics = topics;
            this.gridView = gridView;
        }
    }

    @Override
    public int getCount() {
        return topics.length;
    }

    @Override
    public String getItem(int position) {
        // A position past the end returns null instead of throwing; a negative position still
        // throws.
        if (position < topics.length) {
            return topics[position];
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh binding is inflated on every call and convertView is not reused, so each cell
        // gets a new checkbox wired to this listener.
        CheckboxTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.context), R.layout.checkbox_topic, null, false);
        binding.setText(topics[position]);
        binding.executePendingBindings();
        CheckBox checkBox = (CheckBox) binding.getRoot();
        checkBox.setOnCheckedChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 若是选中，则取消其他CheckBox的选中
        if (!isChecked) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }
        // Only children currently attached to the grid are walked, and each setChecked(false)
        // re-enters this method with isChecked false, which only tracks and returns.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            CheckBox currentCheckBox = (CheckBox) gridView.getChildAt(i);
            if (currentCheckBox != buttonView) {
                currentCheckBox.setChecked(false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
