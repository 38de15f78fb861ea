package com.briletor.zhouyi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int ic_launcher_background = 2131034223;
        public static final int purple_200 = 2131034858;
        public static final int purple_500 = 2131034859;
        public static final int purple_700 = 2131034860;
        public static final int teal_200 = 2131034873;
        public static final int teal_700 = 2131034874;
        public static final int zy_bright_red = 2131034878;
        public static final int zy_dark_blue = 2131034879;
        public static final int zy_dark_grey = 2131034880;
        public static final int zy_dark_grey_night = 2131034881;
        public static final int zy_dark_red = 2131034882;
        public static final int zy_dark_red_night = 2131034883;
        public static final int zy_light_brown = 2131034884;
        public static final int zy_light_grey = 2131034885;
        public static final int zy_light_red = 2131034886;
        public static final int zy_light_red_night = 2131034887;
        public static final int zy_light_yellow = 2131034888;
        public static final int zy_light_yellow2 = 2131034889;
        public static final int zy_light_yellow_night = 2131034890;
        public static final int zy_text_black = 2131034891;
        public static final int zy_text_black_night = 2131034892;
        public static final int zy_text_white = 2131034893;
        public static final int zy_yan_red = 2131034894;
        public static final int black = 2131034145;
        public static final int white = 2131034877;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int indent_size_1 = 2131099806;
        public static final int text_margin = 2131100425;
        public static final int text_size_1 = 2131100426;
        public static final int text_size_2 = 2131100427;
        public static final int text_size_3 = 2131100428;
        public static final int text_size_comments_small = 2131100429;
        public static final int text_size_instructions_normal = 2131100430;
        public static final int text_size_instructions_small = 2131100431;
        public static final int text_size_label_big = 2131100432;
        public static final int text_size_label_small = 2131100433;
        public static final int text_size_menu_big = 2131100434;
        public static final int text_size_paragraph_normal = 2131100435;
        public static final int text_size_title_big = 2131100436;
        public static final int text_size_title_extra_small = 2131100437;
        public static final int text_size_title_normal = 2131100438;
        public static final int text_size_title_small = 2131100439;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow_right = 2131165306;
        public static final int arrow_right_details = 2131165307;
        public static final int divider_horizontal = 2131165342;
        public static final int ic_action_contents = 2131165345;
        public static final int ic_action_devine = 2131165346;
        public static final int ic_action_jing = 2131165347;
        public static final int ic_action_me = 2131165348;
        public static final int ic_arrow_right = 2131165350;
        public static final int ic_dashboard_black_24dp = 2131165359;
        public static final int ic_home_black_24dp = 2131165360;
        public static final int ic_launcher_foreground = 2131165362;
        public static final int ic_notifications_black_24dp = 2131165370;
        public static final int icon_bracket_left = 2131165372;
        public static final int icon_bracket_right = 2131165373;
        public static final int icon_delete = 2131165374;
        public static final int icon_edit = 2131165375;
        public static final int icon_yang = 2131165376;
        public static final int icon_ying = 2131165377;
        public static final int img_yao_6_black = 2131165378;
        public static final int img_yao_9_black = 2131165379;
        public static final int rounded_background_dark = 2131165451;
        public static final int rounded_background_yellow = 2131165452;
        public static final int separator = 2131165453;

        private drawable() {
        }
    }

    public static final class id {
        public static final int TopTextView = 2131230734;
        public static final int ZongGuaWidget = 2131230735;
        public static final int aboutZhouyiMenuTextView = 2131230736;
        public static final int aboutZhouyiTextView = 2131230737;
        public static final int appVersionTextView = 2131230808;
        public static final int changedGuaDescLabel = 2131230846;
        public static final int changedGuaNameLabel = 2131230847;
        public static final int changedGuaToDetailsView = 2131230848;
        public static final int changed_yao_1 = 2131230849;
        public static final int changed_yao_2 = 2131230850;
        public static final int changed_yao_3 = 2131230851;
        public static final int changed_yao_4 = 2131230852;
        public static final int changed_yao_5 = 2131230853;
        public static final int changed_yao_6 = 2131230854;
        public static final int container = 2131230868;
        public static final int contentAuthorTextView = 2131230870;
        public static final int contentBodyTextView = 2131230871;
        public static final int contentChapterItemNameTextView = 2131230872;
        public static final int contentChaptersRecyclerView = 2131230873;
        public static final int contentListItemNameTextView = 2131230874;
        public static final int contentListRecyclerView = 2131230875;
        public static final int contentTitleTextView = 2131230877;
        public static final int cuoGuaNameLabel = 2131230884;
        public static final int cuoGuaTitleLabel = 2131230885;
        public static final int cuoGuaYao1 = 2131230886;
        public static final int cuoGuaYao2 = 2131230887;
        public static final int cuoGuaYao3 = 2131230888;
        public static final int cuoGuaYao4 = 2131230889;
        public static final int cuoGuaYao5 = 2131230890;
        public static final int cuoGuaYao6 = 2131230891;
        public static final int currentDayGuaNumberTextView = 2131230892;
        public static final int currentDayGuaNumberTitleTextView = 2131230893;
        public static final int devineButton = 2131230911;
        public static final int downGuaLeftBracketImageView = 2131230920;
        public static final int editGuaCommentEditText = 2131230935;
        public static final int editGuaCommentEditTextCloseButton = 2131230936;
        public static final int editGuaCommentEditTextSaveButton = 2131230937;
        public static final int editGuaCommentTopLayout = 2131230938;
        public static final int edit_gua_comment = 2131230939;
        public static final int fragment_gua_history = 2131230966;
        public static final int guaBasicAfterDirectionTextView = 2131230977;
        public static final int guaBasicAnimalTextView = 2131230978;
        public static final int guaBasicBeforeDirectionTextView = 2131230979;
        public static final int guaBasicBodyTextView = 2131230980;
        public static final int guaBasicCharacterTextView = 2131230981;
        public static final int guaBasicElementTextView = 2131230982;
        public static final int guaBasicExplainTextView = 2131230983;
        public static final int guaBasicFamilyTextView = 2131230984;
        public static final int guaBasicOrganTextView = 2131230985;
        public static final int guaBasicTraitTextView = 2131230986;
        public static final int guaChangeExplainChangedGuaLabel = 2131230987;
        public static final int guaChangeExplainChangedGuaLayout = 2131230988;
        public static final int guaChangeExplainCommentsTextView = 2131230989;
        public static final int guaChangeExplainLabelTextView = 2131230990;
        public static final int guaChangeExplainOriginalGuaLabel = 2131230991;
        public static final int guaChangeExplainOriginalGuaLayout = 2131230992;
        public static final int guaChangeExplainYilinLabel = 2131230993;
        public static final int guaDateTimeLabel = 2131230994;
        public static final int guaDetailGuaChangePanel = 2131230995;
        public static final int guaDetailGuaDescLabel = 2131230996;
        public static final int guaDetailGuaInfoTextView = 2131230997;
        public static final int guaDetailGuaNameLabel = 2131230998;
        public static final int guaDetailGuaSeqLabel = 2131230999;
        public static final int guaDetailLowerGuaLabel = 2131231000;
        public static final int guaDetailUpperGuaLabel = 2131231001;
        public static final int guaDetailYao1 = 2131231002;
        public static final int guaDetailYao2 = 2131231003;
        public static final int guaDetailYao3 = 2131231004;
        public static final int guaDetailYao4 = 2131231005;
        public static final int guaDetailYao5 = 2131231006;
        public static final int guaDetailYao6 = 2131231007;
        public static final int guaDetailYaoInfoTextView = 2131231008;
        public static final int guaExplainLabelTextView = 2131231009;
        public static final int guaHistoryCommentsTextView = 2131231010;
        public static final int guaHistoryDateTime = 2131231011;
        public static final int guaHistoryGuaNameTextView = 2131231012;
        public static final int guaHistoryQuestionTextView = 2131231013;
        public static final int guaHistoryRecyclerView = 2131231014;
        public static final int guaImageGroup = 2131231015;
        public static final int guaNameLabel = 2131231016;
        public static final int guaNumberSummaryPanel = 2131231017;
        public static final int guaQuestionLabel = 2131231018;
        public static final int guaResultBottomLayout = 2131231019;
        public static final int guaResultChangedGuaRightArrowImageView = 2131231020;
        public static final int guaResultCommentsLayout = 2131231021;
        public static final int guaResultCommentsTextView = 2131231022;
        public static final int guaResultImageView = 2131231023;
        public static final int guaResultLayout = 2131231024;
        public static final int guaResultOriginalGuaRightArrowImageView = 2131231025;
        public static final int guaResultTextView = 2131231026;
        public static final int guachangeExplainInstructionsTextView = 2131231027;
        public static final int guaresultChangedGuaPanel = 2131231028;
        public static final int helpTextView = 2131231030;
        public static final int huGuaNameLabel = 2131231036;
        public static final int huGuaTitleLabel = 2131231037;
        public static final int huGuaYao1 = 2131231038;
        public static final int huGuaYao2 = 2131231039;
        public static final int huGuaYao3 = 2131231040;
        public static final int huGuaYao4 = 2131231041;
        public static final int huGuaYao5 = 2131231042;
        public static final int huGuaYao6 = 2131231043;
        public static final int isTraditionalChineseSwitch = 2131231057;
        public static final int isTraditionalChineseTextView = 2131231058;
        public static final int jingListGuaArrowImageView = 2131231061;
        public static final int jingListGuaDescTextView = 2131231062;
        public static final int jingListGuaNameTextView = 2131231063;
        public static final int jingListGuaThumbnail = 2131231064;
        public static final int jingListRecyclerView = 2131231065;
        public static final int jingListRowYao1 = 2131231066;
        public static final int jingListRowYao2 = 2131231067;
        public static final int jingListRowYao3 = 2131231068;
        public static final int jingListRowYao4 = 2131231069;
        public static final int jingListRowYao5 = 2131231070;
        public static final int jingListRowYao6 = 2131231071;
        public static final int jingListSeqTextView = 2131231072;
        public static final int labelChangedGua = 2131231075;
        public static final int labelOriginalGua = 2131231076;
        public static final int meLunarGuaInfoPanel = 2131231116;
        public static final int meTableRowAboutZhouyi = 2131231117;
        public static final int meTableRowGuaHistory = 2131231118;
        public static final int meTableRowHelp = 2131231119;
        public static final int meTableRowSettings = 2131231120;
        public static final int mobile_navigation = 2131231125;
        public static final int monthChineseNameTextView = 2131231126;
        public static final int monthGuaNameTextView = 2131231127;
        public static final int monthGuaPanelLayout = 2131231128;
        public static final int monthGuaYao1 = 2131231129;
        public static final int monthGuaYao2 = 2131231130;
        public static final int monthGuaYao3 = 2131231131;
        public static final int monthGuaYao4 = 2131231132;
        public static final int monthGuaYao5 = 2131231133;
        public static final int monthGuaYao6 = 2131231134;
        public static final int monthProgressBar = 2131231135;
        public static final int monthSummaryTextView = 2131231136;
        public static final int nav_host_fragment_activity_main = 2131231169;
        public static final int nav_view = 2131231171;
        public static final int navigation_about = 2131231172;
        public static final int navigation_content = 2131231179;
        public static final int navigation_content_list = 2131231180;
        public static final int navigation_devine = 2131231181;
        public static final int navigation_gua_change_explain = 2131231182;
        public static final int navigation_gua_detail = 2131231183;
        public static final int navigation_gua_history = 2131231184;
        public static final int navigation_gua_result = 2131231185;
        public static final int navigation_help = 2131231187;
        public static final int navigation_jing = 2131231188;
        public static final int navigation_me = 2131231189;
        public static final int navigation_settings = 2131231190;
        public static final int navigation_yao_detail = 2131231191;
        public static final int ori_yao_1 = 2131231206;
        public static final int ori_yao_2 = 2131231207;
        public static final int ori_yao_3 = 2131231208;
        public static final int ori_yao_4 = 2131231209;
        public static final int ori_yao_5 = 2131231210;
        public static final int ori_yao_6 = 2131231211;
        public static final int originalGuaDescLabel = 2131231212;
        public static final int originalGuaNameLabel = 2131231213;
        public static final int originalGuaToDetailsView = 2131231214;
        public static final int settingsGuaExplainLabelTextView = 2131231283;
        public static final int settingsGuaExplainSelectSpinner = 2131231284;
        public static final int startAgainButton = 2131231315;
        public static final int systemPreferenceTextView = 2131231327;
        public static final int textInputEditText = 2131231345;
        public static final int text_devine_question = 2131231350;
        public static final int totalGuaNumberTextView = 2131231367;
        public static final int totalGuaNumberTitleTextView = 2131231368;
        public static final int upGuaLeftBracketImageView = 2131231382;
        public static final int userHistoryTextView = 2131231384;
        public static final int userInstructionTextView = 2131231385;
        public static final int viewGuaResultButton = 2131231387;
        public static final int yaoBasicInfoYaoXiangTextView = 2131231406;
        public static final int yaoBasicInfoYaociTextView = 2131231407;
        public static final int yaoDetail2Yao1 = 2131231408;
        public static final int yaoDetail2Yao2 = 2131231409;
        public static final int yaoDetail2Yao3 = 2131231410;
        public static final int yaoDetail2Yao4 = 2131231411;
        public static final int yaoDetail2Yao5 = 2131231412;
        public static final int yaoDetail2Yao6 = 2131231413;
        public static final int yaoDetail2YaoLabel1 = 2131231414;
        public static final int yaoDetail2YaoLabel2 = 2131231415;
        public static final int yaoDetail2YaoLabel3 = 2131231416;
        public static final int yaoDetail2YaoLabel4 = 2131231417;
        public static final int yaoDetail2YaoLabel5 = 2131231418;
        public static final int yaoDetail2YaoLabel6 = 2131231419;
        public static final int yaoDetail2YaoXiangPanel = 2131231420;
        public static final int yaoDetailDownGuaNameTextView = 2131231421;
        public static final int yaoDetailDownHuGuaNameTextView = 2131231422;
        public static final int yaoDetailDownHuGuaRightBracketImageView = 2131231423;
        public static final int yaoDetailGuaNameTextView = 2131231424;
        public static final int yaoDetailGuaXiangPanel = 2131231425;
        public static final int yaoDetailGuaXiangPanelLayout = 2131231426;
        public static final int yaoDetailGuaXiangTextLabel = 2131231427;
        public static final int yaoDetailGuaXiangYao1 = 2131231428;
        public static final int yaoDetailGuaXiangYao2 = 2131231429;
        public static final int yaoDetailGuaXiangYao3 = 2131231430;
        public static final int yaoDetailGuaXiangYao4 = 2131231431;
        public static final int yaoDetailGuaXiangYao5 = 2131231432;
        public static final int yaoDetailGuaXiangYao6 = 2131231433;
        public static final int yaoDetailUpGuaNameTextView = 2131231434;
        public static final int yaoDetailUpHuGuaNameTextView = 2131231435;
        public static final int yaoDetailUpHuGuaRightBracketImageView = 2131231436;
        public static final int yaoDetailYao1 = 2131231437;
        public static final int yaoDetailYao2 = 2131231438;
        public static final int yaoDetailYao3 = 2131231439;
        public static final int yaoDetailYao4 = 2131231440;
        public static final int yaoDetailYao5 = 2131231441;
        public static final int yaoDetailYao6 = 2131231442;
        public static final int yaoDetailYaoLabel1 = 2131231443;
        public static final int yaoDetailYaoLabel2 = 2131231444;
        public static final int yaoDetailYaoLabel3 = 2131231445;
        public static final int yaoDetailYaoLabel4 = 2131231446;
        public static final int yaoDetailYaoLabel5 = 2131231447;
        public static final int yaoDetailYaoLabel6 = 2131231448;
        public static final int yaoDetailYaoXiangLabel = 2131231449;
        public static final int yaoDetailYaoXiangPanel = 2131231450;
        public static final int yaoDetailYaoXiangPanelLayout = 2131231451;
        public static final int yaoDetailsCommentsTextView = 2131231452;
        public static final int yaoDetailsInstructionsTextView = 2131231453;
        public static final int yaoNatureInfoTextView = 2131231454;
        public static final int yaoRelationInfoTextView = 2131231455;
        public static final int zongGuaNameLabel = 2131231456;
        public static final int zongGuaTitleLabel = 2131231457;
        public static final int zongGuaYao1 = 2131231458;
        public static final int zongGuaYao2 = 2131231459;
        public static final int zongGuaYao3 = 2131231460;
        public static final int zongGuaYao4 = 2131231461;
        public static final int zongGuaYao5 = 2131231462;
        public static final int zongGuaYao6 = 2131231463;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int content_chapter_item = 2131427360;
        public static final int content_list_item = 2131427361;
        public static final int fragment_about = 2131427378;
        public static final int fragment_content = 2131427379;
        public static final int fragment_content_list = 2131427380;
        public static final int fragment_devine = 2131427381;
        public static final int fragment_gua_change_explain = 2131427382;
        public static final int fragment_gua_details = 2131427383;
        public static final int fragment_gua_history = 2131427384;
        public static final int fragment_gua_result = 2131427385;
        public static final int fragment_help = 2131427386;
        public static final int fragment_jing = 2131427387;
        public static final int fragment_me = 2131427388;
        public static final int fragment_settings = 2131427389;
        public static final int fragment_yao_details = 2131427390;
        public static final int gua_history_row_item = 2131427391;
        public static final int jing_row_item = 2131427392;
        public static final int panel_content_chapters = 2131427459;
        public static final int panel_edit_gua_comments = 2131427460;
        public static final int panel_gua_basic_info = 2131427461;
        public static final int panel_gua_change = 2131427462;
        public static final int panel_gua_xiang = 2131427463;
        public static final int panel_gua_xiang2 = 2131427464;
        public static final int panel_me_info = 2131427465;
        public static final int panel_yao_relation_info = 2131427466;
        public static final int panel_yao_xiang = 2131427467;
        public static final int panel_yao_xiang2 = 2131427468;
        public static final int spinner_drop_down_item = 2131427472;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;
        public static final int devine_result_menu = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about_about_text = 2131886107;
        public static final int app_name = 2131886109;
        public static final int default_gua_question = 2131886147;
        public static final int default_web_client_id = 2131886148;
        public static final int firebase_database_url = 2131886158;
        public static final int gcm_defaultSenderId = 2131886159;
        public static final int google_api_key = 2131886160;
        public static final int google_app_id = 2131886161;
        public static final int google_crash_reporting_api_key = 2131886162;
        public static final int google_storage_bucket = 2131886163;
        public static final int gua_result_instruction_1 = 2131886164;
        public static final int gua_result_instruction_2 = 2131886165;
        public static final int gua_result_instruction_3 = 2131886166;
        public static final int gua_result_instruction_4 = 2131886167;
        public static final int gua_result_instruction_5 = 2131886168;
        public static final int gua_result_instruction_6 = 2131886169;
        public static final int gua_result_instruction_7 = 2131886170;
        public static final int gua_result_instruction_8 = 2131886171;
        public static final int hello_blank_fragment = 2131886172;
        public static final int help_help_1_text = 2131886173;
        public static final int help_help_1_title = 2131886174;
        public static final int help_help_2_text = 2131886175;
        public static final int help_help_2_title = 2131886176;
        public static final int help_help_3_text = 2131886177;
        public static final int help_help_3_title = 2131886178;
        public static final int help_help_4_text = 2131886179;
        public static final int help_help_4_title = 2131886180;
        public static final int help_help_5_text = 2131886181;
        public static final int help_help_5_title = 2131886182;
        public static final int help_help_6_text = 2131886183;
        public static final int help_help_6_title = 2131886184;
        public static final int help_help_7_text = 2131886185;
        public static final int help_help_7_title = 2131886186;
        public static final int label_cancel = 2131886190;
        public static final int label_changed_gua = 2131886191;
        public static final int label_close = 2131886192;
        public static final int label_confirm_delete_history = 2131886193;
        public static final int label_daily_devine = 2131886194;
        public static final int label_devine_again = 2131886195;
        public static final int label_gua_change_explain = 2131886196;
        public static final int label_gua_explain = 2131886197;
        public static final int label_input_devine_question = 2131886205;
        public static final int label_ok = 2131886198;
        public static final int label_original_gua = 2131886199;
        public static final int label_save = 2131886200;
        public static final int label_start_devine = 2131886201;
        public static final int label_sys_prompt = 2131886202;
        public static final int label_view_results = 2131886203;
        public static final int label_yilin_title = 2131886204;
        public static final int project_id = 2131886322;
        public static final int settings_gua_explain_option_updated = 2131886334;
        public static final int settings_language_updated = 2131886335;
        public static final int settings_traditional_chinese = 2131886336;
        public static final int title_dashboard = 2131886340;
        public static final int title_devine = 2131886341;
        public static final int title_home = 2131886342;
        public static final int title_jing = 2131886343;
        public static final int title_me = 2131886344;
        public static final int title_notifications = 2131886345;
        public static final int title_zhuan = 2131886346;
        public static final int yao_bi_enemy = 2131886348;
        public static final int yao_bi_friend = 2131886349;
        public static final int yao_cheng_down_negative = 2131886350;
        public static final int yao_cheng_down_positive = 2131886351;
        public static final int yao_cheng_up_negative = 2131886352;
        public static final int yao_cheng_up_positive = 2131886353;
        public static final int yao_direction_down = 2131886354;
        public static final int yao_direction_up = 2131886355;
        public static final int yao_pos_correct = 2131886356;
        public static final int yao_pos_hard = 2131886357;
        public static final int yao_pos_incorrect = 2131886358;
        public static final int yao_pos_mid = 2131886359;
        public static final int yao_pos_mid_high = 2131886360;
        public static final int yao_pos_soft = 2131886361;
        public static final int yao_yao_first = 2131886362;
        public static final int yao_yao_top = 2131886363;
        public static final int yao_yao_yang = 2131886364;
        public static final int yao_yao_ying = 2131886365;
        public static final int yao_ying_negative = 2131886366;
        public static final int yao_ying_positive = 2131886367;
        public static final int yao_yu_negative = 2131886368;
        public static final int yao_yu_positive = 2131886369;

        private string() {
        }
    }

    public static final class style {
        public static final int EditTextNoUnderline = 2131951900;
        public static final int Theme_coolsee = 2131952239;
        public static final int csActionBarStyle = 2131952725;

        private style() {
        }
    }
}
