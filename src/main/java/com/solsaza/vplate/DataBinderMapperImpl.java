/*
 * Turns an inflated view into its data-binding object by matching its Android layout resource id
 * and view tag to one of 126 known layouts. A static table turns each resource id into a dense
 * local number from 1 to 126. getDataBinder splits that number into groups of 50: numbers 1 to 100
 * are handled by its own two switches, and numbers 101 to 126 are passed on to createBinding. Each
 * case checks the view's tag string before building the binding. LayoutTagHolder keeps the reverse
 * map from tag string to resource id, which getLayoutId reads. The two static tables are filled
 * once, at class load, and are then only read.
 */
package com.solsaza.vplate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BackBindingImpl;
import app.databinding.BackBindingImpl2;
import app.databinding.BackBinding2;
import app.databinding.BackButtonBinding;
import app.databinding.BackButtonBinding2;
import app.databinding.BackButtonBindingImpl;
import app.databinding.BackButtonBindingImpl2;
import app.databinding.BackHeaderBinding;
import app.databinding.BackHeaderBinding2;
import app.databinding.BackIconBindingImpl;
import app.databinding.BackIconCompactBindingImpl;
import app.databinding.BackOnlyAltBinding;
import app.databinding.BackOnlyBinding;
import app.databinding.BackResetChangeViewBinding;
import app.databinding.BackSaveBindingImpl;
import app.databinding.BackgroundMusicBindingImpl;
import app.databinding.BgmItemBinding;
import app.databinding.BottomNavBindingImpl;
import app.databinding.ChangeBarBindingImpl;
import app.databinding.ColorChangeDialogBindingImpl;
import app.databinding.ColorPickerBinding;
import app.databinding.ColorPickerBinding2;
import app.databinding.CompanySaleBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CountBinding;
import app.databinding.CropEditBinding;
import app.databinding.CropHeaderBinding;
import app.databinding.DesignItemBindingImpl;
import app.databinding.DualTabBinding;
import app.databinding.EditorBindingImpl;
import app.databinding.EditorSourceBinding;
import app.databinding.EmptyBindingImpl;
import app.databinding.EmptyLayoutBindingImpl;
import app.databinding.FaqItemBinding;
import app.databinding.FilterBarBinding;
import app.databinding.FilterBindingImpl;
import app.databinding.FilterBindingImpl2;
import app.databinding.FilterHeaderBinding;
import app.databinding.FilterHeaderBinding2;
import app.databinding.FilterPanelBinding;
import app.databinding.FrameContentBinding;
import app.databinding.FreeImageBinding;
import app.databinding.FreeVideoBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.HorizontalListBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemListBindingImpl;
import app.databinding.KeywordSearchBinding;
import app.databinding.LikeCardBinding;
import app.databinding.LikeListBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.LoginBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginBindingImpl2;
import app.databinding.LoginButtonBinding3;
import app.databinding.LoginButtonBindingImpl;
import app.databinding.LoginButtonLayoutBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.LoginScreenBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageTextBindingImpl;
import app.databinding.MiniPlayerBinding;
import app.databinding.MiniPlayerBinding2;
import app.databinding.MiniPlayerBindingImpl;
import app.databinding.MiniPlayerSmallBinding;
import app.databinding.MyPageBinding;
import app.databinding.NextBackBinding;
import app.databinding.NoListBinding2;
import app.databinding.NoListBindingImpl;
import app.databinding.NoticeBindingImpl;
import app.databinding.NoticeListBinding;
import app.databinding.PaymentHistoryItemBindingImpl;
import app.databinding.PaymentPeriodBinding;
import app.databinding.PaymentPlanBinding;
import app.databinding.PhoneAuthBinding;
import app.databinding.PlainRelativeBinding;
import app.databinding.PreviewColorBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressBinding3;
import app.databinding.ProjectItemBindingImpl;
import app.databinding.RequirementsBindingImpl;
import app.databinding.ResetDoneHeaderBinding;
import app.databinding.ResetPanelBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResourceEditBinding;
import app.databinding.ResultBindingImpl;
import app.databinding.SceneNavigatorBinding;
import app.databinding.SearchListBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.SelectAllBinding;
import app.databinding.SelectableImageBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.SingleImageBindingImpl;
import app.databinding.SourceNavigatorBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StartButtonBinding;
import app.databinding.SubmenuBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.TabsBinding;
import app.databinding.TabsBinding2;
import app.databinding.TabsProjectBindingImpl;
import app.databinding.TextBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.TitleBarBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TrimNextBindingImpl;
import app.databinding.TutorialBinding;
import app.databinding.VideoCropBindingImpl;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoLayoutBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.VideoPreviewBindingImpl;
import app.databinding.VideoTrimBindingImpl;
import app.databinding.VideoTrimBindingImpl2;
import app.databinding.VideoTrimItemBinding;
import app.databinding.WaitDialogBindingImpl;
import app.databinding.WatermarkBinding;
import app.databinding.WebViewLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tags.LayoutTagMapFiller;
import text.StringConcat;

/**
 * Data-binding mapper for this module's layouts, built on androidx DataBinderMapper. It holds no
 * instance state: every lookup goes through the static layoutIds table or the nested
 * LayoutTagHolder map, so any number of instances behave the same. collectDependencies adds the
 * base adapters mapper next to this one. The three lookup methods turn a resource id, or a tag
 * string, into either a binding, 0, or null. A binding is created only after the view's tag
 * matches the exact tag string expected for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
     * does not hold, so 0 has to mean "not one of our layouts". Numbers run without gaps up to
     * 126. getDataBinder depends on that order, since it picks a switch from (number - 1) / 50.
     * Renumbering a constant moves its layout into a different group. For example, a layout given
     * number 51 instead of 50 would be looked for in the second switch, not the first.
     */
    private static final int LAYOUT_VPLATEACTIVITYDETAIL = 1;

    private static final int LAYOUT_VPLATEACTIVITYDETAILPURCHASEDONE = 2;

    private static final int LAYOUT_VPLATEACTIVITYEDITOR = 3;

    private static final int LAYOUT_VPLATEACTIVITYEDITORBACKGROUNDMUSICCHANGE = 4;

    private static final int LAYOUT_VPLATEACTIVITYEDITORBACKGROUNDMUSICCHANGEFILTER = 5;

    private static final int LAYOUT_VPLATEACTIVITYEDITORCOLORCHANGE = 6;

    private static final int LAYOUT_VPLATEACTIVITYEDITORFREEIMAGE = 7;

    private static final int LAYOUT_VPLATEACTIVITYEDITORFREEIMAGEFILTER = 8;

    private static final int LAYOUT_VPLATEACTIVITYEDITORFREEVIDEO = 9;

    private static final int LAYOUT_VPLATEACTIVITYEDITORFREEVIDEOFILTER = 10;

    private static final int LAYOUT_VPLATEACTIVITYEDITORIMAGE = 11;

    private static final int LAYOUT_VPLATEACTIVITYEDITORPREVIEW = 12;

    private static final int LAYOUT_VPLATEACTIVITYEDITORRENDERSTART = 13;

    private static final int LAYOUT_VPLATEACTIVITYEDITORVIDEOCROP = 14;

    private static final int LAYOUT_VPLATEACTIVITYEDITORVIDEOTRIM = 15;

    private static final int LAYOUT_VPLATEACTIVITYEDITORWATERMARK = 16;

    /**
     * Numbers 17 through 22 are the login screen layouts. All of them fall in group 0, because (22
     * - 1) / 50 is 0, so they are built by the first switch in getDataBinder.
     */
    private static final int LAYOUT_VPLATEACTIVITYLOGIN = 17;

    private static final int LAYOUT_VPLATEACTIVITYLOGINEMAILLOGIN = 18;

    private static final int LAYOUT_VPLATEACTIVITYLOGINFINDEMAIL = 19;

    private static final int LAYOUT_VPLATEACTIVITYLOGINPHONEAUTH = 20;

    private static final int LAYOUT_VPLATEACTIVITYLOGINRESETPASSWORD = 21;

    private static final int LAYOUT_VPLATEACTIVITYLOGINSIGNUP = 22;

    private static final int LAYOUT_VPLATEACTIVITYMAIN = 23;

    private static final int LAYOUT_VPLATEACTIVITYMAINHOME = 24;

    private static final int LAYOUT_VPLATEACTIVITYMAINHOMEFILTER = 25;

    private static final int LAYOUT_VPLATEACTIVITYMAINLIKE = 26;

    private static final int LAYOUT_VPLATEACTIVITYMAINMYPROJECT = 27;

    private static final int LAYOUT_VPLATEACTIVITYMAINSETTING = 28;

    private static final int LAYOUT_VPLATEACTIVITYPAYMENTPLAN = 29;

    private static final int LAYOUT_VPLATEACTIVITYRESULT = 30;

    private static final int LAYOUT_VPLATEACTIVITYSETTINGCOMPANY = 31;

    private static final int LAYOUT_VPLATEACTIVITYSETTINGFAQ = 32;

    private static final int LAYOUT_VPLATEACTIVITYSETTINGMYPAGE = 33;

    private static final int LAYOUT_VPLATEACTIVITYSETTINGNOTICE = 34;

    private static final int LAYOUT_VPLATEACTIVITYSETTINGPAYMENTHISTORY = 35;

    private static final int LAYOUT_VPLATEACTIVITYSETTINGTUTORIAL = 36;

    private static final int LAYOUT_VPLATEACTIVITYSPLASH = 37;

    private static final int LAYOUT_VPLATEACTIVITYWEBVIEW = 38;

    /**
     * Dialog layouts take numbers 39 through 49. Like every number up to 50, they are handled in
     * the first switch of getDataBinder.
     */
    private static final int LAYOUT_VPLATEDIALOGBACKGROUNDMUSICPREVIEW = 39;

    private static final int LAYOUT_VPLATEDIALOGCOLOR = 40;

    private static final int LAYOUT_VPLATEDIALOGCOLORPREVIEW = 41;

    private static final int LAYOUT_VPLATEDIALOGMESSAGE = 42;

    private static final int LAYOUT_VPLATEDIALOGNOTICE = 43;

    private static final int LAYOUT_VPLATEDIALOGSELECTLIST = 44;

    private static final int LAYOUT_VPLATEDIALOGSELECTLISTITEM = 45;

    private static final int LAYOUT_VPLATEDIALOGSOCIALLOGINSELECT = 46;

    private static final int LAYOUT_VPLATEDIALOGTUTORIAL = 47;

    private static final int LAYOUT_VPLATEDIALOGVPLATE = 48;

    /**
     * Number 49 is one below the first group boundary. (49 - 1) / 50 = 0, so this layout is built
     * in group 0.
     */
    private static final int LAYOUT_VPLATEDIALOGWAIT = 49;

    /**
     * Number 50 is the last number in group 0: (50 - 1) / 50 = 0. The next constant, 51, gives 50
     * / 50 = 1 and so is the first one handled by the second switch. Its case therefore sits at
     * the end of the first switch, while the "more" variant that follows is at the top of the
     * second.
     */
    private static final int LAYOUT_VPLATEITEMEDITORBACKGROUNDMUSIC = 50;

    private static final int LAYOUT_VPLATEITEMEDITORBACKGROUNDMUSICMORE = 51;

    private static final int LAYOUT_VPLATEITEMEDITORFREEIMAGE = 52;

    private static final int LAYOUT_VPLATEITEMEDITORFREEVIDEO = 53;

    private static final int LAYOUT_VPLATEITEMEDITORSCENE = 54;

    private static final int LAYOUT_VPLATEITEMEDITORSOURCE = 55;

    private static final int LAYOUT_VPLATEITEMLOGINMESSAGE = 56;

    private static final int LAYOUT_VPLATEITEMMAINHOMEDESIGNBIGTYPE = 57;

    private static final int LAYOUT_VPLATEITEMMAINHOMEDESIGNBIGTYPEMORE = 58;

    private static final int LAYOUT_VPLATEITEMMAINHOMEDESIGNSMALLTYPE = 59;

    private static final int LAYOUT_VPLATEITEMMAINHOMEDESIGNSMALLTYPEMORE = 60;

    private static final int LAYOUT_VPLATEITEMMAINLIKE = 61;

    private static final int LAYOUT_VPLATEITEMMAINMYPROJECT = 62;

    private static final int LAYOUT_VPLATEITEMMAINMYPROJECTMORE = 63;

    private static final int LAYOUT_VPLATEITEMPAYMENTPLAN = 64;

    private static final int LAYOUT_VPLATEITEMSETTINGFAQ = 65;

    private static final int LAYOUT_VPLATEITEMSETTINGNOTICE = 66;

    private static final int LAYOUT_VPLATEITEMSETTINGPAYMENTHISTORY = 67;

    /**
     * Numbers 68 through 95 are the reusable layout views (music change controls, colour pickers,
     * editor navigators, filters, login notices, empty-list and video player views). All of them
     * fall in group 1, since (68 - 1) / 50 and (95 - 1) / 50 both equal 1.
     */
    private static final int LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEBUTTONVIEW = 68;

    private static final int LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEEDITITEMVIEW = 69;

    private static final int LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEEDITVIEW = 70;

    private static final int LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEMINIPLAYERVIEW = 71;

    private static final int LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGESMALLBUTTONVIEW = 72;

    private static final int LAYOUT_VPLATELAYOUTCOLORCHANGEDIALOGLAYOUTVIEW = 73;

    private static final int LAYOUT_VPLATELAYOUTCOLORCHANGELAYOUTVIEW = 74;

    private static final int LAYOUT_VPLATELAYOUTDESIGNINFORMATIONVIEW = 75;

    private static final int LAYOUT_VPLATELAYOUTEDITORSCENENAVIGATORVIEW = 76;

    private static final int LAYOUT_VPLATELAYOUTEDITORSEARCHBARVIEW = 77;

    private static final int LAYOUT_VPLATELAYOUTEDITORSOURCECOUNTVIEW = 78;

    private static final int LAYOUT_VPLATELAYOUTEDITORSOURCENAVIGATORVIEW = 79;

    private static final int LAYOUT_VPLATELAYOUTEDITORSOURCEVIEW = 80;

    private static final int LAYOUT_VPLATELAYOUTEDITORVIDEOTRIMITEMVIEW = 81;

    private static final int LAYOUT_VPLATELAYOUTEDITORVIDEOTRIMVIEW = 82;

    private static final int LAYOUT_VPLATELAYOUTFILTERFILTERLAYOUTVIEW = 83;

    private static final int LAYOUT_VPLATELAYOUTFILTERFILTERVIEW = 84;

    private static final int LAYOUT_VPLATELAYOUTFILTERSELECTEDFILTERLAYOUTVIEW = 85;

    private static final int LAYOUT_VPLATELAYOUTFILTERSELECTEDFILTERVIEW = 86;

    private static final int LAYOUT_VPLATELAYOUTLOGINCOUPON = 87;

    private static final int LAYOUT_VPLATELAYOUTLOGINCOUPONINAPP = 88;

    private static final int LAYOUT_VPLATELAYOUTLOGINUSERALREADYEXIST = 89;

    private static final int LAYOUT_VPLATELAYOUTLOGINUSERNOTFOUND = 90;

    private static final int LAYOUT_VPLATELAYOUTNOLISTNOBUTTONVIEW = 91;

    private static final int LAYOUT_VPLATELAYOUTNOLISTVIEW = 92;

    private static final int LAYOUT_VPLATELAYOUTVIDEOPLAYEREXPLAYER2VIEW = 93;

    private static final int LAYOUT_VPLATELAYOUTVIDEOPLAYERVIDEOVIEW = 94;

    private static final int LAYOUT_VPLATELAYOUTVIDEOPLAYERWEBVIEW = 95;

    /**
     * Title bar layouts start at 96 and run to the end at 126. Numbers 96 to 100 still belong to
     * group 1. From 101 onward, (number - 1) / 50 gives 2, so those titles are built by
     * createBinding rather than by the switches inside getDataBinder.
     */
    private static final int LAYOUT_VPLATETITLEDETAIL = 96;

    private static final int LAYOUT_VPLATETITLEEDITOR = 97;

    private static final int LAYOUT_VPLATETITLEEDITORBACKGROUNDMUSICCHANGE = 98;

    private static final int LAYOUT_VPLATETITLEEDITORBACKGROUNDMUSICCHANGEFILTER = 99;

    /**
     * Number 100 is the last number in group 1: (100 - 1) / 50 = 1. Its case closes the second
     * switch in getDataBinder.
     */
    private static final int LAYOUT_VPLATETITLEEDITORCOLORCHANGE = 100;

    /**
     * Number 101 is the first number in group 2: (101 - 1) / 50 = 2. It and every number after it
     * reach createBinding, which has one case for each number from 101 to 126.
     */
    private static final int LAYOUT_VPLATETITLEEDITORFREEIMAGE = 101;

    private static final int LAYOUT_VPLATETITLEEDITORFREEIMAGEFILTER = 102;

    private static final int LAYOUT_VPLATETITLEEDITORFREEVIDEO = 103;

    private static final int LAYOUT_VPLATETITLEEDITORFREEVIDEOFILTER = 104;

    private static final int LAYOUT_VPLATETITLEEDITORIMAGE = 105;

    private static final int LAYOUT_VPLATETITLEEDITORPREVIEW = 106;

    private static final int LAYOUT_VPLATETITLEEDITORVIDEOCROP = 107;

    private static final int LAYOUT_VPLATETITLEEDITORVIDEOTRIM = 108;

    private static final int LAYOUT_VPLATETITLEEDITORWATERMARK = 109;

    private static final int LAYOUT_VPLATETITLELOGINFINDEMAIL = 110;

    private static final int LAYOUT_VPLATETITLELOGINPHONEAUTH = 111;

    private static final int LAYOUT_VPLATETITLELOGINRESETPASSWORD = 112;

    private static final int LAYOUT_VPLATETITLELOGINSIGNUP = 113;

    private static final int LAYOUT_VPLATETITLEMAINHOMEFILTER = 114;

    private static final int LAYOUT_VPLATETITLEMAINLIKE = 115;

    private static final int LAYOUT_VPLATETITLEMAINMYPROJECT = 116;

    private static final int LAYOUT_VPLATETITLEMAINSETTING = 117;

    private static final int LAYOUT_VPLATETITLEPAYMENTPLAN = 118;

    private static final int LAYOUT_VPLATETITLERESULT = 119;

    private static final int LAYOUT_VPLATETITLESETTINGCOMPANY = 120;

    private static final int LAYOUT_VPLATETITLESETTINGFAQ = 121;

    private static final int LAYOUT_VPLATETITLESETTINGMYPAGE = 122;

    private static final int LAYOUT_VPLATETITLESETTINGNOTICE = 123;

    private static final int LAYOUT_VPLATETITLESETTINGPAYMENTHISTORY = 124;

    private static final int LAYOUT_VPLATETITLESETTINGTUTORIAL = 125;

    /**
     * Number 126 is the highest local number. It sets the capacity given to both layoutIds and
     * LayoutTagHolder.layoutTags, and it is the 126th put in each static block. Any new layout has
     * to add a constant, a put in both tables and a case in the switch that its group selects.
     */
    private static final int LAYOUT_VPLATETITLEWEBVIEW = 126;

    /**
     * Maps each Android layout resource id (R.layout value) to its local number from 1 to 126.
     * SparseIntArray stores int keys without boxing, and a missing key reads back as 0. The
     * initial capacity of 126 equals the number of puts in the static block below, so the array
     * holds all entries without growing. The field is public, static and mutable. Writing to it
     * from outside would change which views getDataBinder and the View[] overload accept.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(126);

    static {
        // The static block runs once, when the class is loaded, before any getDataBinder call can
        // read the table. Each put pairs one R.layout id with its constant. The puts follow
        // constant order 1 to 126, but order does not matter to SparseIntArray, which keeps its
        // keys sorted itself. If the same resource id were put twice, the later put would replace
        // the earlier mapping.
        layoutIds.put(R.layout.vplate_activity_detail, LAYOUT_VPLATEACTIVITYDETAIL);
        layoutIds.put(R.layout.vplate_activity_detail_purchase_done, LAYOUT_VPLATEACTIVITYDETAILPURCHASEDONE);
        layoutIds.put(R.layout.vplate_activity_editor, LAYOUT_VPLATEACTIVITYEDITOR);
        layoutIds.put(R.layout.vplate_activity_editor_background_music_change, LAYOUT_VPLATEACTIVITYEDITORBACKGROUNDMUSICCHANGE);
        layoutIds.put(R.layout.vplate_activity_editor_background_music_change_filter, LAYOUT_VPLATEACTIVITYEDITORBACKGROUNDMUSICCHANGEFILTER);
        layoutIds.put(R.layout.vplate_activity_editor_color_change, LAYOUT_VPLATEACTIVITYEDITORCOLORCHANGE);
        layoutIds.put(R.layout.vplate_activity_editor_free_image, LAYOUT_VPLATEACTIVITYEDITORFREEIMAGE);
        layoutIds.put(R.layout.vplate_activity_editor_free_image_filter, LAYOUT_VPLATEACTIVITYEDITORFREEIMAGEFILTER);
        layoutIds.put(R.layout.vplate_activity_editor_free_video, LAYOUT_VPLATEACTIVITYEDITORFREEVIDEO);
        layoutIds.put(R.layout.vplate_activity_editor_free_video_filter, LAYOUT_VPLATEACTIVITYEDITORFREEVIDEOFILTER);
        layoutIds.put(R.layout.vplate_activity_editor_image, LAYOUT_VPLATEACTIVITYEDITORIMAGE);
        layoutIds.put(R.layout.vplate_activity_editor_preview, LAYOUT_VPLATEACTIVITYEDITORPREVIEW);
        layoutIds.put(R.layout.vplate_activity_editor_render_start, LAYOUT_VPLATEACTIVITYEDITORRENDERSTART);
        layoutIds.put(R.layout.vplate_activity_editor_video_crop, LAYOUT_VPLATEACTIVITYEDITORVIDEOCROP);
        layoutIds.put(R.layout.vplate_activity_editor_video_trim, LAYOUT_VPLATEACTIVITYEDITORVIDEOTRIM);
        layoutIds.put(R.layout.vplate_activity_editor_watermark, LAYOUT_VPLATEACTIVITYEDITORWATERMARK);
        layoutIds.put(R.layout.vplate_activity_login, LAYOUT_VPLATEACTIVITYLOGIN);
        layoutIds.put(R.layout.vplate_activity_login_email_login, LAYOUT_VPLATEACTIVITYLOGINEMAILLOGIN);
        layoutIds.put(R.layout.vplate_activity_login_find_email, LAYOUT_VPLATEACTIVITYLOGINFINDEMAIL);
        layoutIds.put(R.layout.vplate_activity_login_phone_auth, LAYOUT_VPLATEACTIVITYLOGINPHONEAUTH);
        layoutIds.put(R.layout.vplate_activity_login_reset_password, LAYOUT_VPLATEACTIVITYLOGINRESETPASSWORD);
        layoutIds.put(R.layout.vplate_activity_login_signup, LAYOUT_VPLATEACTIVITYLOGINSIGNUP);
        // Example: a view inflated from vplate_activity_main is stored here under number 23. In
        // getDataBinder, (23 - 1) / 50 = 0 selects the first switch, whose case 23 builds
        // BottomNavBindingImpl.
        layoutIds.put(R.layout.vplate_activity_main, LAYOUT_VPLATEACTIVITYMAIN);
        layoutIds.put(R.layout.vplate_activity_main_home, LAYOUT_VPLATEACTIVITYMAINHOME);
        layoutIds.put(R.layout.vplate_activity_main_home_filter, LAYOUT_VPLATEACTIVITYMAINHOMEFILTER);
        layoutIds.put(R.layout.vplate_activity_main_like, LAYOUT_VPLATEACTIVITYMAINLIKE);
        layoutIds.put(R.layout.vplate_activity_main_myproject, LAYOUT_VPLATEACTIVITYMAINMYPROJECT);
        layoutIds.put(R.layout.vplate_activity_main_setting, LAYOUT_VPLATEACTIVITYMAINSETTING);
        layoutIds.put(R.layout.vplate_activity_payment_plan, LAYOUT_VPLATEACTIVITYPAYMENTPLAN);
        layoutIds.put(R.layout.vplate_activity_result, LAYOUT_VPLATEACTIVITYRESULT);
        layoutIds.put(R.layout.vplate_activity_setting_company, LAYOUT_VPLATEACTIVITYSETTINGCOMPANY);
        layoutIds.put(R.layout.vplate_activity_setting_faq, LAYOUT_VPLATEACTIVITYSETTINGFAQ);
        layoutIds.put(R.layout.vplate_activity_setting_mypage, LAYOUT_VPLATEACTIVITYSETTINGMYPAGE);
        layoutIds.put(R.layout.vplate_activity_setting_notice, LAYOUT_VPLATEACTIVITYSETTINGNOTICE);
        layoutIds.put(R.layout.vplate_activity_setting_payment_history, LAYOUT_VPLATEACTIVITYSETTINGPAYMENTHISTORY);
        layoutIds.put(R.layout.vplate_activity_setting_tutorial, LAYOUT_VPLATEACTIVITYSETTINGTUTORIAL);
        layoutIds.put(R.layout.vplate_activity_splash, LAYOUT_VPLATEACTIVITYSPLASH);
        layoutIds.put(R.layout.vplate_activity_webview, LAYOUT_VPLATEACTIVITYWEBVIEW);
        layoutIds.put(R.layout.vplate_dialog_backgroundmusic_preview, LAYOUT_VPLATEDIALOGBACKGROUNDMUSICPREVIEW);
        layoutIds.put(R.layout.vplate_dialog_color, LAYOUT_VPLATEDIALOGCOLOR);
        layoutIds.put(R.layout.vplate_dialog_color_preview, LAYOUT_VPLATEDIALOGCOLORPREVIEW);
        layoutIds.put(R.layout.vplate_dialog_message, LAYOUT_VPLATEDIALOGMESSAGE);
        layoutIds.put(R.layout.vplate_dialog_notice, LAYOUT_VPLATEDIALOGNOTICE);
        layoutIds.put(R.layout.vplate_dialog_select_list, LAYOUT_VPLATEDIALOGSELECTLIST);
        layoutIds.put(R.layout.vplate_dialog_select_list_item, LAYOUT_VPLATEDIALOGSELECTLISTITEM);
        layoutIds.put(R.layout.vplate_dialog_social_login_select, LAYOUT_VPLATEDIALOGSOCIALLOGINSELECT);
        layoutIds.put(R.layout.vplate_dialog_tutorial, LAYOUT_VPLATEDIALOGTUTORIAL);
        layoutIds.put(R.layout.vplate_dialog_vplate, LAYOUT_VPLATEDIALOGVPLATE);
        // Last put whose number, 49, is below the first boundary. The next put, number 50, is
        // still group 0, and the one after it, number 51, opens group 1.
        layoutIds.put(R.layout.vplate_dialog_wait, LAYOUT_VPLATEDIALOGWAIT);
        // Number 50, the last entry of group 0. Its tag is checked in the final case of the first
        // switch, not the second.
        layoutIds.put(R.layout.vplate_item_editor_backgroundmusic, LAYOUT_VPLATEITEMEDITORBACKGROUNDMUSIC);
        layoutIds.put(R.layout.vplate_item_editor_backgroundmusic_more, LAYOUT_VPLATEITEMEDITORBACKGROUNDMUSICMORE);
        layoutIds.put(R.layout.vplate_item_editor_freeimage, LAYOUT_VPLATEITEMEDITORFREEIMAGE);
        layoutIds.put(R.layout.vplate_item_editor_freevideo, LAYOUT_VPLATEITEMEDITORFREEVIDEO);
        layoutIds.put(R.layout.vplate_item_editor_scene, LAYOUT_VPLATEITEMEDITORSCENE);
        layoutIds.put(R.layout.vplate_item_editor_source, LAYOUT_VPLATEITEMEDITORSOURCE);
        layoutIds.put(R.layout.vplate_item_login_message, LAYOUT_VPLATEITEMLOGINMESSAGE);
        layoutIds.put(R.layout.vplate_item_main_home_design_big_type, LAYOUT_VPLATEITEMMAINHOMEDESIGNBIGTYPE);
        layoutIds.put(R.layout.vplate_item_main_home_design_big_type_more, LAYOUT_VPLATEITEMMAINHOMEDESIGNBIGTYPEMORE);
        layoutIds.put(R.layout.vplate_item_main_home_design_small_type, LAYOUT_VPLATEITEMMAINHOMEDESIGNSMALLTYPE);
        layoutIds.put(R.layout.vplate_item_main_home_design_small_type_more, LAYOUT_VPLATEITEMMAINHOMEDESIGNSMALLTYPEMORE);
        layoutIds.put(R.layout.vplate_item_main_like, LAYOUT_VPLATEITEMMAINLIKE);
        layoutIds.put(R.layout.vplate_item_main_myproject, LAYOUT_VPLATEITEMMAINMYPROJECT);
        layoutIds.put(R.layout.vplate_item_main_myproject_more, LAYOUT_VPLATEITEMMAINMYPROJECTMORE);
        layoutIds.put(R.layout.vplate_item_payment_plan, LAYOUT_VPLATEITEMPAYMENTPLAN);
        layoutIds.put(R.layout.vplate_item_setting_faq, LAYOUT_VPLATEITEMSETTINGFAQ);
        layoutIds.put(R.layout.vplate_item_setting_notice, LAYOUT_VPLATEITEMSETTINGNOTICE);
        layoutIds.put(R.layout.vplate_item_setting_payment_history, LAYOUT_VPLATEITEMSETTINGPAYMENTHISTORY);
        layoutIds.put(R.layout.vplate_layout_backgroundmusic_change_button_view, LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEBUTTONVIEW);
        layoutIds.put(R.layout.vplate_layout_backgroundmusic_change_edit_item_view, LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEEDITITEMVIEW);
        layoutIds.put(R.layout.vplate_layout_backgroundmusic_change_edit_view, LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEEDITVIEW);
        layoutIds.put(R.layout.vplate_layout_backgroundmusic_change_miniplayer_view, LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEMINIPLAYERVIEW);
        layoutIds.put(R.layout.vplate_layout_backgroundmusic_change_small_button_view, LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGESMALLBUTTONVIEW);
        layoutIds.put(R.layout.vplate_layout_color_change_dialog_layout_view, LAYOUT_VPLATELAYOUTCOLORCHANGEDIALOGLAYOUTVIEW);
        layoutIds.put(R.layout.vplate_layout_color_change_layout_view, LAYOUT_VPLATELAYOUTCOLORCHANGELAYOUTVIEW);
        layoutIds.put(R.layout.vplate_layout_design_information_view, LAYOUT_VPLATELAYOUTDESIGNINFORMATIONVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_scene_navigator_view, LAYOUT_VPLATELAYOUTEDITORSCENENAVIGATORVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_searchbar_view, LAYOUT_VPLATELAYOUTEDITORSEARCHBARVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_source_count_view, LAYOUT_VPLATELAYOUTEDITORSOURCECOUNTVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_source_navigator_view, LAYOUT_VPLATELAYOUTEDITORSOURCENAVIGATORVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_source_view, LAYOUT_VPLATELAYOUTEDITORSOURCEVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_video_trim_item_view, LAYOUT_VPLATELAYOUTEDITORVIDEOTRIMITEMVIEW);
        layoutIds.put(R.layout.vplate_layout_editor_video_trim_view, LAYOUT_VPLATELAYOUTEDITORVIDEOTRIMVIEW);
        layoutIds.put(R.layout.vplate_layout_filter_filter_layout_view, LAYOUT_VPLATELAYOUTFILTERFILTERLAYOUTVIEW);
        layoutIds.put(R.layout.vplate_layout_filter_filter_view, LAYOUT_VPLATELAYOUTFILTERFILTERVIEW);
        layoutIds.put(R.layout.vplate_layout_filter_selected_filter_layout_view, LAYOUT_VPLATELAYOUTFILTERSELECTEDFILTERLAYOUTVIEW);
        layoutIds.put(R.layout.vplate_layout_filter_selected_filter_view, LAYOUT_VPLATELAYOUTFILTERSELECTEDFILTERVIEW);
        layoutIds.put(R.layout.vplate_layout_login_coupon, LAYOUT_VPLATELAYOUTLOGINCOUPON);
        layoutIds.put(R.layout.vplate_layout_login_coupon_inapp, LAYOUT_VPLATELAYOUTLOGINCOUPONINAPP);
        layoutIds.put(R.layout.vplate_layout_login_user_already_exist, LAYOUT_VPLATELAYOUTLOGINUSERALREADYEXIST);
        layoutIds.put(R.layout.vplate_layout_login_user_not_found, LAYOUT_VPLATELAYOUTLOGINUSERNOTFOUND);
        layoutIds.put(R.layout.vplate_layout_no_list_no_button_view, LAYOUT_VPLATELAYOUTNOLISTNOBUTTONVIEW);
        layoutIds.put(R.layout.vplate_layout_no_list_view, LAYOUT_VPLATELAYOUTNOLISTVIEW);
        layoutIds.put(R.layout.vplate_layout_video_player_explayer2_view, LAYOUT_VPLATELAYOUTVIDEOPLAYEREXPLAYER2VIEW);
        layoutIds.put(R.layout.vplate_layout_video_player_video_view, LAYOUT_VPLATELAYOUTVIDEOPLAYERVIDEOVIEW);
        layoutIds.put(R.layout.vplate_layout_video_player_web_view, LAYOUT_VPLATELAYOUTVIDEOPLAYERWEBVIEW);
        // The first title layout, number 96. It is still served by the second switch, since (96 -
        // 1) / 50 = 1.
        layoutIds.put(R.layout.vplate_title_detail, LAYOUT_VPLATETITLEDETAIL);
        layoutIds.put(R.layout.vplate_title_editor, LAYOUT_VPLATETITLEEDITOR);
        layoutIds.put(R.layout.vplate_title_editor_background_music_change, LAYOUT_VPLATETITLEEDITORBACKGROUNDMUSICCHANGE);
        layoutIds.put(R.layout.vplate_title_editor_background_music_change_filter, LAYOUT_VPLATETITLEEDITORBACKGROUNDMUSICCHANGEFILTER);
        layoutIds.put(R.layout.vplate_title_editor_color_change, LAYOUT_VPLATETITLEEDITORCOLORCHANGE);
        // Number 101, the first entry whose layout is built through createBinding, since (101 - 1)
        // / 50 = 2.
        layoutIds.put(R.layout.vplate_title_editor_free_image, LAYOUT_VPLATETITLEEDITORFREEIMAGE);
        layoutIds.put(R.layout.vplate_title_editor_free_image_filter, LAYOUT_VPLATETITLEEDITORFREEIMAGEFILTER);
        layoutIds.put(R.layout.vplate_title_editor_free_video, LAYOUT_VPLATETITLEEDITORFREEVIDEO);
        layoutIds.put(R.layout.vplate_title_editor_free_video_filter, LAYOUT_VPLATETITLEEDITORFREEVIDEOFILTER);
        layoutIds.put(R.layout.vplate_title_editor_image, LAYOUT_VPLATETITLEEDITORIMAGE);
        layoutIds.put(R.layout.vplate_title_editor_preview, LAYOUT_VPLATETITLEEDITORPREVIEW);
        layoutIds.put(R.layout.vplate_title_editor_video_crop, LAYOUT_VPLATETITLEEDITORVIDEOCROP);
        layoutIds.put(R.layout.vplate_title_editor_video_trim, LAYOUT_VPLATETITLEEDITORVIDEOTRIM);
        layoutIds.put(R.layout.vplate_title_editor_watermark, LAYOUT_VPLATETITLEEDITORWATERMARK);
        layoutIds.put(R.layout.vplate_title_login_find_email, LAYOUT_VPLATETITLELOGINFINDEMAIL);
        layoutIds.put(R.layout.vplate_title_login_phone_auth, LAYOUT_VPLATETITLELOGINPHONEAUTH);
        layoutIds.put(R.layout.vplate_title_login_reset_password, LAYOUT_VPLATETITLELOGINRESETPASSWORD);
        layoutIds.put(R.layout.vplate_title_login_signup, LAYOUT_VPLATETITLELOGINSIGNUP);
        layoutIds.put(R.layout.vplate_title_main_home_filter, LAYOUT_VPLATETITLEMAINHOMEFILTER);
        layoutIds.put(R.layout.vplate_title_main_like, LAYOUT_VPLATETITLEMAINLIKE);
        layoutIds.put(R.layout.vplate_title_main_myproject, LAYOUT_VPLATETITLEMAINMYPROJECT);
        layoutIds.put(R.layout.vplate_title_main_setting, LAYOUT_VPLATETITLEMAINSETTING);
        layoutIds.put(R.layout.vplate_title_payment_plan, LAYOUT_VPLATETITLEPAYMENTPLAN);
        layoutIds.put(R.layout.vplate_title_result, LAYOUT_VPLATETITLERESULT);
        layoutIds.put(R.layout.vplate_title_setting_company, LAYOUT_VPLATETITLESETTINGCOMPANY);
        layoutIds.put(R.layout.vplate_title_setting_faq, LAYOUT_VPLATETITLESETTINGFAQ);
        layoutIds.put(R.layout.vplate_title_setting_mypage, LAYOUT_VPLATETITLESETTINGMYPAGE);
        layoutIds.put(R.layout.vplate_title_setting_notice, LAYOUT_VPLATETITLESETTINGNOTICE);
        layoutIds.put(R.layout.vplate_title_setting_payment_history, LAYOUT_VPLATETITLESETTINGPAYMENTHISTORY);
        layoutIds.put(R.layout.vplate_title_setting_tutorial, LAYOUT_VPLATETITLESETTINGTUTORIAL);
        // Last put, number 126. After this line the table holds 126 keys, matching its declared
        // capacity.
        layoutIds.put(R.layout.vplate_title_webview, LAYOUT_VPLATETITLEWEBVIEW);
    }

    /**
     * Returns the other mappers the data-binding runtime should also consult, next to this one. It
     * returns a new list on each call, holding a new instance of the androidx base adapters
     * DataBinderMapperImpl. That way layouts and binding adapters from that library module are
     * resolved by their own mapper. No state is shared between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper that is added on the next line.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding object for one inflated root view. layoutId is an Android R.layout
     * resource id. It is first turned into a local number through layoutIds. For a known id, the
     * view must carry a non-null tag. The local number then picks one of three groups, and within
     * a group a switch case compares the tag with the layout's expected string. A match returns a
     * new binding built from bindingComponent and view. A mismatch throws
     * IllegalArgumentException. An unknown resource id returns null, so the caller can try another
     * mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id that is not in the table. This is why the
        // local numbers begin at 1. For example, an id from some other module gives 0 here and
        // skips every branch below.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only layouts known to this table are checked further. For any other id the method falls
        // through to the final return null without looking at the view at all, so a tagless view
        // from another module does not throw here.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused for the group choice and for the string comparison
            // in the chosen case.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding. It is
            // rejected with a RuntimeException before any group is picked, so a null tag never
            // reaches the equals checks below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 holds local numbers 1 to 50. For example, vplate_dialog_wait is 49, and (49
            // - 1) / 50 = 0 in integer division. Splitting the numbers into groups of 50 keeps
            // each switch, and so the method body, smaller.
            if (group == 0) {
                // Each case returns a binding or throws, so control leaves the switch only when
                // the number has no case here. Every number from 1 to 50 has one.
                switch(localizedLayoutId) {
                    // Case for number 1. The expected tag is the layout name followed by "_0". The
                    // string literal sits on the left of equals, so the check is false for any tag
                    // that is not that exact String, including a tag of another type.
                    case  LAYOUT_VPLATEACTIVITYDETAIL: {
                        if ("layout/vplate_activity_detail_0".equals(tag)) {
                            // The binding is built straight from the tagged root view and the
                            // component passed in. Nothing is cached, so each call returns a new
                            // object.
                            return new VideoDetailBinding(bindingComponent, view);
                        }
                        // A known layout with the wrong tag throws instead of returning null, so
                        // the failure surfaces at once. The message is the fixed prefix combined
                        // by StringConcat.concat with the tag that was received. This same pattern
                        // repeats in every case of all three switches.
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYDETAILPURCHASEDONE: {
                        if ("layout/vplate_activity_detail_purchase_done_0".equals(tag)) {
                            return new PaymentPeriodBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_detail_purchase_done is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITOR: {
                        if ("layout/vplate_activity_editor_0".equals(tag)) {
                            return new EditorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORBACKGROUNDMUSICCHANGE: {
                        if ("layout/vplate_activity_editor_background_music_change_0".equals(tag)) {
                            return new BackgroundMusicBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_background_music_change is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORBACKGROUNDMUSICCHANGEFILTER: {
                        if ("layout/vplate_activity_editor_background_music_change_filter_0".equals(tag)) {
                            return new FilterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_background_music_change_filter is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORCOLORCHANGE: {
                        if ("layout/vplate_activity_editor_color_change_0".equals(tag)) {
                            return new TabLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_color_change is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORFREEIMAGE: {
                        if ("layout/vplate_activity_editor_free_image_0".equals(tag)) {
                            return new SearchListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_free_image is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORFREEIMAGEFILTER: {
                        if ("layout/vplate_activity_editor_free_image_filter_0".equals(tag)) {
                            return new FilterPanelBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_free_image_filter is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORFREEVIDEO: {
                        if ("layout/vplate_activity_editor_free_video_0".equals(tag)) {
                            return new SearchListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_free_video is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORFREEVIDEOFILTER: {
                        if ("layout/vplate_activity_editor_free_video_filter_0".equals(tag)) {
                            return new FilterBindingImpl2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_free_video_filter is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORIMAGE: {
                        if ("layout/vplate_activity_editor_image_0".equals(tag)) {
                            return new CropEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_image is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORPREVIEW: {
                        if ("layout/vplate_activity_editor_preview_0".equals(tag)) {
                            return new ImageOnlyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_preview is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORRENDERSTART: {
                        if ("layout/vplate_activity_editor_render_start_0".equals(tag)) {
                            return new StartButtonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_render_start is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORVIDEOCROP: {
                        if ("layout/vplate_activity_editor_video_crop_0".equals(tag)) {
                            return new VideoCropBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_video_crop is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORVIDEOTRIM: {
                        if ("layout/vplate_activity_editor_video_trim_0".equals(tag)) {
                            return new VideoTrimBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_video_trim is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYEDITORWATERMARK: {
                        if ("layout/vplate_activity_editor_watermark_0".equals(tag)) {
                            return new WatermarkBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_editor_watermark is invalid. Received: ", tag));
                    }
                    // Number 17, the first of the login layouts. A view from vplate_activity_login
                    // with tag "layout/vplate_activity_login_0" gets a LoginBindingImpl. Any other
                    // tag on that view throws.
                    case  LAYOUT_VPLATEACTIVITYLOGIN: {
                        if ("layout/vplate_activity_login_0".equals(tag)) {
                            return new LoginBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_login is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYLOGINEMAILLOGIN: {
                        if ("layout/vplate_activity_login_email_login_0".equals(tag)) {
                            return new LoginBindingImpl2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_login_email_login is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYLOGINFINDEMAIL: {
                        if ("layout/vplate_activity_login_find_email_0".equals(tag)) {
                            return new LoginFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_login_find_email is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYLOGINPHONEAUTH: {
                        if ("layout/vplate_activity_login_phone_auth_0".equals(tag)) {
                            return new PhoneAuthBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_login_phone_auth is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYLOGINRESETPASSWORD: {
                        if ("layout/vplate_activity_login_reset_password_0".equals(tag)) {
                            return new LoginBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_login_reset_password is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYLOGINSIGNUP: {
                        if ("layout/vplate_activity_login_signup_0".equals(tag)) {
                            return new LoginScreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_login_signup is invalid. Received: ", tag));
                    }
                    // Traced example: resource id vplate_activity_main → 23 → group (23 - 1) / 50
                    // = 0 → this case. With the matching tag it returns BottomNavBindingImpl.
                    case  LAYOUT_VPLATEACTIVITYMAIN: {
                        if ("layout/vplate_activity_main_0".equals(tag)) {
                            return new BottomNavBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_main is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYMAINHOME: {
                        if ("layout/vplate_activity_main_home_0".equals(tag)) {
                            return new HomeFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_main_home is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYMAINHOMEFILTER: {
                        if ("layout/vplate_activity_main_home_filter_0".equals(tag)) {
                            return new FilterBarBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_main_home_filter is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYMAINLIKE: {
                        if ("layout/vplate_activity_main_like_0".equals(tag)) {
                            return new LikeListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_main_like is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYMAINMYPROJECT: {
                        if ("layout/vplate_activity_main_myproject_0".equals(tag)) {
                            return new TabsProjectBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_main_myproject is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYMAINSETTING: {
                        if ("layout/vplate_activity_main_setting_0".equals(tag)) {
                            return new SettingsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_main_setting is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYPAYMENTPLAN: {
                        if ("layout/vplate_activity_payment_plan_0".equals(tag)) {
                            return new TabsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_payment_plan is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYRESULT: {
                        if ("layout/vplate_activity_result_0".equals(tag)) {
                            return new ResultBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_result is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSETTINGCOMPANY: {
                        if ("layout/vplate_activity_setting_company_0".equals(tag)) {
                            return new CompanySaleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_setting_company is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSETTINGFAQ: {
                        if ("layout/vplate_activity_setting_faq_0".equals(tag)) {
                            return new TabsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_setting_faq is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSETTINGMYPAGE: {
                        if ("layout/vplate_activity_setting_mypage_0".equals(tag)) {
                            return new MyPageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_setting_mypage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSETTINGNOTICE: {
                        if ("layout/vplate_activity_setting_notice_0".equals(tag)) {
                            return new NoticeListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_setting_notice is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSETTINGPAYMENTHISTORY: {
                        if ("layout/vplate_activity_setting_payment_history_0".equals(tag)) {
                            return new DualTabBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_setting_payment_history is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSETTINGTUTORIAL: {
                        if ("layout/vplate_activity_setting_tutorial_0".equals(tag)) {
                            return new VideoPlayerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_setting_tutorial is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYSPLASH: {
                        if ("layout/vplate_activity_splash_0".equals(tag)) {
                            return new SplashBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_splash is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEACTIVITYWEBVIEW: {
                        if ("layout/vplate_activity_webview_0".equals(tag)) {
                            return new WebViewLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_activity_webview is invalid. Received: ", tag));
                    }
                    // Number 39, the first dialog layout. Dialog views use the same "_0" tag check
                    // as activity views.
                    case  LAYOUT_VPLATEDIALOGBACKGROUNDMUSICPREVIEW: {
                        if ("layout/vplate_dialog_backgroundmusic_preview_0".equals(tag)) {
                            return new VideoPlayerBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_backgroundmusic_preview is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGCOLOR: {
                        if ("layout/vplate_dialog_color_0".equals(tag)) {
                            return new ColorChangeDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_color is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGCOLORPREVIEW: {
                        if ("layout/vplate_dialog_color_preview_0".equals(tag)) {
                            return new PreviewColorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_color_preview is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGMESSAGE: {
                        if ("layout/vplate_dialog_message_0".equals(tag)) {
                            return new MessageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_message is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGNOTICE: {
                        if ("layout/vplate_dialog_notice_0".equals(tag)) {
                            return new MessageTextBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_notice is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGSELECTLIST: {
                        if ("layout/vplate_dialog_select_list_0".equals(tag)) {
                            return new ListItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_select_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGSELECTLISTITEM: {
                        if ("layout/vplate_dialog_select_list_item_0".equals(tag)) {
                            return new TextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_select_list_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGSOCIALLOGINSELECT: {
                        if ("layout/vplate_dialog_social_login_select_0".equals(tag)) {
                            return new SignUpBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_social_login_select is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGTUTORIAL: {
                        if ("layout/vplate_dialog_tutorial_0".equals(tag)) {
                            return new TutorialBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_tutorial is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGVPLATE: {
                        if ("layout/vplate_dialog_vplate_0".equals(tag)) {
                            return new ConfirmDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_vplate is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEDIALOGWAIT: {
                        if ("layout/vplate_dialog_wait_0".equals(tag)) {
                            return new WaitDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_dialog_wait is invalid. Received: ", tag));
                    }
                    // Number 50, the last case of group 0. Moving this constant past 50 would send
                    // its lookups to group 1, where the second switch has no case for it.
                    case  LAYOUT_VPLATEITEMEDITORBACKGROUNDMUSIC: {
                        if ("layout/vplate_item_editor_backgroundmusic_0".equals(tag)) {
                            return new BgmItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_editor_backgroundmusic is invalid. Received: ", tag));
                    }
                }
                // Reached only if a number in 1 to 50 has no case above. Since every number in
                // that range has a case, each known group-0 layout either returns a binding or
                // throws.
                return null;
            }
            // Group 1 holds local numbers 51 to 100. For example, 51 gives 50 / 50 = 1, and 100
            // gives 99 / 50 = 1.
            if (group == 1) {
                switch(localizedLayoutId) {
                    // Number 51, the first case of group 1, for the "more" variant of the
                    // background music item.
                    case  LAYOUT_VPLATEITEMEDITORBACKGROUNDMUSICMORE: {
                        if ("layout/vplate_item_editor_backgroundmusic_more_0".equals(tag)) {
                            return new ProgressBarLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_editor_backgroundmusic_more is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMEDITORFREEIMAGE: {
                        if ("layout/vplate_item_editor_freeimage_0".equals(tag)) {
                            return new FreeImageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_editor_freeimage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMEDITORFREEVIDEO: {
                        if ("layout/vplate_item_editor_freevideo_0".equals(tag)) {
                            return new FreeVideoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_editor_freevideo is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMEDITORSCENE: {
                        if ("layout/vplate_item_editor_scene_0".equals(tag)) {
                            return new SelectableImageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_editor_scene is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMEDITORSOURCE: {
                        if ("layout/vplate_item_editor_source_0".equals(tag)) {
                            return new EditorSourceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_editor_source is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMLOGINMESSAGE: {
                        if ("layout/vplate_item_login_message_0".equals(tag)) {
                            return new SingleImageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_login_message is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINHOMEDESIGNBIGTYPE: {
                        if ("layout/vplate_item_main_home_design_big_type_0".equals(tag)) {
                            return new DesignItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_home_design_big_type is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINHOMEDESIGNBIGTYPEMORE: {
                        if ("layout/vplate_item_main_home_design_big_type_more_0".equals(tag)) {
                            return new ProgressBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_home_design_big_type_more is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINHOMEDESIGNSMALLTYPE: {
                        if ("layout/vplate_item_main_home_design_small_type_0".equals(tag)) {
                            return new LikeCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_home_design_small_type is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINHOMEDESIGNSMALLTYPEMORE: {
                        if ("layout/vplate_item_main_home_design_small_type_more_0".equals(tag)) {
                            return new ProgressBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_home_design_small_type_more is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINLIKE: {
                        if ("layout/vplate_item_main_like_0".equals(tag)) {
                            return new ProductCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_like is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINMYPROJECT: {
                        if ("layout/vplate_item_main_myproject_0".equals(tag)) {
                            return new ProjectItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_myproject is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMMAINMYPROJECTMORE: {
                        if ("layout/vplate_item_main_myproject_more_0".equals(tag)) {
                            return new ProgressBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_main_myproject_more is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMPAYMENTPLAN: {
                        if ("layout/vplate_item_payment_plan_0".equals(tag)) {
                            return new PaymentPlanBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_payment_plan is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMSETTINGFAQ: {
                        if ("layout/vplate_item_setting_faq_0".equals(tag)) {
                            return new FaqItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_setting_faq is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMSETTINGNOTICE: {
                        if ("layout/vplate_item_setting_notice_0".equals(tag)) {
                            return new NoticeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_setting_notice is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATEITEMSETTINGPAYMENTHISTORY: {
                        if ("layout/vplate_item_setting_payment_history_0".equals(tag)) {
                            return new PaymentHistoryItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_item_setting_payment_history is invalid. Received: ", tag));
                    }
                    // Number 68, the first reusable layout view. It is still in group 1 because
                    // (68 - 1) / 50 = 1.
                    case  LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEBUTTONVIEW: {
                        if ("layout/vplate_layout_backgroundmusic_change_button_view_0".equals(tag)) {
                            return new MiniPlayerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_backgroundmusic_change_button_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEEDITITEMVIEW: {
                        if ("layout/vplate_layout_backgroundmusic_change_edit_item_view_0".equals(tag)) {
                            return new EmptyBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_backgroundmusic_change_edit_item_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEEDITVIEW: {
                        if ("layout/vplate_layout_backgroundmusic_change_edit_view_0".equals(tag)) {
                            return new MiniPlayerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_backgroundmusic_change_edit_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGEMINIPLAYERVIEW: {
                        if ("layout/vplate_layout_backgroundmusic_change_miniplayer_view_0".equals(tag)) {
                            return new MiniPlayerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_backgroundmusic_change_miniplayer_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTBACKGROUNDMUSICCHANGESMALLBUTTONVIEW: {
                        if ("layout/vplate_layout_backgroundmusic_change_small_button_view_0".equals(tag)) {
                            return new MiniPlayerSmallBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_backgroundmusic_change_small_button_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTCOLORCHANGEDIALOGLAYOUTVIEW: {
                        if ("layout/vplate_layout_color_change_dialog_layout_view_0".equals(tag)) {
                            return new ColorPickerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_color_change_dialog_layout_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTCOLORCHANGELAYOUTVIEW: {
                        if ("layout/vplate_layout_color_change_layout_view_0".equals(tag)) {
                            return new ColorPickerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_color_change_layout_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTDESIGNINFORMATIONVIEW: {
                        if ("layout/vplate_layout_design_information_view_0".equals(tag)) {
                            return new RequirementsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_design_information_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORSCENENAVIGATORVIEW: {
                        if ("layout/vplate_layout_editor_scene_navigator_view_0".equals(tag)) {
                            return new SceneNavigatorBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_scene_navigator_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORSEARCHBARVIEW: {
                        if ("layout/vplate_layout_editor_searchbar_view_0".equals(tag)) {
                            return new KeywordSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_searchbar_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORSOURCECOUNTVIEW: {
                        if ("layout/vplate_layout_editor_source_count_view_0".equals(tag)) {
                            return new CountBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_source_count_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORSOURCENAVIGATORVIEW: {
                        if ("layout/vplate_layout_editor_source_navigator_view_0".equals(tag)) {
                            return new SourceNavigatorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_source_navigator_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORSOURCEVIEW: {
                        if ("layout/vplate_layout_editor_source_view_0".equals(tag)) {
                            return new ResourceEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_source_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORVIDEOTRIMITEMVIEW: {
                        if ("layout/vplate_layout_editor_video_trim_item_view_0".equals(tag)) {
                            return new VideoTrimItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_video_trim_item_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTEDITORVIDEOTRIMVIEW: {
                        if ("layout/vplate_layout_editor_video_trim_view_0".equals(tag)) {
                            return new VideoTrimBindingImpl2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_editor_video_trim_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTFILTERFILTERLAYOUTVIEW: {
                        if ("layout/vplate_layout_filter_filter_layout_view_0".equals(tag)) {
                            return new ItemListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_filter_filter_layout_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTFILTERFILTERVIEW: {
                        if ("layout/vplate_layout_filter_filter_view_0".equals(tag)) {
                            return new ItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_filter_filter_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTFILTERSELECTEDFILTERLAYOUTVIEW: {
                        if ("layout/vplate_layout_filter_selected_filter_layout_view_0".equals(tag)) {
                            return new HorizontalListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_filter_selected_filter_layout_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTFILTERSELECTEDFILTERVIEW: {
                        if ("layout/vplate_layout_filter_selected_filter_view_0".equals(tag)) {
                            return new FrameContentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_filter_selected_filter_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTLOGINCOUPON: {
                        if ("layout/vplate_layout_login_coupon_0".equals(tag)) {
                            return new LoginButtonLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_login_coupon is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTLOGINCOUPONINAPP: {
                        if ("layout/vplate_layout_login_coupon_inapp_0".equals(tag)) {
                            return new LoginButtonBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_login_coupon_inapp is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTLOGINUSERALREADYEXIST: {
                        if ("layout/vplate_layout_login_user_already_exist_0".equals(tag)) {
                            return new LoginButtonBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_login_user_already_exist is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTLOGINUSERNOTFOUND: {
                        if ("layout/vplate_layout_login_user_not_found_0".equals(tag)) {
                            return new LoginPromptBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_login_user_not_found is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTNOLISTNOBUTTONVIEW: {
                        if ("layout/vplate_layout_no_list_no_button_view_0".equals(tag)) {
                            return new NoListBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_no_list_no_button_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTNOLISTVIEW: {
                        if ("layout/vplate_layout_no_list_view_0".equals(tag)) {
                            return new NoListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_no_list_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTVIDEOPLAYEREXPLAYER2VIEW: {
                        if ("layout/vplate_layout_video_player_explayer2_view_0".equals(tag)) {
                            return new VideoPlayerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_video_player_explayer2_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTVIDEOPLAYERVIDEOVIEW: {
                        if ("layout/vplate_layout_video_player_video_view_0".equals(tag)) {
                            return new VideoLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_video_player_video_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATELAYOUTVIDEOPLAYERWEBVIEW: {
                        if ("layout/vplate_layout_video_player_web_view_0".equals(tag)) {
                            return new VideoPreviewBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_layout_video_player_web_view is invalid. Received: ", tag));
                    }
                    // Number 96, the first title layout. This switch builds titles 96 through 100,
                    // and createBinding builds the rest.
                    case  LAYOUT_VPLATETITLEDETAIL: {
                        if ("layout/vplate_title_detail_0".equals(tag)) {
                            return new BackIconCompactBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATETITLEEDITOR: {
                        if ("layout/vplate_title_editor_0".equals(tag)) {
                            return new SubmenuBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATETITLEEDITORBACKGROUNDMUSICCHANGE: {
                        if ("layout/vplate_title_editor_background_music_change_0".equals(tag)) {
                            return new ToolbarBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_background_music_change is invalid. Received: ", tag));
                    }
                    case  LAYOUT_VPLATETITLEEDITORBACKGROUNDMUSICCHANGEFILTER: {
                        if ("layout/vplate_title_editor_background_music_change_filter_0".equals(tag)) {
                            return new BackResetChangeViewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_background_music_change_filter is invalid. Received: ", tag));
                    }
                    // Number 100, the last case of group 1. The next title, number 101, is handled
                    // in createBinding.
                    case  LAYOUT_VPLATETITLEEDITORCOLORCHANGE: {
                        if ("layout/vplate_title_editor_color_change_0".equals(tag)) {
                            return new ResetDoneHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_color_change is invalid. Received: ", tag));
                    }
                }
                // Reached only for a group-1 number without a case. Each number from 51 to 100 has
                // one, so a known layout returns a binding or throws before this line.
                return null;
            }
            // Group 2 covers numbers 101 to 126, since (126 - 1) / 50 = 2 is the largest group the
            // table can produce. The tag read above is passed on, so createBinding runs the same
            // check without reading the view's tag again.
            if (group == 2) {
                return createBinding(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached when the resource id is not in layoutIds, or when the computed group is not 0, 1
        // or 2. Returning null rather than throwing lets the caller go on to the mappers returned
        // by collectDependencies.
        return null;
    }

    /**
     * Variant for a layout whose inflation gives several root views. It builds no binding: in
     * every case that does not throw, it returns null. It throws only when the array is non-empty,
     * the resource id is one of this table's layouts, and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The && chain stops early. A null or empty array is never indexed, and the table lookup
        // happens before views[0] is touched. Only views[0] is checked for a tag. Example: two
        // views for a known id with views[0] tagged and views[1] untagged give null, not an
        // exception.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No layout in this table is built from several roots, so even a tagged array for a known
        // layout returns null.
        return null;
    }

    /**
     * Turns a view tag string back into its Android layout resource id. It gives 0 when there is
     * nothing to look up or no match. It reads LayoutTagHolder.layoutTags, so the first call loads
     * that nested class and runs its static block.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The lookup needs an exact match on the full tag string. For example,
        // "layout/vplate_title_result_0" matches, while "vplate_title_result" or a "_1" suffix
        // does not.
        Integer tmpVal = LayoutTagHolder.layoutTags.get(tag);
        // A missing key gives null, which is turned into 0 here so that the int unboxing never
        // sees null. A found Integer is unboxed to the R.layout id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Third dispatch group, for local numbers 101 to 126, reached from getDataBinder after the tag
     * null check. layoutId here is already the local number, not a resource id. tag is the value
     * read from the view earlier. Example: vplate_title_result → 119 → (119 - 1) / 50 = 2 → the
     * case below that returns TitleBarBindingImpl. The method is public, so a direct caller can
     * pass any number. Numbers without a case return null, and a null tag fails each equals check
     * and throws.
     */
    public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Cases are listed starting from 108, with 101 to 107 at the end. A switch on int
        // constants does not depend on case order, so this order has no effect on the result.
        switch(layoutId) {
            // Number 108. Like every case here, it returns a new binding only if the tag is
            // exactly the layout name followed by "_0".
            case  LAYOUT_VPLATETITLEEDITORVIDEOTRIM: {
                if ("layout/vplate_title_editor_video_trim_0".equals(tag)) {
                    return new TrimNextBindingImpl(bindingComponent, view);
                }
                // Same failure rule as in the two switches in getDataBinder: a known layout with a
                // wrong tag throws IllegalArgumentException. The method does not fall back to null
                // here.
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_video_trim is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEEDITORWATERMARK: {
                if ("layout/vplate_title_editor_watermark_0".equals(tag)) {
                    return new BackIconBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_watermark is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLELOGINFINDEMAIL: {
                if ("layout/vplate_title_login_find_email_0".equals(tag)) {
                    return new BackBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_login_find_email is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLELOGINPHONEAUTH: {
                if ("layout/vplate_title_login_phone_auth_0".equals(tag)) {
                    return new BackOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_login_phone_auth is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLELOGINRESETPASSWORD: {
                if ("layout/vplate_title_login_reset_password_0".equals(tag)) {
                    return new BackButtonBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_login_reset_password is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLELOGINSIGNUP: {
                if ("layout/vplate_title_login_signup_0".equals(tag)) {
                    return new BackHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_login_signup is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEMAINHOMEFILTER: {
                if ("layout/vplate_title_main_home_filter_0".equals(tag)) {
                    return new ResetPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_main_home_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEMAINLIKE: {
                if ("layout/vplate_title_main_like_0".equals(tag)) {
                    return new EmptyLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_main_like is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEMAINMYPROJECT: {
                if ("layout/vplate_title_main_myproject_0".equals(tag)) {
                    return new SelectAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_main_myproject is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEMAINSETTING: {
                if ("layout/vplate_title_main_setting_0".equals(tag)) {
                    return new PlainRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_main_setting is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEPAYMENTPLAN: {
                if ("layout/vplate_title_payment_plan_0".equals(tag)) {
                    return new BackBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_payment_plan is invalid. Received: ", tag));
            }
            // Number 119. Trace: resource id vplate_title_result → layoutIds gives 119 → group 2 →
            // this case → TitleBarBindingImpl when the tag matches.
            case  LAYOUT_VPLATETITLERESULT: {
                if ("layout/vplate_title_result_0".equals(tag)) {
                    return new TitleBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_result is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLESETTINGCOMPANY: {
                if ("layout/vplate_title_setting_company_0".equals(tag)) {
                    return new BackButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_setting_company is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLESETTINGFAQ: {
                if ("layout/vplate_title_setting_faq_0".equals(tag)) {
                    return new BackButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_setting_faq is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLESETTINGMYPAGE: {
                if ("layout/vplate_title_setting_mypage_0".equals(tag)) {
                    return new BackSaveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_setting_mypage is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLESETTINGNOTICE: {
                if ("layout/vplate_title_setting_notice_0".equals(tag)) {
                    return new BackButtonBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_setting_notice is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLESETTINGPAYMENTHISTORY: {
                if ("layout/vplate_title_setting_payment_history_0".equals(tag)) {
                    return new BackOnlyAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_setting_payment_history is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLESETTINGTUTORIAL: {
                if ("layout/vplate_title_setting_tutorial_0".equals(tag)) {
                    return new BackHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_setting_tutorial is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEWEBVIEW: {
                if ("layout/vplate_title_webview_0".equals(tag)) {
                    return new TitleBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_webview is invalid. Received: ", tag));
            }
            // Number 101, the lowest number in this group. It is listed after 126, which makes no
            // difference to how the switch chooses its case.
            case  LAYOUT_VPLATETITLEEDITORFREEIMAGE: {
                if ("layout/vplate_title_editor_free_image_0".equals(tag)) {
                    return new FilterHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_free_image is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEEDITORFREEIMAGEFILTER: {
                if ("layout/vplate_title_editor_free_image_filter_0".equals(tag)) {
                    return new ChangeBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_free_image_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEEDITORFREEVIDEO: {
                if ("layout/vplate_title_editor_free_video_0".equals(tag)) {
                    return new FilterHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_free_video is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEEDITORFREEVIDEOFILTER: {
                if ("layout/vplate_title_editor_free_video_filter_0".equals(tag)) {
                    return new ResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_free_video_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEEDITORIMAGE: {
                if ("layout/vplate_title_editor_image_0".equals(tag)) {
                    return new NextBackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_image is invalid. Received: ", tag));
            }
            case  LAYOUT_VPLATETITLEEDITORPREVIEW: {
                if ("layout/vplate_title_editor_preview_0".equals(tag)) {
                    return new BackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_preview is invalid. Received: ", tag));
            }
            // Number 107. With this case, every number from 101 to 126 has exactly one case in
            // this switch.
            case  LAYOUT_VPLATETITLEEDITORVIDEOCROP: {
                if ("layout/vplate_title_editor_video_crop_0".equals(tag)) {
                    return new CropHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for vplate_title_editor_video_crop is invalid. Received: ", tag));
            }
        }
        // Reached only for a number outside 101 to 126. From getDataBinder that cannot happen,
        // because group 2 of a number in the table is always 101 to 126.
        return null;
    }

    /**
     * Holds the map from tag string to layout resource id that getLayoutId reads. Because the map
     * is in a nested static class, the map is filled only when LayoutTagHolder is first used, not
     * when the outer mapper is loaded. Calls to getDataBinder alone never fill it.
     */
    public static class LayoutTagHolder {
        /**
         * Keyed by the full tag string ("layout/<name>_0"), with the R.layout id as value. The
         * capacity of 126 matches the number of layouts. The map is public and mutable, so outside
         * writes would change what getLayoutId returns.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(126);
        static  {
            // each call stores four layout ids under their tags
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_detail, layoutTags, "layout/vplate_activity_detail_0",
                    R.layout.vplate_activity_detail_purchase_done, "layout/vplate_activity_detail_purchase_done_0",
                    R.layout.vplate_activity_editor, "layout/vplate_activity_editor_0",
                    R.layout.vplate_activity_editor_background_music_change,
                    "layout/vplate_activity_editor_background_music_change_0");
            // Each putTags call takes its first resource id, then the map, then that id's tag, and
            // then three more pairs in the order id, tag. The first tag always comes after the map
            // argument, so shifting arguments would pair an id with the wrong tag.
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_editor_background_music_change_filter, layoutTags,
                    "layout/vplate_activity_editor_background_music_change_filter_0",
                    R.layout.vplate_activity_editor_color_change, "layout/vplate_activity_editor_color_change_0",
                    R.layout.vplate_activity_editor_free_image, "layout/vplate_activity_editor_free_image_0",
                    R.layout.vplate_activity_editor_free_image_filter,
                    "layout/vplate_activity_editor_free_image_filter_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_editor_free_video, layoutTags, "layout/vplate_activity_editor_free_video_0",
                    R.layout.vplate_activity_editor_free_video_filter,
                    "layout/vplate_activity_editor_free_video_filter_0", R.layout.vplate_activity_editor_image,
                    "layout/vplate_activity_editor_image_0", R.layout.vplate_activity_editor_preview,
                    "layout/vplate_activity_editor_preview_0");
            // Calls go four layouts at a time, in the same order as the local numbers. This call
            // covers numbers 13 to 16.
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_editor_render_start, layoutTags, "layout/vplate_activity_editor_render_start_0",
                    R.layout.vplate_activity_editor_video_crop, "layout/vplate_activity_editor_video_crop_0",
                    R.layout.vplate_activity_editor_video_trim, "layout/vplate_activity_editor_video_trim_0",
                    R.layout.vplate_activity_editor_watermark, "layout/vplate_activity_editor_watermark_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_login, layoutTags, "layout/vplate_activity_login_0",
                    R.layout.vplate_activity_login_email_login, "layout/vplate_activity_login_email_login_0",
                    R.layout.vplate_activity_login_find_email, "layout/vplate_activity_login_find_email_0",
                    R.layout.vplate_activity_login_phone_auth, "layout/vplate_activity_login_phone_auth_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_login_reset_password, layoutTags, "layout/vplate_activity_login_reset_password_0",
                    R.layout.vplate_activity_login_signup, "layout/vplate_activity_login_signup_0",
                    R.layout.vplate_activity_main, "layout/vplate_activity_main_0", R.layout.vplate_activity_main_home,
                    "layout/vplate_activity_main_home_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_main_home_filter, layoutTags, "layout/vplate_activity_main_home_filter_0",
                    R.layout.vplate_activity_main_like, "layout/vplate_activity_main_like_0",
                    R.layout.vplate_activity_main_myproject, "layout/vplate_activity_main_myproject_0",
                    R.layout.vplate_activity_main_setting, "layout/vplate_activity_main_setting_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_payment_plan, layoutTags, "layout/vplate_activity_payment_plan_0",
                    R.layout.vplate_activity_result, "layout/vplate_activity_result_0",
                    R.layout.vplate_activity_setting_company, "layout/vplate_activity_setting_company_0",
                    R.layout.vplate_activity_setting_faq, "layout/vplate_activity_setting_faq_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_setting_mypage, layoutTags, "layout/vplate_activity_setting_mypage_0",
                    R.layout.vplate_activity_setting_notice, "layout/vplate_activity_setting_notice_0",
                    R.layout.vplate_activity_setting_payment_history,
                    "layout/vplate_activity_setting_payment_history_0", R.layout.vplate_activity_setting_tutorial,
                    "layout/vplate_activity_setting_tutorial_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_activity_splash, layoutTags, "layout/vplate_activity_splash_0",
                    R.layout.vplate_activity_webview, "layout/vplate_activity_webview_0",
                    R.layout.vplate_dialog_backgroundmusic_preview, "layout/vplate_dialog_backgroundmusic_preview_0",
                    R.layout.vplate_dialog_color, "layout/vplate_dialog_color_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_dialog_color_preview, layoutTags, "layout/vplate_dialog_color_preview_0",
                    R.layout.vplate_dialog_message, "layout/vplate_dialog_message_0", R.layout.vplate_dialog_notice,
                    "layout/vplate_dialog_notice_0", R.layout.vplate_dialog_select_list,
                    "layout/vplate_dialog_select_list_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_dialog_select_list_item, layoutTags, "layout/vplate_dialog_select_list_item_0",
                    R.layout.vplate_dialog_social_login_select, "layout/vplate_dialog_social_login_select_0",
                    R.layout.vplate_dialog_tutorial, "layout/vplate_dialog_tutorial_0", R.layout.vplate_dialog_vplate,
                    "layout/vplate_dialog_vplate_0");
            // This call spans the first group boundary, with numbers 49 to 52, but this map does
            // not use the groups at all. They matter only in getDataBinder.
            LayoutTagMapFiller.putTags(R.layout.vplate_dialog_wait, layoutTags, "layout/vplate_dialog_wait_0",
                    R.layout.vplate_item_editor_backgroundmusic, "layout/vplate_item_editor_backgroundmusic_0",
                    R.layout.vplate_item_editor_backgroundmusic_more,
                    "layout/vplate_item_editor_backgroundmusic_more_0", R.layout.vplate_item_editor_freeimage,
                    "layout/vplate_item_editor_freeimage_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_item_editor_freevideo, layoutTags, "layout/vplate_item_editor_freevideo_0",
                    R.layout.vplate_item_editor_scene, "layout/vplate_item_editor_scene_0",
                    R.layout.vplate_item_editor_source, "layout/vplate_item_editor_source_0",
                    R.layout.vplate_item_login_message, "layout/vplate_item_login_message_0");
            // Covers the four home design item layouts, numbers 57 to 60. Their tags use the same
            // "_0" form that the switch cases compare against.
            LayoutTagMapFiller.putTags(R.layout.vplate_item_main_home_design_big_type, layoutTags, "layout/vplate_item_main_home_design_big_type_0",
                    R.layout.vplate_item_main_home_design_big_type_more,
                    "layout/vplate_item_main_home_design_big_type_more_0",
                    R.layout.vplate_item_main_home_design_small_type,
                    "layout/vplate_item_main_home_design_small_type_0",
                    R.layout.vplate_item_main_home_design_small_type_more,
                    "layout/vplate_item_main_home_design_small_type_more_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_item_main_like, layoutTags, "layout/vplate_item_main_like_0",
                    R.layout.vplate_item_main_myproject, "layout/vplate_item_main_myproject_0",
                    R.layout.vplate_item_main_myproject_more, "layout/vplate_item_main_myproject_more_0",
                    R.layout.vplate_item_payment_plan, "layout/vplate_item_payment_plan_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_item_setting_faq, layoutTags, "layout/vplate_item_setting_faq_0",
                    R.layout.vplate_item_setting_notice, "layout/vplate_item_setting_notice_0",
                    R.layout.vplate_item_setting_payment_history, "layout/vplate_item_setting_payment_history_0",
                    R.layout.vplate_layout_backgroundmusic_change_button_view,
                    "layout/vplate_layout_backgroundmusic_change_button_view_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_backgroundmusic_change_edit_item_view, layoutTags,
                    "layout/vplate_layout_backgroundmusic_change_edit_item_view_0",
                    R.layout.vplate_layout_backgroundmusic_change_edit_view,
                    "layout/vplate_layout_backgroundmusic_change_edit_view_0",
                    R.layout.vplate_layout_backgroundmusic_change_miniplayer_view,
                    "layout/vplate_layout_backgroundmusic_change_miniplayer_view_0",
                    R.layout.vplate_layout_backgroundmusic_change_small_button_view,
                    "layout/vplate_layout_backgroundmusic_change_small_button_view_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_color_change_dialog_layout_view, layoutTags,
                    "layout/vplate_layout_color_change_dialog_layout_view_0",
                    R.layout.vplate_layout_color_change_layout_view, "layout/vplate_layout_color_change_layout_view_0",
                    R.layout.vplate_layout_design_information_view, "layout/vplate_layout_design_information_view_0",
                    R.layout.vplate_layout_editor_scene_navigator_view,
                    "layout/vplate_layout_editor_scene_navigator_view_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_editor_searchbar_view, layoutTags, "layout/vplate_layout_editor_searchbar_view_0",
                    R.layout.vplate_layout_editor_source_count_view, "layout/vplate_layout_editor_source_count_view_0",
                    R.layout.vplate_layout_editor_source_navigator_view,
                    "layout/vplate_layout_editor_source_navigator_view_0", R.layout.vplate_layout_editor_source_view,
                    "layout/vplate_layout_editor_source_view_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_editor_video_trim_item_view, layoutTags,
                    "layout/vplate_layout_editor_video_trim_item_view_0", R.layout.vplate_layout_editor_video_trim_view,
                    "layout/vplate_layout_editor_video_trim_view_0", R.layout.vplate_layout_filter_filter_layout_view,
                    "layout/vplate_layout_filter_filter_layout_view_0", R.layout.vplate_layout_filter_filter_view,
                    "layout/vplate_layout_filter_filter_view_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_filter_selected_filter_layout_view, layoutTags,
                    "layout/vplate_layout_filter_selected_filter_layout_view_0",
                    R.layout.vplate_layout_filter_selected_filter_view,
                    "layout/vplate_layout_filter_selected_filter_view_0", R.layout.vplate_layout_login_coupon,
                    "layout/vplate_layout_login_coupon_0", R.layout.vplate_layout_login_coupon_inapp,
                    "layout/vplate_layout_login_coupon_inapp_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_login_user_already_exist, layoutTags, "layout/vplate_layout_login_user_already_exist_0",
                    R.layout.vplate_layout_login_user_not_found, "layout/vplate_layout_login_user_not_found_0",
                    R.layout.vplate_layout_no_list_no_button_view, "layout/vplate_layout_no_list_no_button_view_0",
                    R.layout.vplate_layout_no_list_view, "layout/vplate_layout_no_list_view_0");
            // This call covers numbers 93 to 96, so the last video player views and the first
            // title layout are stored together. The grouping here does not follow any kind of
            // layout.
            LayoutTagMapFiller.putTags(R.layout.vplate_layout_video_player_explayer2_view, layoutTags,
                    "layout/vplate_layout_video_player_explayer2_view_0",
                    R.layout.vplate_layout_video_player_video_view, "layout/vplate_layout_video_player_video_view_0",
                    R.layout.vplate_layout_video_player_web_view, "layout/vplate_layout_video_player_web_view_0",
                    R.layout.vplate_title_detail, "layout/vplate_title_detail_0");
            // Titles 97 to 100, the ones still built by the second switch in getDataBinder.
            LayoutTagMapFiller.putTags(R.layout.vplate_title_editor, layoutTags, "layout/vplate_title_editor_0",
                    R.layout.vplate_title_editor_background_music_change,
                    "layout/vplate_title_editor_background_music_change_0",
                    R.layout.vplate_title_editor_background_music_change_filter,
                    "layout/vplate_title_editor_background_music_change_filter_0",
                    R.layout.vplate_title_editor_color_change, "layout/vplate_title_editor_color_change_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_title_editor_free_image, layoutTags, "layout/vplate_title_editor_free_image_0",
                    R.layout.vplate_title_editor_free_image_filter, "layout/vplate_title_editor_free_image_filter_0",
                    R.layout.vplate_title_editor_free_video, "layout/vplate_title_editor_free_video_0",
                    R.layout.vplate_title_editor_free_video_filter, "layout/vplate_title_editor_free_video_filter_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_title_editor_image, layoutTags, "layout/vplate_title_editor_image_0",
                    R.layout.vplate_title_editor_preview, "layout/vplate_title_editor_preview_0",
                    R.layout.vplate_title_editor_video_crop, "layout/vplate_title_editor_video_crop_0",
                    R.layout.vplate_title_editor_video_trim, "layout/vplate_title_editor_video_trim_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_title_editor_watermark, layoutTags, "layout/vplate_title_editor_watermark_0",
                    R.layout.vplate_title_login_find_email, "layout/vplate_title_login_find_email_0",
                    R.layout.vplate_title_login_phone_auth, "layout/vplate_title_login_phone_auth_0",
                    R.layout.vplate_title_login_reset_password, "layout/vplate_title_login_reset_password_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_title_login_signup, layoutTags, "layout/vplate_title_login_signup_0",
                    R.layout.vplate_title_main_home_filter, "layout/vplate_title_main_home_filter_0",
                    R.layout.vplate_title_main_like, "layout/vplate_title_main_like_0",
                    R.layout.vplate_title_main_myproject, "layout/vplate_title_main_myproject_0");
            LayoutTagMapFiller.putTags(R.layout.vplate_title_main_setting, layoutTags, "layout/vplate_title_main_setting_0",
                    R.layout.vplate_title_payment_plan, "layout/vplate_title_payment_plan_0",
                    R.layout.vplate_title_result, "layout/vplate_title_result_0", R.layout.vplate_title_setting_company,
                    "layout/vplate_title_setting_company_0");
            // The 31st putTags call. At four layouts per call, the calls store 124 entries,
            // covering numbers 1 to 124.
            LayoutTagMapFiller.putTags(R.layout.vplate_title_setting_faq, layoutTags, "layout/vplate_title_setting_faq_0",
                    R.layout.vplate_title_setting_mypage, "layout/vplate_title_setting_mypage_0",
                    R.layout.vplate_title_setting_notice, "layout/vplate_title_setting_notice_0",
                    R.layout.vplate_title_setting_payment_history, "layout/vplate_title_setting_payment_history_0");
            // The 124 entries from the calls leave two of the 126 layouts. They are added here
            // with plain puts, tag first and resource id second, which is the reverse of putTags'
            // order.
            layoutTags.put("layout/vplate_title_setting_tutorial_0", R.layout.vplate_title_setting_tutorial);
            // Number 126, the last entry. After this the map holds as many tags as layoutIds holds
            // resource ids.
            layoutTags.put("layout/vplate_title_webview_0", R.layout.vplate_title_webview);
        }
    }
}
