/*
 * Turns inflated views into binding objects for this module's 32 layouts, and answers the tag and
 * variable-name lookups a data binding mapper must provide. getDataBinder converts a platform
 * layout id to a dense local number from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one string expected for that layout and constructs the matching
 * binding class. getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup,
 * and convertBrIdToString maps a numeric variable id to its name through InnerBrLookup. Unknown
 * layouts yield null or 0 rather than an error, and collectDependencies lists three mappers from
 * other packages.
 */
package com.brarefen.basics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.ActivityConvertBindingImpl;
import com.brarefen.basics.databinding.ActivityConvertSucceedBindingImpl;
import com.brarefen.basics.databinding.ActivityDocumentListBindingImpl;
import com.brarefen.basics.databinding.ActivityDocumentPageSizeBindingImpl;
import com.brarefen.basics.databinding.ActivityDocumentPreviewBindingImpl;
import com.brarefen.basics.databinding.ActivityLauncherBindingImpl;
import com.brarefen.basics.databinding.ActivityMainBindingImpl;
import com.brarefen.basics.databinding.ActivityPdf2MergeBindingImpl;
import com.brarefen.basics.databinding.ActivityPdf2SplitBindingImpl;
import com.brarefen.basics.databinding.ActivityPdfDecryptBindingImpl;
import com.brarefen.basics.databinding.ActivityPdfEncryptBindingImpl;
import com.brarefen.basics.databinding.ActivityPdfWatermarkBindingImpl;
import com.brarefen.basics.databinding.DialogDeleteFileBindingImpl;
import com.brarefen.basics.databinding.DialogInputpasswordBindingImpl;
import com.brarefen.basics.databinding.DialogPictureSelectorBindingImpl;
import com.brarefen.basics.databinding.DialogRenameBindingImpl;
import com.brarefen.basics.databinding.FragmentTabFourBindingImpl;
import com.brarefen.basics.databinding.FragmentTabOneBindingImpl;
import com.brarefen.basics.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.basics.databinding.FragmentTabTwoBindingImpl;
import com.brarefen.basics.databinding.IncludeConvertTextBindingImpl;
import com.brarefen.basics.databinding.IncludeTitlebarBindingImpl;
import com.brarefen.basics.databinding.IncludeTitlebarFilenameBindingImpl;
import com.brarefen.basics.databinding.ItemClickAddBindingImpl;
import com.brarefen.basics.databinding.ItemFileBindingImpl;
import com.brarefen.basics.databinding.ItemFileSimpleBindingImpl;
import com.brarefen.basics.databinding.ItemPdf2mergeImgBindingImpl;
import com.brarefen.basics.databinding.ItemPdf2mergePdfBindingImpl;
import com.brarefen.basics.databinding.ItemPdfPageBindingImpl;
import com.brarefen.basics.databinding.PopupwindowFilterBindingImpl;
import com.brarefen.basics.databinding.PopupwindowPdfWatermarkBindingImpl;
import com.brarefen.basics.databinding.PopupwindowSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP, a switch case
 * with its tag string, and InnerLayoutIdLookup. Adding a layout to only one of them makes its
 * lookup fail or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, never 0, because SparseIntArray.get returns 0 for an absent key. The
   * check at the top of getDataBinder treats 0 as a layout not handled here, so a constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCONVERT = 1;

  private static final int LAYOUT_ACTIVITYCONVERTSUCCEED = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTPAGESIZE = 4;

  private static final int LAYOUT_ACTIVITYDOCUMENTPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  /**
   * Used as the switch label for activity_main. The numbers only need to be distinct and positive;
   * they follow the sorted layout names, but nothing in this class depends on that order.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPDF2MERGE = 8;

  private static final int LAYOUT_ACTIVITYPDF2SPLIT = 9;

  private static final int LAYOUT_ACTIVITYPDFDECRYPT = 10;

  private static final int LAYOUT_ACTIVITYPDFENCRYPT = 11;

  private static final int LAYOUT_ACTIVITYPDFWATERMARK = 12;

  private static final int LAYOUT_DIALOGDELETEFILE = 13;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 14;

  private static final int LAYOUT_DIALOGPICTURESELECTOR = 15;

  private static final int LAYOUT_DIALOGRENAME = 16;

  private static final int LAYOUT_FRAGMENTTABFOUR = 17;

  private static final int LAYOUT_FRAGMENTTABONE = 18;

  private static final int LAYOUT_FRAGMENTTABTHREE = 19;

  private static final int LAYOUT_FRAGMENTTABTWO = 20;

  private static final int LAYOUT_INCLUDECONVERTTEXT = 21;

  private static final int LAYOUT_INCLUDETITLEBAR = 22;

  private static final int LAYOUT_INCLUDETITLEBARFILENAME = 23;

  private static final int LAYOUT_ITEMCLICKADD = 24;

  private static final int LAYOUT_ITEMFILE = 25;

  private static final int LAYOUT_ITEMFILESIMPLE = 26;

  private static final int LAYOUT_ITEMPDF2MERGEIMG = 27;

  private static final int LAYOUT_ITEMPDF2MERGEPDF = 28;

  private static final int LAYOUT_ITEMPDFPAGE = 29;

  private static final int LAYOUT_POPUPWINDOWFILTER = 30;

  private static final int LAYOUT_POPUPWINDOWPDFWATERMARK = 31;

  /**
   * The largest local number, equal to the entry count of 32 that sizes both layout tables.
   */
  private static final int LAYOUT_POPUPWINDOWSORT = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 32 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once at class initialization, before any getDataBinder call. Insertion order does not
    // matter, since SparseIntArray keeps its keys sorted for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert, LAYOUT_ACTIVITYCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_succeed, LAYOUT_ACTIVITYCONVERTSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_page_size, LAYOUT_ACTIVITYDOCUMENTPAGESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_preview, LAYOUT_ACTIVITYDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_merge, LAYOUT_ACTIVITYPDF2MERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_split, LAYOUT_ACTIVITYPDF2SPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_decrypt, LAYOUT_ACTIVITYPDFDECRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_encrypt, LAYOUT_ACTIVITYPDFENCRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_watermark, LAYOUT_ACTIVITYPDFWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputpassword, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_selector, LAYOUT_DIALOGPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_four, LAYOUT_FRAGMENTTABFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_three, LAYOUT_FRAGMENTTABTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_two, LAYOUT_FRAGMENTTABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_convert_text, LAYOUT_INCLUDECONVERTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_filename, LAYOUT_INCLUDETITLEBARFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_add, LAYOUT_ITEMCLICKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_simple, LAYOUT_ITEMFILESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_img, LAYOUT_ITEMPDF2MERGEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_pdf, LAYOUT_ITEMPDF2MERGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_filter, LAYOUT_POPUPWINDOWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_pdf_watermark, LAYOUT_POPUPWINDOWPDFWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_sort, LAYOUT_POPUPWINDOWSORT);
  }

  /**
   * Resolves the binding for a single root view. An unknown layoutId returns null; a known one
   * either returns a new binding or throws when the root tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 7 and selects the activity_main case, while a
    // layout id from another module is absent and yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method skips all tag checks and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A listed layout with no tag on its root throws a RuntimeException here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 32 has a case, and every case either returns or throws, so no
      // value taken from the lookup table leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONVERT: {
          // Only the exact string with the _0 suffix is accepted. Calling equals on the literal
          // means a tag of any other type simply fails the test and reaches the exception below,
          // instead of causing a cast error.
          if ("layout/activity_convert_0".equals(tag)) {
            return new ActivityConvertBindingImpl(component, view);
          }
          // For example, an activity_convert layout whose root carries the activity_main tag ends
          // here, and the message includes the received tag to show what was actually found.
          throw new IllegalArgumentException("The tag for activity_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSUCCEED: {
          if ("layout/activity_convert_succeed_0".equals(tag)) {
            return new ActivityConvertSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTLIST: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new ActivityDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPAGESIZE: {
          if ("layout/activity_document_page_size_0".equals(tag)) {
            return new ActivityDocumentPageSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_page_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPREVIEW: {
          if ("layout/activity_document_preview_0".equals(tag)) {
            return new ActivityDocumentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The binding constructor receives the same component and view passed into this
            // method, with component forwarded unchanged, even when it is null.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2MERGE: {
          if ("layout/activity_pdf2_merge_0".equals(tag)) {
            return new ActivityPdf2MergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2SPLIT: {
          if ("layout/activity_pdf2_split_0".equals(tag)) {
            return new ActivityPdf2SplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFDECRYPT: {
          if ("layout/activity_pdf_decrypt_0".equals(tag)) {
            return new ActivityPdfDecryptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_decrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFENCRYPT: {
          if ("layout/activity_pdf_encrypt_0".equals(tag)) {
            return new ActivityPdfEncryptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_encrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFWATERMARK: {
          if ("layout/activity_pdf_watermark_0".equals(tag)) {
            return new ActivityPdfWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_inputpassword_0".equals(tag)) {
            return new DialogInputpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURESELECTOR: {
          if ("layout/dialog_picture_selector_0".equals(tag)) {
            return new DialogPictureSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFOUR: {
          if ("layout/fragment_tab_four_0".equals(tag)) {
            return new FragmentTabFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABONE: {
          if ("layout/fragment_tab_one_0".equals(tag)) {
            return new FragmentTabOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTHREE: {
          if ("layout/fragment_tab_three_0".equals(tag)) {
            return new FragmentTabThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTWO: {
          if ("layout/fragment_tab_two_0".equals(tag)) {
            return new FragmentTabTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_two is invalid. Received: " + tag);
        }
        // The include_ layouts are handled exactly like activities and dialogs: the included root
        // must carry its own tag of the form layout/include_..._0 for the binding to be built.
        case  LAYOUT_INCLUDECONVERTTEXT: {
          if ("layout/include_convert_text_0".equals(tag)) {
            return new IncludeConvertTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_convert_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARFILENAME: {
          if ("layout/include_titlebar_filename_0".equals(tag)) {
            return new IncludeTitlebarFilenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_filename is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKADD: {
          if ("layout/item_click_add_0".equals(tag)) {
            return new ItemClickAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESIMPLE: {
          if ("layout/item_file_simple_0".equals(tag)) {
            return new ItemFileSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEIMG: {
          if ("layout/item_pdf2merge_img_0".equals(tag)) {
            return new ItemPdf2mergeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEPDF: {
          if ("layout/item_pdf2merge_pdf_0".equals(tag)) {
            return new ItemPdf2mergePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFPAGE: {
          if ("layout/item_pdf_page_0".equals(tag)) {
            return new ItemPdfPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWFILTER: {
          if ("layout/popupwindow_filter_0".equals(tag)) {
            return new PopupwindowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWPDFWATERMARK: {
          if ("layout/popupwindow_pdf_watermark_0".equals(tag)) {
            return new PopupwindowPdfWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_pdf_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSORT: {
          if ("layout/popupwindow_sort_0".equals(tag)) {
            return new PopupwindowSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_sort is invalid. Received: " + tag);
        }
      }
    }
    // Because the switch covers every number from 1 to 32, this line is reached only when layoutId
    // is absent from INTERNAL_LAYOUT_ID_LOOKUP. A layout added to that table without a matching
    // case would also land here, after passing the tag-null check.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null for a null or empty array and
   * for every layout, listed or not; the only other outcome is the RuntimeException for a listed
   * layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so the views[0] access below cannot go out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder. For example, "layout/item_file_0"
   * returns R.layout.item_file, while any other string, including a tag without the exact _0
   * suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so it does not trigger initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its map, so the 32
    // entries are built only when a tag lookup is first requested.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value. A missing key gives 0, the same not-found value
    // that getDataBinder uses for local numbers.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name, for example 17 to "onClickListener" and 0 to "_all". Ids
   * outside 0 to 24 return null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one fresh instance of each of three other mappers.
   * The capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library, added first; the other two come
    // from the com.killua.ui and com.brarefen.common packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on the first call of convertBrIdToString, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 entries with dense keys 0 to 24, so the capacity of 25 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Names are numbered in sorted character order. That is why "onCLickListener", with a
      // capital L, gets 14 and comes before "onClickColorListener" at 15: 'L' sorts before 'l'.
      sKeys.put(0, "_all");
      sKeys.put(1, "addMergeEntity");
      sKeys.put(2, "alphaStr");
      sKeys.put(3, "appName");
      sKeys.put(4, "clickId");
      sKeys.put(5, "clickable");
      sKeys.put(6, "convertSucceedViewModel");
      sKeys.put(7, "convertViewModel");
      sKeys.put(8, "degress");
      sKeys.put(9, "file");
      sKeys.put(10, "fileIconRes");
      sKeys.put(11, "fileName");
      sKeys.put(12, "fontSize");
      sKeys.put(13, "imgMergeFileEntity");
      sKeys.put(14, "onCLickListener");
      sKeys.put(15, "onClickColorListener");
      sKeys.put(16, "onClickItemListener");
      sKeys.put(17, "onClickListener");
      sKeys.put(18, "onItemSelectedListener");
      sKeys.put(19, "onSeekBarChangeListener");
      sKeys.put(20, "pdfMergeFileEntity");
      sKeys.put(21, "pdfPageInfoEntity");
      sKeys.put(22, "titleStr");
      sKeys.put(23, "titleStrRight");
      sKeys.put(24, "totalCacheSize");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Its 32 keys repeat the tag strings
   * tested in the switch of getDataBinder, so a renamed tag has to change in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, the reverse of the chain layout id, then
     * local number, then expected tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // For example, getLayoutId("layout/activity_convert_0") returns R.layout.activity_convert,
      // and getDataBinder called with that layout id expects this same string as the root tag.
      sKeys.put("layout/activity_convert_0", R.layout.activity_convert);
      sKeys.put("layout/activity_convert_succeed_0", R.layout.activity_convert_succeed);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_document_page_size_0", R.layout.activity_document_page_size);
      sKeys.put("layout/activity_document_preview_0", R.layout.activity_document_preview);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf2_merge_0", R.layout.activity_pdf2_merge);
      sKeys.put("layout/activity_pdf2_split_0", R.layout.activity_pdf2_split);
      sKeys.put("layout/activity_pdf_decrypt_0", R.layout.activity_pdf_decrypt);
      sKeys.put("layout/activity_pdf_encrypt_0", R.layout.activity_pdf_encrypt);
      sKeys.put("layout/activity_pdf_watermark_0", R.layout.activity_pdf_watermark);
      sKeys.put("layout/dialog_delete_file_0", R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_inputpassword_0", R.layout.dialog_inputpassword);
      sKeys.put("layout/dialog_picture_selector_0", R.layout.dialog_picture_selector);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/fragment_tab_four_0", R.layout.fragment_tab_four);
      sKeys.put("layout/fragment_tab_one_0", R.layout.fragment_tab_one);
      sKeys.put("layout/fragment_tab_three_0", R.layout.fragment_tab_three);
      sKeys.put("layout/fragment_tab_two_0", R.layout.fragment_tab_two);
      sKeys.put("layout/include_convert_text_0", R.layout.include_convert_text);
      sKeys.put("layout/include_titlebar_0", R.layout.include_titlebar);
      sKeys.put("layout/include_titlebar_filename_0", R.layout.include_titlebar_filename);
      sKeys.put("layout/item_click_add_0", R.layout.item_click_add);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_simple_0", R.layout.item_file_simple);
      sKeys.put("layout/item_pdf2merge_img_0", R.layout.item_pdf2merge_img);
      sKeys.put("layout/item_pdf2merge_pdf_0", R.layout.item_pdf2merge_pdf);
      sKeys.put("layout/item_pdf_page_0", R.layout.item_pdf_page);
      sKeys.put("layout/popupwindow_filter_0", R.layout.popupwindow_filter);
      sKeys.put("layout/popupwindow_pdf_watermark_0", R.layout.popupwindow_pdf_watermark);
      sKeys.put("layout/popupwindow_sort_0", R.layout.popupwindow_sort);
    }
  }
}
