/*
 * Sets the topic screen's sport type to 1 and its toolbar background to the text_color_4288fd
 * colour; the base activity does everything else.
 */
package cn.pririrex.www.functions.home.sportsnews;

import com.app.vipc.R;

/**
 * Articles of one 足球 topic (extra "id"), opened from the topic strip of the 足球 news list.
 */
public class FootballNewsDetailActivity extends SportNewsDetailBaseActivity {

    @Override
    public int getSportsType() {
        return 1;
    }

    @Override
    protected int getToolbarBgResId() {
        return R.color.text_color_4288fd;
    }
}
