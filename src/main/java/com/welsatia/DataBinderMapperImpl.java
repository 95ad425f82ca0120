/*
 * Turns an inflated layout's root view into its generated ViewDataBinding object, and turns a
 * layout tag string back into a resource id. A static SparseIntArray, filled once at class load,
 * maps each R.layout id to a dense local number from 1 to 186. getDataBinder looks that number up,
 * requires the root tag "layout/<name>_0", and constructs the binding class listed for that
 * layout, passing numbers 1 to 50 to bindGroupOne and switching on the rest inline. getLayoutId
 * reverses the lookup by reading an R.layout field through reflection and keeps only ids the table
 * holds. collectDependencies names three further mappers, and convertBrIdToString knows only id 0.
 */
package com.welsatia;

import app.binding.PinEntryBindingImpl;
import app.binding.ContainerFragmentBinding;
import app.binding.PickerLayoutBindingImpl;
import app.binding.HostFragmentBinding;
import app.binding.BottomNavBinding;
import app.binding.SplashBinding;
import app.binding.AvatarBindingImpl;
import app.binding.ImageLabelBinding;
import app.binding.TwoTextItemBinding;
import app.binding.TextImageBinding2;
import app.binding.LinearLayoutItemBinding;
import app.binding.BadgeBinding;
import app.binding.ListItemBinding4;
import app.binding.CircleAvatarBinding;
import app.binding.CircleAvatarBinding2;
import app.binding.LinearCardBinding;
import app.binding.CardPanelBinding;
import app.binding.GridItemBinding;
import app.binding.NumberPickerBindingImpl;
import app.binding.LottieScreenImpl;
import app.binding.GuidedCardBindingImpl;
import app.binding.ActivityHeaderBindingImpl;
import app.binding.SettingsRowBindingImpl;
import app.binding.ImageDialogBinding;
import app.binding.ListPanelBindingImpl;
import app.binding.SlideUserBindingImpl;
import app.binding.ProfileItemBindingImpl;
import app.binding.SearchListBindingImpl;
import app.binding.CardOverlayBindingImpl;
import app.binding.DetailSheetBindingImpl;
import app.binding.DetailsBinding;
import app.binding.CounterBinding;
import app.binding.FooterBarBindingImpl;
import app.binding.SliderScreenBinding;
import app.binding.LinearItemBinding;
import app.binding.WebViewBinding;
import app.binding.ButtonTextItemBinding;
import app.binding.ButtonRowBindingImpl;
import app.binding.DialogGenderSelectBinding;
import app.binding.GiftDialogBinding;
import app.binding.ButtonTextLayoutBinding;
import app.binding.GuidedActionBinding;
import app.binding.ControlsBinding;
import app.binding.VideoPlayerBindingImpl;
import app.binding.ActionCardBindingImpl;
import app.binding.SettingsFormImpl;
import app.binding.ButtonTextBindingImpl;
import app.binding.ButtonPanelBindingImpl;
import app.binding.MediaDetailBindingImpl;
import app.binding.StatusPanelBinding;
import app.binding.ProfileCardBindingImpl;
import app.binding.LinearContentBindingImpl;
import app.binding.ContainerBindingImpl;
import app.binding.VideoPlayerBindingImpl2;
import app.binding.RadioChoiceBindingImpl;
import app.binding.PreferenceListBindingImpl;
import app.binding.RecyclerBinding;
import app.binding.ActionsBinding;
import app.binding.ProfileHeaderBindingImpl2;
import app.binding.CoordinatorDetailBinding;
import app.binding.CoordinatorScreenBinding;
import app.binding.SettingsBinding3;
import app.binding.LinearLayoutConstraintItemBinding;
import app.binding.SplitLinearBindingImpl;
import app.binding.DialogSurveyBinding;
import app.binding.SimpleTextBinding;
import app.binding.MainScreenBinding;
import app.binding.ProfilePageBinding;
import app.binding.SimpleBinding;
import app.binding.ImageTextBindingImpl;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.BannerBindingImpl;
import app.binding.ImageButtonBindingImpl;
import app.binding.ConstraintPanelBindingImpl;
import app.binding.InputFormBindingImpl;
import app.binding.ListItemBinding3;
import app.binding.EditTextFormBindingImpl;
import app.binding.SwitchRowBindingImpl;
import app.binding.CardItemBindingImpl;
import app.binding.ImageListBindingImpl;
import app.binding.SettingsFormBindingImpl;
import app.binding.ContactListBindingImpl;
import app.binding.ToolbarBackBinding;
import app.binding.MainScreenBindingImpl;
import app.binding.RefreshListBindingImpl;
import app.binding.MainScreenBinding3;
import app.binding.DetailBinding2;
import app.binding.ProgressStepsBinding;
import app.binding.AppBarContentListBinding;
import app.binding.LottieStepsBinding;
import app.binding.FragmentDeleteAccountBinding;
import app.binding.ToolbarPageBinding;
import app.binding.IncludedAppBarScreenBinding;
import app.binding.AppBarBackBinding;
import app.binding.SettingsBinding;
import app.binding.ToolbarContentBindingImpl;
import app.binding.MainScreenBinding2;
import app.binding.FormBindingImpl;
import app.binding.SearchBarBindingImpl;
import app.binding.SearchFormBindingImpl;
import app.binding.ListScrollBindingImpl;
import app.binding.TimerPickerBinding;
import app.binding.HomeScreenBindingImpl;
import app.binding.CoordinatorListBindingImpl;
import app.binding.ChatWindowBindingImpl;
import app.binding.DescriptionBindingImpl;
import app.binding.InputFormBindingImpl2;
import app.binding.SearchBarBindingImpl2;
import app.binding.LoginBinding;
import app.binding.SearchFormBindingImpl2;
import app.binding.ButtonListBindingImpl;
import app.binding.CollapsingDetailBinding;
import app.binding.HomeBinding;
import app.binding.HomeBinding2;
import app.binding.SwipeRefreshItemBinding;
import app.binding.RefreshableListBinding;
import app.binding.FragmentNewEmailBinding;
import app.binding.AvatarCardBinding;
import app.binding.CoordinatorButtonBinding;
import app.binding.AppBarSettingsBinding;
import app.binding.ListBinding;
import app.binding.RecyclerListBindingImpl;
import app.binding.VerificationBinding;
import app.binding.AppBarListBindingImpl;
import app.binding.PhoneInputBindingImpl;
import app.binding.SliderHomeBindingImpl;
import app.binding.DetailScreenBindingImpl;
import app.binding.AppBarBinding;
import app.binding.ProfileEditorBindingImpl;
import app.binding.ScreenContentBindingImpl;
import app.binding.VideoItemBindingImpl;
import app.binding.CameraBindingImpl;
import app.binding.ThreePickerBindingImpl;
import app.binding.SummaryCardBindingImpl;
import app.binding.InputBinding;
import app.binding.ListScreenBindingImpl;
import app.binding.ButtonsLayoutBinding;
import app.binding.LottieFrameBinding;
import app.binding.SettingsBinding2;
import app.binding.MatchItemBinding;
import app.binding.VideoCallBinding;
import app.binding.NestedListBinding;
import app.binding.FragmentWelcomeBinding;
import app.binding.CardImageBinding;
import app.binding.CardItemBinding;
import app.binding.ListItemBinding;
import app.binding.CardItemBinding2;
import app.binding.CardGridBindingImpl;
import app.binding.ProfileItemBinding;
import app.binding.LabelBindingImpl;
import app.binding.TitleBindingImpl;
import app.binding.CardDetailBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.CardItemBinding4;
import app.binding.ShapeImageItemBindingImpl;
import app.binding.ImageTextBindingImpl2;
import app.binding.ImageCardBindingImpl2;
import app.binding.CardBindingImpl;
import app.binding.SimpleRowBindingImpl;
import app.binding.ProfileCardBindingImpl2;
import app.binding.AvatarBinding2;
import app.binding.ItemCardBindingImpl;
import app.binding.ItemDetailBinding;
import app.binding.CheckableItemBinding;
import app.binding.ItemBinding;
import app.binding.ImageTextItemBinding;
import app.binding.AnimatedPlayerControlsBinding;
import app.binding.ShapedImageBinding;
import app.binding.ItemUserPhotoBinding;
import app.binding.ProfileRowBinding;
import app.binding.SettingsScrollBinding;
import app.binding.CardGridBinding;
import app.binding.ButtonBarBinding2;
import app.binding.OptionBarBinding;
import app.binding.CircularPlayerBindingImpl;
import app.binding.ItemCardImpl;
import app.binding.MergeBindingImpl;
import app.binding.ImageCardItemBindingImpl;
import app.binding.ImageCardBindingImpl;
import app.binding.OptionItemBindingImpl;
import app.binding.ProfileCardBinding3;
import app.binding.ActionCardBindingImpl2;
import app.binding.LottieCardBindingImpl;
import app.binding.ImageBindingImpl;
import app.binding.FormBindingImpl2;
import app.binding.CardItemBindingImpl2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.N_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods; all
 * per-layout knowledge sits in static members, namely the LAYOUT_ constants, the layoutIds table
 * and the string literals inside the switch cases. These stay in step by hand. A layout is served
 * only when four things agree: a constant, a put in the static block, a case in the group whose
 * range holds the constant's value, and a tag literal in that case naming the same layout. If any
 * one of them is missing, the lookup returns null or throws instead of producing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 186 with no gaps, in alphabetical order of the layout names they stand
   * for. Zero is kept out because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value that is not above 0 as a layout this mapper does not handle.
   * The numbering also drives dispatch: (id - 1) / 50 chooses the switch group, so giving a
   * constant a new value can move it into another group's range, and its case must then sit in
   * that group's switch.
   */
  private static final int LAYOUT_ACTIVITYAPPPASSWORD = 1;
  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 2;
  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 3;
  private static final int LAYOUT_ACTIVITYLOGIN = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYSPLASH = 6;
  private static final int LAYOUT_ANNOUNCEMENTBANNER = 7;
  private static final int LAYOUT_APPBARBGWHITE = 8;
  private static final int LAYOUT_APPBARMATCHPUB = 9;
  private static final int LAYOUT_APPBARWITHBACK = 10;
  private static final int LAYOUT_CHATITEMCONTAINER = 11;
  private static final int LAYOUT_COUNTRYLISTITEM = 12;
  private static final int LAYOUT_DELETESTORYDIALOG = 13;
  private static final int LAYOUT_DIALOGACCOUNTDELETE = 14;
  private static final int LAYOUT_DIALOGACCOUNTFROZE = 15;
  private static final int LAYOUT_DIALOGACTIVITIESSELECTION = 16;
  private static final int LAYOUT_DIALOGALERT = 17;
  private static final int LAYOUT_DIALOGAPPLYAGAIN = 18;
  private static final int LAYOUT_DIALOGBIRTHDAY = 19;
  private static final int LAYOUT_DIALOGBUYCOIN = 20;
  private static final int LAYOUT_DIALOGCALLENDSURVEY = 21;
  private static final int LAYOUT_DIALOGCHANGEDAPPICON = 22;
  private static final int LAYOUT_DIALOGCHATCHOOSE = 23;
  private static final int LAYOUT_DIALOGCONGRATS = 24;
  private static final int LAYOUT_DIALOGCOUNTRYSELECT = 25;
  private static final int LAYOUT_DIALOGCREDITRUNOUT = 26;
  private static final int LAYOUT_DIALOGCREDITISNOTENOUGH = 27;
  private static final int LAYOUT_DIALOGCURRENCIES = 28;
  private static final int LAYOUT_DIALOGCUSTOMNOTIFICATION = 29;
  private static final int LAYOUT_DIALOGCUSTOMALERT = 30;
  private static final int LAYOUT_DIALOGCUSTOMOPTIONAL = 31;
  private static final int LAYOUT_DIALOGDAILYREWARD = 32;
  private static final int LAYOUT_DIALOGDELETEBANKACCOUNT = 33;
  private static final int LAYOUT_DIALOGDELETEDPHOTO = 34;
  private static final int LAYOUT_DIALOGDELETEPHOTO = 35;
  private static final int LAYOUT_DIALOGDOCUMENTVIEW = 36;
  private static final int LAYOUT_DIALOGFORCEUPDATE = 37;
  private static final int LAYOUT_DIALOGGENDERERROR = 38;
  private static final int LAYOUT_DIALOGGENDERSELECT = 39;
  private static final int LAYOUT_DIALOGGIFTS = 40;
  private static final int LAYOUT_DIALOGINFO = 41;
  private static final int LAYOUT_DIALOGLIMITMESSAGE = 42;
  private static final int LAYOUT_DIALOGMAINTENANCE = 43;
  private static final int LAYOUT_DIALOGMONEETIZATIONVIDEO = 44;
  private static final int LAYOUT_DIALOGMONETIZATION = 45;
  private static final int LAYOUT_DIALOGNEARFILTER = 46;
  private static final int LAYOUT_DIALOGNOINTERNET = 47;
  private static final int LAYOUT_DIALOGNOTENOUGHDIRECTCALL = 48;
  private static final int LAYOUT_DIALOGONCESTORY = 49;
  /**
   * Value 50 is the last id of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division,
   * so this layout is bound inside bindGroupOne, where its case is the final one.
   */
  private static final int LAYOUT_DIALOGPAYMENTREQUEST = 50;
  /**
   * Value 51 opens the second group, since (51 - 1) / 50 = 1. Its case is therefore the first one
   * inside the inline case 1 block of getDataBinder, not in bindGroupOne.
   */
  private static final int LAYOUT_DIALOGPHONEWARNING = 51;
  private static final int LAYOUT_DIALOGPHOTOCHOICE = 52;
  private static final int LAYOUT_DIALOGPHOTOINFO = 53;
  private static final int LAYOUT_DIALOGPHOTOVIDEODETAIL = 54;
  private static final int LAYOUT_DIALOGPROFILEGENDER = 55;
  private static final int LAYOUT_DIALOGPROFILESEXUALORIENTATION = 56;
  private static final int LAYOUT_DIALOGREGIONSELECT = 57;
  private static final int LAYOUT_DIALOGREPORTUSER = 58;
  private static final int LAYOUT_DIALOGSEETHEMESSAGE = 59;
  private static final int LAYOUT_DIALOGSPECIALOFFER = 60;
  private static final int LAYOUT_DIALOGSPECIALOFFERWITHTRIAL = 61;
  private static final int LAYOUT_DIALOGSTORYFILTER = 62;
  private static final int LAYOUT_DIALOGSTORYREPORT = 63;
  private static final int LAYOUT_DIALOGSTORYREPORTCHOICE = 64;
  private static final int LAYOUT_DIALOGSURVEY = 65;
  private static final int LAYOUT_DIALOGTIMEOUT = 66;
  private static final int LAYOUT_DIALOGUSERPROFILE = 67;
  private static final int LAYOUT_DIALOGUSERPROFILEPREVIEW = 68;
  private static final int LAYOUT_DIALOGUSERRESPONSEWAITING = 69;
  private static final int LAYOUT_DIALOGUSERNAME = 70;
  private static final int LAYOUT_DIALOGWARNINGLOOKOVER = 71;
  private static final int LAYOUT_DIALOGWARNINGNOTIFICATION = 72;
  private static final int LAYOUT_DIALOGWARNINGPAYMENTREQUEST = 73;
  private static final int LAYOUT_DYNAMICFORMEMAIL = 74;
  private static final int LAYOUT_DYNAMICFORMINTEGER = 75;
  private static final int LAYOUT_DYNAMICFORMSELECTBOX = 76;
  private static final int LAYOUT_DYNAMICFORMSTRING = 77;
  private static final int LAYOUT_DYNAMICFORMSWITCH = 78;
  private static final int LAYOUT_FAVORITESLISTITEM = 79;
  private static final int LAYOUT_FRAGMENTACTIVITYLOG = 80;
  private static final int LAYOUT_FRAGMENTADDBANKACCOUNT = 81;
  private static final int LAYOUT_FRAGMENTALLSTORIES = 82;
  private static final int LAYOUT_FRAGMENTAPPICONCHANGER = 83;
  private static final int LAYOUT_FRAGMENTBALANCE = 84;
  private static final int LAYOUT_FRAGMENTBESTCREDIT = 85;
  private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 86;
  private static final int LAYOUT_FRAGMENTCHAT = 87;
  private static final int LAYOUT_FRAGMENTCHECKPERMISSIONS = 88;
  private static final int LAYOUT_FRAGMENTCOMPLAINTS = 89;
  private static final int LAYOUT_FRAGMENTDAILYREWARDS = 90;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 91;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTCHOICE = 92;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTDELETE = 93;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTFROZE = 94;
  private static final int LAYOUT_FRAGMENTDIRECTCALL = 95;
  private static final int LAYOUT_FRAGMENTEARNCREDITS = 96;
  private static final int LAYOUT_FRAGMENTEARNING = 97;
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 98;
  private static final int LAYOUT_FRAGMENTEMAILVERIFY = 99;
  /**
   * Value 100 closes the second group: (100 - 1) / 50 = 99 / 50 = 1, whereas the next value, 101,
   * already yields 2.
   */
  private static final int LAYOUT_FRAGMENTEMAILVERIFYCODE = 100;
  /**
   * Value 101 opens the third group, as (101 - 1) / 50 = 2, so it is handled by the inline case 2
   * block.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEUSERLIST = 101;
  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 102;
  private static final int LAYOUT_FRAGMENTLASTMEET = 103;
  private static final int LAYOUT_FRAGMENTLIKEDBY = 104;
  private static final int LAYOUT_FRAGMENTLIVECHAT = 105;
  private static final int LAYOUT_FRAGMENTLOGIN = 106;
  private static final int LAYOUT_FRAGMENTLOGINCHECKEMAIL = 107;
  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 108;
  private static final int LAYOUT_FRAGMENTLOGINNEWPASSWORD = 109;
  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 110;
  private static final int LAYOUT_FRAGMENTMESSAGELIST = 111;
  private static final int LAYOUT_FRAGMENTMESSAGES = 112;
  private static final int LAYOUT_FRAGMENTMTCPUBPLUS = 113;
  private static final int LAYOUT_FRAGMENTMYPROFILE = 114;
  private static final int LAYOUT_FRAGMENTMYSTORIES = 115;
  private static final int LAYOUT_FRAGMENTNEARBY = 116;
  private static final int LAYOUT_FRAGMENTNEWEMAIL = 117;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSION = 118;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONDIALOG = 119;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 120;
  private static final int LAYOUT_FRAGMENTONLINENOW = 121;
  private static final int LAYOUT_FRAGMENTONLINEUSERS = 122;
  private static final int LAYOUT_FRAGMENTOTP = 123;
  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 124;
  private static final int LAYOUT_FRAGMENTPHONENUMBER = 125;
  private static final int LAYOUT_FRAGMENTPHOTOUPLOAD = 126;
  private static final int LAYOUT_FRAGMENTPREMIUM = 127;
  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 128;
  private static final int LAYOUT_FRAGMENTRANDOMSEARCH = 129;
  private static final int LAYOUT_FRAGMENTSETTINGS = 130;
  private static final int LAYOUT_FRAGMENTSHOWSTORY = 131;
  private static final int LAYOUT_FRAGMENTTAKESTORY = 132;
  private static final int LAYOUT_FRAGMENTUPDATEBIRTHDAY = 133;
  private static final int LAYOUT_FRAGMENTUPDATEGENDER = 134;
  private static final int LAYOUT_FRAGMENTUPDATENAME = 135;
  private static final int LAYOUT_FRAGMENTUSERPHOTOS = 136;
  private static final int LAYOUT_FRAGMENTVERIFICATION = 137;
  private static final int LAYOUT_FRAGMENTVERIFYSUCCESS = 138;
  private static final int LAYOUT_FRAGMENTVIDEOCALL = 139;
  private static final int LAYOUT_FRAGMENTVIDEOCALLUSER = 140;
  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 141;
  private static final int LAYOUT_FRAGMENTVISITORS = 142;
  private static final int LAYOUT_FRAGMENTWELCOME = 143;
  private static final int LAYOUT_ITEMACTIVITY = 144;
  private static final int LAYOUT_ITEMALLSTORIESLIST = 145;
  private static final int LAYOUT_ITEMBANKACCOUNT = 146;
  private static final int LAYOUT_ITEMBLOCKEDUSER = 147;
  private static final int LAYOUT_ITEMCOIN = 148;
  private static final int LAYOUT_ITEMCOMPLAINTS = 149;
  /**
   * Value 150 is the last in the third group, because 149 / 50 = 2; the constant after it gives
   * 150 / 50 = 3.
   */
  private static final int LAYOUT_ITEMCURRENCY = 150;
  /**
   * Value 151 starts the fourth and last group. That group holds only 36 layouts, 151 through 186,
   * against 50 in each earlier group, so its range of 151 to 200 still has room for new values
   * without a new dispatch case.
   */
  private static final int LAYOUT_ITEMDELETEACCOUNT = 151;
  private static final int LAYOUT_ITEMEARNCREDIT = 152;
  private static final int LAYOUT_ITEMEARNING = 153;
  private static final int LAYOUT_ITEMGIFT = 154;
  private static final int LAYOUT_ITEMGIFTVIDEOCALL = 155;
  private static final int LAYOUT_ITEMHISTORY = 156;
  private static final int LAYOUT_ITEMLASTMEET = 157;
  private static final int LAYOUT_ITEMLGBTROSETTE = 158;
  private static final int LAYOUT_ITEMMTCPUBPLUSCOUNTRY = 159;
  private static final int LAYOUT_ITEMMTCPUBPLUSUSER = 160;
  private static final int LAYOUT_ITEMMYSTORYLIKES = 161;
  private static final int LAYOUT_ITEMPAYMENTMETHOD = 162;
  private static final int LAYOUT_ITEMPREMIUM = 163;
  private static final int LAYOUT_ITEMSEXUALORIENTATION = 164;
  private static final int LAYOUT_ITEMSKELETONUSER = 165;
  private static final int LAYOUT_ITEMSLIDEIMAGE = 166;
  private static final int LAYOUT_ITEMSTORYLIST = 167;
  private static final int LAYOUT_ITEMUSERDETAILSTORY = 168;
  private static final int LAYOUT_ITEMUSERPHOTO = 169;
  private static final int LAYOUT_ITEMVIDEOCALLCHAT = 170;
  private static final int LAYOUT_LAYOUTENABLEMONETIZATION = 171;
  private static final int LAYOUT_LAYOUTMAINSLIDEUSER = 172;
  private static final int LAYOUT_LAYOUTREJECTEDMONETIZATION = 173;
  private static final int LAYOUT_LAYOUTWAITINGMONETIZATION = 174;
  private static final int LAYOUT_METEXTMESSAGEITEM = 175;
  private static final int LAYOUT_MESSAGELISTITEM = 176;
  /**
   * The only local id that the View[] overload of getDataBinder handles. Its single-view case
   * builds the same binding class, wrapping the lone view in a one-element array.
   */
  private static final int LAYOUT_NAVIGATIONBADGE = 177;
  private static final int LAYOUT_NEARBYUSERLISTITEM = 178;
  private static final int LAYOUT_ONLINEUSERLISTITEM = 179;
  private static final int LAYOUT_SELECTREGIONLISTITEM = 180;
  private static final int LAYOUT_TARGETTEXTMESSAGEITEM = 181;
  private static final int LAYOUT_USERLIMITDIALOG = 182;
  private static final int LAYOUT_USERPHOTOSLISTITEM = 183;
  private static final int LAYOUT_USERPROFILEPHOTOVIEWPAGERITEMS = 184;
  private static final int LAYOUT_VIDEOCALLCHATLAYOUT = 185;
  /**
   * Highest local id. It equals both the number of constants and the capacity given to layoutIds,
   * and (186 - 1) / 50 = 3 keeps it inside the last dispatch group. Values up to 200 would also
   * give index 3, while 201 would give index 4, which matches no case in getDataBinder and so
   * falls through to its final return null.
   */
  private static final int LAYOUT_VISITORSLISTITEM = 186;

  /**
   * Keyed by generated R.layout resource id and valued by the local LAYOUT_ constant. The
   * constructor argument 186 is only the initial capacity, sized to the number of puts in the
   * static block. Looking up a key that was never put returns 0, which is why every reader
   * compares the result with 0 instead of checking for presence separately. The table is written
   * only during class initialization and only read afterwards.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(186);

  static {
    // The static initializer runs once when the class is initialized, and Java completes that
    // before any static method or instance can read the table. Each put pairs one layout resource
    // with one local number. SparseIntArray keeps its keys sorted by itself, so the order of these
    // calls does not affect lookups; here it follows the order of the constants, so each line can
    // be checked against its declaration above.
    layoutIds.put(R.layout.activity_app_password, LAYOUT_ACTIVITYAPPPASSWORD);
    layoutIds.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    layoutIds.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.announcement_banner, LAYOUT_ANNOUNCEMENTBANNER);
    layoutIds.put(R.layout.app_bar_bg_white, LAYOUT_APPBARBGWHITE);
    layoutIds.put(R.layout.app_bar_match_pub, LAYOUT_APPBARMATCHPUB);
    layoutIds.put(R.layout.app_bar_with_back, LAYOUT_APPBARWITHBACK);
    layoutIds.put(R.layout.chat_item_container, LAYOUT_CHATITEMCONTAINER);
    layoutIds.put(R.layout.country_list_item, LAYOUT_COUNTRYLISTITEM);
    layoutIds.put(R.layout.delete_story_dialog, LAYOUT_DELETESTORYDIALOG);
    layoutIds.put(R.layout.dialog_accountdelete, LAYOUT_DIALOGACCOUNTDELETE);
    layoutIds.put(R.layout.dialog_accountfroze, LAYOUT_DIALOGACCOUNTFROZE);
    layoutIds.put(R.layout.dialog_activities_selection, LAYOUT_DIALOGACTIVITIESSELECTION);
    layoutIds.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    layoutIds.put(R.layout.dialog_applyagain, LAYOUT_DIALOGAPPLYAGAIN);
    layoutIds.put(R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    layoutIds.put(R.layout.dialog_buycoin, LAYOUT_DIALOGBUYCOIN);
    layoutIds.put(R.layout.dialog_call_end_survey, LAYOUT_DIALOGCALLENDSURVEY);
    layoutIds.put(R.layout.dialog_changedappicon, LAYOUT_DIALOGCHANGEDAPPICON);
    layoutIds.put(R.layout.dialog_chat_choose, LAYOUT_DIALOGCHATCHOOSE);
    layoutIds.put(R.layout.dialog_congrats, LAYOUT_DIALOGCONGRATS);
    layoutIds.put(R.layout.dialog_country_select, LAYOUT_DIALOGCOUNTRYSELECT);
    layoutIds.put(R.layout.dialog_credit_run_out, LAYOUT_DIALOGCREDITRUNOUT);
    layoutIds.put(R.layout.dialog_creditisnotenough, LAYOUT_DIALOGCREDITISNOTENOUGH);
    layoutIds.put(R.layout.dialog_currencies, LAYOUT_DIALOGCURRENCIES);
    layoutIds.put(R.layout.dialog_custom_notification, LAYOUT_DIALOGCUSTOMNOTIFICATION);
    layoutIds.put(R.layout.dialog_customalert, LAYOUT_DIALOGCUSTOMALERT);
    layoutIds.put(R.layout.dialog_customoptional, LAYOUT_DIALOGCUSTOMOPTIONAL);
    layoutIds.put(R.layout.dialog_daily_reward, LAYOUT_DIALOGDAILYREWARD);
    layoutIds.put(R.layout.dialog_deletebankaccount, LAYOUT_DIALOGDELETEBANKACCOUNT);
    layoutIds.put(R.layout.dialog_deletedphoto, LAYOUT_DIALOGDELETEDPHOTO);
    layoutIds.put(R.layout.dialog_deletephoto, LAYOUT_DIALOGDELETEPHOTO);
    layoutIds.put(R.layout.dialog_document_view, LAYOUT_DIALOGDOCUMENTVIEW);
    layoutIds.put(R.layout.dialog_forceupdate, LAYOUT_DIALOGFORCEUPDATE);
    layoutIds.put(R.layout.dialog_gender_error, LAYOUT_DIALOGGENDERERROR);
    layoutIds.put(R.layout.dialog_gender_select, LAYOUT_DIALOGGENDERSELECT);
    layoutIds.put(R.layout.dialog_gifts, LAYOUT_DIALOGGIFTS);
    layoutIds.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    layoutIds.put(R.layout.dialog_limit_message, LAYOUT_DIALOGLIMITMESSAGE);
    layoutIds.put(R.layout.dialog_maintenance, LAYOUT_DIALOGMAINTENANCE);
    layoutIds.put(R.layout.dialog_moneetizationvideo, LAYOUT_DIALOGMONEETIZATIONVIDEO);
    layoutIds.put(R.layout.dialog_monetization, LAYOUT_DIALOGMONETIZATION);
    layoutIds.put(R.layout.dialog_near_filter, LAYOUT_DIALOGNEARFILTER);
    layoutIds.put(R.layout.dialog_nointernet, LAYOUT_DIALOGNOINTERNET);
    layoutIds.put(R.layout.dialog_not_enough_direct_call, LAYOUT_DIALOGNOTENOUGHDIRECTCALL);
    layoutIds.put(R.layout.dialog_once_story, LAYOUT_DIALOGONCESTORY);
    // Worked lookup: R.layout.dialog_payment_request returns 50, (50 - 1) / 50 = 0 routes it to
    // bindGroupOne, and the last case there checks the tag "layout/dialog_payment_request_0".
    layoutIds.put(R.layout.dialog_payment_request, LAYOUT_DIALOGPAYMENTREQUEST);
    layoutIds.put(R.layout.dialog_phone_warning, LAYOUT_DIALOGPHONEWARNING);
    layoutIds.put(R.layout.dialog_photo_choice, LAYOUT_DIALOGPHOTOCHOICE);
    layoutIds.put(R.layout.dialog_photo_info, LAYOUT_DIALOGPHOTOINFO);
    layoutIds.put(R.layout.dialog_photovideodetail, LAYOUT_DIALOGPHOTOVIDEODETAIL);
    layoutIds.put(R.layout.dialog_profile_gender, LAYOUT_DIALOGPROFILEGENDER);
    layoutIds.put(R.layout.dialog_profile_sexual_orientation, LAYOUT_DIALOGPROFILESEXUALORIENTATION);
    layoutIds.put(R.layout.dialog_region_select, LAYOUT_DIALOGREGIONSELECT);
    layoutIds.put(R.layout.dialog_report_user, LAYOUT_DIALOGREPORTUSER);
    layoutIds.put(R.layout.dialog_see_the_message, LAYOUT_DIALOGSEETHEMESSAGE);
    layoutIds.put(R.layout.dialog_special_offer, LAYOUT_DIALOGSPECIALOFFER);
    layoutIds.put(R.layout.dialog_special_offer_with_trial, LAYOUT_DIALOGSPECIALOFFERWITHTRIAL);
    layoutIds.put(R.layout.dialog_story_filter, LAYOUT_DIALOGSTORYFILTER);
    layoutIds.put(R.layout.dialog_story_report, LAYOUT_DIALOGSTORYREPORT);
    layoutIds.put(R.layout.dialog_story_report_choice, LAYOUT_DIALOGSTORYREPORTCHOICE);
    layoutIds.put(R.layout.dialog_survey, LAYOUT_DIALOGSURVEY);
    layoutIds.put(R.layout.dialog_timeout, LAYOUT_DIALOGTIMEOUT);
    layoutIds.put(R.layout.dialog_user_profile, LAYOUT_DIALOGUSERPROFILE);
    layoutIds.put(R.layout.dialog_user_profile_preview, LAYOUT_DIALOGUSERPROFILEPREVIEW);
    layoutIds.put(R.layout.dialog_user_response_waiting, LAYOUT_DIALOGUSERRESPONSEWAITING);
    layoutIds.put(R.layout.dialog_username, LAYOUT_DIALOGUSERNAME);
    layoutIds.put(R.layout.dialog_warninglookover, LAYOUT_DIALOGWARNINGLOOKOVER);
    layoutIds.put(R.layout.dialog_warningnotification, LAYOUT_DIALOGWARNINGNOTIFICATION);
    layoutIds.put(R.layout.dialog_warningpaymentrequest, LAYOUT_DIALOGWARNINGPAYMENTREQUEST);
    layoutIds.put(R.layout.dynamicform_email, LAYOUT_DYNAMICFORMEMAIL);
    layoutIds.put(R.layout.dynamicform_integer, LAYOUT_DYNAMICFORMINTEGER);
    layoutIds.put(R.layout.dynamicform_selectbox, LAYOUT_DYNAMICFORMSELECTBOX);
    layoutIds.put(R.layout.dynamicform_string, LAYOUT_DYNAMICFORMSTRING);
    layoutIds.put(R.layout.dynamicform_switch, LAYOUT_DYNAMICFORMSWITCH);
    layoutIds.put(R.layout.favorites_list_item, LAYOUT_FAVORITESLISTITEM);
    layoutIds.put(R.layout.fragment_activity_log, LAYOUT_FRAGMENTACTIVITYLOG);
    layoutIds.put(R.layout.fragment_add_bank_account, LAYOUT_FRAGMENTADDBANKACCOUNT);
    layoutIds.put(R.layout.fragment_all_stories, LAYOUT_FRAGMENTALLSTORIES);
    layoutIds.put(R.layout.fragment_app_icon_changer, LAYOUT_FRAGMENTAPPICONCHANGER);
    layoutIds.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    layoutIds.put(R.layout.fragment_best_credit, LAYOUT_FRAGMENTBESTCREDIT);
    layoutIds.put(R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
    // Worked lookup: R.layout.fragment_chat returns 87, (87 - 1) / 50 = 1, so the inline case 1
    // block compares the tag with "layout/fragment_chat_0".
    layoutIds.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    layoutIds.put(R.layout.fragment_check_permissions, LAYOUT_FRAGMENTCHECKPERMISSIONS);
    layoutIds.put(R.layout.fragment_complaints, LAYOUT_FRAGMENTCOMPLAINTS);
    layoutIds.put(R.layout.fragment_daily_rewards, LAYOUT_FRAGMENTDAILYREWARDS);
    layoutIds.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    layoutIds.put(R.layout.fragment_delete_account_choice, LAYOUT_FRAGMENTDELETEACCOUNTCHOICE);
    layoutIds.put(R.layout.fragment_delete_account_delete, LAYOUT_FRAGMENTDELETEACCOUNTDELETE);
    layoutIds.put(R.layout.fragment_delete_account_froze, LAYOUT_FRAGMENTDELETEACCOUNTFROZE);
    layoutIds.put(R.layout.fragment_direct_call, LAYOUT_FRAGMENTDIRECTCALL);
    layoutIds.put(R.layout.fragment_earn_credits, LAYOUT_FRAGMENTEARNCREDITS);
    layoutIds.put(R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutIds.put(R.layout.fragment_email_verify, LAYOUT_FRAGMENTEMAILVERIFY);
    layoutIds.put(R.layout.fragment_email_verify_code, LAYOUT_FRAGMENTEMAILVERIFYCODE);
    layoutIds.put(R.layout.fragment_favorite_user_list, LAYOUT_FRAGMENTFAVORITEUSERLIST);
    layoutIds.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    layoutIds.put(R.layout.fragment_last_meet, LAYOUT_FRAGMENTLASTMEET);
    layoutIds.put(R.layout.fragment_liked_by, LAYOUT_FRAGMENTLIKEDBY);
    layoutIds.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_check_email, LAYOUT_FRAGMENTLOGINCHECKEMAIL);
    layoutIds.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    layoutIds.put(R.layout.fragment_login_new_password, LAYOUT_FRAGMENTLOGINNEWPASSWORD);
    layoutIds.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    layoutIds.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    layoutIds.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    layoutIds.put(R.layout.fragment_mtcpubplus, LAYOUT_FRAGMENTMTCPUBPLUS);
    layoutIds.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    layoutIds.put(R.layout.fragment_my_stories, LAYOUT_FRAGMENTMYSTORIES);
    layoutIds.put(R.layout.fragment_near_by, LAYOUT_FRAGMENTNEARBY);
    layoutIds.put(R.layout.fragment_new_email, LAYOUT_FRAGMENTNEWEMAIL);
    layoutIds.put(R.layout.fragment_notification_permission, LAYOUT_FRAGMENTNOTIFICATIONPERMISSION);
    layoutIds.put(R.layout.fragment_notification_permission_dialog, LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONDIALOG);
    layoutIds.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    layoutIds.put(R.layout.fragment_online_now, LAYOUT_FRAGMENTONLINENOW);
    layoutIds.put(R.layout.fragment_online_users, LAYOUT_FRAGMENTONLINEUSERS);
    layoutIds.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    layoutIds.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    layoutIds.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    layoutIds.put(R.layout.fragment_photo_upload, LAYOUT_FRAGMENTPHOTOUPLOAD);
    layoutIds.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    layoutIds.put(R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    layoutIds.put(R.layout.fragment_random_search, LAYOUT_FRAGMENTRANDOMSEARCH);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_show_story, LAYOUT_FRAGMENTSHOWSTORY);
    layoutIds.put(R.layout.fragment_take_story, LAYOUT_FRAGMENTTAKESTORY);
    layoutIds.put(R.layout.fragment_update_birthday, LAYOUT_FRAGMENTUPDATEBIRTHDAY);
    layoutIds.put(R.layout.fragment_update_gender, LAYOUT_FRAGMENTUPDATEGENDER);
    layoutIds.put(R.layout.fragment_update_name, LAYOUT_FRAGMENTUPDATENAME);
    layoutIds.put(R.layout.fragment_user_photos, LAYOUT_FRAGMENTUSERPHOTOS);
    layoutIds.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    layoutIds.put(R.layout.fragment_verify_success, LAYOUT_FRAGMENTVERIFYSUCCESS);
    layoutIds.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    layoutIds.put(R.layout.fragment_video_call_user, LAYOUT_FRAGMENTVIDEOCALLUSER);
    layoutIds.put(R.layout.fragment_video_chat, LAYOUT_FRAGMENTVIDEOCHAT);
    layoutIds.put(R.layout.fragment_visitors, LAYOUT_FRAGMENTVISITORS);
    layoutIds.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    layoutIds.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    layoutIds.put(R.layout.item_all_stories_list, LAYOUT_ITEMALLSTORIESLIST);
    layoutIds.put(R.layout.item_bankaccount, LAYOUT_ITEMBANKACCOUNT);
    layoutIds.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    layoutIds.put(R.layout.item_coin, LAYOUT_ITEMCOIN);
    layoutIds.put(R.layout.item_complaints, LAYOUT_ITEMCOMPLAINTS);
    layoutIds.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    layoutIds.put(R.layout.item_deleteaccount, LAYOUT_ITEMDELETEACCOUNT);
    layoutIds.put(R.layout.item_earncredit, LAYOUT_ITEMEARNCREDIT);
    layoutIds.put(R.layout.item_earning, LAYOUT_ITEMEARNING);
    layoutIds.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    layoutIds.put(R.layout.item_gift_video_call, LAYOUT_ITEMGIFTVIDEOCALL);
    layoutIds.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    layoutIds.put(R.layout.item_lastmeet, LAYOUT_ITEMLASTMEET);
    layoutIds.put(R.layout.item_lgbt_rosette, LAYOUT_ITEMLGBTROSETTE);
    layoutIds.put(R.layout.item_mtcpubplus_country, LAYOUT_ITEMMTCPUBPLUSCOUNTRY);
    layoutIds.put(R.layout.item_mtcpubplus_user, LAYOUT_ITEMMTCPUBPLUSUSER);
    layoutIds.put(R.layout.item_my_story_likes, LAYOUT_ITEMMYSTORYLIKES);
    layoutIds.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    layoutIds.put(R.layout.item_premium, LAYOUT_ITEMPREMIUM);
    layoutIds.put(R.layout.item_sexual_orientation, LAYOUT_ITEMSEXUALORIENTATION);
    layoutIds.put(R.layout.item_skeleton_user, LAYOUT_ITEMSKELETONUSER);
    layoutIds.put(R.layout.item_slideimage, LAYOUT_ITEMSLIDEIMAGE);
    layoutIds.put(R.layout.item_story_list, LAYOUT_ITEMSTORYLIST);
    layoutIds.put(R.layout.item_user_detail_story, LAYOUT_ITEMUSERDETAILSTORY);
    layoutIds.put(R.layout.item_user_photo, LAYOUT_ITEMUSERPHOTO);
    layoutIds.put(R.layout.item_video_call_chat, LAYOUT_ITEMVIDEOCALLCHAT);
    layoutIds.put(R.layout.layout_enable_monetization, LAYOUT_LAYOUTENABLEMONETIZATION);
    layoutIds.put(R.layout.layout_mainslideuser, LAYOUT_LAYOUTMAINSLIDEUSER);
    layoutIds.put(R.layout.layout_rejected_monetization, LAYOUT_LAYOUTREJECTEDMONETIZATION);
    layoutIds.put(R.layout.layout_waiting_monetization, LAYOUT_LAYOUTWAITINGMONETIZATION);
    layoutIds.put(R.layout.me_text_message_item, LAYOUT_METEXTMESSAGEITEM);
    layoutIds.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    // Looking up this resource id yields 177; the single-view path places it in group (177 - 1) /
    // 50 = 3, and the View[] path reaches it without any grouping.
    layoutIds.put(R.layout.navigation_badge, LAYOUT_NAVIGATIONBADGE);
    layoutIds.put(R.layout.nearby_user_list_item, LAYOUT_NEARBYUSERLISTITEM);
    layoutIds.put(R.layout.online_user_list_item, LAYOUT_ONLINEUSERLISTITEM);
    layoutIds.put(R.layout.select_region_list_item, LAYOUT_SELECTREGIONLISTITEM);
    layoutIds.put(R.layout.target_text_message_item, LAYOUT_TARGETTEXTMESSAGEITEM);
    layoutIds.put(R.layout.user_limit_dialog, LAYOUT_USERLIMITDIALOG);
    layoutIds.put(R.layout.user_photos_list_item, LAYOUT_USERPHOTOSLISTITEM);
    layoutIds.put(R.layout.user_profile_photo_view_pager_items, LAYOUT_USERPROFILEPHOTOVIEWPAGERITEMS);
    layoutIds.put(R.layout.video_call_chat_layout, LAYOUT_VIDEOCALLCHATLAYOUT);
    // Final entry. After it the table holds 186 keys, each mapped to a distinct value from 1 to
    // 186, so every value has exactly one case in the dispatch code.
    layoutIds.put(R.layout.visitors_list_item, LAYOUT_VISITORSLISTITEM);
  }

  /**
   * Handles local ids 1 through 50, the group that getDataBinder computes as index 0. It is only
   * called after getDataBinder has rejected a null tag, so on that path tag is never null here.
   * For each id it compares the tag with the literal "layout/<name>_0". On a match it constructs
   * the binding class listed for that layout from the component and the root view; on a mismatch
   * it throws instead of trying another class.
   */
  private static ViewDataBinding bindGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every value from 1 to 50 has exactly one case below, so a call from getDataBinder either
    // returns a new binding or throws.
    switch(localizedLayoutId) {
      // Worked trace: getDataBinder passes local id 1 for R.layout.activity_app_password. With the
      // tag "layout/activity_app_password_0" the check below succeeds and a new
      // PinEntryBindingImpl is returned.
      case  LAYOUT_ACTIVITYAPPPASSWORD: {
        // The literal is the receiver of equals, so a tag that is some other kind of object, such
        // as an Integer, just compares false. It then ends in the IllegalArgumentException below,
        // not a ClassCastException.
        if ("layout/activity_app_password_0".equals(tag)) {
          // The component and the view are passed through unchanged; this method performs no null
          // check on the component.
          return new PinEntryBindingImpl(component, view);
        }
        // On mismatch, the message of the IllegalArgumentException is the value N_2.a returns for
        // the received tag and a fixed text naming the expected layout. Every case in this class
        // reports a wrong tag the same way.
        throw new IllegalArgumentException(N_2.a(tag, "The tag for activity_app_password is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ContainerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for activity_complete_profile is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYINCOMINGCALL: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new PickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for activity_incoming_call is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new HostFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for activity_login is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new BottomNavBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for activity_splash is invalid. Received: "));
      }
      case  LAYOUT_ANNOUNCEMENTBANNER: {
        if ("layout/announcement_banner_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for announcement_banner is invalid. Received: "));
      }
      case  LAYOUT_APPBARBGWHITE: {
        if ("layout/app_bar_bg_white_0".equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for app_bar_bg_white is invalid. Received: "));
      }
      case  LAYOUT_APPBARMATCHPUB: {
        if ("layout/app_bar_match_pub_0".equals(tag)) {
          return new TwoTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for app_bar_match_pub is invalid. Received: "));
      }
      case  LAYOUT_APPBARWITHBACK: {
        if ("layout/app_bar_with_back_0".equals(tag)) {
          return new TextImageBinding2(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for app_bar_with_back is invalid. Received: "));
      }
      case  LAYOUT_CHATITEMCONTAINER: {
        if ("layout/chat_item_container_0".equals(tag)) {
          return new LinearLayoutItemBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for chat_item_container is invalid. Received: "));
      }
      case  LAYOUT_COUNTRYLISTITEM: {
        if ("layout/country_list_item_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for country_list_item is invalid. Received: "));
      }
      case  LAYOUT_DELETESTORYDIALOG: {
        if ("layout/delete_story_dialog_0".equals(tag)) {
          return new ListItemBinding4(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for delete_story_dialog is invalid. Received: "));
      }
      case  LAYOUT_DIALOGACCOUNTDELETE: {
        if ("layout/dialog_accountdelete_0".equals(tag)) {
          return new CircleAvatarBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_accountdelete is invalid. Received: "));
      }
      case  LAYOUT_DIALOGACCOUNTFROZE: {
        if ("layout/dialog_accountfroze_0".equals(tag)) {
          return new CircleAvatarBinding2(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_accountfroze is invalid. Received: "));
      }
      case  LAYOUT_DIALOGACTIVITIESSELECTION: {
        if ("layout/dialog_activities_selection_0".equals(tag)) {
          return new LinearCardBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_activities_selection is invalid. Received: "));
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new CardPanelBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_alert is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAPPLYAGAIN: {
        if ("layout/dialog_applyagain_0".equals(tag)) {
          return new GridItemBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_applyagain is invalid. Received: "));
      }
      // Local id 19 reaches this case through (19 - 1) / 50 = 0. The tag must end in "_0" exactly;
      // a tag with any other suffix for the same layout name is rejected here.
      case  LAYOUT_DIALOGBIRTHDAY: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new NumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_birthday is invalid. Received: "));
      }
      case  LAYOUT_DIALOGBUYCOIN: {
        if ("layout/dialog_buycoin_0".equals(tag)) {
          return new LottieScreenImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_buycoin is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCALLENDSURVEY: {
        if ("layout/dialog_call_end_survey_0".equals(tag)) {
          return new GuidedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_call_end_survey is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHANGEDAPPICON: {
        if ("layout/dialog_changedappicon_0".equals(tag)) {
          return new ActivityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_changedappicon is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHATCHOOSE: {
        if ("layout/dialog_chat_choose_0".equals(tag)) {
          return new SettingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_chat_choose is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCONGRATS: {
        if ("layout/dialog_congrats_0".equals(tag)) {
          return new ImageDialogBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_congrats is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCOUNTRYSELECT: {
        if ("layout/dialog_country_select_0".equals(tag)) {
          return new ListPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_country_select is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCREDITRUNOUT: {
        if ("layout/dialog_credit_run_out_0".equals(tag)) {
          return new SlideUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_credit_run_out is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCREDITISNOTENOUGH: {
        if ("layout/dialog_creditisnotenough_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_creditisnotenough is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCURRENCIES: {
        if ("layout/dialog_currencies_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_currencies is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCUSTOMNOTIFICATION: {
        if ("layout/dialog_custom_notification_0".equals(tag)) {
          return new CardOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_custom_notification is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCUSTOMALERT: {
        if ("layout/dialog_customalert_0".equals(tag)) {
          return new DetailSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_customalert is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCUSTOMOPTIONAL: {
        if ("layout/dialog_customoptional_0".equals(tag)) {
          return new DetailsBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_customoptional is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDAILYREWARD: {
        if ("layout/dialog_daily_reward_0".equals(tag)) {
          return new CounterBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_daily_reward is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDELETEBANKACCOUNT: {
        if ("layout/dialog_deletebankaccount_0".equals(tag)) {
          return new FooterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_deletebankaccount is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDELETEDPHOTO: {
        if ("layout/dialog_deletedphoto_0".equals(tag)) {
          return new SliderScreenBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_deletedphoto is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDELETEPHOTO: {
        if ("layout/dialog_deletephoto_0".equals(tag)) {
          return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_deletephoto is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDOCUMENTVIEW: {
        if ("layout/dialog_document_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_document_view is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_forceupdate_0".equals(tag)) {
          return new ButtonTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_forceupdate is invalid. Received: "));
      }
      case  LAYOUT_DIALOGGENDERERROR: {
        if ("layout/dialog_gender_error_0".equals(tag)) {
          return new ButtonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_gender_error is invalid. Received: "));
      }
      // Local id 39, index 38 / 50 = 0. As with every case, a tag naming a different layout, even
      // one that is also in the table, throws here instead of being redirected to that layout's
      // case.
      case  LAYOUT_DIALOGGENDERSELECT: {
        if ("layout/dialog_gender_select_0".equals(tag)) {
          return new DialogGenderSelectBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_gender_select is invalid. Received: "));
      }
      case  LAYOUT_DIALOGGIFTS: {
        if ("layout/dialog_gifts_0".equals(tag)) {
          return new GiftDialogBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_gifts is invalid. Received: "));
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new ButtonTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_info is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLIMITMESSAGE: {
        if ("layout/dialog_limit_message_0".equals(tag)) {
          return new GuidedActionBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_limit_message is invalid. Received: "));
      }
      case  LAYOUT_DIALOGMAINTENANCE: {
        if ("layout/dialog_maintenance_0".equals(tag)) {
          return new ControlsBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_maintenance is invalid. Received: "));
      }
      case  LAYOUT_DIALOGMONEETIZATIONVIDEO: {
        if ("layout/dialog_moneetizationvideo_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_moneetizationvideo is invalid. Received: "));
      }
      case  LAYOUT_DIALOGMONETIZATION: {
        if ("layout/dialog_monetization_0".equals(tag)) {
          return new ActionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_monetization is invalid. Received: "));
      }
      case  LAYOUT_DIALOGNEARFILTER: {
        if ("layout/dialog_near_filter_0".equals(tag)) {
          return new SettingsFormImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_near_filter is invalid. Received: "));
      }
      case  LAYOUT_DIALOGNOINTERNET: {
        if ("layout/dialog_nointernet_0".equals(tag)) {
          return new ButtonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_nointernet is invalid. Received: "));
      }
      case  LAYOUT_DIALOGNOTENOUGHDIRECTCALL: {
        if ("layout/dialog_not_enough_direct_call_0".equals(tag)) {
          return new ButtonPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_not_enough_direct_call is invalid. Received: "));
      }
      case  LAYOUT_DIALOGONCESTORY: {
        if ("layout/dialog_once_story_0".equals(tag)) {
          return new MediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_once_story is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPAYMENTREQUEST: {
        if ("layout/dialog_payment_request_0".equals(tag)) {
          return new StatusPanelBinding(component, view);
        }
        throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_payment_request is invalid. Received: "));
      }
    }
    // Reached only when the id matches no case, which requires a value outside 1 to 50.
    // getDataBinder never passes one, because it calls this method only for index 0.
    return null;
  }

  /**
   * Gives the data binding runtime three further mappers: the library's base adapters mapper and
   * the mappers of the com.welsatia.core and com.welsatia.data packages. Each call creates fresh
   * mapper instances and a new list, so a caller can keep or change the returned list without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list is filled without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // These dependency classes share the simple name DataBinderMapperImpl with this class, which
    // is why each is written fully qualified.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsatia.core.DataBinderMapperImpl());
    result.add(new com.welsatia.data.DataBinderMapperImpl());
    // The list is returned in the order of the adds above.
    return result;
  }

  /**
   * Looks the resource id up in layoutIds and, for a layout in the table, checks the root view's
   * tag before building its binding. There are three outcomes: a new binding when the tag equals
   * that layout's literal, an exception when the tag is null or different, or null when the
   * resource id is not in the table. Because the tag is read only after the lookup succeeds, a
   * view with no tag passed with an unknown layout id gets null, not an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.fragment_chat yields 87, while any id never put yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every value in the table is 1 or more, so this test is the same as asking whether the layout
    // is registered here.
    if(localizedLayoutId > 0) {
      // Read once and shared by every case below. getTag returns whatever object was set on the
      // view, so it need not be a String.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, unlike the IllegalArgumentException
      // thrown when a tag is present but names another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50.
      int index = (localizedLayoutId - 1) / 50;
      // Worked numbers: local id 87 gives (87 - 1) / 50 = 86 / 50 = 1, so case 1 handles it. Ids
      // 1, 50, 51, 150 and 186 give 0, 0, 1, 2 and 3.
      switch(index) {
        case 0: {
          // Group 0 is handled in a separate method, while groups 1 to 3 are switched inline. Both
          // paths perform the same tag check and throw the same kind of exception, so callers see
          // no difference.
          return bindGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Holds ids 51 through 100, and each of them has a case here. For a registered id, this
          // group therefore returns or throws and never reaches the break below.
          switch(localizedLayoutId) {
            // Local id 51 is the first id whose index is 1, since 50 / 50 = 1.
            case  LAYOUT_DIALOGPHONEWARNING: {
              if ("layout/dialog_phone_warning_0".equals(tag)) {
                return new ProfileCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_phone_warning is invalid. Received: "));
            }
            case  LAYOUT_DIALOGPHOTOCHOICE: {
              if ("layout/dialog_photo_choice_0".equals(tag)) {
                return new LinearContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_photo_choice is invalid. Received: "));
            }
            case  LAYOUT_DIALOGPHOTOINFO: {
              if ("layout/dialog_photo_info_0".equals(tag)) {
                return new ContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_photo_info is invalid. Received: "));
            }
            case  LAYOUT_DIALOGPHOTOVIDEODETAIL: {
              if ("layout/dialog_photovideodetail_0".equals(tag)) {
                return new VideoPlayerBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_photovideodetail is invalid. Received: "));
            }
            case  LAYOUT_DIALOGPROFILEGENDER: {
              if ("layout/dialog_profile_gender_0".equals(tag)) {
                return new RadioChoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_profile_gender is invalid. Received: "));
            }
            case  LAYOUT_DIALOGPROFILESEXUALORIENTATION: {
              if ("layout/dialog_profile_sexual_orientation_0".equals(tag)) {
                return new PreferenceListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_profile_sexual_orientation is invalid. Received: "));
            }
            case  LAYOUT_DIALOGREGIONSELECT: {
              if ("layout/dialog_region_select_0".equals(tag)) {
                return new RecyclerBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_region_select is invalid. Received: "));
            }
            case  LAYOUT_DIALOGREPORTUSER: {
              if ("layout/dialog_report_user_0".equals(tag)) {
                return new ActionsBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_report_user is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSEETHEMESSAGE: {
              if ("layout/dialog_see_the_message_0".equals(tag)) {
                return new ProfileHeaderBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_see_the_message is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSPECIALOFFER: {
              if ("layout/dialog_special_offer_0".equals(tag)) {
                return new CoordinatorDetailBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_special_offer is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSPECIALOFFERWITHTRIAL: {
              if ("layout/dialog_special_offer_with_trial_0".equals(tag)) {
                return new CoordinatorScreenBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_special_offer_with_trial is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSTORYFILTER: {
              if ("layout/dialog_story_filter_0".equals(tag)) {
                return new SettingsBinding3(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_story_filter is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSTORYREPORT: {
              if ("layout/dialog_story_report_0".equals(tag)) {
                return new LinearLayoutConstraintItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_story_report is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSTORYREPORTCHOICE: {
              if ("layout/dialog_story_report_choice_0".equals(tag)) {
                return new SplitLinearBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_story_report_choice is invalid. Received: "));
            }
            case  LAYOUT_DIALOGSURVEY: {
              if ("layout/dialog_survey_0".equals(tag)) {
                return new DialogSurveyBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_survey is invalid. Received: "));
            }
            case  LAYOUT_DIALOGTIMEOUT: {
              if ("layout/dialog_timeout_0".equals(tag)) {
                return new SimpleTextBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_timeout is invalid. Received: "));
            }
            case  LAYOUT_DIALOGUSERPROFILE: {
              if ("layout/dialog_user_profile_0".equals(tag)) {
                return new MainScreenBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_user_profile is invalid. Received: "));
            }
            case  LAYOUT_DIALOGUSERPROFILEPREVIEW: {
              if ("layout/dialog_user_profile_preview_0".equals(tag)) {
                return new ProfilePageBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_user_profile_preview is invalid. Received: "));
            }
            case  LAYOUT_DIALOGUSERRESPONSEWAITING: {
              if ("layout/dialog_user_response_waiting_0".equals(tag)) {
                return new SimpleBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_user_response_waiting is invalid. Received: "));
            }
            case  LAYOUT_DIALOGUSERNAME: {
              if ("layout/dialog_username_0".equals(tag)) {
                return new ImageTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_username is invalid. Received: "));
            }
            case  LAYOUT_DIALOGWARNINGLOOKOVER: {
              if ("layout/dialog_warninglookover_0".equals(tag)) {
                return new ConfirmDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_warninglookover is invalid. Received: "));
            }
            case  LAYOUT_DIALOGWARNINGNOTIFICATION: {
              if ("layout/dialog_warningnotification_0".equals(tag)) {
                return new BannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_warningnotification is invalid. Received: "));
            }
            case  LAYOUT_DIALOGWARNINGPAYMENTREQUEST: {
              if ("layout/dialog_warningpaymentrequest_0".equals(tag)) {
                return new ImageButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_warningpaymentrequest is invalid. Received: "));
            }
            // Local id 74: (74 - 1) / 50 = 73 / 50 = 1, so this case belongs in the case 1 block
            // alongside the dialog layouts before it.
            case  LAYOUT_DYNAMICFORMEMAIL: {
              if ("layout/dynamicform_email_0".equals(tag)) {
                return new ConstraintPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dynamicform_email is invalid. Received: "));
            }
            case  LAYOUT_DYNAMICFORMINTEGER: {
              if ("layout/dynamicform_integer_0".equals(tag)) {
                return new InputFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dynamicform_integer is invalid. Received: "));
            }
            case  LAYOUT_DYNAMICFORMSELECTBOX: {
              if ("layout/dynamicform_selectbox_0".equals(tag)) {
                return new ListItemBinding3(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dynamicform_selectbox is invalid. Received: "));
            }
            case  LAYOUT_DYNAMICFORMSTRING: {
              if ("layout/dynamicform_string_0".equals(tag)) {
                return new EditTextFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dynamicform_string is invalid. Received: "));
            }
            case  LAYOUT_DYNAMICFORMSWITCH: {
              if ("layout/dynamicform_switch_0".equals(tag)) {
                return new SwitchRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for dynamicform_switch is invalid. Received: "));
            }
            case  LAYOUT_FAVORITESLISTITEM: {
              if ("layout/favorites_list_item_0".equals(tag)) {
                return new CardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for favorites_list_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTACTIVITYLOG: {
              if ("layout/fragment_activity_log_0".equals(tag)) {
                return new ImageListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_activity_log is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTADDBANKACCOUNT: {
              if ("layout/fragment_add_bank_account_0".equals(tag)) {
                return new SettingsFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_add_bank_account is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTALLSTORIES: {
              if ("layout/fragment_all_stories_0".equals(tag)) {
                return new ContactListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_all_stories is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTAPPICONCHANGER: {
              if ("layout/fragment_app_icon_changer_0".equals(tag)) {
                return new ToolbarBackBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_app_icon_changer is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTBALANCE: {
              if ("layout/fragment_balance_0".equals(tag)) {
                return new MainScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_balance is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTBESTCREDIT: {
              if ("layout/fragment_best_credit_0".equals(tag)) {
                return new RefreshListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_best_credit is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTBLOCKEDUSERS: {
              if ("layout/fragment_blocked_users_0".equals(tag)) {
                return new MainScreenBinding3(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_blocked_users is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCHAT: {
              if ("layout/fragment_chat_0".equals(tag)) {
                return new DetailBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_chat is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCHECKPERMISSIONS: {
              if ("layout/fragment_check_permissions_0".equals(tag)) {
                return new ProgressStepsBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_check_permissions is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPLAINTS: {
              if ("layout/fragment_complaints_0".equals(tag)) {
                return new AppBarContentListBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_complaints is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDAILYREWARDS: {
              if ("layout/fragment_daily_rewards_0".equals(tag)) {
                return new LottieStepsBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_daily_rewards is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNT: {
              if ("layout/fragment_delete_account_0".equals(tag)) {
                return new FragmentDeleteAccountBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_delete_account is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNTCHOICE: {
              if ("layout/fragment_delete_account_choice_0".equals(tag)) {
                return new ToolbarPageBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_delete_account_choice is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNTDELETE: {
              if ("layout/fragment_delete_account_delete_0".equals(tag)) {
                return new IncludedAppBarScreenBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_delete_account_delete is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNTFROZE: {
              if ("layout/fragment_delete_account_froze_0".equals(tag)) {
                return new AppBarBackBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_delete_account_froze is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDIRECTCALL: {
              if ("layout/fragment_direct_call_0".equals(tag)) {
                return new SettingsBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_direct_call is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEARNCREDITS: {
              if ("layout/fragment_earn_credits_0".equals(tag)) {
                return new ToolbarContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_earn_credits is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEARNING: {
              if ("layout/fragment_earning_0".equals(tag)) {
                return new MainScreenBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_earning is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITPROFILE: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new FormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_edit_profile is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEMAILVERIFY: {
              if ("layout/fragment_email_verify_0".equals(tag)) {
                return new SearchBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_email_verify is invalid. Received: "));
            }
            // Local id 100 is the largest that maps to index 1, because 99 / 50 = 1, while 100 /
            // 50 would already be 2.
            case  LAYOUT_FRAGMENTEMAILVERIFYCODE: {
              if ("layout/fragment_email_verify_code_0".equals(tag)) {
                return new SearchFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_email_verify_code is invalid. Received: "));
            }
          }
          // Reached only for an id from 51 to 100 without a case, which the constants do not
          // produce. Control then leaves the outer switch and the method returns null.
          break;
        }
        case 2: {
          // Holds ids 101 through 150, again one case for each.
          switch(localizedLayoutId) {
            // Local id 101: (101 - 1) / 50 = 2, the first id routed to this block.
            case  LAYOUT_FRAGMENTFAVORITEUSERLIST: {
              if ("layout/fragment_favorite_user_list_0".equals(tag)) {
                return new ListScrollBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_favorite_user_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTINCOMINGCALL: {
              if ("layout/fragment_incoming_call_0".equals(tag)) {
                return new TimerPickerBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_incoming_call is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLASTMEET: {
              if ("layout/fragment_last_meet_0".equals(tag)) {
                return new HomeScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_last_meet is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLIKEDBY: {
              if ("layout/fragment_liked_by_0".equals(tag)) {
                return new CoordinatorListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_liked_by is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLIVECHAT: {
              if ("layout/fragment_live_chat_0".equals(tag)) {
                return new ChatWindowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_live_chat is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new DescriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_login is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLOGINCHECKEMAIL: {
              if ("layout/fragment_login_check_email_0".equals(tag)) {
                return new InputFormBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_login_check_email is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLOGINEMAIL: {
              if ("layout/fragment_login_email_0".equals(tag)) {
                return new SearchBarBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_login_email is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLOGINNEWPASSWORD: {
              if ("layout/fragment_login_new_password_0".equals(tag)) {
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_login_new_password is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTLOGINPASSWORD: {
              if ("layout/fragment_login_password_0".equals(tag)) {
                return new SearchFormBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_login_password is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMESSAGELIST: {
              if ("layout/fragment_message_list_0".equals(tag)) {
                return new ButtonListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_message_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMESSAGES: {
              if ("layout/fragment_messages_0".equals(tag)) {
                return new CollapsingDetailBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_messages is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMTCPUBPLUS: {
              if ("layout/fragment_mtcpubplus_0".equals(tag)) {
                return new HomeBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_mtcpubplus is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMYPROFILE: {
              if ("layout/fragment_my_profile_0".equals(tag)) {
                return new HomeBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_my_profile is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMYSTORIES: {
              if ("layout/fragment_my_stories_0".equals(tag)) {
                return new SwipeRefreshItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_my_stories is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTNEARBY: {
              if ("layout/fragment_near_by_0".equals(tag)) {
                return new RefreshableListBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_near_by is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTNEWEMAIL: {
              if ("layout/fragment_new_email_0".equals(tag)) {
                return new FragmentNewEmailBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_new_email is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSION: {
              if ("layout/fragment_notification_permission_0".equals(tag)) {
                return new AvatarCardBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_notification_permission is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONDIALOG: {
              if ("layout/fragment_notification_permission_dialog_0".equals(tag)) {
                return new CoordinatorButtonBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_notification_permission_dialog is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
              if ("layout/fragment_notification_settings_0".equals(tag)) {
                return new AppBarSettingsBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_notification_settings is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTONLINENOW: {
              if ("layout/fragment_online_now_0".equals(tag)) {
                return new ListBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_online_now is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTONLINEUSERS: {
              if ("layout/fragment_online_users_0".equals(tag)) {
                return new RecyclerListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_online_users is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTOTP: {
              if ("layout/fragment_otp_0".equals(tag)) {
                return new VerificationBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_otp is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
              if ("layout/fragment_payment_methods_0".equals(tag)) {
                return new AppBarListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_payment_methods is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPHONENUMBER: {
              if ("layout/fragment_phone_number_0".equals(tag)) {
                return new PhoneInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_phone_number is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPHOTOUPLOAD: {
              if ("layout/fragment_photo_upload_0".equals(tag)) {
                return new SliderHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_photo_upload is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPREMIUM: {
              if ("layout/fragment_premium_0".equals(tag)) {
                return new DetailScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_premium is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
              if ("layout/fragment_privacy_settings_0".equals(tag)) {
                return new AppBarBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_privacy_settings is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRANDOMSEARCH: {
              if ("layout/fragment_random_search_0".equals(tag)) {
                return new ProfileEditorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_random_search is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new ScreenContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_settings is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSHOWSTORY: {
              if ("layout/fragment_show_story_0".equals(tag)) {
                return new VideoItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_show_story is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTTAKESTORY: {
              if ("layout/fragment_take_story_0".equals(tag)) {
                return new CameraBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_take_story is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUPDATEBIRTHDAY: {
              if ("layout/fragment_update_birthday_0".equals(tag)) {
                return new ThreePickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_update_birthday is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUPDATEGENDER: {
              if ("layout/fragment_update_gender_0".equals(tag)) {
                return new SummaryCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_update_gender is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUPDATENAME: {
              if ("layout/fragment_update_name_0".equals(tag)) {
                return new InputBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_update_name is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTUSERPHOTOS: {
              if ("layout/fragment_user_photos_0".equals(tag)) {
                return new ListScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_user_photos is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVERIFICATION: {
              if ("layout/fragment_verification_0".equals(tag)) {
                return new ButtonsLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_verification is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVERIFYSUCCESS: {
              if ("layout/fragment_verify_success_0".equals(tag)) {
                return new LottieFrameBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_verify_success is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIDEOCALL: {
              if ("layout/fragment_video_call_0".equals(tag)) {
                return new SettingsBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_video_call is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIDEOCALLUSER: {
              if ("layout/fragment_video_call_user_0".equals(tag)) {
                return new MatchItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_video_call_user is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIDEOCHAT: {
              if ("layout/fragment_video_chat_0".equals(tag)) {
                return new VideoCallBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_video_chat is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVISITORS: {
              if ("layout/fragment_visitors_0".equals(tag)) {
                return new NestedListBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_visitors is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWELCOME: {
              if ("layout/fragment_welcome_0".equals(tag)) {
                return new FragmentWelcomeBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for fragment_welcome is invalid. Received: "));
            }
            case  LAYOUT_ITEMACTIVITY: {
              if ("layout/item_activity_0".equals(tag)) {
                return new CardImageBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_activity is invalid. Received: "));
            }
            case  LAYOUT_ITEMALLSTORIESLIST: {
              if ("layout/item_all_stories_list_0".equals(tag)) {
                return new CardItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_all_stories_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMBANKACCOUNT: {
              if ("layout/item_bankaccount_0".equals(tag)) {
                return new ListItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_bankaccount is invalid. Received: "));
            }
            case  LAYOUT_ITEMBLOCKEDUSER: {
              if ("layout/item_blocked_user_0".equals(tag)) {
                return new CardItemBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_blocked_user is invalid. Received: "));
            }
            case  LAYOUT_ITEMCOIN: {
              if ("layout/item_coin_0".equals(tag)) {
                return new CardGridBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_coin is invalid. Received: "));
            }
            case  LAYOUT_ITEMCOMPLAINTS: {
              if ("layout/item_complaints_0".equals(tag)) {
                return new ProfileItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_complaints is invalid. Received: "));
            }
            // Local id 150 closes this group: 149 / 50 = 2, whereas 151 gives 150 / 50 = 3.
            case  LAYOUT_ITEMCURRENCY: {
              if ("layout/item_currency_0".equals(tag)) {
                return new LabelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_currency is invalid. Received: "));
            }
          }
          // As in the previous group, this break is reached only for an id from 101 to 150 without
          // a case, and it leads to the final null return.
          break;
        }
        case 3: {
          // The last group holds ids 151 through 186: 36 cases out of the 50 that the range 151 to
          // 200 allows.
          switch(localizedLayoutId) {
            // Local id 151: (151 - 1) / 50 = 3, the first id routed here.
            case  LAYOUT_ITEMDELETEACCOUNT: {
              if ("layout/item_deleteaccount_0".equals(tag)) {
                return new TitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_deleteaccount is invalid. Received: "));
            }
            case  LAYOUT_ITEMEARNCREDIT: {
              if ("layout/item_earncredit_0".equals(tag)) {
                return new CardDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_earncredit is invalid. Received: "));
            }
            case  LAYOUT_ITEMEARNING: {
              if ("layout/item_earning_0".equals(tag)) {
                return new ProfileHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_earning is invalid. Received: "));
            }
            case  LAYOUT_ITEMGIFT: {
              if ("layout/item_gift_0".equals(tag)) {
                return new CardItemBinding4(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_gift is invalid. Received: "));
            }
            case  LAYOUT_ITEMGIFTVIDEOCALL: {
              if ("layout/item_gift_video_call_0".equals(tag)) {
                return new ShapeImageItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_gift_video_call is invalid. Received: "));
            }
            case  LAYOUT_ITEMHISTORY: {
              if ("layout/item_history_0".equals(tag)) {
                return new ImageTextBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_history is invalid. Received: "));
            }
            case  LAYOUT_ITEMLASTMEET: {
              if ("layout/item_lastmeet_0".equals(tag)) {
                return new ImageCardBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_lastmeet is invalid. Received: "));
            }
            case  LAYOUT_ITEMLGBTROSETTE: {
              if ("layout/item_lgbt_rosette_0".equals(tag)) {
                return new CardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_lgbt_rosette is invalid. Received: "));
            }
            case  LAYOUT_ITEMMTCPUBPLUSCOUNTRY: {
              if ("layout/item_mtcpubplus_country_0".equals(tag)) {
                return new SimpleRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_mtcpubplus_country is invalid. Received: "));
            }
            case  LAYOUT_ITEMMTCPUBPLUSUSER: {
              if ("layout/item_mtcpubplus_user_0".equals(tag)) {
                return new ProfileCardBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_mtcpubplus_user is invalid. Received: "));
            }
            case  LAYOUT_ITEMMYSTORYLIKES: {
              if ("layout/item_my_story_likes_0".equals(tag)) {
                return new AvatarBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_my_story_likes is invalid. Received: "));
            }
            case  LAYOUT_ITEMPAYMENTMETHOD: {
              if ("layout/item_payment_method_0".equals(tag)) {
                return new ItemCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_payment_method is invalid. Received: "));
            }
            case  LAYOUT_ITEMPREMIUM: {
              if ("layout/item_premium_0".equals(tag)) {
                return new ItemDetailBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_premium is invalid. Received: "));
            }
            case  LAYOUT_ITEMSEXUALORIENTATION: {
              if ("layout/item_sexual_orientation_0".equals(tag)) {
                return new CheckableItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_sexual_orientation is invalid. Received: "));
            }
            case  LAYOUT_ITEMSKELETONUSER: {
              if ("layout/item_skeleton_user_0".equals(tag)) {
                return new ItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_skeleton_user is invalid. Received: "));
            }
            case  LAYOUT_ITEMSLIDEIMAGE: {
              if ("layout/item_slideimage_0".equals(tag)) {
                return new ImageTextItemBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_slideimage is invalid. Received: "));
            }
            case  LAYOUT_ITEMSTORYLIST: {
              if ("layout/item_story_list_0".equals(tag)) {
                return new AnimatedPlayerControlsBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_story_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMUSERDETAILSTORY: {
              if ("layout/item_user_detail_story_0".equals(tag)) {
                return new ShapedImageBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_user_detail_story is invalid. Received: "));
            }
            case  LAYOUT_ITEMUSERPHOTO: {
              if ("layout/item_user_photo_0".equals(tag)) {
                return new ItemUserPhotoBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_user_photo is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIDEOCALLCHAT: {
              if ("layout/item_video_call_chat_0".equals(tag)) {
                return new ProfileRowBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for item_video_call_chat is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTENABLEMONETIZATION: {
              if ("layout/layout_enable_monetization_0".equals(tag)) {
                return new SettingsScrollBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for layout_enable_monetization is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMAINSLIDEUSER: {
              if ("layout/layout_mainslideuser_0".equals(tag)) {
                return new CardGridBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for layout_mainslideuser is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREJECTEDMONETIZATION: {
              if ("layout/layout_rejected_monetization_0".equals(tag)) {
                return new ButtonBarBinding2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for layout_rejected_monetization is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTWAITINGMONETIZATION: {
              if ("layout/layout_waiting_monetization_0".equals(tag)) {
                return new OptionBarBinding(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for layout_waiting_monetization is invalid. Received: "));
            }
            case  LAYOUT_METEXTMESSAGEITEM: {
              if ("layout/me_text_message_item_0".equals(tag)) {
                return new CircularPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for me_text_message_item is invalid. Received: "));
            }
            case  LAYOUT_MESSAGELISTITEM: {
              if ("layout/message_list_item_0".equals(tag)) {
                return new ItemCardImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for message_list_item is invalid. Received: "));
            }
            case  LAYOUT_NAVIGATIONBADGE: {
              if ("layout/navigation_badge_0".equals(tag)) {
                // This is the single-view route to the binding class that the View[] overload also
                // builds. The lone root view is wrapped in a one-element array, so the same
                // array-taking constructor serves both paths.
                return new MergeBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for navigation_badge is invalid. Received: "));
            }
            case  LAYOUT_NEARBYUSERLISTITEM: {
              if ("layout/nearby_user_list_item_0".equals(tag)) {
                return new ImageCardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for nearby_user_list_item is invalid. Received: "));
            }
            case  LAYOUT_ONLINEUSERLISTITEM: {
              if ("layout/online_user_list_item_0".equals(tag)) {
                return new ImageCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for online_user_list_item is invalid. Received: "));
            }
            case  LAYOUT_SELECTREGIONLISTITEM: {
              if ("layout/select_region_list_item_0".equals(tag)) {
                return new OptionItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for select_region_list_item is invalid. Received: "));
            }
            case  LAYOUT_TARGETTEXTMESSAGEITEM: {
              if ("layout/target_text_message_item_0".equals(tag)) {
                return new ProfileCardBinding3(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for target_text_message_item is invalid. Received: "));
            }
            case  LAYOUT_USERLIMITDIALOG: {
              if ("layout/user_limit_dialog_0".equals(tag)) {
                return new ActionCardBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for user_limit_dialog is invalid. Received: "));
            }
            case  LAYOUT_USERPHOTOSLISTITEM: {
              if ("layout/user_photos_list_item_0".equals(tag)) {
                return new LottieCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for user_photos_list_item is invalid. Received: "));
            }
            case  LAYOUT_USERPROFILEPHOTOVIEWPAGERITEMS: {
              if ("layout/user_profile_photo_view_pager_items_0".equals(tag)) {
                return new ImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for user_profile_photo_view_pager_items is invalid. Received: "));
            }
            case  LAYOUT_VIDEOCALLCHATLAYOUT: {
              if ("layout/video_call_chat_layout_0".equals(tag)) {
                return new FormBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for video_call_chat_layout is invalid. Received: "));
            }
            // Local id 186, the highest, gives (186 - 1) / 50 = 3 and is the last case of the last
            // group.
            case  LAYOUT_VISITORSLISTITEM: {
              if ("layout/visitors_list_item_0".equals(tag)) {
                return new CardItemBindingImpl2(component, view);
              }
              throw new IllegalArgumentException(N_2.a(tag, "The tag for visitors_list_item is invalid. Received: "));
            }
          }
          // Reached only for an id from 151 to 200 that has no case; ids 187 to 200 would land
          // here if a constant with such a value had no matching case.
          break;
        }
      }
    }
    // Returned when layoutIds has no entry for layoutId, or when a group's inner switch breaks
    // without a match. It signals that this mapper has no binding for the id, as opposed to the
    // exceptions, which signal a bad tag.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It uses the same table lookup and tag check
   * as the single-view method, but reads the tag of the first view only and builds a binding for
   * navigation_badge alone. Any other registered layout passes the tag check and then falls
   * through to null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException. A null array is not checked, and reading its length throws
    // NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Same table as the single-view method, so the same resource id gives the same local number,
    // such as 177 for navigation_badge.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag throws RuntimeException even for a registered
      // layout that the switch below would not handle, such as local id 87.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With a single case there is no grouping by (id - 1) / 50 here.
      switch(localizedLayoutId) {
        case  LAYOUT_NAVIGATIONBADGE: {
          if ("layout/navigation_badge_0".equals(tag)) {
            // The whole array is passed on, unlike the single-view path, which builds a
            // one-element array.
            return new MergeBindingImpl(mapper, views);
          }
          throw new IllegalArgumentException(N_2.a(tag, "The tag for navigation_badge is invalid. Received: "));
        }
      }
    }
    // Also returned for every registered layout other than navigation_badge, since none of them
    // has a case above.
    return null;
  }

  /**
   * Maps a tag string back to the resource id it names, but only when that id is in this mapper's
   * table. For "layout/dialog_info_0", which has length 20, the name is substring(7, 18) =
   * "dialog_info". Reflection then reads the static int field R.layout.dialog_info, and because
   * layoutIds holds that id as local 41, the resource id is returned. A tag naming a real layout
   * outside the table, or a name with no such field, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A binding layout's root carries "layout/<name>_0"; 0 means not one of this table's layouts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Rejected tags include null, a tag without the "layout/" prefix, and a tag with another
      // suffix, such as "layout/dialog_info_1".
      return 0;
    }
    // Reflection can fail here in two ways, and both are caught below.
    try {
      // 7 is the length of "layout/", and the 2 removed at the end is "_0". The checks above force
      // a length of at least 9, because the slash that ends the prefix cannot also be the
      // underscore that starts the suffix, so the end index is never below the start. getInt(null)
      // works because the R.layout fields are static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The field can exist for a layout that this table does not list; checking layoutIds keeps
      // this method consistent with getDataBinder, which returns null for such an id.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both extend
      // ReflectiveOperationException. Either one becomes 0 here instead of reaching the caller.
      return 0;
    }
  }

  /**
   * Answers which variable name a BR id stands for. Id 0 gives "_all", and any other id, for
   * example 1 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
