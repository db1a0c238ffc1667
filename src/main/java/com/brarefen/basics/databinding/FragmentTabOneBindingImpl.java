/*
 * Binds one fragment layout: a scroll view holding a title text view and nineteen copies of one
 * included row layout, each wrapped in its own IncludeConvertTextBinding. The constructor maps the
 * inflated views into a 28-slot array, passes them to the superclass, adopts every row binding as
 * a child and requests a first full bind. The two setters store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the selected values into the views. Lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to the nineteen children, so they move in step with this binding.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

/**
 * Apart from the two root views and the dirty mask, the fields it uses (the include bindings,
 * tvAppName, mAppName, mOnClickItemListener) are inherited from FragmentTabOneBinding; this class
 * only fills and reads them.
 */
public class FragmentTabOneBindingImpl extends FragmentTabOneBinding  {

    /**
     * Describes the include tags found inside the view at slot 1: nineteen includes of one layout,
     * stored in slots 3 to 21. The 28 given here and to mapBindings is the bindings array length,
     * so valid slots are 0 to 27.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The three arrays are parallel and must stay the same length: entry i gives an include's
        // layout name, its slot and its layout resource. Adding an include means extending all
        // three, and raising 28 if its slot lies past 27.
        sIncludes.setIncludes(1, 
            new String[] {"include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text", "include_convert_text"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text, com.brarefen.basics.R.layout.include_convert_text});
        // Views that have an id but no binding expression are found by id and placed in slots 22
        // to 27; slots 0, 1 and 2 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 22);
        sViewsWithIds.put(R.id.iv_banner, 23);
        sViewsWithIds.put(R.id.tv_pdf2other, 24);
        sViewsWithIds.put(R.id.tv_other2pdf, 25);
        sViewsWithIds.put(R.id.container5, 26);
        sViewsWithIds.put(R.id.tv_wordEdit, 27);
    }
    /**
     * Slot 0, the root scroll view; it is used only to clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, the container that sIncludes names as the parent of all nineteen includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the 28-element array that the private
     * constructor casts from. Each slot must hold the type cast to there, or a ClassCastException
     * is thrown, so a layout change that moves or retypes a view must be matched in that
     * constructor.
     */
    public FragmentTabOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTabOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observed local fields, one for each case 0 to 18 in onFieldChange.
        // The other arguments follow the superclass parameter order, not slot order: slot 26 comes
        // first and slot 10 second. Swapping two of them would bind a view to the wrong field.
        super(bindingComponent, root, 19
            , (android.widget.FrameLayout) bindings[26]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[10]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[12]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[4]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[7]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[6]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[5]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[8]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[3]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[11]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[9]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[21]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[20]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[16]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[17]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[13]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[18]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[19]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[15]
            , (com.brarefen.basics.databinding.IncludeConvertTextBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Marks each row binding as contained by this one, so a rebind request from a row goes up
        // to this parent.
        setContainedBinding(this.includeExcel2pdf);
        setContainedBinding(this.includeJpg2pdf);
        setContainedBinding(this.includePdf2excel);
        setContainedBinding(this.includePdf2html);
        setContainedBinding(this.includePdf2jpg);
        setContainedBinding(this.includePdf2ppt);
        setContainedBinding(this.includePdf2text);
        setContainedBinding(this.includePdf2word);
        setContainedBinding(this.includePpt2pdf);
        setContainedBinding(this.includeWord2pdf);
        setContainedBinding(this.includeWordDecode);
        setContainedBinding(this.includeWordEncrypt);
        setContainedBinding(this.includeWordExtract);
        setContainedBinding(this.includeWordOcrScan);
        setContainedBinding(this.includeWordRead);
        setContainedBinding(this.includeWordRranslate);
        setContainedBinding(this.includeWordSigle);
        setContainedBinding(this.includeWordSplit);
        setContainedBinding(this.includeWordmerge);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag drops the marker that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvAppName comes from slot 2 and is the only view whose text this class sets.
        this.tvAppName.setTag(null);
        // Stores this binding on the root view, which is where DataBindingUtil.getBinding looks it
        // up later.
        setRootTag(root);
        // Must run after super, because it touches every include field the superclass assigns. It
        // sets flag 21, so the first executeBindings writes the listener, the click ids and the
        // text.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, flag 21 alone. Every mask tested in executeBindings contains that
     * bit, so this single bit forces all three view updates. The children are reset as well, and
     * then one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask also drops bits 0 to 20. Nothing is lost, because flag 21
                // selects every block that bits 19 and 20 select.
                mDirtyFlags = 0x200000L;
        }
        // Resetting each child too makes the next pass rebuild every row's own bindings, not only
        // the values this class pushes into them.
        includePdf2word.invalidateAll();
        includePdf2excel.invalidateAll();
        includePdf2ppt.invalidateAll();
        includePdf2jpg.invalidateAll();
        includePdf2html.invalidateAll();
        includePdf2text.invalidateAll();
        includeWord2pdf.invalidateAll();
        includeExcel2pdf.invalidateAll();
        includePpt2pdf.invalidateAll();
        includeJpg2pdf.invalidateAll();
        includeWordRead.invalidateAll();
        includeWordmerge.invalidateAll();
        includeWordSplit.invalidateAll();
        includeWordExtract.invalidateAll();
        includeWordOcrScan.invalidateAll();
        includeWordRranslate.invalidateAll();
        includeWordSigle.invalidateAll();
        includeWordEncrypt.invalidateAll();
        includeWordDecode.invalidateAll();
        // Requested once, after all children are reset, so the whole tree gets a single pass.
        requestRebind();
    }

    /**
     * True if this mask is nonzero or any child reports pending work, checked in a fixed order and
     * stopping at the first true. Bits 0 to 18, set by the onChange methods, count here even
     * though executeBindings tests none of them.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the child checks run after it is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePdf2word.hasPendingBindings()) {
            return true;
        }
        if (includePdf2excel.hasPendingBindings()) {
            return true;
        }
        if (includePdf2ppt.hasPendingBindings()) {
            return true;
        }
        if (includePdf2jpg.hasPendingBindings()) {
            return true;
        }
        if (includePdf2html.hasPendingBindings()) {
            return true;
        }
        if (includePdf2text.hasPendingBindings()) {
            return true;
        }
        if (includeWord2pdf.hasPendingBindings()) {
            return true;
        }
        if (includeExcel2pdf.hasPendingBindings()) {
            return true;
        }
        if (includePpt2pdf.hasPendingBindings()) {
            return true;
        }
        if (includeJpg2pdf.hasPendingBindings()) {
            return true;
        }
        if (includeWordRead.hasPendingBindings()) {
            return true;
        }
        if (includeWordmerge.hasPendingBindings()) {
            return true;
        }
        if (includeWordSplit.hasPendingBindings()) {
            return true;
        }
        if (includeWordExtract.hasPendingBindings()) {
            return true;
        }
        if (includeWordOcrScan.hasPendingBindings()) {
            return true;
        }
        if (includeWordRranslate.hasPendingBindings()) {
            return true;
        }
        if (includeWordSigle.hasPendingBindings()) {
            return true;
        }
        if (includeWordEncrypt.hasPendingBindings()) {
            return true;
        }
        if (includeWordDecode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives generic code a way to set variables by BR id. Each match calls the typed setter, so it
     * marks the same dirty bit and requests a rebind just as a direct call would.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The same ids the setters pass to notifyPropertyChanged. Any other id leaves state
        // unchanged and returns false. A value of the wrong type throws
        // ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (BR.appName == variableId) {
            setAppName((String) variable);
        }
        else if (BR.onClickItemListener == variableId) {
            setOnClickItemListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any value, null included, sets flag 19 (0x80000), even when it equals the current one.
     * Example: from a clear mask, setAppName("X") leaves 0x80000. In executeBindings, 0x80000 &
     * 0x300000 and 0x80000 & 0x200000 are both 0, while 0x80000 & 0x280000 is nonzero, so only
     * tvAppName's text is rewritten.
     */
    @Override
    public void setAppName(@Nullable String AppName) {
        this.mAppName = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies callbacks registered on this binding as an Observable that the appName property
        // changed.
        notifyPropertyChanged(BR.appName);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass fold into one, with their bits ORed together.
        super.requestRebind();
    }
    /**
     * Flag 20 (0x100000) selects only the listener block: 0x100000 & 0x300000 is nonzero and
     * 0x100000 & 0x280000 is zero. The same listener object goes to all nineteen rows; the click
     * id, written only on a full invalidate, is the one value this class sets differently on each
     * row.
     */
    @Override
    public void setOnClickItemListener(@Nullable android.view.View.OnClickListener OnClickItemListener) {
        this.mOnClickItemListener = OnClickItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.onClickItemListener);
        super.requestRebind();
    }

    /**
     * Forwards the owner, null included, first to the superclass and then to each of the nineteen
     * children, so every row uses the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePdf2word.setLifecycleOwner(lifecycleOwner);
        includePdf2excel.setLifecycleOwner(lifecycleOwner);
        includePdf2ppt.setLifecycleOwner(lifecycleOwner);
        includePdf2jpg.setLifecycleOwner(lifecycleOwner);
        includePdf2html.setLifecycleOwner(lifecycleOwner);
        includePdf2text.setLifecycleOwner(lifecycleOwner);
        includeWord2pdf.setLifecycleOwner(lifecycleOwner);
        includeExcel2pdf.setLifecycleOwner(lifecycleOwner);
        includePpt2pdf.setLifecycleOwner(lifecycleOwner);
        includeJpg2pdf.setLifecycleOwner(lifecycleOwner);
        includeWordRead.setLifecycleOwner(lifecycleOwner);
        includeWordmerge.setLifecycleOwner(lifecycleOwner);
        includeWordSplit.setLifecycleOwner(lifecycleOwner);
        includeWordExtract.setLifecycleOwner(lifecycleOwner);
        includeWordOcrScan.setLifecycleOwner(lifecycleOwner);
        includeWordRranslate.setLifecycleOwner(lifecycleOwner);
        includeWordSigle.setLifecycleOwner(lifecycleOwner);
        includeWordEncrypt.setLifecycleOwner(lifecycleOwner);
        includeWordDecode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change of observed local field 0 to 18 to the method for that row. The case numbers
     * follow the dirty-bit order in the flag mapping, not the constructor order, and case n sets
     * bit 1L << n. A true result tells the superclass the change matters and leads to a rebind;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWordRranslate((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludePdf2jpg((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 2 :
                return onChangeIncludeExcel2pdf((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 3 :
                return onChangeIncludePdf2word((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 4 :
                return onChangeIncludePdf2text((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 5 :
                return onChangeIncludePpt2pdf((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 6 :
                return onChangeIncludePdf2html((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 7 :
                return onChangeIncludeWordmerge((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 8 :
                return onChangeIncludeWordSigle((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 9 :
                return onChangeIncludeWordExtract((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 10 :
                return onChangeIncludeWordDecode((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 11 :
                return onChangeIncludeWordRead((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 12 :
                return onChangeIncludePdf2ppt((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 13 :
                return onChangeIncludeWordOcrScan((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 14 :
                return onChangeIncludePdf2excel((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 15 :
                return onChangeIncludeWordSplit((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 16 :
                return onChangeIncludeWord2pdf((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 17 :
                return onChangeIncludeWordEncrypt((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
            case 18 :
                return onChangeIncludeJpg2pdf((com.brarefen.basics.databinding.IncludeConvertTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true. A change to a single
     * property of the row returns false, so this parent ignores it. The other eighteen methods
     * below follow the same rule with their own bit.
     */
    private boolean onChangeIncludeWordRranslate(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordRranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 1, bit 0x2; this row gets click id 4.
     */
    private boolean onChangeIncludePdf2jpg(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePdf2jpg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 2, bit 0x4; this row gets click id 8.
     */
    private boolean onChangeIncludeExcel2pdf(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeExcel2pdf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 3, bit 0x8; this row gets click id 1.
     */
    private boolean onChangeIncludePdf2word(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePdf2word, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 4, bit 0x10; this row gets click id 6.
     */
    private boolean onChangeIncludePdf2text(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePdf2text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 5, bit 0x20; this row gets click id 9.
     */
    private boolean onChangeIncludePpt2pdf(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePpt2pdf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 6, bit 0x40; this row gets click id 5.
     */
    private boolean onChangeIncludePdf2html(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePdf2html, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 7, bit 0x80; this row gets click id 12.
     */
    private boolean onChangeIncludeWordmerge(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordmerge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 8, bit 0x100; this row gets click id 17.
     */
    private boolean onChangeIncludeWordSigle(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordSigle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 9, bit 0x200; this row gets click id 14.
     */
    private boolean onChangeIncludeWordExtract(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordExtract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 10, bit 0x400; this row gets click id 19.
     */
    private boolean onChangeIncludeWordDecode(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordDecode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 11, bit 0x800; this row gets click id 11.
     */
    private boolean onChangeIncludeWordRead(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 12, bit 0x1000; this row gets click id 3.
     */
    private boolean onChangeIncludePdf2ppt(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePdf2ppt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 13, bit 0x2000; this row gets click id 15.
     */
    private boolean onChangeIncludeWordOcrScan(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordOcrScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 14, bit 0x4000; this row gets click id 2.
     */
    private boolean onChangeIncludePdf2excel(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludePdf2excel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 15, bit 0x8000; this row gets click id 13.
     */
    private boolean onChangeIncludeWordSplit(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordSplit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 16, bit 0x10000; this row gets click id 7.
     */
    private boolean onChangeIncludeWord2pdf(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWord2pdf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 17, bit 0x20000; this row gets click id 18.
     */
    private boolean onChangeIncludeWordEncrypt(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeWordEncrypt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 18, bit 0x40000; this row gets click id 10.
     */
    private boolean onChangeIncludeJpg2pdf(com.brarefen.basics.databinding.IncludeConvertTextBinding IncludeJpg2pdf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and clears it under the lock, then works only from that snapshot. A setter
     * that runs during this pass sets its bit again, and that bit is handled in the next pass
     * instead of being lost. Each block tests flag 21 together with the bit of the value it
     * writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so every row in this pass gets the same listener object and the
        // text comes from one read.
        java.lang.String appName = mAppName;
        android.view.View.OnClickListener onClickItemListener = mOnClickItemListener;

        // 0x300000 is flags 20 and 21, so this block runs after a listener change or any full
        // invalidate. A null listener is passed to the rows as it is.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.includeExcel2pdf.setOnClickListener(onClickItemListener);
            this.includeJpg2pdf.setOnClickListener(onClickItemListener);
            this.includePdf2excel.setOnClickListener(onClickItemListener);
            this.includePdf2html.setOnClickListener(onClickItemListener);
            this.includePdf2jpg.setOnClickListener(onClickItemListener);
            this.includePdf2ppt.setOnClickListener(onClickItemListener);
            this.includePdf2text.setOnClickListener(onClickItemListener);
            this.includePdf2word.setOnClickListener(onClickItemListener);
            this.includePpt2pdf.setOnClickListener(onClickItemListener);
            this.includeWord2pdf.setOnClickListener(onClickItemListener);
            this.includeWordDecode.setOnClickListener(onClickItemListener);
            this.includeWordEncrypt.setOnClickListener(onClickItemListener);
            this.includeWordExtract.setOnClickListener(onClickItemListener);
            this.includeWordOcrScan.setOnClickListener(onClickItemListener);
            this.includeWordRead.setOnClickListener(onClickItemListener);
            this.includeWordRranslate.setOnClickListener(onClickItemListener);
            this.includeWordSigle.setOnClickListener(onClickItemListener);
            this.includeWordSplit.setOnClickListener(onClickItemListener);
            this.includeWordmerge.setOnClickListener(onClickItemListener);
        }
        // Flag 21 alone: the click ids are constants, so they are written only after
        // invalidateAll, including the call made during construction. The nineteen values are 1 to
        // 19 with none repeated, so a new row needs an id not already in use.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.includeExcel2pdf.setClickId(8);
            this.includeJpg2pdf.setClickId(10);
            this.includePdf2excel.setClickId(2);
            this.includePdf2html.setClickId(5);
            this.includePdf2jpg.setClickId(4);
            this.includePdf2ppt.setClickId(3);
            this.includePdf2text.setClickId(6);
            this.includePdf2word.setClickId(1);
            this.includePpt2pdf.setClickId(9);
            this.includeWord2pdf.setClickId(7);
            this.includeWordDecode.setClickId(19);
            this.includeWordEncrypt.setClickId(18);
            this.includeWordExtract.setClickId(14);
            this.includeWordOcrScan.setClickId(15);
            this.includeWordRead.setClickId(11);
            this.includeWordRranslate.setClickId(16);
            this.includeWordSigle.setClickId(17);
            this.includeWordSplit.setClickId(13);
            this.includeWordmerge.setClickId(12);
        }
        // 0x280000 is flags 19 and 21, so this runs after setAppName or any full invalidate. A
        // null name is passed to the adapter as it is.
        if ((dirtyFlags & 0x280000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, appName);
        }
        // Runs after this binding has set values on the rows, so each row applies its new listener
        // and click id in this same pass.
        executeBindingsOn(includePdf2word);
        executeBindingsOn(includePdf2excel);
        executeBindingsOn(includePdf2ppt);
        executeBindingsOn(includePdf2jpg);
        executeBindingsOn(includePdf2html);
        executeBindingsOn(includePdf2text);
        executeBindingsOn(includeWord2pdf);
        executeBindingsOn(includeExcel2pdf);
        executeBindingsOn(includePpt2pdf);
        executeBindingsOn(includeJpg2pdf);
        executeBindingsOn(includeWordRead);
        executeBindingsOn(includeWordmerge);
        executeBindingsOn(includeWordSplit);
        executeBindingsOn(includeWordExtract);
        executeBindingsOn(includeWordOcrScan);
        executeBindingsOn(includeWordRranslate);
        executeBindingsOn(includeWordSigle);
        executeBindingsOn(includeWordEncrypt);
        executeBindingsOn(includeWordDecode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWordRranslate
        flag 1 (0x2L): includePdf2jpg
        flag 2 (0x4L): includeExcel2pdf
        flag 3 (0x8L): includePdf2word
        flag 4 (0x10L): includePdf2text
        flag 5 (0x20L): includePpt2pdf
        flag 6 (0x40L): includePdf2html
        flag 7 (0x80L): includeWordmerge
        flag 8 (0x100L): includeWordSigle
        flag 9 (0x200L): includeWordExtract
        flag 10 (0x400L): includeWordDecode
        flag 11 (0x800L): includeWordRead
        flag 12 (0x1000L): includePdf2ppt
        flag 13 (0x2000L): includeWordOcrScan
        flag 14 (0x4000L): includePdf2excel
        flag 15 (0x8000L): includeWordSplit
        flag 16 (0x10000L): includeWord2pdf
        flag 17 (0x20000L): includeWordEncrypt
        flag 18 (0x40000L): includeJpg2pdf
        flag 19 (0x80000L): appName
        flag 20 (0x100000L): onClickItemListener
        flag 21 (0x200000L): null
    flag mapping end*/
}
