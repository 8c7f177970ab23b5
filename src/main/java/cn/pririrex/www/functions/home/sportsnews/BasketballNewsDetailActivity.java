/*
 * Sets the topic screen's sport type to 2 and its toolbar background to NewRedTheme; the base
 * activity does everything else.
 */
package cn.pririrex.www.functions.home.sportsnews;

import com.app.vipc.R;

/**
 * Articles of one 篮球 topic (extra "id"), opened from the topic strip of the 篮球 news list.
 */
public class BasketballNewsDetailActivity extends SportNewsDetailBaseActivity {

    @Override
    public int getSportsType() {
        return 2;
    }

    @Override
    protected int getToolbarBgResId() {
        return R.color.NewRedTheme;
    }
}
