/*
 * Connects the order screen's layout to the view fields of ActivityOrderBinding; it has no bound
 * variables and observes nothing. The public constructor calls mapBindings, which walks the
 * inflated view tree and fills a 132-slot array, using viewIdMap to put each view with a listed id
 * into its slot. The private constructor then casts those slots into the parent's fields. Only one
 * value is bound: rootLayout's top padding. invalidateAll sets bit 0x1 and schedules a rebind, and
 * executeBindings later consumes that bit and picks one of two dimension resources by
 * Utils.isDoubleBuild().
 */
package com.sj56.why.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sj56.why.R;
import com.sj56.why.utils.Utils;

/**
 * 订单
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {


    /**
     * No include layouts are merged here, so mapBindings gets null and builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 0 and 1 are absent
     * because mapBindings finds those two views by their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot indices run from 2 to 131 in order, with no gaps and no repeats. That is why
        // mapBindings is asked for 132 slots: 0 to 131 inclusive.
        viewIdMap.put(R.id.title_root, 2);
        // The only symbolic key in this table, resolved from com.sj56.commsdk's R class at build
        // time. Every numeric key must equal an id in the inflated layout; otherwise the lookup
        // misses and that slot stays null.
        viewIdMap.put(com.sj56.commsdk.R.id.title_rl, 3);
        viewIdMap.put(R.id.title_tv, 4);
        viewIdMap.put(R.id.left_img_iv, 5);
        viewIdMap.put(R.id.tv_right_title, 6);
        viewIdMap.put(R.id.tv_ywxz, 7);
        viewIdMap.put(R.id.et_ywxz, 8);
        viewIdMap.put(R.id.img_more, 9);
        viewIdMap.put(R.id.tv_xqwc, 10);
        viewIdMap.put(R.id.et_xqwc, 11);
        viewIdMap.put(R.id.img_more_xqwc, 12);
        viewIdMap.put(R.id.tv_jhcx, 13);
        viewIdMap.put(R.id.et_jhcx, 14);
        viewIdMap.put(R.id.img_more_jhcx, 15);
        viewIdMap.put(R.id.tv_sfc, 16);
        viewIdMap.put(R.id.et_sfc, 17);
        viewIdMap.put(R.id.img_more_sfc, 18);
        viewIdMap.put(R.id.tv_sfcmc, 19);
        viewIdMap.put(R.id.et_sfcmc, 20);
        viewIdMap.put(R.id.img_more_sfcmc, 21);
        viewIdMap.put(R.id.tv_zxlx, 22);
        viewIdMap.put(R.id.et_zxlx, 23);
        viewIdMap.put(R.id.img_more_zxlx, 24);
        viewIdMap.put(R.id.tv_jhcfsj, 25);
        viewIdMap.put(R.id.et_jhcfsj, 26);
        viewIdMap.put(R.id.img_more_jhcfsj, 27);
        viewIdMap.put(R.id.constraint_layout_1, 28);
        viewIdMap.put(R.id.tv_zdmc1, 29);
        viewIdMap.put(R.id.et_zdmc1, 30);
        viewIdMap.put(R.id.img_more_zdmc1, 31);
        viewIdMap.put(R.id.img_more_add1, 32);
        viewIdMap.put(2131296580, 33);
        viewIdMap.put(2131298503, 34);
        viewIdMap.put(2131296766, 35);
        viewIdMap.put(2131297071, 36);
        viewIdMap.put(2131297045, 37);
        viewIdMap.put(2131296581, 38);
        viewIdMap.put(2131298504, 39);
        viewIdMap.put(2131296767, 40);
        viewIdMap.put(2131297072, 41);
        viewIdMap.put(2131297046, 42);
        viewIdMap.put(2131296582, 43);
        viewIdMap.put(2131298505, 44);
        viewIdMap.put(2131296768, 45);
        viewIdMap.put(2131297073, 46);
        viewIdMap.put(2131297047, 47);
        viewIdMap.put(2131296583, 48);
        viewIdMap.put(2131298506, 49);
        viewIdMap.put(2131296769, 50);
        viewIdMap.put(2131297074, 51);
        viewIdMap.put(2131297048, 52);
        viewIdMap.put(2131296584, 53);
        viewIdMap.put(2131298507, 54);
        viewIdMap.put(2131296770, 55);
        viewIdMap.put(2131297075, 56);
        viewIdMap.put(2131297049, 57);
        viewIdMap.put(2131296585, 58);
        viewIdMap.put(2131298508, 59);
        viewIdMap.put(2131296771, 60);
        viewIdMap.put(2131297076, 61);
        viewIdMap.put(2131297050, 62);
        viewIdMap.put(2131296586, 63);
        viewIdMap.put(2131298509, 64);
        viewIdMap.put(2131296772, 65);
        viewIdMap.put(2131297077, 66);
        viewIdMap.put(2131297051, 67);
        viewIdMap.put(2131296587, 68);
        viewIdMap.put(2131298510, 69);
        viewIdMap.put(2131296773, 70);
        viewIdMap.put(2131297078, 71);
        viewIdMap.put(2131297052, 72);
        viewIdMap.put(2131296570, 73);
        viewIdMap.put(2131298493, 74);
        viewIdMap.put(2131296756, 75);
        viewIdMap.put(2131297061, 76);
        viewIdMap.put(2131297035, 77);
        viewIdMap.put(2131296571, 78);
        viewIdMap.put(2131298494, 79);
        viewIdMap.put(2131296757, 80);
        viewIdMap.put(2131297062, 81);
        viewIdMap.put(2131297036, 82);
        viewIdMap.put(2131296572, 83);
        viewIdMap.put(2131298495, 84);
        viewIdMap.put(2131296758, 85);
        viewIdMap.put(2131297063, 86);
        viewIdMap.put(2131297037, 87);
        viewIdMap.put(2131296573, 88);
        viewIdMap.put(2131298496, 89);
        viewIdMap.put(2131296759, 90);
        viewIdMap.put(2131297064, 91);
        viewIdMap.put(2131297038, 92);
        viewIdMap.put(2131296574, 93);
        viewIdMap.put(2131298497, 94);
        viewIdMap.put(2131296760, 95);
        viewIdMap.put(2131297065, 96);
        viewIdMap.put(2131297039, 97);
        viewIdMap.put(2131296575, 98);
        viewIdMap.put(2131298498, 99);
        viewIdMap.put(2131296761, 100);
        viewIdMap.put(2131297066, 101);
        viewIdMap.put(2131297040, 102);
        viewIdMap.put(2131296576, 103);
        viewIdMap.put(2131298499, 104);
        viewIdMap.put(2131296762, 105);
        viewIdMap.put(2131297067, 106);
        viewIdMap.put(2131297041, 107);
        viewIdMap.put(2131296577, 108);
        viewIdMap.put(2131298500, 109);
        viewIdMap.put(2131296763, 110);
        viewIdMap.put(2131297068, 111);
        viewIdMap.put(2131297042, 112);
        viewIdMap.put(2131296578, 113);
        viewIdMap.put(2131298501, 114);
        viewIdMap.put(2131296764, 115);
        viewIdMap.put(2131297069, 116);
        viewIdMap.put(2131297043, 117);
        viewIdMap.put(2131296579, 118);
        viewIdMap.put(2131298502, 119);
        viewIdMap.put(2131296765, 120);
        viewIdMap.put(2131297070, 121);
        viewIdMap.put(2131297044, 122);
        viewIdMap.put(R.id.tv_xqddsj, 123);
        viewIdMap.put(R.id.et_xqddsj, 124);
        viewIdMap.put(R.id.img_more_xqddsj, 125);
        viewIdMap.put(R.id.tv_xmhl, 126);
        viewIdMap.put(2131296689, 127);
        viewIdMap.put(2131296714, 128);
        viewIdMap.put(2131296703, 129);
        viewIdMap.put(R.id.tv_commit, 130);
        // Slot 131 is the highest index, and it is the slot the first argument of the parent
        // constructor reads. So the parent's first TextView field comes from this id.
        viewIdMap.put(R.id.bt_back, 131);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    /**
     * Slot 1, kept privately because executeBindings sets its top padding. Like mainLayout at slot
     * 0, it comes from a tagged view rather than from viewIdMap.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * root must be the top of the inflated layout, because mapBindings starts its walk there. The
     * returned array holds null in any slot whose view was not found.
     */
    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, includedLayouts, viewIdMap));
    }
    /**
     * Receives the filled slots. The 0 passed to super means no observable local fields, which is
     * why onFieldChange has nothing to handle.
     */
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parameter order of ActivityOrderBinding's constructor.
        // Each cast must match the real view class, or construction throws ClassCastException.
        // Example: title_rl was put at slot 3, so bindings[3] arrives as the RelativeLayout
        // argument. A null slot passes through as null, since casting null never throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.EditText) bindings[127]
            , (android.widget.EditText) bindings[129]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[128]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[124]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[95]
            , (android.widget.EditText) bindings[100]
            , (android.widget.EditText) bindings[105]
            , (android.widget.EditText) bindings[110]
            , (android.widget.EditText) bindings[115]
            , (android.widget.EditText) bindings[120]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[70]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[22]
            );
        // Slots 0 and 1 are the views the layout tagged for binding. setTag(null) removes that tag
        // so any later code reading these views' tags does not see it.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on root, so looking up the binding from that view later finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones, and replaces that value
        // with 0x1 before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Resets the pending set to just bit 0x1, the only bit executeBindings acts on, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and clearing
        // the same field.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind only schedules the pass, so the padding changes
        // later, not during this call.
        requestRebind();
    }

    /**
     * True from an invalidateAll until the next executeBindings clears the flags; no other method
     * sets them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; every variable id, known or not, is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works on the local copy. An invalidateAll
     * arriving mid-pass therefore leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            dirtyFlags |= (Utils.isDoubleBuild()) ? 0x4L : 0x2L;
        }
        // Example: right after construction the copy is 0x1, so this branch runs once. A second
        // pass without another invalidateAll sees 0 and leaves the padding as it is.
        if ((dirtyFlags & 0x1L) != 0) {
        
            // getDimension returns pixels as a float; setPaddingTop rounds it to whole pixels and
            // keeps the left, right and bottom padding. Utils.isDoubleBuild() is evaluated here, at
            // bind time, to choose between the two dimension resources.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, (Utils.isDoubleBuild()) ? rootLayout.getResources().getDimension(R.dimen.xdp20):rootLayout.getResources().getDimension(R.dimen.xdp0));
        }
    }
}
