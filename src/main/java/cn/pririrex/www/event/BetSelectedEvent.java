/*
 * Carries one bet choice from the option row to its subscriber: the bet's id, title, type and
 * description plus the chosen selection. Every field is set one by one through its own setter and
 * nothing is required, so any field the poster skips stays null.
 */
package cn.pririrex.www.event;

import android.widget.RadioGroup;

import cn.pririrex.www.entities.LiveBetInfo;

/**
 * Posted when the user checks one option of a bet; the radio group is kept so the choice can be
 * cleared after the bet window closes.
 */
public class BetSelectedEvent {
    /**
     * Keeps the RadioGroup the user touched, so a subscriber can act on that widget directly; as
     * with any Android view, that work belongs on the main thread.
     */
    private RadioGroup radioGroup;
    private String _id;
    private String title;
    private String type;
    private String desc;
    private LiveBetInfo.ListEntity.SelectionsEntity selection;

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    public void setRadioGroup(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public LiveBetInfo.ListEntity.SelectionsEntity getSelection() {
        return selection;
    }

    public void setSelection(LiveBetInfo.ListEntity.SelectionsEntity selection) {
        this.selection = selection;
    }
}
