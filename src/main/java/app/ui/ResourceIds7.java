/*
 * Copies a set of generated R.id view ids into static int fields, each assigned once when the
 * class initialises, so other code can refer to them through this holder. The fields are public
 * and not final, so any code can reassign one and later readers see the new value. Because they
 * are not compile-time constants, they cannot be used as case labels in a switch.
 */
package app.ui;

public final class ResourceIds7 {
    /**
     * The private constructor keeps the class a holder of static fields only.
     */
    private ResourceIds7() {
    }

    /**
     * Every right-hand side must name an id that exists in the app's resources; renaming or
     * deleting that id in a layout makes this reference fail to compile.
     */
    public static int hdpSelectLanguageTxt = R.id.hdp_select_language_txt;
    public static int wallMine = R.id.wall_mine;
    public static int hdpCategoryItemSelectionCv = R.id.hdp_category_item_selection_cv;
    public static int svcCmdValue = R.id.svc_cmd_value;
    public static int imgLsChk = R.id.img_ls_chk;
    public static int wanEmptyTv = R.id.wan_empty_tv;
    public static int wallHrImgV = R.id.wall_hr_img_v;
    /**
     * Field names are camel-cased resource names that keep the resource's own casing, so
     * img_currentList becomes imgCurrentList.
     */
    public static int imgCurrentList = R.id.img_currentList;
    public static int destinationByParentAccountName = R.id.destination_by_parent_account_name;
    public static int destinationByAccountName1 = R.id.destination_by_account_name_1;
    public static int hdpCategoryItemSelectionPb = R.id.hdp_category_item_selection_pb;
    public static int archiveEmptyImg = R.id.archive_empty_img;
    /**
     * Names follow each resource exactly, underscores included: this field reads
     * destination_by_account_name_with_lable3, while destinationByAccountNameWithLable1 reads
     * destination_by_account_name_with_lable_1.
     */
    public static int destinationByAccountNameWithLable3 = R.id.destination_by_account_name_with_lable3;
    public static int imgArchiveChk = R.id.img_archive_chk;
    public static int tlStream = R.id.tl_stream;
    public static int destinationByAccountNameWithLable1 = R.id.destination_by_account_name_with_lable_1;
    public static int imgSelectChk = R.id.img_select_chk;
    public static int imgMsChk = R.id.img_ms_chk;
    public static int walletAvtImgV = R.id.wallet_avt_img_v;
    public static int hsdpAppbarLyoutt = R.id.hsdp_appbar_lyoutt;
    public static int imgVideo = R.id.img_video;
    public static int wanSettingLay = R.id.wan_setting_lay;
    public static int userGuideTxt2 = R.id.user_guide_txt2;
    public static int imgLocalVideo = R.id.img_local_video;
    public static int imgFimg = R.id.img_fimg;
    public static int wallHomeImgV = R.id.wall_home_img_v;
    public static int imageImg = R.id.image_img;
    public static int debugState = R.id.debug_state;
    public static int wallMsgImgV = R.id.wall_msg_img_v;
    public static int wallMineImgV = R.id.wall_mine_img_v;
    public static int wallHome = R.id.wall_home;
    public static int wallHr2V = R.id.wall_hr2_v;
    public static int wallMsg = R.id.wall_msg;
    public static int bottomSheet = R.id.bottom_sheet;
    public static int hdpCategoryItemSelectionTxt = R.id.hdp_category_item_selection_txt;
    public static int hotTrendingTxt = R.id.hot_trending_txt;
    public static int userMsgTxt = R.id.user_msg_txt;
    public static int userImg = R.id.user_img;
    public static int contactChannel = R.id.contact_channel;
    public static int imgMsgChk = R.id.img_msg_chk;
    public static int ispCategoryCardview = R.id.isp_category_cardview;
    public static int wallHrV = R.id.wall_hr_v;
    public static int tlLang = R.id.tl_lang;
    public static int imgSelectedList = R.id.img_selectedList;
    public static int dres = R.id.dres;
    public static int walletBalanceTxt = R.id.wallet_balance_txt;
    public static int wanHistoryLay = R.id.wan_history_lay;
    public static int imgArc = R.id.img_arc;
    public static int tlWatchTab = R.id.tl_watch_tab;
    public static int txtFreeCallProgressValidityDetai = R.id.txt_free_call_progress_validity_detai;
    public static int wallHr = R.id.wall_hr;
    public static int userTxt = R.id.user_txt;
    public static int fagContainer = R.id.fag_container;
    public static int destinationOptions = R.id.destination_options;
    public static int userMsgTxt2 = R.id.user_msg_txt2;
    public static int destinationInbox = R.id.destination_inbox;
    /**
     * hdpCategoryItemSelectionCv2 is a separate id from hdpCategoryItemSelectionCv. Each field
     * depends only on R.id, so the order of declaration has no effect on the values.
     */
    public static int hdpCategoryItemSelectionCv2 = R.id.hdp_category_item_selection_cv2;
    public static int destinationChannel = R.id.destination_channel;
    public static int likesTxt = R.id.likes_txt;
    public static int wanSubtitleTxt = R.id.wan_subtitle_txt;
    public static int userMsgImg = R.id.user_msg_img;
    public static int tlStream2 = R.id.tl_stream2;
    public static int wanTxt = R.id.wan_txt;
    public static int donerShareImageView = R.id.doner_share_image_view;
    public static int contact = R.id.contact;
    public static int walletNameTxt = R.id.wallet_name_txt;
    public static int debugContainter = R.id.debug_containter;
    public static int tlHdlang = R.id.tl_hdlang;
    public static int walletAltTxt = R.id.wallet_alt_txt;
    public static int walletValueTxt = R.id.wallet_value_txt;
    public static int imgTvChk = R.id.img_tv_chk;
    public static int imgSwitchlist = R.id.img_switchlist;
    public static int fagContainerProfile = R.id.fag_container_profile;
    public static int wallSelfieImgV = R.id.wall_selfie_img_v;
    public static int svcCmdText = R.id.svc_cmd_text;
    public static int tlStreamed = R.id.tl_streamed;
    public static int videoTxt = R.id.video_txt;
    public static int imgWanChk = R.id.img_wan_chk;
    public static int debugStateMatrix = R.id.debug_state_matrix;
    public static int imgCurrlChk = R.id.img_currl_chk;
    public static int imgPopular = R.id.img_popular;
    public static int imgLive = R.id.img_live;
    public static int wallSelfie = R.id.wall_selfie;
    public static int debugManagementSurface = R.id.debug_management_surface;
    public static int newsImg = R.id.news_img;
    public static int walletCtryImg = R.id.wallet_ctry_img;
    public static int walletQtyTxt = R.id.wallet_qty_txt;
    public static int walletAedImgV = R.id.wallet_aed_img_v;
    public static int wallHrTxtV = R.id.wall_hr_txt_v;
}
