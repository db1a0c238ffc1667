/*
 * Resolves this module's layouts to their binding classes by two keys: a layout resource id, and
 * the tag string that data binding writes on a layout's root view. getDataBinder first turns the
 * resource id into a small local id, then checks the root tag before it builds the matching Impl
 * class. getLayoutId goes the other way, from a tag to a resource id. collectDependencies chains
 * the base-adapters mapper, so its ids are resolved as well.
 */
package com.brarefen.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ActivityAboutBindingImpl;
import com.brarefen.common.databinding.ActivityBaseAudioListBindingImpl;
import com.brarefen.common.databinding.ActivityFeedbackBindingImpl;
import com.brarefen.common.databinding.ActivityUserPravicyOrAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBASEAUDIOLIST = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYUSERPRAVICYORAGREEMENT = 4;

  /**
   * The capacity of 4 matches the four layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_audio_list, LAYOUT_ACTIVITYBASEAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pravicy_or_agreement, LAYOUT_ACTIVITYUSERPRAVICYORAGREEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id from another module looks up as 0, skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what mapBindings-era layouts carry on their root, for example
      // "layout/activity_about_0", and it is the only proof that the view was inflated from the
      // expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to a binding, so this fails loudly instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The "_0" suffix names the default layout variant; a tag for any other variant of the
          // same layout is rejected just below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEAUDIOLIST: {
          if ("layout/activity_base_audio_list_0".equals(tag)) {
            return new ActivityBaseAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPRAVICYORAGREEMENT: {
          if ("layout/activity_user_pravicy_or_agreement_0".equals(tag)) {
            return new ActivityUserPravicyOrAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_pravicy_or_agreement is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout, so it can try the
    // dependent mappers.
    return null;
  }

  /**
   * Used for layouts whose root is several views. None of the four layouts here is built that way,
   * so after the tag check this method always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which is the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_feedback_0" yields R.layout.activity_feedback; a tag from
    // another module is absent from the map and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 ("_all") is known here; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a fresh dependency mapper on each call, holding the shared base-adapters binding
    // ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag and built when getLayoutId first
   * reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_base_audio_list_0", R.layout.activity_base_audio_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_user_pravicy_or_agreement_0", R.layout.activity_user_pravicy_or_agreement);
    }
  }
}
