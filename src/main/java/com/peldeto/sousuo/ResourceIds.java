/*
 * Holds integer resource IDs grouped by resource type into nested classes, so code can refer to
 * animations, colors, drawables, layouts, view IDs and other resources by name instead of by
 * number. Each group is a static nested class with a private constructor. Each scalar ID is a
 * public static int that is not final, so it is read at run time rather than inlined into callers
 * as a constant. The styleable group differs: it pairs int arrays of attribute IDs with index
 * constants that point into those arrays, and custom views use that pairing to read their XML
 * attributes.
 */
package com.peldeto.sousuo;

public final class ResourceIds {
    /**
     * A private constructor means the outer holder can't be instantiated; it serves only as a
     * namespace for the nested groups.
     */
    private ResourceIds() {
    }

    /**
     * Animation IDs. The values rise in the same order as the names but skip numbers (2130772000
     * is followed by 2130772017), so no ID can be derived from a neighbour by adding one.
     */
    public static final class anim {
        /**
         * These fields are not compile-time constants, so they cannot be used as case labels in a
         * switch; compare them with if/else instead.
         */
        public static int enter_fade_in = 2130771999;
        public static int exit_fade_out = 2130772000;
        public static int mn_scan_activity_bottom_in = 2130772017;
        public static int mn_scan_activity_bottom_out = 2130772018;
        /**
         * shake_anim and shake_interpolator are two separate IDs (2130772039 and 2130772040); each
         * must be loaded as the kind of resource it names.
         */
        public static int shake_anim = 2130772039;
        public static int shake_interpolator = 2130772040;

        private anim() {
        }
    }

    /**
     * Array resource IDs; the group has a single entry, and the int is a key for looking up the
     * array, not the array's contents.
     */
    public static final class array {
        public static int user_agreement = 2130903048;

        private array() {
        }
    }

    /**
     * Attribute IDs for custom view attributes. Each value here reappears as an element of a
     * styleable array further down; for example, progress_current (2130969626) is element 0 of
     * NumberProgressBar. Changing one side without the other breaks the index lookup.
     */
    public static final class attr {
        /**
         * The ten progress_ attributes occupy the consecutive values 2130969626 to 2130969635,
         * which is the same order in which they are listed in the NumberProgressBar array.
         */
        public static int progress_current = 2130969626;
        public static int progress_max = 2130969627;
        public static int progress_reached_bar_height = 2130969628;
        public static int progress_reached_color = 2130969629;
        public static int progress_text_color = 2130969630;
        public static int progress_text_offset = 2130969631;
        public static int progress_text_size = 2130969632;
        public static int progress_text_visibility = 2130969633;
        public static int progress_unreached_bar_height = 2130969634;
        public static int progress_unreached_color = 2130969635;
        /**
         * The wave attributes are not consecutive: waveCount is 2130970296, waveDuration
         * 2130970298 and waveWidth 2130970304. Their styleable indexes 0 to 3 therefore come from
         * their position in the array, not from these values.
         */
        public static int waveColor = 2130970295;
        public static int waveCount = 2130970296;
        public static int waveDuration = 2130970298;
        public static int waveWidth = 2130970304;

        private attr() {
        }
    }

    /**
     * Color IDs. The int is a key for looking up a color, not the color itself. Passing
     * color_222222 (2131099722) straight to a method that expects an ARGB value would paint that
     * number, so resolve the ID through the resource lookup first.
     */
    public static final class color {
        public static int black = 2131099682;
        public static int colorPrimary = 2131099703;
        public static int color_110d24 = 2131099713;
        public static int color_222222 = 2131099722;
        public static int color_565656 = 2131099743;
        public static int color_666666 = 2131099749;
        /**
         * The names are used as they stand. The digits in a name like color_80000000 are part of
         * the identifier only; the field's value is still an ID (2131099757).
         */
        public static int color_80000000 = 2131099757;
        public static int color_FF4342 = 2131099787;
        public static int purple_200 = 2131100654;
        public static int purple_500 = 2131100655;
        public static int purple_700 = 2131100656;
        public static int teal_200 = 2131100678;
        public static int teal_700 = 2131100679;
        public static int white = 2131100711;

        private color() {
        }
    }

    /**
     * Drawable IDs, listed with rising values. The ico_ entries run from 2131230957 to 2131231007
     * but leave gaps (2131230961 is followed by 2131230963), so none can be reached from another
     * by arithmetic.
     */
    public static final class drawable {
        /**
         * Each ID must be resolved to a drawable before it can be shown. Setting the raw int as an
         * image would show nothing useful.
         */
        public static int button_circle_selector = 2131230875;
        public static int custom_progress_bar = 2131230897;
        public static int custom_thumb = 2131230898;
        /**
         * gray_thumb and gray_track, and green_thumb and green_track, are four distinct IDs
         * (2131230906 to 2131230909), so a thumb and a track of the same colour are still separate
         * resources.
         */
        public static int gray_thumb = 2131230906;
        public static int gray_track = 2131230907;
        public static int green_thumb = 2131230908;
        public static int green_track = 2131230909;
        public static int ic_launcher_background = 2131230941;
        public static int ic_launcher_foreground = 2131230942;
        public static int ic_shadow = 2131230954;
        public static int ico_anse = 2131230957;
        public static int ico_bianji_book = 2131230958;
        public static int ico_chongxiazai_dwon = 2131230959;
        public static int ico_empty_data_book = 2131230960;
        public static int ico_empty_data_history = 2131230961;
        public static int ico_fanhui_qianse = 2131230963;
        public static int ico_fanhui_qianse_wdith = 2131230964;
        public static int ico_fenxiang = 2131230965;
        public static int ico_fenxiang_dwon = 2131230966;
        public static int ico_fuzhi_dwon = 2131230967;
        public static int ico_gengduo = 2131230968;
        public static int ico_gengduo_menu = 2131230969;
        public static int ico_gengduo_next = 2131230970;
        public static int ico_guanbi_file = 2131230971;
        public static int ico_guanbi_home = 2131230972;
        public static int ico_guanbi_label = 2131230973;
        public static int ico_home = 2131230974;
        public static int ico_home_huise = 2131230975;
        public static int ico_home_shanchu = 2131230976;
        public static int ico_houtai = 2131230977;
        public static int ico_img_zhanwei = 2131230978;
        public static int ico_incognito_big = 2131230979;
        public static int ico_jianpan = 2131230980;
        public static int ico_jianpan_white = 2131230981;
        public static int ico_kais = 2131230982;
        public static int ico_select = 2131230983;
        public static int ico_select_not = 2131230984;
        public static int ico_shanchu = 2131230985;
        public static int ico_shanchu_dwon = 2131230986;
        public static int ico_shaoyisao = 2131230987;
        public static int ico_shaoyisao_white = 2131230988;
        public static int ico_shezhi = 2131230989;
        public static int ico_shuaxin = 2131230990;
        public static int ico_shuqianlishi = 2131230991;
        public static int ico_shuxian = 2131230992;
        public static int ico_size_big = 2131230993;
        public static int ico_size_mini = 2131230994;
        public static int ico_sousuo = 2131230995;
        public static int ico_tianjia = 2131230996;
        public static int ico_tianjia_add = 2131230997;
        public static int ico_tianjiashuqian = 2131230998;
        public static int ico_wenjian_big = 2131230999;
        public static int ico_wenjian_mini = 2131231000;
        public static int ico_wuhenliulan = 2131231001;
        public static int ico_wuhenliulan_lable = 2131231002;
        public static int ico_xiazaiguanli = 2131231003;
        public static int ico_xinkai = 2131231004;
        public static int ico_yuyin = 2131231005;
        public static int ico_yuyin_white = 2131231006;
        public static int ico_zantin = 2131231007;
        public static int switch_thumb = 2131231150;
        public static int switch_track = 2131231151;
        public static int wava_button_background = 2131231183;

        private drawable() {
        }
    }

    /**
     * View IDs used to find views in inflated layouts. Because they are not final, click handlers
     * have to compare them with if/else rather than switch on them.
     */
    public static final class id {
        public static int aboutBtn = 2131296297;
        public static int actionBtn = 2131296332;
        public static int action_menu_view = 2131296349;
        public static int add = 2131296356;
        public static int agreementBtn = 2131296361;
        public static int backBtn = 2131296381;
        public static int back_option = 2131296382;
        public static int bgBtn = 2131296391;
        /**
         * bgImage (2131296392) and bgImg (2131296393) are separate IDs, so a lookup with one will
         * not find a view declared with the other.
         */
        public static int bgImage = 2131296392;
        public static int bgImg = 2131296393;
        public static int bookMain = 2131296396;
        public static int bookmark = 2131296397;
        public static int bookmarkRv = 2131296398;
        public static int browser_container = 2131296409;
        public static int clearBtn = 2131296434;
        public static int clear_option = 2131296435;
        public static int close = 2131296440;
        public static int closeBtn = 2131296441;
        public static int constraintLayout = 2131296448;
        public static int content = 2131296450;
        public static int controllerAd = 2131296454;
        public static int copy = 2131296458;
        public static int countTv = 2131296461;
        public static int counterSelection = 2131296462;
        public static int deleteBtn = 2131296476;
        public static int deleteFile = 2131296477;
        public static int down_progress = 2131296496;
        public static int down_size = 2131296497;
        public static int download_recycler = 2131296498;
        public static int editBtn = 2131296513;
        public static int editFile = 2131296514;
        public static int editTitle = 2131296515;
        public static int emptyBody = 2131296522;
        /**
         * end and start are view IDs (2131296524 and 2131296972), not layout-direction or gravity
         * constants, and must not be passed where those are expected.
         */
        public static int end = 2131296524;
        public static int engine = 2131296526;
        public static int engineBody = 2131296527;
        public static int engineBtn = 2131296528;
        public static int engineRv = 2131296529;
        public static int engineRvLine = 2131296530;
        /**
         * fakeStatusBar and fakeStatusBar2 are distinct IDs (2131296539 and 2131296540); a layout
         * can hold both without a clash.
         */
        public static int fakeStatusBar = 2131296539;
        public static int fakeStatusBar2 = 2131296540;
        public static int favicon = 2131296541;
        public static int feedbackBtn = 2131296542;
        public static int fileName = 2131296543;
        public static int fileTitle = 2131296544;
        public static int fl_result_point_root = 2131296559;
        public static int fontBtn = 2131296563;
        public static int fragment_container = 2131296565;
        public static int handoff = 2131296579;
        public static int history = 2131296584;
        public static int historyBtn = 2131296585;
        public static int historyItem = 2131296586;
        public static int home_option = 2131296589;
        public static int icon = 2131296593;
        public static int imageView = 2131296601;
        public static int img = 2131296607;
        public static int inputBody = 2131296615;
        public static int inputKey = 2131296616;
        /**
         * invisible (2131296617) and visible (2131297120) are view IDs in this group. They are not
         * the visibility values that setVisibility() accepts.
         */
        public static int invisible = 2131296617;
        public static int iv_point_arrow = 2131296630;
        public static int iv_point_bg = 2131296631;
        public static int iv_show_result = 2131296632;
        public static int keyBody = 2131296636;
        public static int labelRv = 2131296637;
        public static int line = 2131296649;
        public static int line1 = 2131296650;
        public static int line2 = 2131296651;
        public static int linearLayout = 2131296654;
        public static int linearLayout2 = 2131296655;
        public static int linearLayoutCompat = 2131296656;
        public static int ll_custom_view = 2131296660;
        public static int logo = 2131296672;
        public static int main = 2131296677;
        public static int mainBg = 2131296678;
        public static int mainBy = 2131296679;
        /**
         * mediumBoldTextView, mediumBoldTextView3 and mediumBoldTextView4 are three separate IDs
         * (2131296705 to 2131296707). The numbers in the names do not map onto the values.
         */
        public static int mediumBoldTextView = 2131296705;
        public static int mediumBoldTextView3 = 2131296706;
        public static int mediumBoldTextView4 = 2131296707;
        public static int menuRv = 2131296708;
        public static int menu_option = 2131296711;
        public static int motionLayout = 2131296722;
        public static int msg = 2131296724;
        public static int newFile = 2131296761;
        public static int openFile = 2131296778;
        public static int pageCount = 2131296799;
        public static int phone = 2131296811;
        public static int placeholding = 2131296813;
        public static int policyBtn = 2131296814;
        public static int previewView = 2131296822;
        public static int progress = 2131296824;
        public static int protocol_title = 2131296831;
        public static int protocol_toolbar = 2131296832;
        public static int public_toolbar = 2131296849;
        public static int record_button = 2131296854;
        public static int recover = 2131296855;
        public static int result_point_view = 2131296863;
        public static int ripple_effect = 2131296873;
        public static int rl_act_root = 2131296874;
        public static int rl_result_root = 2131296875;
        public static int rl_root = 2131296876;
        public static int saveBtn = 2131296894;
        public static int scanBtn = 2131296900;
        public static int searchBody = 2131296907;
        public static int searchBtn = 2131296908;
        public static int searchInput = 2131296909;
        public static int select = 2131296922;
        /**
         * The shapeLinearLayout IDs skip 4 in their names but take consecutive values 2131296927
         * to 2131296931, so the name suffix cannot be used to compute an ID.
         */
        public static int shapeLinearLayout = 2131296927;
        public static int shapeLinearLayout2 = 2131296928;
        public static int shapeLinearLayout3 = 2131296929;
        public static int shapeLinearLayout5 = 2131296930;
        public static int shapeLinearLayout6 = 2131296931;
        public static int shareBtn = 2131296932;
        public static int shortcut = 2131296935;
        public static int shortcutRv = 2131296936;
        public static int size = 2131296941;
        public static int starSearch = 2131296971;
        public static int start = 2131296972;
        public static int status = 2131296981;
        public static int submitBtn = 2131296985;
        public static int tabBody = 2131296992;
        public static int tabs = 2131296994;
        public static int text = 2131297009;
        public static int text_size_seekbar = 2131297025;
        public static int themeBtn = 2131297035;
        public static int tick = 2131297036;
        public static int time = 2131297037;
        public static int title = 2131297038;
        public static int titleSub = 2131297040;
        public static int titleTab = 2131297041;
        public static int toolbar = 2131297047;
        public static int tv_cancle = 2131297071;
        public static int tv_toast_message = 2131297084;
        public static int url = 2131297095;
        public static int useFile = 2131297096;
        public static int version = 2131297102;
        public static int view = 2131297106;
        public static int view2 = 2131297107;
        public static int view_loading = 2131297111;
        public static int viewfinderView = 2131297119;
        public static int visible = 2131297120;
        public static int voiceBody = 2131297122;
        public static int voiceBtn = 2131297123;
        public static int voiceTv = 2131297124;
        public static int web_view = 2131297125;
        public static int wuhen_option = 2131297139;

        private id() {
        }
    }

    /**
     * Layout IDs passed to inflation or to setContentView. The activity_, dialog_, fragment_ and
     * item_ prefixes group the IDs by name only; the values carry no such grouping.
     */
    public static final class layout {
        public static int activity_about = 2131492892;
        public static int activity_bookmark = 2131492893;
        public static int activity_bookmark_url = 2131492894;
        public static int activity_download = 2131492895;
        public static int activity_engine = 2131492896;
        public static int activity_feedback = 2131492897;
        public static int activity_home_image = 2131492898;
        public static int activity_incognito = 2131492899;
        public static int activity_label = 2131492900;
        public static int activity_main = 2131492901;
        public static int activity_protocol = 2131492902;
        public static int activity_purge = 2131492903;
        public static int activity_scan = 2131492904;
        public static int activity_setting = 2131492905;
        public static int activity_splash = 2131492906;
        /**
         * The dialog_ run stops at 2131492930 and picks up again at 2131492936, so the dialog IDs
         * are not one unbroken block.
         */
        public static int dialog_bookmark_add = 2131492925;
        public static int dialog_down_details = 2131492926;
        public static int dialog_edit_folder = 2131492927;
        public static int dialog_history_clear = 2131492928;
        public static int dialog_menu_home = 2131492930;
        public static int dialog_text_size = 2131492936;
        public static int dialog_url_details = 2131492937;
        public static int empty_data = 2131492938;
        public static int fragment_bookmark = 2131492941;
        public static int fragment_browser = 2131492942;
        public static int fragment_browsing_history = 2131492943;
        public static int fragment_done = 2131492944;
        public static int fragment_downloading = 2131492945;
        public static int fragment_home = 2131492946;
        public static int fragment_incognito = 2131492947;
        public static int item_bookmark = 2131492952;
        public static int item_bookmark_add_file = 2131492953;
        public static int item_browse_history = 2131492954;
        public static int item_browse_history_time = 2131492955;
        public static int item_center_download = 2131492956;
        public static int item_down_completed = 2131492957;
        public static int item_engine_home = 2131492958;
        public static int item_engine_home_line = 2131492959;
        public static int item_engine_home_set = 2131492960;
        public static int item_engine_set = 2131492961;
        public static int item_history_clear = 2131492962;
        public static int item_home_menu = 2131492963;
        public static int item_label_page = 2131492964;
        public static int item_search_shortcut = 2131492966;
        public static int layout_toast = 2131492969;
        public static int popup_menu_layout = 2131493027;
        public static int scan_action_menu = 2131493066;
        public static int scan_result_point_item_view = 2131493067;
        public static int scan_result_point_view = 2131493068;
        public static int view_record_button = 2131493086;

        private layout() {
        }
    }

    /**
     * Mipmap IDs. The file_ entries take the consecutive values 2131689472 to 2131689480 in name
     * order, but code should still pick an icon by field name and not by offset.
     */
    public static final class mipmap {
        public static int file_apk = 2131689472;
        public static int file_audio = 2131689473;
        public static int file_doc = 2131689474;
        public static int file_excel = 2131689475;
        public static int file_image = 2131689476;
        public static int file_ppt = 2131689477;
        public static int file_unknown = 2131689478;
        public static int file_video = 2131689479;
        public static int file_zipped = 2131689480;
        public static int home_bg = 2131689481;
        public static int ic_baidu = 2131689484;
        public static int ic_launcher = 2131689485;
        public static int ic_launcher_foreground = 2131689486;
        public static int ic_launcher_round = 2131689487;
        public static int scan_icon_thumb = 2131689499;

        private mipmap() {
        }
    }

    /**
     * Raw resource IDs, which are opened as streams rather than inflated.
     */
    public static final class raw {
        public static int browser_audio_record = 2131820544;
        public static int mn_scan_beep = 2131820545;

        private raw() {
        }
    }

    /**
     * String IDs. The int is a key, so converting it with String.valueOf would show the number; it
     * has to be resolved to text through the resource lookup.
     */
    public static final class string {
        public static int app_name = 2131886148;
        public static int hello_blank_fragment = 2131886308;
        public static int press_exit_program = 2131886486;
        public static int sp_skip = 2131886618;

        private string() {
        }
    }

    /**
     * Style IDs that are applied as themes or view styles, not used as attribute values.
     */
    public static final class style {
        public static int NumberProgressBar_Passing_Rad = 2131951937;
        public static int RoundedImageView = 2131951992;

        private style() {
        }
    }

    /**
     * Each int[] lists attribute IDs in the order that matches its index constants. When
     * attributes are read with one of these arrays, each index constant is a position in the
     * returned set. Reordering an array without renumbering its constants makes a view read the
     * wrong attribute.
     */
    public static final class styleable {
        /**
         * NumberProgressBar_progress_text_size = 6 selects element 6, which is 2130969632, the
         * same value as attr.progress_text_size.
         */
        public static int[] NumberProgressBar = {2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635};
        public static int NumberProgressBar_progress_current = 0;
        public static int NumberProgressBar_progress_max = 1;
        public static int NumberProgressBar_progress_reached_bar_height = 2;
        public static int NumberProgressBar_progress_reached_color = 3;
        public static int NumberProgressBar_progress_text_color = 4;
        public static int NumberProgressBar_progress_text_offset = 5;
        public static int NumberProgressBar_progress_text_size = 6;
        public static int NumberProgressBar_progress_text_visibility = 7;
        public static int NumberProgressBar_progress_unreached_bar_height = 8;
        public static int NumberProgressBar_progress_unreached_color = 9;
        /**
         * VoiceWaveView_waveDuration = 2 selects element 2, which is 2130970298, the same value as
         * attr.waveDuration. Index 3 selects waveWidth, 2130970304, even though the values jump
         * between those two elements.
         */
        public static int[] VoiceWaveView = {2130970295, 2130970296, 2130970298, 2130970304};
        public static int VoiceWaveView_waveColor = 0;
        public static int VoiceWaveView_waveCount = 1;
        public static int VoiceWaveView_waveDuration = 2;
        public static int VoiceWaveView_waveWidth = 3;

        private styleable() {
        }
    }

    /**
     * XML resource IDs. backup_rules and data_extraction_rules are 2132082688 and 2132082689, and
     * the two scene entries follow at 2132082691 and 2132082692, leaving a gap in between.
     */
    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int fragment_home_scene = 2132082691;
        public static int fragment_incognito_scene = 2132082692;

        private xml() {
        }
    }
}
