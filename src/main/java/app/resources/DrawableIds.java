/*
 * Integer constants for drawable resources, one public static final int per drawable, grouped by
 * name prefix. The values strictly increase in declaration order, so every identifier is distinct.
 * Gaps in the sequence are values that no field here declares. Two fields are assigned in a static
 * initializer instead of at their declaration, which changes how other classes see them.
 */
package app.resources;

/**
 * Collection of drawable resource identifiers.
 */
public final class DrawableIds {
    /**
     * This is the lowest value in the class. Fields with an initializer like this are compile-time
     * constants, so other classes compile the number into their own code. Changing a value here
     * needs those classes recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080000;
    public static final int abc_action_bar_item_background_material = 0x7f080001;
    public static final int abc_btn_borderless_material = 0x7f080002;
    public static final int abc_btn_check_material = 0x7f080003;
    public static final int abc_btn_check_material_anim = 0x7f080004;
    /**
     * The numbered suffixes are part of the names only. Each field is an independent constant
     * whose value follows declaration order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080005;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080006;
    public static final int abc_btn_colored_material = 0x7f080007;
    public static final int abc_btn_default_mtrl_shape = 0x7f080008;
    public static final int abc_btn_radio_material = 0x7f080009;
    public static final int abc_btn_radio_material_anim = 0x7f08000a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000e;
    public static final int abc_cab_background_internal_bg = 0x7f08000f;
    public static final int abc_cab_background_top_material = 0x7f080010;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080011;
    public static final int abc_control_background_material = 0x7f080012;
    public static final int abc_dialog_material_background = 0x7f080013;
    public static final int abc_edit_text_material = 0x7f080014;
    public static final int abc_ic_ab_back_material = 0x7f080015;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080016;
    public static final int abc_ic_clear_material = 0x7f080017;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080018;
    public static final int abc_ic_go_search_api_material = 0x7f080019;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001a;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001b;
    public static final int abc_ic_menu_overflow_material = 0x7f08001c;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001d;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001e;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_search_api_material = 0x7f080020;
    public static final int abc_ic_voice_search_api_material = 0x7f080021;
    public static final int abc_item_background_holo_dark = 0x7f080022;
    public static final int abc_item_background_holo_light = 0x7f080023;
    public static final int abc_list_divider_material = 0x7f080024;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080025;
    public static final int abc_list_focused_holo = 0x7f080026;
    public static final int abc_list_longpressed_holo = 0x7f080027;
    public static final int abc_list_pressed_holo_dark = 0x7f080028;
    public static final int abc_list_pressed_holo_light = 0x7f080029;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08002a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08002b;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08002c;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08002d;
    public static final int abc_list_selector_holo_dark = 0x7f08002e;
    public static final int abc_list_selector_holo_light = 0x7f08002f;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080030;
    public static final int abc_popup_background_mtrl_mult = 0x7f080031;
    public static final int abc_ratingbar_indicator_material = 0x7f080032;
    public static final int abc_ratingbar_material = 0x7f080033;
    public static final int abc_ratingbar_small_material = 0x7f080034;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080035;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080036;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080037;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080038;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080039;
    public static final int abc_seekbar_thumb_material = 0x7f08003a;
    public static final int abc_seekbar_tick_mark_material = 0x7f08003b;
    public static final int abc_seekbar_track_material = 0x7f08003c;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08003d;
    public static final int abc_spinner_textfield_background_material = 0x7f08003e;
    public static final int abc_star_black_48dp = 0x7f08003f;
    public static final int abc_star_half_black_48dp = 0x7f080040;
    public static final int abc_switch_thumb_material = 0x7f080041;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080042;
    public static final int abc_tab_indicator_material = 0x7f080043;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080044;
    public static final int abc_text_cursor_material = 0x7f080045;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080046;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080047;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080048;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080049;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08004a;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08004b;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08004c;
    public static final int abc_textfield_search_material = 0x7f08004d;
    /**
     * Last of the abc_ block. The next value declared is 0x7f080052, so 0x7f08004f to 0x7f080051
     * have no field here.
     */
    public static final int abc_vector_test = 0x7f08004e;
    /**
     * The btn_ block runs without gaps from 0x7f080052 to 0x7f080059.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080052;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080053;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080054;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080055;
    public static final int btn_radio_off_mtrl = 0x7f080056;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080057;
    public static final int btn_radio_on_mtrl = 0x7f080058;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080059;
    /**
     * After 0x7f080059 the sequence jumps to 0x7f080087. The notification entries then rise by one
     * through 0x7f080092.
     */
    public static final int notification_action_background = 0x7f080087;
    public static final int notification_bg = 0x7f080088;
    public static final int notification_bg_low = 0x7f080089;
    public static final int notification_bg_low_normal = 0x7f08008a;
    public static final int notification_bg_low_pressed = 0x7f08008b;
    public static final int notification_bg_normal = 0x7f08008c;
    public static final int notification_bg_normal_pressed = 0x7f08008d;
    public static final int notification_icon_background = 0x7f08008e;
    public static final int notification_template_icon_bg = 0x7f08008f;
    public static final int notification_template_icon_low_bg = 0x7f080090;
    public static final int notification_tile_bg = 0x7f080091;
    public static final int notify_panel_notification_icon_bg = 0x7f080092;
    /**
     * The sequence resumes at 0x7f080095, skipping 0x7f080093 and 0x7f080094.
     */
    public static final int test_level_drawable = 0x7f080095;
    public static final int tooltip_frame_dark = 0x7f080096;
    public static final int tooltip_frame_light = 0x7f080097;
    /**
     * The ucrop_ block runs from 0x7f080098 to 0x7f0800aa with no gaps once the two static-block
     * values are counted.
     */
    public static final int ucrop_crop = 0x7f080098;
    public static final int ucrop_ic_angle = 0x7f080099;
    public static final int ucrop_ic_crop = 0x7f08009a;
    public static final int ucrop_ic_crop_unselected = 0x7f08009b;
    /**
     * This field is a blank final assigned in the static block below, so it is not a compile-time
     * constant. Other classes read it at run time instead of inlining the number, and it cannot be
     * used as a switch case label.
     */
    public static final int ucrop_ic_cross;
    /**
     * Same as the field above. Its value sits between ucrop_ic_cross and ucrop_ic_next.
     */
    public static final int ucrop_ic_done;
    /**
     * Continues one above the static-block value 0x7f08009d.
     */
    public static final int ucrop_ic_next = 0x7f08009e;
    public static final int ucrop_ic_reset = 0x7f08009f;
    public static final int ucrop_ic_rotate = 0x7f0800a0;
    public static final int ucrop_ic_rotate_unselected = 0x7f0800a1;
    public static final int ucrop_ic_scale = 0x7f0800a2;
    public static final int ucrop_ic_scale_unselected = 0x7f0800a3;
    public static final int ucrop_rotate = 0x7f0800a4;
    public static final int ucrop_scale = 0x7f0800a5;
    public static final int ucrop_shadow_upside = 0x7f0800a6;
    public static final int ucrop_vector_ic_crop = 0x7f0800a7;
    public static final int ucrop_vector_loader = 0x7f0800a8;
    public static final int ucrop_vector_loader_animated = 0x7f0800a9;
    /**
     * This is the highest value in the class.
     */
    public static final int ucrop_wrapper_controls_shape = 0x7f0800aa;

    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile.
        // These two values fill 0x7f08009c and 0x7f08009d, between ucrop_ic_crop_unselected and
        // ucrop_ic_next.
        ucrop_ic_cross = 0x7f08009c;
        ucrop_ic_done = 0x7f08009d;
    }
}
