/*
 * Reuses the other-user sheet page for the signed-in user: the own-sheet flag is set, the new-fans
 * count zeroed, the pages show only the own posts and the follow menu is dropped.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.fragments.CircleSheetChatFragment;

import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;

/**
 * The signed-in user's own sheet: the same page as another user's, in the own-sheet colours, with
 * the own posts and no follow action.
 */
public class CircleMySheetActivity extends CircleOtherSheetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set once super.onCreate has built the page, so these values are what the page shows.
        binding.setIsMySheet(true);
        binding.setNewFans(0);
    }

    @Override
    protected CacheFragmentStatePagerAdapter generateAdapter() {
        return new CircleSheetAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                // The position is ignored: every page is the chat fragment for the uid given by
                // getUid(), with the flag set to true.
                return CircleSheetChatFragment.newInstance(getUid(), true);
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // One cannot follow oneself, so the follow menu is left out.
        return true;
    }

    @Override
    public int getActionBarColor() {
        // The own sheet uses red for its action bar.
        return com.app.vipc.R.color.red;
    }
}
