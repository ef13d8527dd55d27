/*
 * Maps layout resource ids and view tags to the binding classes for seven dialog and toolbar
 * layouts, in the data binding framework's mapper form. A static table turns each layout resource
 * id into a small local constant, and getDataBinder switches on that constant and checks the
 * view's tag before building a binding. Two more lookup tables convert binding ids to names and
 * layout tags back to resource ids. collectDependencies adds the base adapters mapper so the
 * framework also consults it.
 */
package qncx.external.common;

import acr.browser.lightning.download.DownloadCallbacks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qncx.external.common.databinding.DialogLoadingBindingImpl;
import qncx.external.common.databinding.DialogPermissionBindingImpl;
import qncx.external.common.databinding.DialogPrivacyBindingImpl;
import qncx.external.common.databinding.DialogPromptBindingImpl;
import qncx.external.common.databinding.DialogRefuseBindingImpl;
import qncx.external.common.databinding.DialogShareBindingImpl;
import qncx.external.common.databinding.IncludeToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGLOADING = 1;

  private static final int LAYOUT_DIALOGPERMISSION = 2;

  private static final int LAYOUT_DIALOGPRIVACY = 3;

  private static final int LAYOUT_DIALOGPROMPT = 4;

  private static final int LAYOUT_DIALOGREFUSE = 5;

  private static final int LAYOUT_DIALOGSHARE = 6;

  private static final int LAYOUT_INCLUDETOOLBAR = 7;

  /**
   * Sized for the seven layouts registered below; the local constants start at 1, so a stored
   * value is never 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refuse, LAYOUT_DIALOGREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so the > 0 test means the layout is
    // one of the seven here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the layout's root view identifies which layout variant was inflated;
      // a view without one cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOADING: {
          // The tag must be exactly "layout/<name>_0"; any other tag for a known layout throws
          // instead of returning a binding.
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for dialog_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for dialog_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for dialog_privacy is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPROMPT: {
          if("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for dialog_prompt is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREFUSE: {
          if("layout/dialog_refuse_0".equals(tag)) {
            return new DialogRefuseBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for dialog_refuse is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for dialog_share is invalid. Received: ", tag));
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(DownloadCallbacks.concat("The tag for include_toolbar is invalid. Received: ", tag));
        }
      }
    }
    // Layouts that are not in the table fall through to null, so another mapper can handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be present for known layouts; this
      // method returns null in every case that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the base adapters one, sized to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids other than 0 and 1 give null.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one not in the table gives 0, e.g. "layout/dialog_share_0" gives
    // R.layout.dialog_share while "layout/other_0" gives 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Binding id 0 maps to "_all" and 1 to "insets".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both directions stay
     * in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_prompt_0", R.layout.dialog_prompt);
      sKeys.put("layout/dialog_refuse_0", R.layout.dialog_refuse);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
    }

    private InnerLayoutIdLookup() {}
  }
}
