/*
 * Fills the base follow/fans list screen with a given user's fans: the base loads the list of type
 * FANS for the target uid and hands it to getAdater. FansAdapter binds each fan into item_my_fans
 * with the red dot always off.
 */
package cn.pririrex.www.activities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.CircleFansFocusBaseAdapter;
import cn.pririrex.www.entities.FocusFansInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemMyFansBinding;

import java.util.List;

/**
 * The fans of a user (extra "targetUid").
 */
public class CircleNewOtherFansActivity extends CircleNewFocusFansBaseActivity {

    @Override
    public String getActionBarTitle() {
        return "粉丝";
    }

    @Override
    public String getTargetUid() {
        // Read from the intent each call; null if the caller left out the extra.
        return getIntent().getStringExtra(TARGET_UID);
    }

    @Override
    public String getType() {
        // Selects the fans list from the base, where INTERESTS would select the followed users.
        return FANS;
    }

    @Override
    public String getEmptyHint() {
        return "还没有粉丝";
    }

    @Override
    public CircleFansFocusBaseAdapter getAdater(List<FocusFansInfo.UserInfo> userInfoList) {
        // Called by the base with the loaded users; the adapter keeps the same list object.
        return new FansAdapter(userInfoList);
    }

    private static class FansAdapter extends CircleFansFocusBaseAdapter {

        /**
         * Position-indexed users for binding; it is the base's own list, so both always agree on
         * size.
         */
        private final List<FocusFansInfo.UserInfo> mFans;

        FansAdapter(List<FocusFansInfo.UserInfo> data) {
            super(data);
            // The same list the base holds; addItems appends to it.
            mFans = data;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row click that opens the fan's sheet is set by the base.
            super.onBindViewHolder(holder, position);
            // The holder was built by the base from getResId(), so the binding is always an
            // ItemMyFansBinding.
            ItemMyFansBinding binding = (ItemMyFansBinding) ((FansFocusViewHolder) holder).getBinding();
            binding.setInfo(mFans.get(position));
            // The new-fan dot is never shown on another user's fans.
            binding.setIsShowRedPoint(false);
            binding.executePendingBindings();
        }

        @Override
        public int getResId() {
            return R.layout.item_my_fans;
        }
    }
}
