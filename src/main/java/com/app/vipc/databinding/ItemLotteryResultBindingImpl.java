/*
 * Binds three values to a lottery result row: a hide flag, a red text and a blue text. The hide
 * flag sets the container's visibility. An empty red text is replaced by a fixed placeholder and
 * also switches the pending text's color. A non-empty blue text is shown with a "+" prefix. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose bits are set.
 * invalidateAll sets bit 0x8, which every view mask includes, so the first pass fills every view.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ItemLotteryResultBindingImpl extends ItemLotteryResultBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id lookup table, and views
     * reach the bindings array only through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView pendingText;

    /**
     * mapBindings walks the root and collects the layout's 4 tagged views into an array indexed by
     * tag, which the private constructor unpacks.
     */
    public ItemLotteryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the container and slot 1 the pending text. Slots 3 and 2 go to the superclass,
     * which holds blueBall and redBall. Each tag is cleared once its view has been read.
     */
    private ItemLotteryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.blueBall.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pendingText = (android.widget.TextView) bindings[1];
        this.pendingText.setTag(null);
        this.redBall.setTag(null);
        setRootTag(root);
        // Marks the views dirty so the first executeBindings fills them even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 alone already selects every
                // view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value seen
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 61 and 3 map to isHide, redText and blueText. Any other id returns false, so the
        // caller learns the variable is not part of this layout. A null passed for id 31 fails
        // when it is unboxed to boolean.
        if (31 == variableId) {
            setIsHide((boolean) variable);
        }
        else if (61 == variableId) {
            setRedText((String) variable);
        }
        else if (3 == variableId) {
            setBlueText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHide(boolean IsHide) {
        // Each setter follows the same order: store the field, OR in its bit under the lock so
        // concurrent setters do not lose bits, notify observers of its id, then schedule a rebind.
        // isHide owns 0x1, redText 0x2 and blueText 0x4.
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRedText(String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setBlueText(String BlueText) {
        this.mBlueText = BlueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHide = mIsHide;
        java.lang.String redText = mRedText;
        java.lang.String blueText = mBlueText;
        int isHideViewGONEViewVISIBLE = 0;
        java.lang.String redTextJavaLangObjectNull = null;
        int redTextPendingTextAndroidColorRedTwoPendingTextAndroidColorGray = 0;
        java.lang.String blueTextAndroidStringIsEmptyBlueTextJavaLangStringPlusBlueText2BlueTextEmpty = null;
        boolean redTextJavaLangObjectNull_redTextAndroidStringIsEmptyRedText = false;
        java.lang.String blueTextJavaLangStringPlusBlueText = null;
        java.lang.String blueTextJavaLangObjectNull = null;
        boolean blueTextJavaLangObjectNull_blueTextAndroidStringIsEmpty = false;
        int blueTextAndroidStringIsEmptyBlueTextInt0BooleanTrueInt1Int0 = 0;

        // Mask 0x9 is the isHide bit 0x1 or the invalidate bit 0x8. For example, isHide true gives
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isHide ? View.GONE : View.VISIBLE
                isHideViewGONEViewVISIBLE = ((isHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa is the redText bit 0x2 or 0x8. Both null and "" count as empty, since a null
        // text is treated as length 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // read redText != null
                redTextJavaLangObjectNull = redText;
            // read ((redText != null) ? (redText.length()) : (0)) == (0)
            redTextJavaLangObjectNull_redTextAndroidStringIsEmptyRedText = (((redTextJavaLangObjectNull) != (null)) ? (redText.length()) : (0)) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(redTextJavaLangObjectNull_redTextAndroidStringIsEmptyRedText) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read ((redText != null) ? (redText.length()) : (0)) == (0) ? @color/textRedTwo : @color/textGrayThree
            redTextPendingTextAndroidColorRedTwoPendingTextAndroidColorGray = ((redTextJavaLangObjectNull_redTextAndroidStringIsEmptyRedText) ? (getColorFromResource(pendingText, R.color.textRedTwo)) : (getColorFromResource(pendingText, R.color.textGrayThree)));
        }
        // Mask 0xc is the blueText bit 0x4 or 0x8. Here the test is length greater than 0, the
        // opposite sense of the red check.
        if ((dirtyFlags & 0xcL) != 0) {

                // read blueText != null
                blueTextJavaLangObjectNull = blueText;
            // read ((blueText != null) ? (blueText.length()) : (0)) > (0)
            blueTextJavaLangObjectNull_blueTextAndroidStringIsEmpty = (((blueTextJavaLangObjectNull) != (null)) ? (blueText.length()) : (0)) > (0);
            // Local bit 0x20 is set only for non-empty blue text. The "+" concatenation below is
            // gated on it, so a null blue text never becomes "+null".
            if((dirtyFlags & 0xcL) != 0) {
                if(blueTextJavaLangObjectNull_blueTextAndroidStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ((blueText != null) ? (blueText.length()) : (0)) > (0) ? 1 : 0
                blueTextAndroidStringIsEmptyBlueTextInt0BooleanTrueInt1Int0 = ((blueTextJavaLangObjectNull_blueTextAndroidStringIsEmpty) ? (1) : (0));
        }

        // Only the local copy is replaced with the placeholder; mRedText keeps its original value
        // for the next pass.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ((redText != null) ? (redText.length()) : (0)) == (0) ? "尚未开奖" : redText
                redText = ((redTextJavaLangObjectNull_redTextAndroidStringIsEmptyRedText) ? ("尚未开奖") : (redText));
        }
        // For example, a blue text of "07" becomes "+07".
        if ((dirtyFlags & 0x20L) != 0) {
                // read "+" + (blueText)
                blueTextJavaLangStringPlusBlueText = ("+") + (blueText);
        }
        // When the blue text is null or empty the flag int is 0, so the ball shows "" rather than
        // the unbuilt prefixed string.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ((blueText != null) ? (blueText.length()) : (0)) > (0) ? ( "+" + (blueText) ) : ("")

                blueTextAndroidStringIsEmptyBlueTextJavaLangStringPlusBlueText2BlueTextEmpty = ((blueTextAndroidStringIsEmptyBlueTextInt0BooleanTrueInt1Int0) != 0 ? (blueTextJavaLangStringPlusBlueText) : "");
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueBall, blueTextAndroidStringIsEmptyBlueTextJavaLangStringPlusBlueText2BlueTextEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.container.setVisibility(isHideViewGONEViewVISIBLE);
        }
        // The pending text's color and the red ball's text share one mask. Null or empty red text
        // gives textRedTwo together with the placeholder, and any other text gives textGrayThree
        // together with that text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.pendingText.setTextColor(redTextPendingTextAndroidColorRedTwoPendingTextAndroidColorGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redBall, redText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
