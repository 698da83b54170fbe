/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and maps numeric binding-variable ids back to their names. A resource id is first turned into a
 * dense local number from 1 to 75. getDataBinder then reads the root view's tag and picks one of
 * two switch helpers by splitting that number into blocks of 50. The chosen helper builds the
 * matching binding only when the tag string matches exactly. getLayoutId goes the other way, from
 * tag string to resource id, through a separate string-keyed map, and convertBrIdToString reads a
 * third table of variable names. All three tables are static and filled in static initializers, no
 * shown method writes to them afterwards, and collectDependencies adds one mapper from the
 * androidx base adapters library.
 */
package com.app.storyteller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.databinding.ActivityAppearanceBindingImpl;
import com.app.storyteller.databinding.ActivityArchiveDetailsBindingImpl;
import com.app.storyteller.databinding.ActivityChangePasswordBindingImpl;
import com.app.storyteller.databinding.ActivityDashBoardBindingImpl;
import com.app.storyteller.databinding.ActivityDevotionBindingImpl;
import com.app.storyteller.databinding.ActivityDevotionDetailBindingImpl;
import com.app.storyteller.databinding.ActivityFaqBindingImpl;
import com.app.storyteller.databinding.ActivityFaqDetailBindingImpl;
import com.app.storyteller.databinding.ActivityForgotPasswordBindingImpl;
import com.app.storyteller.databinding.ActivityJournalDetailBindingImpl;
import com.app.storyteller.databinding.ActivityLoginBindingImpl;
import com.app.storyteller.databinding.ActivityMessagesBindingImpl;
import com.app.storyteller.databinding.ActivityNewDashboardBindingImpl;
import com.app.storyteller.databinding.ActivityNewJournalBindingImpl;
import com.app.storyteller.databinding.ActivityNotificationBindingImpl;
import com.app.storyteller.databinding.ActivityPagesBindingImpl;
import com.app.storyteller.databinding.ActivityPopupVideoBindingImpl;
import com.app.storyteller.databinding.ActivityProfileBindingImpl;
import com.app.storyteller.databinding.ActivityPurchaseHistoryBindingImpl;
import com.app.storyteller.databinding.ActivityRegisterBindingImpl;
import com.app.storyteller.databinding.ActivitySeriesDetailsBindingImpl;
import com.app.storyteller.databinding.ActivityShareDevotionBindingImpl;
import com.app.storyteller.databinding.ActivitySubscriptionDetailBindingImpl;
import com.app.storyteller.databinding.DevotionListBindingImpl;
import com.app.storyteller.databinding.DialogShareDevotionBindingImpl;
import com.app.storyteller.databinding.FragmentArchiveBindingImpl;
import com.app.storyteller.databinding.FragmentDaysBindingImpl;
import com.app.storyteller.databinding.FragmentEmailSignupBindingImpl;
import com.app.storyteller.databinding.FragmentFavoritesBindingImpl;
import com.app.storyteller.databinding.FragmentForYouBindingImpl;
import com.app.storyteller.databinding.FragmentHighlightsBindingImpl;
import com.app.storyteller.databinding.FragmentJournalBindingImpl;
import com.app.storyteller.databinding.FragmentJournalListBindingImpl;
import com.app.storyteller.databinding.FragmentLibraryBindingImpl;
import com.app.storyteller.databinding.FragmentMessagesBindingImpl;
import com.app.storyteller.databinding.FragmentMonthDetailBindingImpl;
import com.app.storyteller.databinding.FragmentMonthsBindingImpl;
import com.app.storyteller.databinding.FragmentNewLibraryBindingImpl;
import com.app.storyteller.databinding.FragmentProfileBindingImpl;
import com.app.storyteller.databinding.FragmentSearchBindingImpl;
import com.app.storyteller.databinding.FragmentSeriesBindingImpl;
import com.app.storyteller.databinding.FragmentSettingsBindingImpl;
import com.app.storyteller.databinding.FragmentShopArchiveBindingImpl;
import com.app.storyteller.databinding.FragmentShopBindingImpl;
import com.app.storyteller.databinding.FragmentSubscriptionsBindingImpl;
import com.app.storyteller.databinding.FragmentWeekDetailBindingImpl;
import com.app.storyteller.databinding.FragmentWeeksBindingImpl;
import com.app.storyteller.databinding.FragmentYearsBindingImpl;
import com.app.storyteller.databinding.FullPageActivityBindingImpl;
import com.app.storyteller.databinding.ItemArchiveBindingImpl;
import com.app.storyteller.databinding.ItemArchiveDevotionListBindingImpl;
import com.app.storyteller.databinding.ItemDevotionListBindingImpl;
import com.app.storyteller.databinding.ItemFaqListBindingImpl;
import com.app.storyteller.databinding.ItemHighlightPaletteBindingImpl;
import com.app.storyteller.databinding.ItemHighlightsBindingImpl;
import com.app.storyteller.databinding.ItemJournalBindingImpl;
import com.app.storyteller.databinding.ItemJournalTitleBindingImpl;
import com.app.storyteller.databinding.ItemLibraryArchiveBindingImpl;
import com.app.storyteller.databinding.ItemMonthlyJournalInfoBindingImpl;
import com.app.storyteller.databinding.ItemPurchaseHistoryBindingImpl;
import com.app.storyteller.databinding.ItemSearchDevotionBindingImpl;
import com.app.storyteller.databinding.ItemSeriesDevotionListBindingImpl;
import com.app.storyteller.databinding.ItemSeriesListBindingImpl;
import com.app.storyteller.databinding.ItemShopArchiveListBindingImpl;
import com.app.storyteller.databinding.ItemSubscriptionsBindingImpl;
import com.app.storyteller.databinding.ItemYearlyJournalInfoBindingImpl;
import com.app.storyteller.databinding.LayoutAppearanceBottomSheetBindingImpl;
import com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBindingImpl;
import com.app.storyteller.databinding.LayoutGiftSubscriptionBottomSheetBindingImpl;
import com.app.storyteller.databinding.LayoutMessageDetailBottomSheetBindingImpl;
import com.app.storyteller.databinding.LayoutNavBarBindingImpl;
import com.app.storyteller.databinding.LayoutNewToolbarBindingImpl;
import com.app.storyteller.databinding.LayoutNewToolbarWithButtonBindingImpl;
import com.app.storyteller.databinding.LayoutTrasparentToolbarBindingImpl;
import com.app.storyteller.databinding.LayoutWhiteToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the binding framework can ask it for bindings by layout
 * id. The class declares no instance fields and keeps every table in static state, so any instance
 * behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because getDataBinder treats 0 as "not one of ours".
   * SparseIntArray.get returns 0 for a missing key, so a constant of 0 could not be told apart
   * from an unregistered layout. The constants run from 1 to 75 without gaps, in the same order as
   * the lookup entries and switch cases below.
   */
  private static final int LAYOUT_ACTIVITYAPPEARANCE = 1;

  private static final int LAYOUT_ACTIVITYARCHIVEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYDEVOTION = 5;

  private static final int LAYOUT_ACTIVITYDEVOTIONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYFAQ = 7;

  private static final int LAYOUT_ACTIVITYFAQDETAIL = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYJOURNALDETAIL = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGES = 12;

  private static final int LAYOUT_ACTIVITYNEWDASHBOARD = 13;

  private static final int LAYOUT_ACTIVITYNEWJOURNAL = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYPAGES = 16;

  private static final int LAYOUT_ACTIVITYPOPUPVIDEO = 17;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYSERIESDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSHAREDEVOTION = 22;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL = 23;

  /**
   * Constants use the layout's resource name in upper case with the underscores dropped, so
   * devotion_list becomes DEVOTIONLIST. This layout has no activity, fragment or item prefix but
   * is handled by the same rules as every other.
   */
  private static final int LAYOUT_DEVOTIONLIST = 24;

  private static final int LAYOUT_DIALOGSHAREDEVOTION = 25;

  private static final int LAYOUT_FRAGMENTARCHIVE = 26;

  private static final int LAYOUT_FRAGMENTDAYS = 27;

  private static final int LAYOUT_FRAGMENTEMAILSIGNUP = 28;

  private static final int LAYOUT_FRAGMENTFAVORITES = 29;

  private static final int LAYOUT_FRAGMENTFORYOU = 30;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTS = 31;

  private static final int LAYOUT_FRAGMENTJOURNAL = 32;

  private static final int LAYOUT_FRAGMENTJOURNALLIST = 33;

  private static final int LAYOUT_FRAGMENTLIBRARY = 34;

  private static final int LAYOUT_FRAGMENTMESSAGES = 35;

  private static final int LAYOUT_FRAGMENTMONTHDETAIL = 36;

  private static final int LAYOUT_FRAGMENTMONTHS = 37;

  private static final int LAYOUT_FRAGMENTNEWLIBRARY = 38;

  private static final int LAYOUT_FRAGMENTPROFILE = 39;

  private static final int LAYOUT_FRAGMENTSEARCH = 40;

  private static final int LAYOUT_FRAGMENTSERIES = 41;

  private static final int LAYOUT_FRAGMENTSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTSHOP = 43;

  private static final int LAYOUT_FRAGMENTSHOPARCHIVE = 44;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 45;

  private static final int LAYOUT_FRAGMENTWEEKDETAIL = 46;

  private static final int LAYOUT_FRAGMENTWEEKS = 47;

  private static final int LAYOUT_FRAGMENTYEARS = 48;

  private static final int LAYOUT_FULLPAGEACTIVITY = 49;

  /**
   * 50 is the last number in the first block: (50 - 1) / 50 = 0. item_archive is therefore served
   * by internalGetViewDataBinding0, and its case must stay in that helper.
   */
  private static final int LAYOUT_ITEMARCHIVE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every one after it are
   * handled by internalGetViewDataBinding1. If a number moves across the 50/51 boundary, its case
   * must move to the other helper, or the dispatch reaches a switch with no matching case and
   * returns null.
   */
  private static final int LAYOUT_ITEMARCHIVEDEVOTIONLIST = 51;

  private static final int LAYOUT_ITEMDEVOTIONLIST = 52;

  private static final int LAYOUT_ITEMFAQLIST = 53;

  private static final int LAYOUT_ITEMHIGHLIGHTPALETTE = 54;

  private static final int LAYOUT_ITEMHIGHLIGHTS = 55;

  private static final int LAYOUT_ITEMJOURNAL = 56;

  private static final int LAYOUT_ITEMJOURNALTITLE = 57;

  private static final int LAYOUT_ITEMLIBRARYARCHIVE = 58;

  private static final int LAYOUT_ITEMMONTHLYJOURNALINFO = 59;

  private static final int LAYOUT_ITEMPURCHASEHISTORY = 60;

  private static final int LAYOUT_ITEMSEARCHDEVOTION = 61;

  private static final int LAYOUT_ITEMSERIESDEVOTIONLIST = 62;

  private static final int LAYOUT_ITEMSERIESLIST = 63;

  private static final int LAYOUT_ITEMSHOPARCHIVELIST = 64;

  private static final int LAYOUT_ITEMSUBSCRIPTIONS = 65;

  private static final int LAYOUT_ITEMYEARLYJOURNALINFO = 66;

  private static final int LAYOUT_LAYOUTAPPEARANCEBOTTOMSHEET = 67;

  private static final int LAYOUT_LAYOUTDEVOTIONDETAILBOTTOMSHEET = 68;

  private static final int LAYOUT_LAYOUTGIFTSUBSCRIPTIONBOTTOMSHEET = 69;

  private static final int LAYOUT_LAYOUTMESSAGEDETAILBOTTOMSHEET = 70;

  private static final int LAYOUT_LAYOUTNAVBAR = 71;

  private static final int LAYOUT_LAYOUTNEWTOOLBAR = 72;

  private static final int LAYOUT_LAYOUTNEWTOOLBARWITHBUTTON = 73;

  private static final int LAYOUT_LAYOUTTRASPARENTTOOLBAR = 74;

  /**
   * 75 is the highest local number and equals the count of entries in each lookup table. The
   * capacities of 75 passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are sizing hints,
   * not limits.
   */
  private static final int LAYOUT_LAYOUTWHITETOOLBAR = 75;

  /**
   * Translates an app-wide R.layout resource id into the local number above. Resource ids are
   * large, sparse integers, while the switch helpers need small, dense case labels. SparseIntArray
   * stores int keys without boxing and returns 0 for any key it lacks, and getDataBinder relies on
   * that 0 to reject layouts it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Each R.layout id is registered here and again as a value in InnerLayoutIdLookup, and the two
    // tables have to stay in step. getLayoutId turns a tag into the resource id, and getDataBinder
    // turns that same resource id into the local number. A layout listed in only one table would
    // resolve in one direction only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appearance, LAYOUT_ACTIVITYAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_details, LAYOUT_ACTIVITYARCHIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devotion, LAYOUT_ACTIVITYDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devotion_detail, LAYOUT_ACTIVITYDEVOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal_detail, LAYOUT_ACTIVITYJOURNALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_dashboard, LAYOUT_ACTIVITYNEWDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_journal, LAYOUT_ACTIVITYNEWJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_video, LAYOUT_ACTIVITYPOPUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_details, LAYOUT_ACTIVITYSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_devotion, LAYOUT_ACTIVITYSHAREDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_detail, LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devotion_list, LAYOUT_DEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_devotion, LAYOUT_DIALOGSHAREDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days, LAYOUT_FRAGMENTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_signup, LAYOUT_FRAGMENTEMAILSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlights, LAYOUT_FRAGMENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal_list, LAYOUT_FRAGMENTJOURNALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_detail, LAYOUT_FRAGMENTMONTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_months, LAYOUT_FRAGMENTMONTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_library, LAYOUT_FRAGMENTNEWLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_archive, LAYOUT_FRAGMENTSHOPARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_detail, LAYOUT_FRAGMENTWEEKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weeks, LAYOUT_FRAGMENTWEEKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_years, LAYOUT_FRAGMENTYEARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_page_activity, LAYOUT_FULLPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive, LAYOUT_ITEMARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_devotion_list, LAYOUT_ITEMARCHIVEDEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devotion_list, LAYOUT_ITEMDEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_list, LAYOUT_ITEMFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_palette, LAYOUT_ITEMHIGHLIGHTPALETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlights, LAYOUT_ITEMHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journal, LAYOUT_ITEMJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journal_title, LAYOUT_ITEMJOURNALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_archive, LAYOUT_ITEMLIBRARYARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_journal_info, LAYOUT_ITEMMONTHLYJOURNALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_devotion, LAYOUT_ITEMSEARCHDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_devotion_list, LAYOUT_ITEMSERIESDEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_list, LAYOUT_ITEMSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_archive_list, LAYOUT_ITEMSHOPARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriptions, LAYOUT_ITEMSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yearly_journal_info, LAYOUT_ITEMYEARLYJOURNALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appearance_bottom_sheet, LAYOUT_LAYOUTAPPEARANCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_devotion_detail_bottom_sheet, LAYOUT_LAYOUTDEVOTIONDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_subscription_bottom_sheet, LAYOUT_LAYOUTGIFTSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_detail_bottom_sheet, LAYOUT_LAYOUTMESSAGEDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_bar, LAYOUT_LAYOUTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_toolbar, LAYOUT_LAYOUTNEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_toolbar_with_button, LAYOUT_LAYOUTNEWTOOLBARWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trasparent_toolbar, LAYOUT_LAYOUTTRASPARENTTOOLBAR);
    // SparseIntArray.put replaces the value when a key repeats, so the map ends with one entry per
    // distinct resource id. Distinct layout resources carry distinct R.layout ids, so all 75
    // constants are reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_toolbar, LAYOUT_LAYOUTWHITETOOLBAR);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the root view's tag with the
   * exact string that layout is expected to carry. A match constructs that layout's binding class
   * from the component and the view. Any other tag, including one that is not a String, ends in
   * IllegalArgumentException naming the layout and the tag received. The only shown caller rejects
   * a null tag first, so tag is non-null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local number, not the resource id. getDataBinder only sends values whose
    // block index is 0, which means 1 to 50.
    switch(internalId) {
      // Example: a view inflated from activity_appearance arrives with local number 1 and tag
      // "layout/activity_appearance_0". equals succeeds and an ActivityAppearanceBindingImpl is
      // returned. The literal sits on the left of equals, so a tag of some other type just
      // compares false instead of failing in a cast.
      case  LAYOUT_ACTIVITYAPPEARANCE: {
        if ("layout/activity_appearance_0".equals(tag)) {
          return new ActivityAppearanceBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps null meaning only "layout not handled".
        // A view whose tag belongs to another layout fails at once, and the message shows the tag
        // that was actually found.
        throw new IllegalArgumentException("The tag for activity_appearance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVEDETAILS: {
        if ("layout/activity_archive_details_0".equals(tag)) {
          return new ActivityArchiveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archive_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // The tag uses the resource name activity_dash_board exactly as spelled, underscores
      // included. Only the constant drops them, so the literal and the R.layout name must match
      // each other, not the constant.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dash_board_0".equals(tag)) {
          return new ActivityDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVOTION: {
        if ("layout/activity_devotion_0".equals(tag)) {
          return new ActivityDevotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVOTIONDETAIL: {
        if ("layout/activity_devotion_detail_0".equals(tag)) {
          return new ActivityDevotionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devotion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQDETAIL: {
        if ("layout/activity_faq_detail_0".equals(tag)) {
          return new ActivityFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNALDETAIL: {
        if ("layout/activity_journal_detail_0".equals(tag)) {
          return new ActivityJournalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGES: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDASHBOARD: {
        if ("layout/activity_new_dashboard_0".equals(tag)) {
          return new ActivityNewDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWJOURNAL: {
        if ("layout/activity_new_journal_0".equals(tag)) {
          return new ActivityNewJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGES: {
        if ("layout/activity_pages_0".equals(tag)) {
          return new ActivityPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPVIDEO: {
        if ("layout/activity_popup_video_0".equals(tag)) {
          return new ActivityPopupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ActivityPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIESDETAILS: {
        if ("layout/activity_series_details_0".equals(tag)) {
          return new ActivitySeriesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDEVOTION: {
        if ("layout/activity_share_devotion_0".equals(tag)) {
          return new ActivityShareDevotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_devotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL: {
        if ("layout/activity_subscription_detail_0".equals(tag)) {
          return new ActivitySubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_detail is invalid. Received: " + tag);
      }
      // The same pattern holds for every case: one local number, one exact tag literal, one
      // binding class, one exception message. A new layout added to this block needs all four kept
      // consistent with the entries in the two lookup tables.
      case  LAYOUT_DEVOTIONLIST: {
        if ("layout/devotion_list_0".equals(tag)) {
          return new DevotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREDEVOTION: {
        if ("layout/dialog_share_devotion_0".equals(tag)) {
          return new DialogShareDevotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_devotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVE: {
        if ("layout/fragment_archive_0".equals(tag)) {
          return new FragmentArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYS: {
        if ("layout/fragment_days_0".equals(tag)) {
          return new FragmentDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILSIGNUP: {
        if ("layout/fragment_email_signup_0".equals(tag)) {
          return new FragmentEmailSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORYOU: {
        if ("layout/fragment_for_you_0".equals(tag)) {
          return new FragmentForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIGHLIGHTS: {
        if ("layout/fragment_highlights_0".equals(tag)) {
          return new FragmentHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          return new FragmentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALLIST: {
        if ("layout/fragment_journal_list_0".equals(tag)) {
          return new FragmentJournalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARY: {
        if ("layout/fragment_library_0".equals(tag)) {
          return new FragmentLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHDETAIL: {
        if ("layout/fragment_month_detail_0".equals(tag)) {
          return new FragmentMonthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHS: {
        if ("layout/fragment_months_0".equals(tag)) {
          return new FragmentMonthsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_months is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWLIBRARY: {
        if ("layout/fragment_new_library_0".equals(tag)) {
          return new FragmentNewLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIES: {
        if ("layout/fragment_series_0".equals(tag)) {
          return new FragmentSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPARCHIVE: {
        if ("layout/fragment_shop_archive_0".equals(tag)) {
          return new FragmentShopArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
        if ("layout/fragment_subscriptions_0".equals(tag)) {
          return new FragmentSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKDETAIL: {
        if ("layout/fragment_week_detail_0".equals(tag)) {
          return new FragmentWeekDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKS: {
        if ("layout/fragment_weeks_0".equals(tag)) {
          return new FragmentWeeksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weeks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYEARS: {
        if ("layout/fragment_years_0".equals(tag)) {
          return new FragmentYearsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_years is invalid. Received: " + tag);
      }
      // full_page_activity follows the same "layout/<name>_0" tag form as the activity_ layouts,
      // even though its name puts "activity" last. Matching is purely on the literal string, not
      // on any prefix.
      case  LAYOUT_FULLPAGEACTIVITY: {
        if ("layout/full_page_activity_0".equals(tag)) {
          return new FullPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_page_activity is invalid. Received: " + tag);
      }
      // Last case of this helper, local number 50. The case for 51 lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMARCHIVE: {
        if ("layout/item_archive_0".equals(tag)) {
          return new ItemArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archive is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here, and each has a case above. This null is
    // therefore reached only if a constant in that range lacks its case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local numbers 51 to 75. An exact tag match
   * builds the binding, a mismatched or non-String tag throws IllegalArgumentException, and an
   * unlisted number returns null. Splitting the cases across two methods keeps each switch to at
   * most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: local number 51 reaches this case with tag "layout/item_archive_devotion_list_0"
      // and yields an ItemArchiveDevotionListBindingImpl. The same view passed with any other
      // layout's tag would throw.
      case  LAYOUT_ITEMARCHIVEDEVOTIONLIST: {
        if ("layout/item_archive_devotion_list_0".equals(tag)) {
          return new ItemArchiveDevotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archive_devotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVOTIONLIST: {
        if ("layout/item_devotion_list_0".equals(tag)) {
          return new ItemDevotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_devotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQLIST: {
        if ("layout/item_faq_list_0".equals(tag)) {
          return new ItemFaqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIGHLIGHTPALETTE: {
        if ("layout/item_highlight_palette_0".equals(tag)) {
          return new ItemHighlightPaletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_highlight_palette is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIGHLIGHTS: {
        if ("layout/item_highlights_0".equals(tag)) {
          return new ItemHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNAL: {
        if ("layout/item_journal_0".equals(tag)) {
          return new ItemJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNALTITLE: {
        if ("layout/item_journal_title_0".equals(tag)) {
          return new ItemJournalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journal_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYARCHIVE: {
        if ("layout/item_library_archive_0".equals(tag)) {
          return new ItemLibraryArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHLYJOURNALINFO: {
        if ("layout/item_monthly_journal_info_0".equals(tag)) {
          return new ItemMonthlyJournalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_journal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEHISTORY: {
        if ("layout/item_purchase_history_0".equals(tag)) {
          return new ItemPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDEVOTION: {
        if ("layout/item_search_devotion_0".equals(tag)) {
          return new ItemSearchDevotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_devotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIESDEVOTIONLIST: {
        if ("layout/item_series_devotion_list_0".equals(tag)) {
          return new ItemSeriesDevotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_devotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIESLIST: {
        if ("layout/item_series_list_0".equals(tag)) {
          return new ItemSeriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPARCHIVELIST: {
        if ("layout/item_shop_archive_list_0".equals(tag)) {
          return new ItemShopArchiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_archive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONS: {
        if ("layout/item_subscriptions_0".equals(tag)) {
          return new ItemSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEARLYJOURNALINFO: {
        if ("layout/item_yearly_journal_info_0".equals(tag)) {
          return new ItemYearlyJournalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yearly_journal_info is invalid. Received: " + tag);
      }
      // Bottom sheets, toolbars, the nav bar and list items all go through the same tag-checked
      // construction. Nothing in this mapper treats one kind of layout differently from another.
      case  LAYOUT_LAYOUTAPPEARANCEBOTTOMSHEET: {
        if ("layout/layout_appearance_bottom_sheet_0".equals(tag)) {
          return new LayoutAppearanceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appearance_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVOTIONDETAILBOTTOMSHEET: {
        if ("layout/layout_devotion_detail_bottom_sheet_0".equals(tag)) {
          return new LayoutDevotionDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_devotion_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTSUBSCRIPTIONBOTTOMSHEET: {
        if ("layout/layout_gift_subscription_bottom_sheet_0".equals(tag)) {
          return new LayoutGiftSubscriptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_subscription_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEDETAILBOTTOMSHEET: {
        if ("layout/layout_message_detail_bottom_sheet_0".equals(tag)) {
          return new LayoutMessageDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVBAR: {
        if ("layout/layout_nav_bar_0".equals(tag)) {
          return new LayoutNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWTOOLBAR: {
        if ("layout/layout_new_toolbar_0".equals(tag)) {
          return new LayoutNewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWTOOLBARWITHBUTTON: {
        if ("layout/layout_new_toolbar_with_button_0".equals(tag)) {
          return new LayoutNewToolbarWithButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_toolbar_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRASPARENTTOOLBAR: {
        if ("layout/layout_trasparent_toolbar_0".equals(tag)) {
          return new LayoutTrasparentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trasparent_toolbar is invalid. Received: " + tag);
      }
      // Last case overall, local number 75. A new layout numbered 76 would compute (76 - 1) / 50 =
      // 1 and would need its case added to this switch.
      case  LAYOUT_LAYOUTWHITETOOLBAR: {
        if ("layout/layout_white_toolbar_0".equals(tag)) {
          return new LayoutWhiteToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_white_toolbar is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 75 all have cases above, so a null here means a block-1 number with no
    // matching case.
    return null;
  }

  /**
   * Entry point for a single-root layout, where layoutId is the R.layout resource id. The method
   * returns null when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when
   * the view has no tag. Otherwise it hands off to the helper for the id's block, which either
   * returns the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 from the lookup means the resource id was never registered in the static block. Every real
    // constant is at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is chosen by both the layout id and the tag, so the tag is read from the
      // single root view before dispatch.
      final Object tag = view.getTag();
      // A null tag matches no case, so it is rejected here with a general RuntimeException before
      // dispatch, and the helpers never see null. This check runs only for registered layouts; an
      // unknown layout id with a null tag still returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ___switchId is the 0-based block of 50 local numbers, and it decides which helper handles
      // the layout.
      int ___switchId = 0;
      // default and case 0 share one body, so every local number takes the same computation
      // whatever its value.
      switch(localizedLayoutId) {
        default:
        case(0): {
          // Integer division puts numbers 1 to 50 in block 0 and 51 to 100 in block 1. Worked
          // cases: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 75 gives 74
          // / 50 = 1. Subtracting 1 first is what keeps 50 in block 0. Without it, 50 / 50 = 1
          // would send item_archive to the second helper, which has no case for it, and the result
          // would be null.
          ___switchId = ((localizedLayoutId - 1) / 50);
        } break;
      }
      // Only blocks 0 and 1 have helpers. A block of 2 or more, meaning a local number above 100,
      // matches no case, and control falls through to the final return null.
      switch(___switchId) {
        case(0) : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case(1) : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means either a layout id this mapper does not register or a block with no helper. It is
    // never used for a tag mismatch, which always throws.
    return null;
  }

  /**
   * Overload that takes an array of root views. Only views[0] is inspected, and its tag is checked
   * against null just as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, the first root's tag must be non-null or RuntimeException is
    // thrown. For an unregistered id, no tag is read at all.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null. Bindings for the registered layouts are built
    // only by the single-view overload.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_journal_0" into its R.layout
   * id through InnerLayoutIdLookup. A null tag, or one absent from the map, yields 0, the same
   * "unknown" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would simply miss. Returning early also avoids
    // initializing InnerLayoutIdLookup for a call that can never match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 75 string keys are therefore built on first use, not when DataBinderMapperImpl itself is
    // initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so the miss is tested
    // explicitly before converting to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only ids 0 to 17 are present,
   * and any other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This line is the first access to InnerBrLookup.sKeys, so the first call triggers the nested
    // class's initializer and fills the table before the read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one newly created instance of the base adapters
   * mapper from androidx.databinding.library.baseAdapters. That mapper is the only dependency this
   * one reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding-variable ids 0 to 17. As a nested static class, it is initialized only
   * when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * 18 is the initial capacity and equals the number of ids put below, one each for 0 through
     * 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // SparseArray keeps its keys sorted, so putting 1 before 0 has no effect on lookups. Each id
      // from 0 to 17 is put exactly once, so no entry is overwritten.
      sKeys.put(1, "Image");
      // Id 0 is "_all", the name the androidx data binding library gives its catch-all property
      // id, used when every bound property is to be treated as changed.
      sKeys.put(0, "_all");
      sKeys.put(2, "avatar");
      // "dashBoardViewModel" at 3 and "dashboardViewModel" at 4 differ only in letter case and are
      // separate ids. Each id returns exactly the spelling it was registered with.
      sKeys.put(3, "dashBoardViewModel");
      sKeys.put(4, "dashboardViewModel");
      sKeys.put(5, "date");
      sKeys.put(6, "devotionDetailViewModel");
      sKeys.put(7, "endTrialStatus");
      sKeys.put(8, "isBought");
      sKeys.put(9, "isFbLoggedIn");
      sKeys.put(10, "isPurchased");
      sKeys.put(11, "itemModel");
      sKeys.put(12, "leftIcon");
      sKeys.put(13, "listener");
      sKeys.put(14, "model");
      sKeys.put(15, "title");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "year");
    }
  }

  /**
   * Maps each expected tag string to its R.layout id for getLayoutId. The strings must equal,
   * character for character, the literals tested in the two switch helpers. A tag that resolves
   * here but is spelled differently there would map to a layout whose binding then throws on that
   * same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, HashMap rounds the requested 75 up to a 128-bucket table
     * with a resize threshold of 96. The 75 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0". This is the same literal
      // the matching switch case accepts, so a tag read from an inflated root maps back to the
      // layout that produced it.
      sKeys.put("layout/activity_appearance_0", R.layout.activity_appearance);
      sKeys.put("layout/activity_archive_details_0", R.layout.activity_archive_details);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_dash_board_0", R.layout.activity_dash_board);
      sKeys.put("layout/activity_devotion_0", R.layout.activity_devotion);
      sKeys.put("layout/activity_devotion_detail_0", R.layout.activity_devotion_detail);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_faq_detail_0", R.layout.activity_faq_detail);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_journal_detail_0", R.layout.activity_journal_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      sKeys.put("layout/activity_new_dashboard_0", R.layout.activity_new_dashboard);
      sKeys.put("layout/activity_new_journal_0", R.layout.activity_new_journal);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_pages_0", R.layout.activity_pages);
      sKeys.put("layout/activity_popup_video_0", R.layout.activity_popup_video);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_series_details_0", R.layout.activity_series_details);
      sKeys.put("layout/activity_share_devotion_0", R.layout.activity_share_devotion);
      sKeys.put("layout/activity_subscription_detail_0", R.layout.activity_subscription_detail);
      sKeys.put("layout/devotion_list_0", R.layout.devotion_list);
      sKeys.put("layout/dialog_share_devotion_0", R.layout.dialog_share_devotion);
      sKeys.put("layout/fragment_archive_0", R.layout.fragment_archive);
      sKeys.put("layout/fragment_days_0", R.layout.fragment_days);
      sKeys.put("layout/fragment_email_signup_0", R.layout.fragment_email_signup);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_for_you_0", R.layout.fragment_for_you);
      sKeys.put("layout/fragment_highlights_0", R.layout.fragment_highlights);
      sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
      sKeys.put("layout/fragment_journal_list_0", R.layout.fragment_journal_list);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_month_detail_0", R.layout.fragment_month_detail);
      sKeys.put("layout/fragment_months_0", R.layout.fragment_months);
      sKeys.put("layout/fragment_new_library_0", R.layout.fragment_new_library);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_series_0", R.layout.fragment_series);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_archive_0", R.layout.fragment_shop_archive);
      sKeys.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
      sKeys.put("layout/fragment_week_detail_0", R.layout.fragment_week_detail);
      sKeys.put("layout/fragment_weeks_0", R.layout.fragment_weeks);
      sKeys.put("layout/fragment_years_0", R.layout.fragment_years);
      sKeys.put("layout/full_page_activity_0", R.layout.full_page_activity);
      sKeys.put("layout/item_archive_0", R.layout.item_archive);
      sKeys.put("layout/item_archive_devotion_list_0", R.layout.item_archive_devotion_list);
      sKeys.put("layout/item_devotion_list_0", R.layout.item_devotion_list);
      sKeys.put("layout/item_faq_list_0", R.layout.item_faq_list);
      sKeys.put("layout/item_highlight_palette_0", R.layout.item_highlight_palette);
      sKeys.put("layout/item_highlights_0", R.layout.item_highlights);
      sKeys.put("layout/item_journal_0", R.layout.item_journal);
      sKeys.put("layout/item_journal_title_0", R.layout.item_journal_title);
      sKeys.put("layout/item_library_archive_0", R.layout.item_library_archive);
      sKeys.put("layout/item_monthly_journal_info_0", R.layout.item_monthly_journal_info);
      sKeys.put("layout/item_purchase_history_0", R.layout.item_purchase_history);
      sKeys.put("layout/item_search_devotion_0", R.layout.item_search_devotion);
      sKeys.put("layout/item_series_devotion_list_0", R.layout.item_series_devotion_list);
      sKeys.put("layout/item_series_list_0", R.layout.item_series_list);
      sKeys.put("layout/item_shop_archive_list_0", R.layout.item_shop_archive_list);
      sKeys.put("layout/item_subscriptions_0", R.layout.item_subscriptions);
      sKeys.put("layout/item_yearly_journal_info_0", R.layout.item_yearly_journal_info);
      sKeys.put("layout/layout_appearance_bottom_sheet_0", R.layout.layout_appearance_bottom_sheet);
      sKeys.put("layout/layout_devotion_detail_bottom_sheet_0", R.layout.layout_devotion_detail_bottom_sheet);
      sKeys.put("layout/layout_gift_subscription_bottom_sheet_0", R.layout.layout_gift_subscription_bottom_sheet);
      sKeys.put("layout/layout_message_detail_bottom_sheet_0", R.layout.layout_message_detail_bottom_sheet);
      sKeys.put("layout/layout_nav_bar_0", R.layout.layout_nav_bar);
      sKeys.put("layout/layout_new_toolbar_0", R.layout.layout_new_toolbar);
      sKeys.put("layout/layout_new_toolbar_with_button_0", R.layout.layout_new_toolbar_with_button);
      sKeys.put("layout/layout_trasparent_toolbar_0", R.layout.layout_trasparent_toolbar);
      // Seventy-five entries, one per local layout number. Adding a layout means adding its tag
      // here, its resource id in INTERNAL_LAYOUT_ID_LOOKUP, a new constant, and a case in the
      // helper for its block.
      sKeys.put("layout/layout_white_toolbar_0", R.layout.layout_white_toolbar);
    }
  }
}
