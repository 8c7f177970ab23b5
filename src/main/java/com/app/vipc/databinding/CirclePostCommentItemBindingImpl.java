/*
 * Fills one comment row from a CirclePostItemCommentInfo. setInfo stores the object, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings then takes and clears the
 * flags under the lock, reads the comment's fields, derives display values and writes them to the
 * views. Only the first reply is shown, and its container is VISIBLE when replies is non-empty and
 * GONE otherwise. The title text gets one suffix for an expert, another for an admin who is not an
 * expert, and an empty string for neither.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class CirclePostCommentItemBindingImpl extends CirclePostCommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both stay null, so mapBindings receives no include table and no extra id map.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Reply block container from bindings slot 6; it has no public field and is only switched
   * between VISIBLE and GONE.
   */
  @NonNull
  private final LinearLayout mboundView6;
  // 0x1: info changed, 0x2: full rebind; higher bits pick branches during executeBindings
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CirclePostCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Locates 9 views under root, with slot 0 being the row RelativeLayout, then hands the array
    // to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CirclePostCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (cn.pririrex.www.views.CircleImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tag on each mapped view; circleCommentItem's tag is set to info again on every
    // binding pass.
    this.Content.setTag(null);
    this.HeadPortrait.setTag(null);
    this.NickName.setTag(null);
    this.PostTime.setTag(null);
    this.ReplyContent.setTag(null);
    this.ReplyNickName.setTag(null);
    this.circleCommentItem.setTag(null);
    this.expert.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 and requests a first binding, so the views are
    // written even if setInfo never runs, with info then null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings takes and clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 25 is handled; any other id returns false so the caller knows the value was
    // ignored. An object of another type makes the cast throw ClassCastException.
    if (25 == variableId) {
      setInfo((cn.pririrex.www.entities.CirclePostItemCommentInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable cn.pririrex.www.entities.CirclePostItemCommentInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of id 25, the same id setVariable accepts, before the rebind is queued.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and no observable fields are tracked, so nothing here triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setInfo that arrives during binding sets
      // a fresh bit and is handled on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoAvatar = null;
    java.lang.String infoContent = null;
    int infoRepliesSizeInt0Integer8Integer0 = 0;
    boolean infoRepliesNotNull = false;
    java.lang.String StringValueOfInfoPostTime = null;
    cn.pririrex.www.entities.CirclePostItemCommentInfo infoRepliesInfoReplies0 = null;
    java.lang.String infoRepliesInfoReplies0Nickname = null;
    java.lang.String infoRepliesInfoReplies0Content = null;
    java.lang.String replyNicknameText = null;
    boolean infoPlayerExpert = false;
    java.lang.String infoPlayerAdminStringIndex13 = null;
    java.lang.String infoPlayerExpertInfoPlayer = null;
    boolean infoPlayerAdmin = false;
    java.lang.String infoNickname = null;
    java.lang.String infoPostTime = null;
    java.util.List<cn.pririrex.www.entities.CirclePostItemCommentInfo> infoReplies = null;
    cn.pririrex.www.entities.CircleBasePostItemInfo.UserTitle infoPlayer = null;

    // Reads the field once so the whole pass works on one snapshot even if setInfo runs meanwhile.
    cn.pririrex.www.entities.CirclePostItemCommentInfo info = mInfo;

    if ((dirtyFlags & 0x3L) != 0) {

            // With info null, every local keeps its default: null strings, false flags, and GONE
            // for the reply container.
            if (info != null) {
                // read info.replies
                infoReplies = info.getReplies();
                // read info.postTime
                infoPostTime = info.getPostTime();
                // read info.avatar
                infoAvatar = info.getAvatar();
                // read info.content
                infoContent = info.getContent();
                // read info.nickname
                infoNickname = info.getNickname();
                // read info.userTitle
                infoPlayer = info.getUserTitle();
            }

        // Reply visibility depends on the list being non-null and non-empty.
        infoRepliesNotNull = (infoReplies) != (null) && !infoReplies.isEmpty();
        // read String.valueOf(info.postTime)
        StringValueOfInfoPostTime = java.lang.String.valueOf(infoPostTime);

        if ((dirtyFlags & 0x3L) != 0) {
            // Records the branch taken in the local flags only: 0x8 when a reply exists, 0x4 when
            // not.
            if (infoRepliesNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // get(0) runs only for a non-empty list, as infoRepliesNotNull requires; for example,
            // a list of three replies binds only the first.
            if (infoRepliesNotNull) {
                // read info.replies.get(0)
                infoRepliesInfoReplies0 = infoReplies.get(0);
            }

            if (infoPlayer != null) {
                // read info.userTitle.expert
                infoPlayerExpert = infoPlayer.isExpert();
            }

        // Converted here to the int constant that setVisibility takes at the end.
        infoRepliesSizeInt0Integer8Integer0 = ((infoRepliesNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (infoRepliesInfoReplies0 != null) {
                // read info.replies.get(0).nickname
                infoRepliesInfoReplies0Nickname = infoRepliesInfoReplies0.getNickname();
                // read info.replies.get(0).content
                infoRepliesInfoReplies0Content = infoRepliesInfoReplies0.getContent();
            }
        // read ("\u56de\u590d:") + (info.replies.get(0).nickname)
        replyNicknameText = ("\u56de\u590d:") + (infoRepliesInfoReplies0Nickname);

            if ((dirtyFlags & 0x3L) != 0) {
                // Setting 0x10 only when the user is not an expert gates the admin lookup below,
                // so isAdmin is never read for an expert.
                if (infoPlayerExpert) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only for non-experts: admin true yields the admin suffix, and admin false yields an
        // empty string.
        if ((dirtyFlags & 0x10L) != 0) {

                if (infoPlayer != null) {
                    // read info.userTitle.admin
                    infoPlayerAdmin = infoPlayer.isAdmin();
                }
            if ((dirtyFlags & 0x10L) != 0) {
                if (infoPlayerAdmin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
                infoPlayerAdminStringIndex13 = ((infoPlayerAdmin) ? (" \u7ba1\u7406\u5458") : (""));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read info.userTitle.expert ? " \u7279\u7ea6\u4e13\u5bb6" : (info.userTitle.admin ? " \u7ba1\u7406\u5458" : "")
                infoPlayerExpertInfoPlayer = ((infoPlayerExpert) ? (" \u7279\u7ea6\u4e13\u5bb6") : (infoPlayerAdminStringIndex13));
        }
        // A single guard covers every view write, so each rebind rewrites all nine views even if
        // only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Content, infoContent);
            // Passes the avatar view, the whole info object, the avatar string and a placeholder
            // drawable to Common.setViewTag; how the avatar is shown is decided there.
            cn.pririrex.www.utils.Common.setViewTag(this.HeadPortrait, info, infoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(HeadPortrait.getContext(), R.drawable.new_avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NickName, infoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PostTime, StringValueOfInfoPostTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ReplyContent, infoRepliesInfoReplies0Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ReplyNickName, replyNicknameText);
            // Stores info as the row's tag so code holding the row view can get back to its
            // comment.
            this.circleCommentItem.setTag(info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expert, infoPlayerExpertInfoPlayer);
            this.mboundView6.setVisibility(infoRepliesSizeInt0Integer8Integer0);
        }
    }
}
