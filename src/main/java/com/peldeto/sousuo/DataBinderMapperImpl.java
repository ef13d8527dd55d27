/*
 * Maps Android layout resource ids and view tags to the binding class for each of 43 layouts, so
 * the data binding library can build the right ViewDataBinding for an inflated view. A static
 * SparseIntArray turns a resource id into a dense local number from 1 to 43. getDataBinder
 * switches on that number, checks the root view's tag against the one expected string for that
 * layout, and constructs the matching binding with the given component. getLayoutId goes the other
 * way, from a tag string to a resource id, through a static HashMap holding the same 43 tags.
 * convertBrIdToString reads a two-entry table of bindable property names, and collectDependencies
 * returns two further mapper instances for the library to consult as well.
 */
package com.peldeto.sousuo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.databinding.ActivityAboutBindingImpl;
import com.peldeto.sousuo.databinding.ActivityBookmarkBindingImpl;
import com.peldeto.sousuo.databinding.ActivityBookmarkUrlBindingImpl;
import com.peldeto.sousuo.databinding.ActivityDownloadBindingImpl;
import com.peldeto.sousuo.databinding.ActivityEngineBindingImpl;
import com.peldeto.sousuo.databinding.ActivityFeedbackBindingImpl;
import com.peldeto.sousuo.databinding.ActivityHomeImageBindingImpl;
import com.peldeto.sousuo.databinding.ActivityIncognitoBindingImpl;
import com.peldeto.sousuo.databinding.ActivityLabelBindingImpl;
import com.peldeto.sousuo.databinding.ActivityMainBindingImpl;
import com.peldeto.sousuo.databinding.ActivityProtocolBindingImpl;
import com.peldeto.sousuo.databinding.ActivityPurgeBindingImpl;
import com.peldeto.sousuo.databinding.ActivityScanBindingImpl;
import com.peldeto.sousuo.databinding.ActivitySettingBindingImpl;
import com.peldeto.sousuo.databinding.ActivitySplashBindingImpl;
import com.peldeto.sousuo.databinding.DialogBookmarkAddBindingImpl;
import com.peldeto.sousuo.databinding.DialogDownDetailsBindingImpl;
import com.peldeto.sousuo.databinding.DialogEditFolderBindingImpl;
import com.peldeto.sousuo.databinding.DialogHistoryClearBindingImpl;
import com.peldeto.sousuo.databinding.DialogMenuHomeBindingImpl;
import com.peldeto.sousuo.databinding.DialogTextSizeBindingImpl;
import com.peldeto.sousuo.databinding.DialogUrlDetailsBindingImpl;
import com.peldeto.sousuo.databinding.FragmentBookmarkBindingImpl;
import com.peldeto.sousuo.databinding.FragmentBrowserBindingImpl;
import com.peldeto.sousuo.databinding.FragmentBrowsingHistoryBindingImpl;
import com.peldeto.sousuo.databinding.FragmentDoneBindingImpl;
import com.peldeto.sousuo.databinding.FragmentDownloadingBindingImpl;
import com.peldeto.sousuo.databinding.FragmentHomeBindingImpl;
import com.peldeto.sousuo.databinding.FragmentIncognitoBindingImpl;
import com.peldeto.sousuo.databinding.ItemBookmarkAddFileBindingImpl;
import com.peldeto.sousuo.databinding.ItemBookmarkBindingImpl;
import com.peldeto.sousuo.databinding.ItemBrowseHistoryBindingImpl;
import com.peldeto.sousuo.databinding.ItemBrowseHistoryTimeBindingImpl;
import com.peldeto.sousuo.databinding.ItemCenterDownloadBindingImpl;
import com.peldeto.sousuo.databinding.ItemDownCompletedBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineHomeBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineHomeLineBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineHomeSetBindingImpl;
import com.peldeto.sousuo.databinding.ItemEngineSetBindingImpl;
import com.peldeto.sousuo.databinding.ItemHistoryClearBindingImpl;
import com.peldeto.sousuo.databinding.ItemHomeMenuBindingImpl;
import com.peldeto.sousuo.databinding.ItemLabelPageBindingImpl;
import com.peldeto.sousuo.databinding.ItemSearchShortcutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled in static initializers, so the class holds no
 * per-instance state and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run densely from 1 to 43, in the same order as the put calls below. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * anything not above 0 as an unknown layout. A new layout needs a fresh number here, a put in
   * the static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARKURL = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 4;

  private static final int LAYOUT_ACTIVITYENGINE = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYHOMEIMAGE = 7;

  private static final int LAYOUT_ACTIVITYINCOGNITO = 8;

  private static final int LAYOUT_ACTIVITYLABEL = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 11;

  private static final int LAYOUT_ACTIVITYPURGE = 12;

  private static final int LAYOUT_ACTIVITYSCAN = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  /**
   * Numbers 16 to 22 cover the dialog layouts, following the 15 activity layouts numbered 1 to 15.
   */
  private static final int LAYOUT_DIALOGBOOKMARKADD = 16;

  private static final int LAYOUT_DIALOGDOWNDETAILS = 17;

  private static final int LAYOUT_DIALOGEDITFOLDER = 18;

  private static final int LAYOUT_DIALOGHISTORYCLEAR = 19;

  private static final int LAYOUT_DIALOGMENUHOME = 20;

  private static final int LAYOUT_DIALOGTEXTSIZE = 21;

  private static final int LAYOUT_DIALOGURLDETAILS = 22;

  /**
   * Numbers 23 to 29 cover the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTBOOKMARK = 23;

  private static final int LAYOUT_FRAGMENTBROWSER = 24;

  private static final int LAYOUT_FRAGMENTBROWSINGHISTORY = 25;

  private static final int LAYOUT_FRAGMENTDONE = 26;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTINCOGNITO = 29;

  /**
   * Numbers 30 to 43 cover the list item layouts. item_bookmark takes 30 before
   * item_bookmark_add_file at 31, the same order the switch uses.
   */
  private static final int LAYOUT_ITEMBOOKMARK = 30;

  private static final int LAYOUT_ITEMBOOKMARKADDFILE = 31;

  private static final int LAYOUT_ITEMBROWSEHISTORY = 32;

  private static final int LAYOUT_ITEMBROWSEHISTORYTIME = 33;

  private static final int LAYOUT_ITEMCENTERDOWNLOAD = 34;

  private static final int LAYOUT_ITEMDOWNCOMPLETED = 35;

  private static final int LAYOUT_ITEMENGINEHOME = 36;

  private static final int LAYOUT_ITEMENGINEHOMELINE = 37;

  private static final int LAYOUT_ITEMENGINEHOMESET = 38;

  private static final int LAYOUT_ITEMENGINESET = 39;

  private static final int LAYOUT_ITEMHISTORYCLEAR = 40;

  private static final int LAYOUT_ITEMHOMEMENU = 41;

  private static final int LAYOUT_ITEMLABELPAGE = 42;

  private static final int LAYOUT_ITEMSEARCHSHORTCUT = 43;

  /**
   * Keyed by resource id and valued by the local number. The initial capacity of 43 equals the
   * number of put calls in the static block below, so the array needs no growth while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put binds one resource id to its local number; if two resource ids were equal,
    // SparseIntArray.put would keep only the later number for that key. The static block runs once
    // when the class is initialised, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_bookmark_url, LAYOUT_ACTIVITYBOOKMARKURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_engine, LAYOUT_ACTIVITYENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_home_image, LAYOUT_ACTIVITYHOMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_incognito, LAYOUT_ACTIVITYINCOGNITO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_purge, LAYOUT_ACTIVITYPURGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_bookmark_add, LAYOUT_DIALOGBOOKMARKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_down_details, LAYOUT_DIALOGDOWNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_edit_folder, LAYOUT_DIALOGEDITFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_history_clear, LAYOUT_DIALOGHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_menu_home, LAYOUT_DIALOGMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_text_size, LAYOUT_DIALOGTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.dialog_url_details, LAYOUT_DIALOGURLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_browsing_history, LAYOUT_FRAGMENTBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_done, LAYOUT_FRAGMENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_incognito, LAYOUT_FRAGMENTINCOGNITO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_bookmark_add_file, LAYOUT_ITEMBOOKMARKADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_browse_history, LAYOUT_ITEMBROWSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_browse_history_time, LAYOUT_ITEMBROWSEHISTORYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_center_download, LAYOUT_ITEMCENTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_down_completed, LAYOUT_ITEMDOWNCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_engine_home, LAYOUT_ITEMENGINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_engine_home_line, LAYOUT_ITEMENGINEHOMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_engine_home_set, LAYOUT_ITEMENGINEHOMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_engine_set, LAYOUT_ITEMENGINESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_history_clear, LAYOUT_ITEMHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_label_page, LAYOUT_ITEMLABELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_search_shortcut, LAYOUT_ITEMSEARCHSHORTCUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table this is 0, so the test below skips the switch and the
    // method falls through to return null. Example: ResourceIds.layout.activity_main yields 10,
    // which is LAYOUT_ACTIVITYMAIN.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views from layouts this
      // mapper does not own are never asked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 43 has a case, and every case either returns or throws, so the
      // switch never falls through to the final return for a registered id.
      switch(localizedLayoutId) {
        // Each case follows the same pattern with the literal first in equals. The tag may be any
        // Object, and a tag that is not a String equal to the literal, such as an Integer, fails
        // the test and reaches the throw.
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag must match exactly, including the _0 suffix. A tag like
          // layout/activity_about_1, or a tag from another layout, ends in the exception below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message is built from the fixed text and the received tag through the
          // DownloadCallbacks.concat helper, so the exception carries the tag value that was
          // actually found.
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        // activity_bookmark and activity_bookmark_url are separate layouts with separate tags; a
        // view tagged for one never passes the other's check.
        case  LAYOUT_ACTIVITYBOOKMARK: {
          if ("layout/activity_bookmark_0".equals(tag)) {
            return new ActivityBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKMARKURL: {
          if ("layout/activity_bookmark_url_0".equals(tag)) {
            return new ActivityBookmarkUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_bookmark_url is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_download is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYENGINE: {
          if ("layout/activity_engine_0".equals(tag)) {
            return new ActivityEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_engine is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOMEIMAGE: {
          if ("layout/activity_home_image_0".equals(tag)) {
            return new ActivityHomeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_home_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINCOGNITO: {
          if ("layout/activity_incognito_0".equals(tag)) {
            return new ActivityIncognitoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_incognito is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_label is invalid. Received: ", tag));
        }
        // Traced: layoutId activity_main gives 10, the tag layout/activity_main_0 matches, and a
        // new ActivityMainBindingImpl wraps the view with the given component.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_protocol is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPURGE: {
          if ("layout/activity_purge_0".equals(tag)) {
            return new ActivityPurgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_purge is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        // Dialog layouts follow the same exact-tag rule as the activities above, each with its own
        // literal.
        case  LAYOUT_DIALOGBOOKMARKADD: {
          if ("layout/dialog_bookmark_add_0".equals(tag)) {
            return new DialogBookmarkAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_bookmark_add is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDOWNDETAILS: {
          if ("layout/dialog_down_details_0".equals(tag)) {
            return new DialogDownDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_down_details is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEDITFOLDER: {
          if ("layout/dialog_edit_folder_0".equals(tag)) {
            return new DialogEditFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_edit_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGHISTORYCLEAR: {
          if ("layout/dialog_history_clear_0".equals(tag)) {
            return new DialogHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_history_clear is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMENUHOME: {
          if ("layout/dialog_menu_home_0".equals(tag)) {
            return new DialogMenuHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_menu_home is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTEXTSIZE: {
          if ("layout/dialog_text_size_0".equals(tag)) {
            return new DialogTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_text_size is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGURLDETAILS: {
          if ("layout/dialog_url_details_0".equals(tag)) {
            return new DialogUrlDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for dialog_url_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_browser is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBROWSINGHISTORY: {
          if ("layout/fragment_browsing_history_0".equals(tag)) {
            return new FragmentBrowsingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_browsing_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDONE: {
          if ("layout/fragment_done_0".equals(tag)) {
            return new FragmentDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_done is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOWNLOADING: {
          if ("layout/fragment_downloading_0".equals(tag)) {
            return new FragmentDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_downloading is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINCOGNITO: {
          if ("layout/fragment_incognito_0".equals(tag)) {
            return new FragmentIncognitoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for fragment_incognito is invalid. Received: ", tag));
        }
        // Item layouts are resolved the same way. Each row's root view must carry the tag of its
        // own layout, so passing one layout's view with another layout's id ends in the exception
        // rather than a mismatched binding.
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKMARKADDFILE: {
          if ("layout/item_bookmark_add_file_0".equals(tag)) {
            return new ItemBookmarkAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_bookmark_add_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBROWSEHISTORY: {
          if ("layout/item_browse_history_0".equals(tag)) {
            return new ItemBrowseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_browse_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBROWSEHISTORYTIME: {
          if ("layout/item_browse_history_time_0".equals(tag)) {
            return new ItemBrowseHistoryTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_browse_history_time is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCENTERDOWNLOAD: {
          if ("layout/item_center_download_0".equals(tag)) {
            return new ItemCenterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_center_download is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDOWNCOMPLETED: {
          if ("layout/item_down_completed_0".equals(tag)) {
            return new ItemDownCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_down_completed is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMENGINEHOME: {
          if ("layout/item_engine_home_0".equals(tag)) {
            return new ItemEngineHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_engine_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMENGINEHOMELINE: {
          if ("layout/item_engine_home_line_0".equals(tag)) {
            return new ItemEngineHomeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_engine_home_line is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMENGINEHOMESET: {
          if ("layout/item_engine_home_set_0".equals(tag)) {
            return new ItemEngineHomeSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_engine_home_set is invalid. Received: ", tag));
        }
        // item_engine_set and item_engine_home_set are distinct entries, and each accepts only its
        // own tag.
        case  LAYOUT_ITEMENGINESET: {
          if ("layout/item_engine_set_0".equals(tag)) {
            return new ItemEngineSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_engine_set is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHISTORYCLEAR: {
          if ("layout/item_history_clear_0".equals(tag)) {
            return new ItemHistoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_history_clear is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_home_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLABELPAGE: {
          if ("layout/item_label_page_0".equals(tag)) {
            return new ItemLabelPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_label_page is invalid. Received: ", tag));
        }
        // This is the last local number, 43. A layout added after it must extend the constants,
        // the lookup and this switch together, or its id maps to 0 and the method returns null.
        case  LAYOUT_ITEMSEARCHSHORTCUT: {
          if ("layout/item_search_shortcut_0".equals(tag)) {
            return new ItemSearchShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(acr.browser.lightning.download.DownloadCallbacks.concat("The tag for item_search_shortcut is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is examined; the others are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered ids and for registered ids whose first view has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key yields null rather than 0. The conditional
    // below maps that null to 0 before unboxing, which would otherwise throw NullPointerException.
    // Example: layout/fragment_home_0 returns ResourceIds.layout.fragment_home, while
    // layout/fragment_home_1 returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a bindable property number: 0 gives _all and 1 gives insets.
   * SparseArray.get returns null for any other number, and that null is passed straight to the
   * caller.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each entry is a new instance, so no mapper object is shared between calls or between
    // returned lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new qncx.external.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable property numbers used by convertBrIdToString. The table is static
   * and filled once at class initialisation.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Number 0 is paired with _all and number 1 with insets; any other number has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
    }

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each expected view tag to its layout resource id for getLayoutId. Its keys are the same
   * 43 literals that getDataBinder compares tags against, so both places must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With capacity 43, the HashMap starts with 64 buckets and a resize threshold of 48 at the
     * default 0.75 load factor, so the 43 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Round trip: getLayoutId of layout/activity_about_0 returns
      // ResourceIds.layout.activity_about. getDataBinder turns that id into local number 1 and
      // then accepts the view, since the same tag is checked there.
      sKeys.put("layout/activity_about_0", ResourceIds.layout.activity_about);
      sKeys.put("layout/activity_bookmark_0", ResourceIds.layout.activity_bookmark);
      sKeys.put("layout/activity_bookmark_url_0", ResourceIds.layout.activity_bookmark_url);
      sKeys.put("layout/activity_download_0", ResourceIds.layout.activity_download);
      sKeys.put("layout/activity_engine_0", ResourceIds.layout.activity_engine);
      sKeys.put("layout/activity_feedback_0", ResourceIds.layout.activity_feedback);
      sKeys.put("layout/activity_home_image_0", ResourceIds.layout.activity_home_image);
      sKeys.put("layout/activity_incognito_0", ResourceIds.layout.activity_incognito);
      sKeys.put("layout/activity_label_0", ResourceIds.layout.activity_label);
      sKeys.put("layout/activity_main_0", ResourceIds.layout.activity_main);
      sKeys.put("layout/activity_protocol_0", ResourceIds.layout.activity_protocol);
      sKeys.put("layout/activity_purge_0", ResourceIds.layout.activity_purge);
      sKeys.put("layout/activity_scan_0", ResourceIds.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", ResourceIds.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", ResourceIds.layout.activity_splash);
      sKeys.put("layout/dialog_bookmark_add_0", ResourceIds.layout.dialog_bookmark_add);
      sKeys.put("layout/dialog_down_details_0", ResourceIds.layout.dialog_down_details);
      sKeys.put("layout/dialog_edit_folder_0", ResourceIds.layout.dialog_edit_folder);
      sKeys.put("layout/dialog_history_clear_0", ResourceIds.layout.dialog_history_clear);
      sKeys.put("layout/dialog_menu_home_0", ResourceIds.layout.dialog_menu_home);
      sKeys.put("layout/dialog_text_size_0", ResourceIds.layout.dialog_text_size);
      sKeys.put("layout/dialog_url_details_0", ResourceIds.layout.dialog_url_details);
      sKeys.put("layout/fragment_bookmark_0", ResourceIds.layout.fragment_bookmark);
      sKeys.put("layout/fragment_browser_0", ResourceIds.layout.fragment_browser);
      sKeys.put("layout/fragment_browsing_history_0", ResourceIds.layout.fragment_browsing_history);
      sKeys.put("layout/fragment_done_0", ResourceIds.layout.fragment_done);
      sKeys.put("layout/fragment_downloading_0", ResourceIds.layout.fragment_downloading);
      sKeys.put("layout/fragment_home_0", ResourceIds.layout.fragment_home);
      sKeys.put("layout/fragment_incognito_0", ResourceIds.layout.fragment_incognito);
      sKeys.put("layout/item_bookmark_0", ResourceIds.layout.item_bookmark);
      sKeys.put("layout/item_bookmark_add_file_0", ResourceIds.layout.item_bookmark_add_file);
      sKeys.put("layout/item_browse_history_0", ResourceIds.layout.item_browse_history);
      sKeys.put("layout/item_browse_history_time_0", ResourceIds.layout.item_browse_history_time);
      sKeys.put("layout/item_center_download_0", ResourceIds.layout.item_center_download);
      sKeys.put("layout/item_down_completed_0", ResourceIds.layout.item_down_completed);
      sKeys.put("layout/item_engine_home_0", ResourceIds.layout.item_engine_home);
      sKeys.put("layout/item_engine_home_line_0", ResourceIds.layout.item_engine_home_line);
      sKeys.put("layout/item_engine_home_set_0", ResourceIds.layout.item_engine_home_set);
      sKeys.put("layout/item_engine_set_0", ResourceIds.layout.item_engine_set);
      sKeys.put("layout/item_history_clear_0", ResourceIds.layout.item_history_clear);
      sKeys.put("layout/item_home_menu_0", ResourceIds.layout.item_home_menu);
      sKeys.put("layout/item_label_page_0", ResourceIds.layout.item_label_page);
      // This is the last of the 43 entries. A duplicate key would replace the earlier value,
      // because HashMap.put keeps one value per key.
      sKeys.put("layout/item_search_shortcut_0", ResourceIds.layout.item_search_shortcut);
    }

    /**
     * Not meant to be constructed; the private constructor leaves sKeys as the only member callers
     * reach.
     */
    private InnerLayoutIdLookup() {}
  }
}
