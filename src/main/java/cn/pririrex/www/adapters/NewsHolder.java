/*
 * Public fields only, with no logic: the code that inflates a row sets these view references and
 * the code that binds it reads them, and nothing here checks that any is set.
 */
package cn.pririrex.www.adapters;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Views of one CardsAdapter row: the site header (icon, name, rating, comments, cycle) and the
 * news item (title, description, date, tag).
 */
public class NewsHolder {
    public ImageView icon;
    public TextView siteName;
    public RatingBar ratingBar;
    public TextView commentCount;
    public ImageView commentIcon;
    public TextView cycle;
    public TextView Title;
    public TextView Description;
    public TextView Date;
    public ImageView TagImage;
}
