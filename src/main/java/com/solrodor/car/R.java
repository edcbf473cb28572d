package com.solrodor.car;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int gaugeEndColor = 2130903570;
        public static int gaugeMax = 2130903571;
        public static int gaugeSecondaryColor = 2130903572;
        public static int gaugeStartAngle = 2130903573;
        public static int gaugeStartColor = 2130903574;
        public static int gaugeStrokeWidth = 2130903575;
        public static int gaugeSweepAngle = 2130903576;
        public static int gaugeTicks = 2130903577;
        public static int gaugeTrackColor = 2130903578;

        private attr() {
        }
    }

    public static final class color {
        public static int accent = 2131034137;
        public static int accent_bar = 2131034138;
        public static int ad_badge = 2131034141;
        public static int ad_surface = 2131034142;
        public static int background_card = 2131034145;
        public static int background_dashboard = 2131034147;
        public static int background_light = 2131034150;
        public static int background_white = 2131034153;
        public static int black = 2131034154;
        public static int bottom_nav_color = 2131034155;
        public static int card_background = 2131034170;
        public static int card_selected_stroke = 2131034171;
        public static int card_stroke = 2131034172;
        public static int dash_accent = 2131034188;
        public static int dash_bg = 2131034189;
        public static int dash_border = 2131034190;
        public static int dash_card = 2131034191;
        public static int dash_card_light = 2131034192;
        public static int dash_text_primary = 2131034193;
        public static int dash_text_secondary = 2131034194;
        public static int divider = 2131034239;
        public static int error = 2131034240;
        public static int nav_indicator = 2131034901;
        public static int primary = 2131034905;
        public static int primary_dark = 2131034906;
        public static int primary_light = 2131034909;
        public static int primary_variant = 2131034916;
        public static int ripple_color = 2131034917;
        public static int success = 2131034924;
        public static int surface = 2131034925;
        public static int surface_soft = 2131034926;
        public static int text_blue = 2131034933;
        public static int text_hint = 2131034934;
        public static int text_primary = 2131034935;
        public static int text_secondary = 2131034936;
        public static int text_tertiary = 2131034937;
        public static int text_white = 2131034938;
        public static int transparent = 2131034941;
        public static int warning = 2131034942;
        public static int white = 2131034943;

        private color() {
        }
    }

    public static final class dimen {
        public static int bottom_nav_height = 2131099730;
        public static int button_height = 2131099733;
        public static int card_elevation = 2131099734;
        public static int icon_lg = 2131099807;
        public static int icon_md = 2131099808;
        public static int icon_sm = 2131099809;
        public static int icon_xl = 2131099810;
        public static int radius_full = 2131100452;
        public static int radius_lg = 2131100453;
        public static int radius_md = 2131100454;
        public static int radius_sm = 2131100455;
        public static int radius_xl = 2131100456;
        public static int spacing_lg = 2131100458;
        public static int spacing_md = 2131100459;
        public static int spacing_sm = 2131100460;
        public static int spacing_xl = 2131100461;
        public static int spacing_xs = 2131100462;
        public static int spacing_xxl = 2131100463;
        public static int speedometer_size = 2131100464;
        public static int text_display = 2131100465;
        public static int text_lg = 2131100466;
        public static int text_md = 2131100467;
        public static int text_sm = 2131100468;
        public static int text_xl = 2131100469;
        public static int text_xs = 2131100470;
        public static int text_xxl = 2131100471;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_accent_bar = 2131165309;
        public static int bg_ad_attribution = 2131165310;
        public static int bg_ad_notice = 2131165311;
        public static int bg_aurora = 2131165312;
        public static int bg_aurora_card = 2131165313;
        public static int bg_aurora_center = 2131165314;
        public static int bg_aurora_chip = 2131165315;
        public static int bg_aurora_dock = 2131165316;
        public static int bg_aurora_map = 2131165317;
        public static int bg_aurora_music = 2131165318;
        public static int bg_aurora_rail = 2131165319;
        public static int bg_bottom_sheet = 2131165320;
        public static int bg_button_primary = 2131165321;
        public static int bg_card = 2131165322;
        public static int bg_card_selected = 2131165323;
        public static int bg_check_circle = 2131165324;
        public static int bg_chip_glass = 2131165325;
        public static int bg_chip_selected = 2131165326;
        public static int bg_chip_unselected = 2131165327;
        public static int bg_chip_white = 2131165328;
        public static int bg_circle_accent_overlay = 2131165329;
        public static int bg_cockpit = 2131165330;
        public static int bg_cockpit_btn = 2131165331;
        public static int bg_cockpit_chip = 2131165332;
        public static int bg_cockpit_panel = 2131165333;
        public static int bg_cockpit_pink = 2131165334;
        public static int bg_connect_card = 2131165335;
        public static int bg_cover_gradient = 2131165336;
        public static int bg_dash_card = 2131165337;
        public static int bg_dash_nav = 2131165338;
        public static int bg_fab = 2131165339;
        public static int bg_garage_cover = 2131165340;
        public static int bg_gear_active = 2131165341;
        public static int bg_glass_glow = 2131165342;
        public static int bg_glass_panel = 2131165343;
        public static int bg_glass_pill = 2131165344;
        public static int bg_glass_round = 2131165345;
        public static int bg_home_button = 2131165346;
        public static int bg_icon_circle = 2131165347;
        public static int bg_icon_circle_white = 2131165348;
        public static int bg_icon_square_blue = 2131165349;
        public static int bg_icon_square_purple = 2131165350;
        public static int bg_icon_square_white = 2131165351;
        public static int bg_logo_circle = 2131165352;
        public static int bg_map_placeholder = 2131165353;
        public static int bg_nav_card = 2131165354;
        public static int bg_nav_round = 2131165355;
        public static int bg_nav_tile_green = 2131165356;
        public static int bg_neon_bar = 2131165357;
        public static int bg_neon_bar_fill = 2131165358;
        public static int bg_neon_gear = 2131165359;
        public static int bg_neon_media = 2131165360;
        public static int bg_neon_panel = 2131165361;
        public static int bg_neon_tile = 2131165362;
        public static int bg_play_accent = 2131165363;
        public static int bg_play_white = 2131165364;
        public static int bg_route_progress = 2131165365;
        public static int bg_search = 2131165366;
        public static int bg_soft_tile = 2131165367;
        public static int bg_speed_current = 2131165368;
        public static int bg_speed_limit = 2131165369;
        public static int bg_status_badge = 2131165370;
        public static int bg_tile_grad_blue = 2131165371;
        public static int bg_tile_grad_dark = 2131165372;
        public static int bg_tile_grad_orange = 2131165373;
        public static int bg_tile_grad_purple = 2131165374;
        public static int bg_vdot = 2131165375;
        public static int bg_vdot_active = 2131165376;
        public static int bg_white_circle = 2131165377;
        public static int dot_active = 2131165413;
        public static int dot_inactive = 2131165414;
        public static int ic_ac = 2131165417;
        public static int ic_add = 2131165418;
        public static int ic_apps = 2131165419;
        public static int ic_arrow_back = 2131165420;
        public static int ic_back = 2131165422;
        public static int ic_bluetooth = 2131165423;
        public static int ic_build = 2131165424;
        public static int ic_call = 2131165425;
        public static int ic_car = 2131165432;
        public static int ic_car_filled = 2131165433;
        public static int ic_cast = 2131165434;
        public static int ic_cast_connected = 2131165435;
        public static int ic_check = 2131165436;
        public static int ic_chevron_right = 2131165437;
        public static int ic_clock = 2131165439;
        public static int ic_close = 2131165441;
        public static int ic_connect = 2131165442;
        public static int ic_dashboard = 2131165443;
        public static int ic_document = 2131165444;
        public static int ic_fan = 2131165445;
        public static int ic_garage = 2131165446;
        public static int ic_headlight = 2131165447;
        public static int ic_history = 2131165448;
        public static int ic_home = 2131165449;
        public static int ic_info = 2131165450;
        public static int ic_launcher_background = 2131165452;
        public static int ic_launcher_foreground = 2131165453;
        public static int ic_lock = 2131165454;
        public static int ic_map = 2131165458;
        public static int ic_mic = 2131165463;
        public static int ic_music = 2131165468;
        public static int ic_my_location = 2131165469;
        public static int ic_navigation = 2131165470;
        public static int ic_notification = 2131165471;
        public static int ic_oil = 2131165472;
        public static int ic_pause = 2131165473;
        public static int ic_phone = 2131165474;
        public static int ic_play = 2131165475;
        public static int ic_privacy = 2131165476;
        public static int ic_radio = 2131165477;
        public static int ic_remove = 2131165478;
        public static int ic_rocket = 2131165479;
        public static int ic_search = 2131165480;
        public static int ic_seat = 2131165482;
        public static int ic_settings = 2131165483;
        public static int ic_share = 2131165484;
        public static int ic_skip_next = 2131165485;
        public static int ic_skip_previous = 2131165486;
        public static int ic_speed = 2131165487;
        public static int ic_star = 2131165488;
        public static int ic_theme = 2131165489;
        public static int ic_tune = 2131165490;
        public static int ic_turn_right = 2131165491;
        public static int ic_volume = 2131165492;
        public static int ic_weather = 2131165493;
        public static int ic_wifi = 2131165494;
        public static int icon = 2131165495;
        public static int img_car_top = 2131165496;
        public static int logo_audi = 2131165498;
        public static int logo_bmw = 2131165499;
        public static int logo_chevrolet = 2131165500;
        public static int logo_dacia = 2131165501;
        public static int logo_ford = 2131165502;
        public static int logo_honda = 2131165503;
        public static int logo_hyundai = 2131165504;
        public static int logo_kia = 2131165505;
        public static int logo_lexus = 2131165506;
        public static int logo_mazda = 2131165507;
        public static int logo_mercedes = 2131165508;
        public static int logo_nissan = 2131165509;
        public static int logo_peugeot = 2131165510;
        public static int logo_porsche = 2131165512;
        public static int logo_renault = 2131165513;
        public static int logo_subaru = 2131165514;
        public static int logo_tesla = 2131165515;
        public static int logo_toyota = 2131165516;
        public static int logo_volkswagen = 2131165517;
        public static int logo_volvo = 2131165518;
        public static int onbording1 = 2131165599;
        public static int onbording2 = 2131165600;
        public static int onbording3 = 2131165601;
        public static int onbording4 = 2131165602;

        private drawable() {
        }
    }

    public static final class font {
        public static int sans_serif_bold = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static int adContainer = 2131296328;
        public static int ad_advertiser = 2131296329;
        public static int ad_app_icon = 2131296330;
        public static int ad_body = 2131296331;
        public static int ad_call_to_action = 2131296332;
        public static int ad_headline = 2131296333;
        public static int ad_media = 2131296334;
        public static int bottomNav = 2131296363;
        public static int brandName = 2131296368;
        public static int btn0 = 2131296374;
        public static int btn1 = 2131296375;
        public static int btn2 = 2131296376;
        public static int btn3 = 2131296377;
        public static int btn4 = 2131296378;
        public static int btn5 = 2131296379;
        public static int btn6 = 2131296380;
        public static int btn7 = 2131296381;
        public static int btn8 = 2131296382;
        public static int btn9 = 2131296383;
        public static int btnAdPrivacy = 2131296384;
        public static int btnBack = 2131296385;
        public static int btnBackspace = 2131296386;
        public static int btnCall = 2131296387;
        public static int btnChangeStyle = 2131296388;
        public static int btnDashSettings = 2131296389;
        public static int btnDashStyle = 2131296390;
        public static int btnGo = 2131296391;
        public static int btnHash = 2131296392;
        public static int btnHome = 2131296393;
        public static int btnLanguage = 2131296394;
        public static int btnMyCar = 2131296395;
        public static int btnNext = 2131296396;
        public static int btnPlayPause = 2131296397;
        public static int btnPrev = 2131296398;
        public static int btnPrivacy = 2131296399;
        public static int btnRateApp = 2131296400;
        public static int btnRecenter = 2131296401;
        public static int btnScanAgain = 2131296402;
        public static int btnSettings = 2131296403;
        public static int btnShareApp = 2131296404;
        public static int btnSkip = 2131296405;
        public static int btnStar = 2131296406;
        public static int btnStart = 2131296407;
        public static int btnTerms = 2131296408;
        public static int btnVisitGarage = 2131296409;
        public static int btnZoomIn = 2131296410;
        public static int btnZoomOut = 2131296411;
        public static int card = 2131296422;
        public static int cardBrand = 2131296423;
        public static int cardCarInfo = 2131296424;
        public static int cardConnect = 2131296425;
        public static int cardMap = 2131296426;
        public static int cardModel = 2131296427;
        public static int centerPanel = 2131296432;
        public static int coverCard = 2131296460;
        public static int coverPreview = 2131296461;
        public static int coverPreviewCard = 2131296462;
        public static int cvLatestNote = 2131296468;
        public static int dividerAdPrivacy = 2131296490;
        public static int dotsIndicator = 2131296491;
        public static int emptyState = 2131296510;
        public static int etDate = 2131296517;
        public static int etMileage = 2131296518;
        public static int etNextDue = 2131296519;
        public static int etNotes = 2131296520;
        public static int etSearch = 2131296521;
        public static int fabAdd = 2131296525;
        public static int fragmentContainer = 2131296540;
        public static int header = 2131296553;
        public static int homeContent = 2131296559;
        public static int homeMapContainer = 2131296560;
        public static int ivAppIcon = 2131296581;
        public static int ivBrandLogo = 2131296582;
        public static int ivCheck = 2131296583;
        public static int ivIcon = 2131296584;
        public static int ivModelIcon = 2131296585;
        public static int ivOnboarding = 2131296586;
        public static int ivPlayPause = 2131296587;
        public static int leftPanel = 2131296593;
        public static int logoContainer = 2131296602;
        public static int main = 2131296604;
        public static int mapContainer = 2131296605;
        public static int mapTouch = 2131296606;
        public static int navApps = 2131296668;
        public static int navCard = 2131296669;
        public static int navHome = 2131296670;
        public static int navMaps = 2131296671;
        public static int navPhone = 2131296672;
        public static int nav_dashboards = 2131296673;
        public static int nav_garage = 2131296674;
        public static int nav_home = 2131296675;
        public static int preview = 2131296735;
        public static int progressBar = 2131296736;
        public static int progressScanning = 2131296737;
        public static int radioCard = 2131296741;
        public static int recyclerLanguages = 2131296744;
        public static int rightPanel = 2131296748;
        public static int rvApps = 2131296754;
        public static int rvBrands = 2131296755;
        public static int rvContacts = 2131296756;
        public static int rvMaintenance = 2131296757;
        public static int rvModels = 2131296758;
        public static int rvStyles = 2131296759;
        public static int rvYears = 2131296760;
        public static int rvYearsDialog = 2131296761;
        public static int speedGauge = 2131296804;
        public static int spinnerType = 2131296805;
        public static int splashProgress = 2131296806;
        public static int styleDots = 2131296826;
        public static int switchAutoConnect = 2131296830;
        public static int switchNotifications = 2131296831;
        public static int toolbar = 2131296867;
        public static int topBar = 2131296869;
        public static int tvAppName = 2131296883;
        public static int tvBrand = 2131296884;
        public static int tvBrandInfo = 2131296885;
        public static int tvBrandName = 2131296886;
        public static int tvCarInfo = 2131296887;
        public static int tvCarName = 2131296888;
        public static int tvCarYear = 2131296889;
        public static int tvContactName = 2131296890;
        public static int tvContactNumber = 2131296891;
        public static int tvContactsStatus = 2131296892;
        public static int tvCoverDesc = 2131296893;
        public static int tvCoverTitle = 2131296894;
        public static int tvDashStyle = 2131296895;
        public static int tvDate = 2131296896;
        public static int tvDesc = 2131296897;
        public static int tvDescription = 2131296898;
        public static int tvDialNumber = 2131296899;
        public static int tvFlag = 2131296900;
        public static int tvGlobe = 2131296901;
        public static int tvGreeting = 2131296902;
        public static int tvLanguageName = 2131296903;
        public static int tvMapLabel = 2131296904;
        public static int tvMileage = 2131296905;
        public static int tvModelName = 2131296906;
        public static int tvName = 2131296907;
        public static int tvNextDue = 2131296908;
        public static int tvNoteCar = 2131296909;
        public static int tvNoteContent = 2131296910;
        public static int tvNotes = 2131296911;
        public static int tvSelectYearTitle = 2131296912;
        public static int tvSpeed = 2131296913;
        public static int tvSpeedUnit = 2131296914;
        public static int tvStationFreq = 2131296915;
        public static int tvStationName = 2131296916;
        public static int tvStatus = 2131296917;
        public static int tvSubtitle = 2131296918;
        public static int tvTime = 2131296919;
        public static int tvTitle = 2131296920;
        public static int tvType = 2131296921;
        public static int tvViewAllContacts = 2131296922;
        public static int tvWeather = 2131296923;
        public static int tvWeatherDesc = 2131296924;
        public static int tvYear = 2131296925;
        public static int tvYearRange = 2131296926;
        public static int viewPager = 2131296934;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_connect = 2131492892;
        public static int activity_dash_apps = 2131492893;
        public static int activity_dash_phone = 2131492894;
        public static int activity_dash_settings = 2131492895;
        public static int activity_dashboard = 2131492896;
        public static int activity_language = 2131492897;
        public static int activity_main = 2131492898;
        public static int activity_maintenance = 2131492899;
        public static int activity_onboarding = 2131492900;
        public static int activity_select_brand = 2131492901;
        public static int activity_select_model = 2131492902;
        public static int activity_select_year = 2131492903;
        public static int activity_settings = 2131492904;
        public static int activity_splash = 2131492905;
        public static int dash_style_aurora = 2131492911;
        public static int dash_style_cockpit = 2131492912;
        public static int dash_style_glass = 2131492913;
        public static int dash_style_navigator = 2131492914;
        public static int dash_style_neon = 2131492915;
        public static int dialog_ad_loading = 2131492931;
        public static int dialog_add_maintenance = 2131492932;
        public static int dialog_no_screen_found = 2131492933;
        public static int dialog_select_year = 2131492934;
        public static int fragment_dashboards = 2131492935;
        public static int fragment_garage = 2131492936;
        public static int fragment_home = 2131492937;
        public static int item_brand = 2131492942;
        public static int item_dash_app = 2131492943;
        public static int item_dash_contact = 2131492944;
        public static int item_dash_style = 2131492945;
        public static int item_language = 2131492946;
        public static int item_maintenance = 2131492947;
        public static int item_model = 2131492948;
        public static int item_onboarding_page = 2131492949;
        public static int item_onboarding_picker = 2131492950;
        public static int item_year = 2131492951;
        public static int layout_native_ad_brand = 2131492952;
        public static int view_app_nav = 2131493025;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_background = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ad_badge = 2131820573;
        public static int ad_loading = 2131820574;
        public static int ad_privacy_choices = 2131820575;
        public static int add_record = 2131820576;
        public static int admob_app_id = 2131820577;
        public static int admob_app_open = 2131820578;
        public static int admob_interstitial_1 = 2131820579;
        public static int admob_interstitial_2 = 2131820580;
        public static int admob_interstitial_3 = 2131820581;
        public static int admob_native = 2131820582;
        public static int air_filter = 2131820583;
        public static int already_have_account = 2131820584;
        public static int app_name = 2131820586;
        public static int app_version = 2131820587;
        public static int apps = 2131820589;
        public static int auto_connect = 2131820590;
        public static int auto_detecting = 2131820591;
        public static int battery_check = 2131820594;
        public static int brake_inspection = 2131820602;
        public static int cancel = 2131820620;
        public static int cast_screen = 2131820621;
        public static int change_style = 2131820622;
        public static int choose_driving_style = 2131820626;
        public static int choose_driving_style_desc = 2131820627;
        public static int choose_maps_app = 2131820628;
        public static int clear_cache = 2131820629;
        public static int comfort = 2131820631;
        public static int connect_to_screen = 2131820651;
        public static int connected = 2131820652;
        public static int continue_label = 2131820653;
        public static int coolant = 2131820654;
        public static int copyright = 2131820656;
        public static int dark_mode = 2131820658;
        public static int dash_style_aurora = 2131820659;
        public static int dash_style_aurora_desc = 2131820660;
        public static int dash_style_classic = 2131820661;
        public static int dash_style_classic_desc = 2131820662;
        public static int dash_style_cockpit = 2131820663;
        public static int dash_style_cockpit_desc = 2131820664;
        public static int dash_style_glass = 2131820665;
        public static int dash_style_glass_desc = 2131820666;
        public static int dash_style_navigator = 2131820667;
        public static int dash_style_navigator_desc = 2131820668;
        public static int dash_style_neon = 2131820669;
        public static int dash_style_neon_desc = 2131820670;
        public static int dashboard = 2131820671;
        public static int dashboard_mode = 2131820672;
        public static int dashboard_style = 2131820673;
        public static int delete = 2131820674;
        public static int disconnected = 2131820675;
        public static int drive_mode = 2131820677;
        public static int drive_safe = 2131820678;
        public static int eco = 2131820679;
        public static int edit = 2131820680;
        public static int enable_location = 2131820681;
        public static int end_route = 2131820682;
        public static int garage_desc = 2131820704;
        public static int garage_feature_1 = 2131820705;
        public static int garage_feature_2 = 2131820706;
        public static int garage_feature_3 = 2131820707;
        public static int garage_subtitle = 2131820708;
        public static int garage_title = 2131820709;
        public static int get_started = 2131820710;
        public static int go = 2131820711;
        public static int hello_driver = 2131820712;
        public static int home = 2131820715;
        public static int initializing = 2131820717;
        public static int language = 2131820719;
        public static int last_maintenance = 2131820720;
        public static int latest_note = 2131820721;
        public static int log_in = 2131820722;
        public static int maintenance_log = 2131820739;
        public static int max_speed_label = 2131820767;
        public static int my_car = 2131820830;
        public static int my_location = 2131820831;
        public static int nav_dashboards = 2131820835;
        public static int nav_garage = 2131820836;
        public static int nav_history = 2131820837;
        public static int nav_home = 2131820838;
        public static int nav_maps = 2131820839;
        public static int next = 2131820840;
        public static int next_due = 2131820841;
        public static int no_devices_found = 2131820842;
        public static int no_gps = 2131820843;
        public static int no_maps_app = 2131820844;
        public static int no_records = 2131820845;
        public static int no_screen_found_desc = 2131820846;
        public static int no_screen_found_title = 2131820847;
        public static int notes = 2131820848;
        public static int notifications = 2131820849;
        public static int now = 2131820853;
        public static int now_playing = 2131820854;
        public static int oil_change = 2131820864;
        public static int onboarding_desc_1 = 2131820865;
        public static int onboarding_desc_2 = 2131820866;
        public static int onboarding_desc_3 = 2131820867;
        public static int onboarding_desc_4 = 2131820868;
        public static int onboarding_title_1 = 2131820869;
        public static int onboarding_title_2 = 2131820870;
        public static int onboarding_title_3 = 2131820871;
        public static int onboarding_title_4 = 2131820872;
        public static int open_maps = 2131820873;
        public static int phone = 2131820879;
        public static int play_pause = 2131820880;
        public static int previous = 2131820881;
        public static int privacy_policy = 2131820882;
        public static int quick_actions = 2131820884;
        public static int radio = 2131820885;
        public static int rate_app = 2131820886;
        public static int recent_contacts = 2131820887;
        public static int recenter = 2131820888;
        public static int save = 2131820898;
        public static int scan_again = 2131820899;
        public static int scanning = 2131820900;
        public static int search_brand = 2131820901;
        public static int select_brand = 2131820906;
        public static int select_model = 2131820907;
        public static int select_year = 2131820908;
        public static int settings = 2131820913;
        public static int share_app = 2131820914;
        public static int share_app_message = 2131820915;
        public static int skip = 2131820918;
        public static int speed_kmh = 2131820920;
        public static int speed_label = 2131820921;
        public static int sport = 2131820922;
        public static int start_style = 2131820923;
        public static int tagline = 2131820926;
        public static int tap_to_add = 2131820927;
        public static int temp_left = 2131820928;
        public static int temp_right = 2131820929;
        public static int terms_of_service = 2131820930;
        public static int time_label = 2131820931;
        public static int tire_rotation = 2131820932;
        public static int unknown_city = 2131820935;
        public static int vehicle_display = 2131820936;
        public static int vehicle_ok = 2131820937;
        public static int visit_garage = 2131820938;
        public static int welcome_back = 2131820940;
        public static int zoom_in = 2131820941;
        public static int zoom_out = 2131820942;

        private string() {
        }
    }

    public static final class style {
        public static int AdBadge = 2131886080;
        public static int AdCtaButton = 2131886081;
        public static int AuroraDockIcon = 2131886093;
        public static int AuroraDockTemp = 2131886094;
        public static int AuroraRailIcon = 2131886095;
        public static int CockpitRoundBtn = 2131886375;
        public static int DashDockIcon = 2131886376;
        public static int DashDockIconSmall = 2131886377;
        public static int DashNavRound = 2131886378;
        public static int DialpadButton = 2131886379;
        public static int GearText = 2131886380;
        public static int NavIndicator = 2131886401;
        public static int NavLabel = 2131886402;
        public static int NavLabelActive = 2131886403;
        public static int NeonTile = 2131886404;
        public static int QuickActionIcon = 2131886419;
        public static int QuickActionSubtitle = 2131886420;
        public static int QuickActionTile = 2131886421;
        public static int QuickActionTitle = 2131886422;
        public static int SectionTitle = 2131886440;
        public static int Theme_CarConnect = 2131886650;
        public static int Theme_CarConnect_Dashboard = 2131886651;
        public static int Theme_CarConnect_Splash = 2131886652;
        public static int WaveBar = 2131886853;
        public static int Widget_CarConnect_Button_Outline = 2131886927;
        public static int Widget_CarConnect_Button_Primary = 2131886928;
        public static int Widget_CarConnect_Card = 2131886929;

        private style() {
        }
    }

    public static final class styleable {
        public static int SpeedGaugeView_gaugeEndColor;
        public static int SpeedGaugeView_gaugeMax = 1;
        public static int SpeedGaugeView_gaugeSecondaryColor = 2;
        public static int SpeedGaugeView_gaugeStartAngle = 3;
        public static int SpeedGaugeView_gaugeStartColor = 4;
        public static int SpeedGaugeView_gaugeStrokeWidth = 5;
        public static int SpeedGaugeView_gaugeSweepAngle = 6;
        public static int SpeedGaugeView_gaugeTicks = 7;
        public static int SpeedGaugeView_gaugeTrackColor = 8;
        public static int[] SpeedGaugeView = new int[]{
                2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
                2130903575, 2130903576, 2130903577, 2130903578
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
