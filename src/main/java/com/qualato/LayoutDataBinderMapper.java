/*
 * Maps layout resource ids to the binding objects the androidx data binding library asks for, and
 * maps layout tags and BR ids back to ids and names. A static table gives each of 73 layouts a
 * position from 1 to 73. getDataBinder reads that position, requires the root view to carry a tag,
 * and sends positions 1–50 to createBindingUpTo50 and 51–73 to createBindingFrom51; those two
 * check the tag string and construct the matching binding class. getLayoutId and
 * convertBrIdToString go through two nested lookup tables that are built on first use, and
 * collectDependencies hands the library one further mapper to consult. An unknown layout id gives
 * null, while a known id whose view has a missing or mismatched tag throws.
 */
package com.qualato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.databinding.ForgotPasswordBinding2;
import com.qualato.databinding.AttendantCampusListBinding;
import com.qualato.databinding.AttendantChatBinding;
import com.qualato.databinding.AttendantCheckInBinding;
import com.qualato.databinding.AttendantItemBinding;
import com.qualato.databinding.AttendantSearchBinding;
import com.qualato.databinding.AttendantMainMenuBindingImpl;
import com.qualato.databinding.BatteryStatusBindingImpl;
import com.qualato.databinding.BottomSheetBinding;
import com.qualato.databinding.CardTextBindingImpl;
import com.qualato.databinding.ChangePasswordBinding;
import com.qualato.databinding.ChangePasswordBindingImpl;
import com.qualato.databinding.ChargeSettingsBinding;
import com.qualato.databinding.ChargedDetailsItemBinding;
import com.qualato.databinding.ChargingBinding;
import com.qualato.databinding.ChargingProgressBinding;
import com.qualato.databinding.ChatBindingImpl;
import com.qualato.databinding.CheckInListItemBinding;
import com.qualato.databinding.CheckItemBinding;
import com.qualato.databinding.DateBinding;
import com.qualato.databinding.DriverCampusBinding;
import com.qualato.databinding.DriverCardBinding;
import com.qualato.databinding.DriverNetworkListActivityBinding;
import com.qualato.databinding.DriverNetworkListBindingImpl;
import com.qualato.databinding.EvseSelectBinding;
import com.qualato.databinding.EvseSelectionBinding;
import com.qualato.databinding.RecordListBinding2;
import com.qualato.databinding.FragmentBottomSheetBindingImpl;
import com.qualato.databinding.ProfileBinding3;
import com.qualato.databinding.RecordListBinding3;
import com.qualato.databinding.FragmentHomeBindingImpl;
import com.qualato.databinding.ChargingPriceBinding;
import com.qualato.databinding.AttendantSearchAltBinding;
import com.qualato.databinding.IconBinding;
import com.qualato.databinding.DriverDetailsBinding2;
import com.qualato.databinding.RecentItemBinding2;
import com.qualato.databinding.CampusItemBinding6;
import com.qualato.databinding.CampusItemBinding2;
import com.qualato.databinding.CampusItemBinding4;
import com.qualato.databinding.CheckInItemBinding2;
import com.qualato.databinding.MobiSpotItemBinding2;
import com.qualato.databinding.CampusItemBinding7;
import com.qualato.databinding.KwhBinding;
import com.qualato.databinding.ListEmptyBinding;
import com.qualato.databinding.ListFragmentBindingImpl;
import com.qualato.databinding.ListWithShimmerBinding;
import com.qualato.databinding.LoginFragmentBindingImpl;
import com.qualato.databinding.MainMenuBinding;
import com.qualato.databinding.MenuBinding;
import com.qualato.databinding.MobiBatteryStatusBinding;
import com.qualato.databinding.MobiListBinding;
import com.qualato.databinding.MobiListItemBindingImpl;
import com.qualato.databinding.NoRecordFoundBindingImpl;
import com.qualato.databinding.NotificationItemBinding;
import com.qualato.databinding.OnBoardingBinding;
import com.qualato.databinding.ProfileBinding;
import com.qualato.databinding.RecentItemBinding;
import com.qualato.databinding.RecordItemBinding;
import com.qualato.databinding.RecordListBinding;
import com.qualato.databinding.ScheduleListBinding;
import com.qualato.databinding.SearchBinding;
import com.qualato.databinding.SearchListBindingImpl;
import com.qualato.databinding.ShimmerListBinding;
import com.qualato.databinding.SpotItemBinding;
import com.qualato.databinding.SpotListItemBinding;
import com.qualato.databinding.SuccessBinding;
import com.qualato.databinding.TextItemBinding;
import com.qualato.databinding.TimePickerBindingImpl;
import com.qualato.databinding.TimestampItemBindingImpl;
import com.qualato.databinding.ToggleButtonsBindingImpl;
import com.qualato.databinding.ToolbarBinding;
import com.qualato.databinding.UserStatusBinding;
import com.qualato.databinding.VehicleItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Position of each known layout, keyed by its R.layout id. The capacity of 73 equals the number
   * of entries put below, so the array holds all of them as sized. SparseIntArray.get answers 0
   * for an absent key, which is why positions start at 1: a value of 0 in getDataBinder means the
   * id is not one of these layouts.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(73);

  static {
    // Positions follow the same order as the branches of the two helper methods, and the position
    // decides which helper handles a layout: 1 to 50 go to createBindingUpTo50 and 51 to 73 go to
    // createBindingFrom51. A new layout needs an entry here, a branch in the matching helper and a
    // tag in LayoutTagLookup. If the entry here is absent, getDataBinder returns null. If the
    // helper branch is absent, the helper returns null.
    layoutIndexes.put(R.layout.activity_attendant_campus, 1);
    layoutIndexes.put(R.layout.activity_driver_campus, 2);
    layoutIndexes.put(R.layout.activity_driver_network, 3);
    layoutIndexes.put(R.layout.activity_forgot_password, 4);
    layoutIndexes.put(R.layout.activity_login, 5);
    layoutIndexes.put(R.layout.activity_on_boarding, 6);
    layoutIndexes.put(R.layout.fragment_attendant_campus_selection, 7);
    layoutIndexes.put(R.layout.fragment_attendant_chat, 8);
    layoutIndexes.put(R.layout.fragment_attendant_check_in_for_driver, 9);
    layoutIndexes.put(R.layout.fragment_attendant_check_in_list, 10);
    layoutIndexes.put(R.layout.fragment_attendant_evse_selection, 11);
    layoutIndexes.put(R.layout.fragment_attendant_filter_campus, 12);
    layoutIndexes.put(R.layout.fragment_attendant_filter_campus_new, 13);
    layoutIndexes.put(R.layout.fragment_attendant_list, 14);
    layoutIndexes.put(R.layout.fragment_attendant_menu, 15);
    layoutIndexes.put(R.layout.fragment_attendant_menu_charge_history, 16);
    layoutIndexes.put(R.layout.fragment_attendant_menu_drivers, 17);
    layoutIndexes.put(R.layout.fragment_attendant_menu_mobistatus, 18);
    layoutIndexes.put(R.layout.fragment_attendant_menu_mydetails, 19);
    layoutIndexes.put(R.layout.fragment_attendant_menu_notification, 20);
    layoutIndexes.put(R.layout.fragment_attendant_menu_settings, 21);
    layoutIndexes.put(R.layout.fragment_attendant_menu_with_grid, 22);
    layoutIndexes.put(R.layout.fragment_attendant_mobi_details, 23);
    layoutIndexes.put(R.layout.fragment_attendant_mobi_list, 24);
    layoutIndexes.put(R.layout.fragment_attendant_service_request_history, 25);
    layoutIndexes.put(R.layout.fragment_attendant_start_fill_request_check_in, 26);
    layoutIndexes.put(R.layout.fragment_driver_campus_list, 27);
    layoutIndexes.put(R.layout.fragment_driver_campus_selection, 28);
    layoutIndexes.put(R.layout.fragment_driver_charging_on_going, 29);
    layoutIndexes.put(R.layout.fragment_driver_chat, 30);
    layoutIndexes.put(R.layout.fragment_driver_check_in_successfully, 31);
    layoutIndexes.put(R.layout.fragment_driver_completed_charging, 32);
    layoutIndexes.put(R.layout.fragment_driver_map_main_menu, 33);
    layoutIndexes.put(R.layout.fragment_driver_menu, 34);
    layoutIndexes.put(R.layout.fragment_driver_menu_mydetails, 35);
    layoutIndexes.put(R.layout.fragment_driver_menu_settings, 36);
    layoutIndexes.put(R.layout.fragment_driver_schedule_check_in, 37);
    layoutIndexes.put(R.layout.fragment_driver_service_request_history, 38);
    layoutIndexes.put(R.layout.fragment_fleet_vehicle_mobi_list, 39);
    layoutIndexes.put(R.layout.fragment_kwh_delivered, 40);
    layoutIndexes.put(R.layout.fragment_map_main_menu_backup, 41);
    layoutIndexes.put(R.layout.fragment_network, 42);
    layoutIndexes.put(R.layout.fragment_registration_network, 43);
    layoutIndexes.put(R.layout.fragment_time_picker, 44);
    layoutIndexes.put(R.layout.fragment_vehicle_evse_selection, 45);
    layoutIndexes.put(R.layout.item_attendant_chat_header, 46);
    layoutIndexes.put(R.layout.item_attendant_check_in_list_recent_search, 47);
    layoutIndexes.put(R.layout.item_attendant_menu, 48);
    layoutIndexes.put(R.layout.item_attendant_service_request_recent_search, 49);
    // item_attendants sits at position 50, the last one the first helper covers: (50 - 1) / 50 =
    // 0.
    layoutIndexes.put(R.layout.item_attendants, 50);
    // item_campus_for_service_request at position 51 is the first one handled by
    // createBindingFrom51: (51 - 1) / 50 = 1.
    layoutIndexes.put(R.layout.item_campus_for_service_request, 51);
    layoutIndexes.put(R.layout.item_charge_history_new, 52);
    layoutIndexes.put(R.layout.item_chat_other, 53);
    layoutIndexes.put(R.layout.item_chat_self, 54);
    layoutIndexes.put(R.layout.item_drivers, 55);
    layoutIndexes.put(R.layout.item_fleet_vehicle, 56);
    layoutIndexes.put(R.layout.item_layout_no_record_found, 57);
    layoutIndexes.put(R.layout.item_list_attendant_campus, 58);
    layoutIndexes.put(R.layout.item_list_campus_new, 59);
    layoutIndexes.put(R.layout.item_list_check_in, 60);
    layoutIndexes.put(R.layout.item_list_color, 61);
    layoutIndexes.put(R.layout.item_list_driver_assigned_spot_true_mobi, 62);
    layoutIndexes.put(R.layout.item_list_driver_assigned_spot_true_mobi_fixed_charger, 63);
    layoutIndexes.put(R.layout.item_list_driver_mobi, 64);
    layoutIndexes.put(R.layout.item_list_driver_network, 65);
    layoutIndexes.put(R.layout.item_list_guest_network, 66);
    layoutIndexes.put(R.layout.item_list_mobi, 67);
    layoutIndexes.put(R.layout.item_list_network, 68);
    layoutIndexes.put(R.layout.item_list_service_request_history, 69);
    layoutIndexes.put(R.layout.item_macro_text, 70);
    layoutIndexes.put(R.layout.item_mobistatus, 71);
    layoutIndexes.put(R.layout.item_notification, 72);
    // toolbar at position 73 still lands in the second helper, because (73 - 1) / 50 = 1. A layout
    // at position 101 or above would give index 2, and the switch in getDataBinder has no case for
    // that, so it would return null.
    layoutIndexes.put(R.layout.toolbar, 73);
  }

  /**
   * Builds the binding for layouts at positions 1 to 50 by testing layoutId against each R.layout
   * constant in turn. Each branch first finds its layout, then demands the exact tag string
   * "layout/<name>_0". A matching layout with any other tag, including a tag that is not a String,
   * throws IllegalArgumentException instead of falling through to later branches. The caller has
   * already rejected a null tag, so a null tag never reaches this method.
   */
  private final ViewDataBinding createBindingUpTo50(int layoutId, DataBindingComponent component, View view, Object tag) {
      // The tests compare resource ids, not positions. Each id appears in only one branch, so the
      // branch order changes how many comparisons a lookup costs but never which branch is taken.
      if(layoutId == R.layout.activity_attendant_campus ) {
          // Calling equals on the literal keeps the test from failing on the tag itself, and any
          // tag that is not an equal String, for example an Integer, fails the match and leads to
          // the throw below.
          if("layout/activity_attendant_campus_0".equals(tag)) {
            return new AttendantCampusListBinding(component, view);
          }
        // The message includes the received tag, so a view that carries the tag of another layout,
        // such as "layout/activity_login_0", shows that tag in the exception text.
        throw new IllegalArgumentException("The tag for activity_attendant_campus is invalid. Received: " + tag);
      }
      // activity_driver_campus builds DriverNetworkListBindingImpl, while activity_driver_network
      // just below builds DriverNetworkListActivityBinding. The two activity layouts therefore
      // come back as distinct binding types, and a caller has to cast to the one that belongs to
      // its own layout.
      if(layoutId == R.layout.activity_driver_campus ) {
          if("layout/activity_driver_campus_0".equals(tag)) {
            return new DriverNetworkListBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for activity_driver_campus is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.activity_driver_network ) {
          if("layout/activity_driver_network_0".equals(tag)) {
            return new DriverNetworkListActivityBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for activity_driver_network is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.activity_forgot_password) {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // The login activity layout is bound by LoginFragmentBindingImpl, so code that casts the
      // returned ViewDataBinding for this layout must use that class.
      if(layoutId == R.layout.activity_login) {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.activity_on_boarding) {
          if("layout/activity_on_boarding_0".equals(tag)) {
            return new OnBoardingBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      // fragment_attendant_campus_selection is bound by ChargeSettingsBinding. The class for each
      // layout is fixed only by its branch here, so a cast at the call site has to follow this
      // table rather than the layout's name.
      if(layoutId == R.layout.fragment_attendant_campus_selection ) {
          if("layout/fragment_attendant_campus_selection_0".equals(tag)) {
            return new ChargeSettingsBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_campus_selection is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_chat ) {
          if("layout/fragment_attendant_chat_0".equals(tag)) {
            return new AttendantChatBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_chat is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_check_in_for_driver ) {
          if("layout/fragment_attendant_check_in_for_driver_0".equals(tag)) {
            return new ChargingBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_check_in_for_driver is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_check_in_list ) {
          if("layout/fragment_attendant_check_in_list_0".equals(tag)) {
            return new AttendantCheckInBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_check_in_list is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_evse_selection ) {
          if("layout/fragment_attendant_evse_selection_0".equals(tag)) {
            return new EvseSelectBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_evse_selection is invalid. Received: " + tag);
      }
      // The two campus filter layouts give different classes: ListWithShimmerBinding here and
      // RecordListBinding2 in the next branch. Moving a screen from one layout to the other
      // therefore also changes the binding type it receives.
      if(layoutId == R.layout.fragment_attendant_filter_campus ) {
          if("layout/fragment_attendant_filter_campus_0".equals(tag)) {
            return new ListWithShimmerBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_filter_campus is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_filter_campus_new ) {
          if("layout/fragment_attendant_filter_campus_new_0".equals(tag)) {
            return new RecordListBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_filter_campus_new is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_list ) {
          if("layout/fragment_attendant_list_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_list is invalid. Received: " + tag);
      }
      // fragment_attendant_menu yields FragmentBottomSheetBindingImpl, while
      // fragment_attendant_menu_with_grid further down yields BottomSheetBinding. The two
      // attendant menu layouts are not interchangeable at the cast site.
      if(layoutId == R.layout.fragment_attendant_menu ) {
          if("layout/fragment_attendant_menu_0".equals(tag)) {
            return new FragmentBottomSheetBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_menu_charge_history ) {
          if("layout/fragment_attendant_menu_charge_history_0".equals(tag)) {
            return new ShimmerListBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_charge_history is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_menu_drivers ) {
          if("layout/fragment_attendant_menu_drivers_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_drivers is invalid. Received: " + tag);
      }
      // The mobi status screen of the attendant menu is bound by FragmentHomeBindingImpl. The tag
      // still has to be "layout/fragment_attendant_menu_mobistatus_0", whichever class is built.
      if(layoutId == R.layout.fragment_attendant_menu_mobistatus ) {
          if("layout/fragment_attendant_menu_mobistatus_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_mobistatus is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_menu_mydetails ) {
          if("layout/fragment_attendant_menu_mydetails_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_mydetails is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_menu_notification ) {
          if("layout/fragment_attendant_menu_notification_0".equals(tag)) {
            return new ListEmptyBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_notification is invalid. Received: " + tag);
      }
      // fragment_attendant_menu_settings yields ChangePasswordBinding, whereas
      // fragment_driver_menu_settings further down yields ChangePasswordBindingImpl. A cast for
      // either settings screen should name the class listed in that screen's own branch.
      if(layoutId == R.layout.fragment_attendant_menu_settings ) {
          if("layout/fragment_attendant_menu_settings_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_settings is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_menu_with_grid ) {
          if("layout/fragment_attendant_menu_with_grid_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_menu_with_grid is invalid. Received: " + tag);
      }
      // The attendant mobi details layout produces BatteryStatusBindingImpl. The item_mobistatus
      // row in the second helper produces a separate class, MobiBatteryStatusBinding.
      if(layoutId == R.layout.fragment_attendant_mobi_details ) {
          if("layout/fragment_attendant_mobi_details_0".equals(tag)) {
            return new BatteryStatusBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_mobi_details is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_mobi_list ) {
          if("layout/fragment_attendant_mobi_list_0".equals(tag)) {
            return new MobiListBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_mobi_list is invalid. Received: " + tag);
      }
      // The attendant service request history gives AttendantSearchBinding, while the driver
      // version at position 38 gives AttendantSearchAltBinding. Each history screen must cast to
      // its own type.
      if(layoutId == R.layout.fragment_attendant_service_request_history ) {
          if("layout/fragment_attendant_service_request_history_0".equals(tag)) {
            return new AttendantSearchBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_service_request_history is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_attendant_start_fill_request_check_in ) {
          if("layout/fragment_attendant_start_fill_request_check_in_0".equals(tag)) {
            return new CheckInListItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_attendant_start_fill_request_check_in is invalid. Received: " + tag);
      }
      // First of the driver fragment layouts, positions 27 to 38. Like every branch here, it
      // throws on a wrong tag rather than returning null, so a mistagged view fails at bind time.
      if(layoutId == R.layout.fragment_driver_campus_list ) {
          if("layout/fragment_driver_campus_list_0".equals(tag)) {
            return new DriverCampusBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_campus_list is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_campus_selection ) {
          if("layout/fragment_driver_campus_selection_0".equals(tag)) {
            return new ListFragmentBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_campus_selection is invalid. Received: " + tag);
      }
      // The ongoing charging layout is bound by ChargingProgressBinding. This is separate from
      // ChargingBinding, which the attendant check-in-for-driver layout at position 9 produces.
      if(layoutId == R.layout.fragment_driver_charging_on_going ) {
          if("layout/fragment_driver_charging_on_going_0".equals(tag)) {
            return new ChargingProgressBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_charging_on_going is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_chat ) {
          if("layout/fragment_driver_chat_0".equals(tag)) {
            return new ChatBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_chat is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_check_in_successfully ) {
          if("layout/fragment_driver_check_in_successfully_0".equals(tag)) {
            return new ToggleButtonsBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_check_in_successfully is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_completed_charging ) {
          if("layout/fragment_driver_completed_charging_0".equals(tag)) {
            return new SuccessBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_completed_charging is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_map_main_menu ) {
          if("layout/fragment_driver_map_main_menu_0".equals(tag)) {
            return new MainMenuBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_map_main_menu is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_menu ) {
          if("layout/fragment_driver_menu_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_menu is invalid. Received: " + tag);
      }
      // The driver my-details layout produces ProfileBinding3, while the attendant my-details
      // layout at position 19 produces ProfileBinding. A profile screen shared between roles would
      // need to handle both types.
      if(layoutId == R.layout.fragment_driver_menu_mydetails ) {
          if("layout/fragment_driver_menu_mydetails_0".equals(tag)) {
            return new ProfileBinding3(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_menu_mydetails is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_menu_settings ) {
          if("layout/fragment_driver_menu_settings_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_menu_settings is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_schedule_check_in ) {
          if("layout/fragment_driver_schedule_check_in_0".equals(tag)) {
            return new ChargingPriceBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_schedule_check_in is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_driver_service_request_history ) {
          if("layout/fragment_driver_service_request_history_0".equals(tag)) {
            return new AttendantSearchAltBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_driver_service_request_history is invalid. Received: " + tag);
      }
      // The fleet vehicle mobi list gives RecordListBinding3 and the registration network layout
      // at position 43 gives RecordListBinding. These are two of the three record list classes
      // this mapper builds.
      if(layoutId == R.layout.fragment_fleet_vehicle_mobi_list ) {
          if("layout/fragment_fleet_vehicle_mobi_list_0".equals(tag)) {
            return new RecordListBinding3(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_fleet_vehicle_mobi_list is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_kwh_delivered ) {
          if("layout/fragment_kwh_delivered_0".equals(tag)) {
            return new KwhBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_kwh_delivered is invalid. Received: " + tag);
      }
      // fragment_map_main_menu_backup maps to AttendantMainMenuBindingImpl, while
      // fragment_driver_map_main_menu at position 33 maps to MainMenuBinding. The two map menu
      // layouts yield different bindings.
      if(layoutId == R.layout.fragment_map_main_menu_backup ) {
          if("layout/fragment_map_main_menu_backup_0".equals(tag)) {
            return new AttendantMainMenuBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_map_main_menu_backup is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_network ) {
          if("layout/fragment_network_0".equals(tag)) {
            return new ScheduleListBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_registration_network ) {
          if("layout/fragment_registration_network_0".equals(tag)) {
            return new RecordListBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_registration_network is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_time_picker ) {
          if("layout/fragment_time_picker_0".equals(tag)) {
            return new TimePickerBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.fragment_vehicle_evse_selection ) {
          if("layout/fragment_vehicle_evse_selection_0".equals(tag)) {
            return new EvseSelectionBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for fragment_vehicle_evse_selection is invalid. Received: " + tag);
      }
      // Start of the item layouts, which continue into the second helper. Their tags follow the
      // same "layout/<name>_0" pattern as the screen layouts.
      if(layoutId == R.layout.item_attendant_chat_header ) {
          if("layout/item_attendant_chat_header_0".equals(tag)) {
            return new DriverDetailsBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for item_attendant_chat_header is invalid. Received: " + tag);
      }
      // The two recent-search rows use RecentItemBinding here and RecentItemBinding2 for the
      // service request variant two branches down. An adapter showing both rows has to cast per
      // layout.
      if(layoutId == R.layout.item_attendant_check_in_list_recent_search ) {
          if("layout/item_attendant_check_in_list_recent_search_0".equals(tag)) {
            return new RecentItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_attendant_check_in_list_recent_search is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_attendant_menu ) {
          if("layout/item_attendant_menu_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_attendant_menu is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_attendant_service_request_recent_search ) {
          if("layout/item_attendant_service_request_recent_search_0".equals(tag)) {
            return new RecentItemBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for item_attendant_service_request_recent_search is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_attendants ) {
          if("layout/item_attendants_0".equals(tag)) {
            return new AttendantItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_attendants is invalid. Received: " + tag);
      }
  // Reached only when layoutId matches none of the 50 branches; getDataBinder then passes this
  // null straight back to its own caller.
  return null;
  }

  /**
   * Same shape as createBindingUpTo50, for positions 51 to 73. Each branch finds its layout,
   * checks the "layout/<name>_0" tag, and either constructs the binding or throws
   * IllegalArgumentException carrying the received tag.
   */
  private final ViewDataBinding createBindingFrom51(int layoutId, DataBindingComponent component, View view, Object tag) {
      // item_campus_for_service_request builds CampusItemBinding6. Item layouts at positions 58,
      // 59 and 65 build CampusItemBinding2, CampusItemBinding4 and CampusItemBinding7, so each
      // campus or network row keeps its own numbered class.
      if(layoutId == R.layout.item_campus_for_service_request ) {
          if("layout/item_campus_for_service_request_0".equals(tag)) {
            return new CampusItemBinding6(component, view);
          }
        throw new IllegalArgumentException("The tag for item_campus_for_service_request is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_charge_history_new ) {
          if("layout/item_charge_history_new_0".equals(tag)) {
            return new ChargedDetailsItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_charge_history_new is invalid. Received: " + tag);
      }
      // The two chat rows give item_chat_other a DateBinding and item_chat_self a
      // TimestampItemBindingImpl. An adapter that inflates both message sides must cast according
      // to the layout it inflated.
      if(layoutId == R.layout.item_chat_other ) {
          if("layout/item_chat_other_0".equals(tag)) {
            return new DateBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_chat_other is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_chat_self ) {
          if("layout/item_chat_self_0".equals(tag)) {
            return new TimestampItemBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for item_chat_self is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_drivers ) {
          if("layout/item_drivers_0".equals(tag)) {
            return new DriverCardBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_drivers is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_fleet_vehicle ) {
          if("layout/item_fleet_vehicle_0".equals(tag)) {
            return new VehicleItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_fleet_vehicle is invalid. Received: " + tag);
      }
      // The no-record-found row is built as NoRecordFoundBindingImpl and tagged
      // "layout/item_layout_no_record_found_0". Any view inflated from another source that lacks
      // this tag throws here.
      if(layoutId == R.layout.item_layout_no_record_found ) {
          if("layout/item_layout_no_record_found_0".equals(tag)) {
            return new NoRecordFoundBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for item_layout_no_record_found is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_attendant_campus ) {
          if("layout/item_list_attendant_campus_0".equals(tag)) {
            return new CampusItemBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_attendant_campus is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_campus_new ) {
          if("layout/item_list_campus_new_0".equals(tag)) {
            return new CampusItemBinding4(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_campus_new is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_check_in ) {
          if("layout/item_list_check_in_0".equals(tag)) {
            return new CheckInItemBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_check_in is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_color ) {
          if("layout/item_list_color_0".equals(tag)) {
            return new IconBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_color is invalid. Received: " + tag);
      }
      // The assigned-spot row gives SpotItemBinding, while its fixed-charger variant in the next
      // branch gives SpotListItemBinding. The two rows are separate layouts with separate binding
      // types.
      if(layoutId == R.layout.item_list_driver_assigned_spot_true_mobi ) {
          if("layout/item_list_driver_assigned_spot_true_mobi_0".equals(tag)) {
            return new SpotItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_driver_assigned_spot_true_mobi is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_driver_assigned_spot_true_mobi_fixed_charger ) {
          if("layout/item_list_driver_assigned_spot_true_mobi_fixed_charger_0".equals(tag)) {
            return new SpotListItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_driver_assigned_spot_true_mobi_fixed_charger is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_driver_mobi ) {
          if("layout/item_list_driver_mobi_0".equals(tag)) {
            return new MobiSpotItemBinding2(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_driver_mobi is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_driver_network ) {
          if("layout/item_list_driver_network_0".equals(tag)) {
            return new CampusItemBinding7(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_driver_network is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_guest_network ) {
          if("layout/item_list_guest_network_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_guest_network is invalid. Received: " + tag);
      }
      // item_list_mobi is bound by MobiListItemBindingImpl, while item_list_driver_mobi above is
      // bound by MobiSpotItemBinding2. The two mobi rows are distinct binding types.
      if(layoutId == R.layout.item_list_mobi ) {
          if("layout/item_list_mobi_0".equals(tag)) {
            return new MobiListItemBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_mobi is invalid. Received: " + tag);
      }
      // The network row item_list_network gives UserStatusBinding, and the guest network row just
      // above gives CheckItemBinding. The three network item layouts (driver, guest and plain)
      // each produce a different class.
      if(layoutId == R.layout.item_list_network ) {
          if("layout/item_list_network_0".equals(tag)) {
            return new UserStatusBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_network is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_list_service_request_history ) {
          if("layout/item_list_service_request_history_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_list_service_request_history is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_macro_text ) {
          if("layout/item_macro_text_0".equals(tag)) {
            return new CardTextBindingImpl(component, view);
          }
        throw new IllegalArgumentException("The tag for item_macro_text is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_mobistatus ) {
          if("layout/item_mobistatus_0".equals(tag)) {
            return new MobiBatteryStatusBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_mobistatus is invalid. Received: " + tag);
      }
      if(layoutId == R.layout.item_notification ) {
          if("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // toolbar is the last position, 73, and its tag check works like every other branch.
      if(layoutId == R.layout.toolbar) {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
  // As in the first helper, null here means layoutId was not among positions 51 to 73.
  return null;
  }

  /**
   * Entry point for a layout with a single root view. It looks up the layout's position; for a
   * known layout it requires a view tag and delegates to the helper for that position's block of
   * 50. For example, R.layout.toolbar has position 73, so (73 - 1) / 50 = 1 and
   * createBindingFrom51 runs; activity_login has position 5, so (5 - 1) / 50 = 0 and
   * createBindingUpTo50 runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIndexes reads back as 0. Such an id skips the whole block below and
    // reaches the final return null without the view's tag ever being read.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper. A known layout whose root
      // view has no tag throws a RuntimeException here, so the helpers never receive a null tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method.
      int index = (localizedLayoutId - 1) / 50;
      // Integer division puts positions 1–50 into index 0 and positions 51–100 into index 1. With
      // 73 positions only these two cases occur; any other index would drop out of the switch to
      // the final return null.
      switch(index) {
        case 0: {
          return createBindingUpTo50(layoutId, component, view, tag);
        }
        case 1: {
          return createBindingFrom51(layoutId, component, view, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. For a known layout and a non-empty array,
   * it checks that the first view carries a tag and throws RuntimeException when it does not. In
   * every other case, including a tagged first view, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The null and length checks run first and short-circuit, so view[0] is only read when the
    // array has at least one element and the layout is in layoutIndexes.
    if(view != null && view.length != 0 && layoutIndexes.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Turns a layout tag string back into its R.layout id through LayoutTagLookup. For
   * "layout/toolbar_0" it returns R.layout.toolbar. A null tag and a tag absent from the table
   * both yield 0, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag gives 0 without consulting the table at all.
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer so that an absent tag can be seen as null before unboxing;
    // unboxing null directly would throw NullPointerException.
    Integer tmp = LayoutTagLookup.sKeys.get(tag);
    return tmp == null ? 0 : tmp;
  }

  /**
   * Returns the name of the BR field whose int value equals localId. It returns null when no
   * public BR field holds that value, because SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup runs its static initializer, so the reflection over BR
    // happens once, on the first call to this method, and not when the mapper class itself loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers the data binding library should also consult. Here that is a single
   * mapper from the androidx base adapters package, created anew on each call; the capacity of 1
   * matches the one element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a table from BR int values to BR field names, built by reflection. As a nested static
   * class it is initialized only on first access, which keeps the reflection cost out of the
   * mapper's own class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();
    static {
      // getFields returns only public fields, inherited ones included, and getInt(null) reads each
      // one as a static int. If two fields shared a value, the later put would replace the earlier
      // name.
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        try {
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // The checked IllegalAccessException is wrapped so that the static initializer, which
          // cannot throw checked exceptions, can still fail. The failure then surfaces as an
          // ExceptionInInitializerError at the first access to sKeys.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * Inverse of the tag strings checked in the two helpers: it maps each "layout/<name>_0" tag to
   * its R.layout id for getLayoutId. It lists the same 73 layouts as layoutIndexes. A layout added
   * there but not here could still be bound, but getLayoutId would return 0 for its tag.
   */
  private static class LayoutTagLookup {
    /**
     * An initial capacity of 73 makes HashMap choose a table of 128 buckets with a resize
     * threshold of 96 at the default 0.75 load factor, so all 73 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);
    static {
      // Every key ends in the same "_0" suffix as the tags tested in createBindingUpTo50 and
      // createBindingFrom51, so a tag those helpers accept resolves here to the same layout id
      // they matched.
      sKeys.put("layout/activity_attendant_campus_0", R.layout.activity_attendant_campus);
      sKeys.put("layout/activity_driver_campus_0", R.layout.activity_driver_campus);
      sKeys.put("layout/activity_driver_network_0", R.layout.activity_driver_network);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/fragment_attendant_campus_selection_0", R.layout.fragment_attendant_campus_selection);
      sKeys.put("layout/fragment_attendant_chat_0", R.layout.fragment_attendant_chat);
      sKeys.put("layout/fragment_attendant_check_in_for_driver_0", R.layout.fragment_attendant_check_in_for_driver);
      sKeys.put("layout/fragment_attendant_check_in_list_0", R.layout.fragment_attendant_check_in_list);
      sKeys.put("layout/fragment_attendant_evse_selection_0", R.layout.fragment_attendant_evse_selection);
      sKeys.put("layout/fragment_attendant_filter_campus_0", R.layout.fragment_attendant_filter_campus);
      sKeys.put("layout/fragment_attendant_filter_campus_new_0", R.layout.fragment_attendant_filter_campus_new);
      sKeys.put("layout/fragment_attendant_list_0", R.layout.fragment_attendant_list);
      sKeys.put("layout/fragment_attendant_menu_0", R.layout.fragment_attendant_menu);
      sKeys.put("layout/fragment_attendant_menu_charge_history_0", R.layout.fragment_attendant_menu_charge_history);
      sKeys.put("layout/fragment_attendant_menu_drivers_0", R.layout.fragment_attendant_menu_drivers);
      sKeys.put("layout/fragment_attendant_menu_mobistatus_0", R.layout.fragment_attendant_menu_mobistatus);
      sKeys.put("layout/fragment_attendant_menu_mydetails_0", R.layout.fragment_attendant_menu_mydetails);
      sKeys.put("layout/fragment_attendant_menu_notification_0", R.layout.fragment_attendant_menu_notification);
      sKeys.put("layout/fragment_attendant_menu_settings_0", R.layout.fragment_attendant_menu_settings);
      sKeys.put("layout/fragment_attendant_menu_with_grid_0", R.layout.fragment_attendant_menu_with_grid);
      sKeys.put("layout/fragment_attendant_mobi_details_0", R.layout.fragment_attendant_mobi_details);
      sKeys.put("layout/fragment_attendant_mobi_list_0", R.layout.fragment_attendant_mobi_list);
      // Long keys are split over two lines, but each is still a single entry whose string must
      // match the helper's tag character for character.
      sKeys.put("layout/fragment_attendant_service_request_history_0",
          R.layout.fragment_attendant_service_request_history);
      sKeys.put("layout/fragment_attendant_start_fill_request_check_in_0",
          R.layout.fragment_attendant_start_fill_request_check_in);
      sKeys.put("layout/fragment_driver_campus_list_0", R.layout.fragment_driver_campus_list);
      sKeys.put("layout/fragment_driver_campus_selection_0", R.layout.fragment_driver_campus_selection);
      sKeys.put("layout/fragment_driver_charging_on_going_0", R.layout.fragment_driver_charging_on_going);
      sKeys.put("layout/fragment_driver_chat_0", R.layout.fragment_driver_chat);
      sKeys.put("layout/fragment_driver_check_in_successfully_0", R.layout.fragment_driver_check_in_successfully);
      sKeys.put("layout/fragment_driver_completed_charging_0", R.layout.fragment_driver_completed_charging);
      sKeys.put("layout/fragment_driver_map_main_menu_0", R.layout.fragment_driver_map_main_menu);
      sKeys.put("layout/fragment_driver_menu_0", R.layout.fragment_driver_menu);
      sKeys.put("layout/fragment_driver_menu_mydetails_0", R.layout.fragment_driver_menu_mydetails);
      sKeys.put("layout/fragment_driver_menu_settings_0", R.layout.fragment_driver_menu_settings);
      sKeys.put("layout/fragment_driver_schedule_check_in_0", R.layout.fragment_driver_schedule_check_in);
      sKeys.put("layout/fragment_driver_service_request_history_0", R.layout.fragment_driver_service_request_history);
      sKeys.put("layout/fragment_fleet_vehicle_mobi_list_0", R.layout.fragment_fleet_vehicle_mobi_list);
      sKeys.put("layout/fragment_kwh_delivered_0", R.layout.fragment_kwh_delivered);
      sKeys.put("layout/fragment_map_main_menu_backup_0", R.layout.fragment_map_main_menu_backup);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      sKeys.put("layout/fragment_registration_network_0", R.layout.fragment_registration_network);
      sKeys.put("layout/fragment_time_picker_0", R.layout.fragment_time_picker);
      sKeys.put("layout/fragment_vehicle_evse_selection_0", R.layout.fragment_vehicle_evse_selection);
      sKeys.put("layout/item_attendant_chat_header_0", R.layout.item_attendant_chat_header);
      sKeys.put("layout/item_attendant_check_in_list_recent_search_0",
          R.layout.item_attendant_check_in_list_recent_search);
      sKeys.put("layout/item_attendant_menu_0", R.layout.item_attendant_menu);
      sKeys.put("layout/item_attendant_service_request_recent_search_0",
          R.layout.item_attendant_service_request_recent_search);
      sKeys.put("layout/item_attendants_0", R.layout.item_attendants);
      sKeys.put("layout/item_campus_for_service_request_0", R.layout.item_campus_for_service_request);
      sKeys.put("layout/item_charge_history_new_0", R.layout.item_charge_history_new);
      sKeys.put("layout/item_chat_other_0", R.layout.item_chat_other);
      sKeys.put("layout/item_chat_self_0", R.layout.item_chat_self);
      sKeys.put("layout/item_drivers_0", R.layout.item_drivers);
      sKeys.put("layout/item_fleet_vehicle_0", R.layout.item_fleet_vehicle);
      sKeys.put("layout/item_layout_no_record_found_0", R.layout.item_layout_no_record_found);
      sKeys.put("layout/item_list_attendant_campus_0", R.layout.item_list_attendant_campus);
      sKeys.put("layout/item_list_campus_new_0", R.layout.item_list_campus_new);
      sKeys.put("layout/item_list_check_in_0", R.layout.item_list_check_in);
      sKeys.put("layout/item_list_color_0", R.layout.item_list_color);
      sKeys.put("layout/item_list_driver_assigned_spot_true_mobi_0",
          R.layout.item_list_driver_assigned_spot_true_mobi);
      sKeys.put("layout/item_list_driver_assigned_spot_true_mobi_fixed_charger_0",
          R.layout.item_list_driver_assigned_spot_true_mobi_fixed_charger);
      sKeys.put("layout/item_list_driver_mobi_0", R.layout.item_list_driver_mobi);
      sKeys.put("layout/item_list_driver_network_0", R.layout.item_list_driver_network);
      sKeys.put("layout/item_list_guest_network_0", R.layout.item_list_guest_network);
      sKeys.put("layout/item_list_mobi_0", R.layout.item_list_mobi);
      sKeys.put("layout/item_list_network_0", R.layout.item_list_network);
      sKeys.put("layout/item_list_service_request_history_0", R.layout.item_list_service_request_history);
      sKeys.put("layout/item_macro_text_0", R.layout.item_macro_text);
      sKeys.put("layout/item_mobistatus_0", R.layout.item_mobistatus);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      // Last entry, matching position 73 in layoutIndexes and the final branch of
      // createBindingFrom51.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
