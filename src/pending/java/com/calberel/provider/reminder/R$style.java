/*
 * Declares a table of public static final int constants, one per style or theme name, in a class
 * that cannot be instantiated, so every use is a static field read. Each field is a constant
 * variable with a literal initializer, so the compiler copies the number into any class that reads
 * it, and a changed value reaches that class only when it is recompiled. The numbers are neither
 * in declaration order nor contiguous. Neighbouring fields often jump ahead or step back, so
 * sorting by name and sorting by value do not agree, and many integers in the range have no name
 * here. The 1434 fields lie between 2132017152 and 2132019218, a span of 2067 possible values.
 */
package com.calberel.provider.reminder;

/**
 * Being final, the class can have no subclasses, and its private constructor stops instances, so
 * it acts only as a namespace for the constants. The fields are compile-time constants, so they
 * can serve as case labels in a switch and as annotation element values, which a field set at run
 * time could not. Reading one of them does not trigger initialization of this class, because the
 * language treats a read of a constant variable as a use of its value, not of the class.
 */
public final class R$style {
  /**
   * The smallest value in the class. Every other field holds a larger number, so this one marks
   * the lower end of the range the table occupies.
   */
  public static final int AboutInfoContent = 2132017152;

  /**
   * Exactly one more than the field above, 2132017152 + 1 = 2132017153, so the first two fields
   * form a run of consecutive values.
   */
  public static final int AboutInfoTitle = 2132017153;

  /**
   * The values jump from 2132017153 to 2132017156 here, and no field in this class holds
   * 2132017154 or 2132017155. A reverse lookup built from these fields therefore has no entry for
   * those two numbers.
   */
  public static final int AlertDialog = 2132017156;

  /**
   * Holds 2132017159, which is higher than the two fields declared just below it (2132017157 and
   * 2132017158). The name comes first in character-code order because 'B' (66) sorts before '_'
   * (95), but its number comes after theirs, so source order is not value order.
   */
  public static final int AlertDialogBelritra = 2132017159;

  /**
   * Holds AlertDialog's 2132017156 plus one, so the value sequence picks up here after the
   * out-of-order field above.
   */
  public static final int AlertDialog_AppCompat = 2132017157;

  public static final int AlertDialog_AppCompat_Light = 2132017158;

  /**
   * Begins a run of nine fields, ending with the MaterialComponents bottom sheet animation, whose
   * values climb by one per field from 2132017160 to 2132017168.
   */
  public static final int Animation_AppCompat_Dialog = 2132017160;

  public static final int Animation_AppCompat_DropDownUp = 2132017161;

  public static final int Animation_AppCompat_Tooltip = 2132017162;

  public static final int Animation_Design_BottomSheetDialog = 2132017163;

  public static final int Animation_Material3_BottomSheetDialog = 2132017164;

  public static final int Animation_Material3_SideSheetDialog = 2132017165;

  public static final int Animation_Material3_SideSheetDialog_Left = 2132017166;

  public static final int Animation_Material3_SideSheetDialog_Right = 2132017167;

  /**
   * The last of that nine-field run: 2132017160 + 8 = 2132017168.
   */
  public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017168;

  /**
   * No field holds 2132017169 through 2132017172, so the sequence resumes here, four above the
   * previous field's 2132017168.
   */
  public static final int AppTheme = 2132017173;

  /**
   * An eight-value jump: from AppTheme's 2132017173 to 2132017182, with 2132017174 through
   * 2132017181 held by no field in this class.
   */
  public static final int AppTheme_Transparent = 2132017182;

  /**
   * One value, 2132017183, is skipped between this field and the one above.
   */
  public static final int AppbarDivider = 2132017184;

  /**
   * Follows AppbarDivider's 2132017184 after eight numbers (2132017185 through 2132017192) that no
   * field here uses.
   */
  public static final int AssuranceAppThemeDark = 2132017193;

  /**
   * Skips 2132017194, then starts a run of 67 consecutive values that ends with
   * Base_Theme_AppCompat_Dialog at 2132017261. Inside that run, each field's value is the previous
   * field's value plus one.
   */
  public static final int Base_AlertDialog_AppCompat = 2132017195;

  public static final int Base_AlertDialog_AppCompat_Light = 2132017196;

  public static final int Base_Animation_AppCompat_Dialog = 2132017197;

  public static final int Base_Animation_AppCompat_DropDownUp = 2132017198;

  public static final int Base_Animation_AppCompat_Tooltip = 2132017199;

  public static final int Base_CardView = 2132017200;

  public static final int Base_DialogWindowTitle_AppCompat = 2132017201;

  public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017202;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017203;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017204;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017205;

  /**
   * Within the run above, the difference between two fields equals the number of fields between
   * them. For example, 2132017206 − 2132017195 = 11, and this field sits eleven fields below
   * Base_AlertDialog_AppCompat.
   */
  public static final int Base_TextAppearance_AppCompat = 2132017206;

  /**
   * Subtracting two values from this table never overflows an int. Both operands are positive and
   * below Integer.MAX_VALUE (2147483647), so, for example, 2132017207 − 2132017152 gives 55
   * exactly.
   */
  public static final int Base_TextAppearance_AppCompat_Body1 = 2132017207;

  public static final int Base_TextAppearance_AppCompat_Body2 = 2132017208;

  public static final int Base_TextAppearance_AppCompat_Button = 2132017209;

  public static final int Base_TextAppearance_AppCompat_Caption = 2132017210;

  public static final int Base_TextAppearance_AppCompat_Display1 = 2132017211;

  public static final int Base_TextAppearance_AppCompat_Display2 = 2132017212;

  public static final int Base_TextAppearance_AppCompat_Display3 = 2132017213;

  public static final int Base_TextAppearance_AppCompat_Display4 = 2132017214;

  public static final int Base_TextAppearance_AppCompat_Headline = 2132017215;

  public static final int Base_TextAppearance_AppCompat_Inverse = 2132017216;

  public static final int Base_TextAppearance_AppCompat_Large = 2132017217;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017218;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017219;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017220;

  public static final int Base_TextAppearance_AppCompat_Medium = 2132017221;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017222;

  public static final int Base_TextAppearance_AppCompat_Menu = 2132017223;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017224;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017225;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017226;

  public static final int Base_TextAppearance_AppCompat_Small = 2132017227;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017228;

  public static final int Base_TextAppearance_AppCompat_Subhead = 2132017229;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017230;

  public static final int Base_TextAppearance_AppCompat_Title = 2132017231;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017232;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017233;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017234;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017235;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017236;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017237;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017238;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017239;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017240;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017241;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017242;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017243;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017244;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017245;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017246;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017247;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017248;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017249;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017250;

  /**
   * Holds 2132017251, still inside the 67-field run; 2132017195 + 56 = 2132017251 matches its
   * place as the 57th field of that run.
   */
  public static final int Base_TextAppearance_Material3_Search = 2132017251;

  public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017252;

  public static final int Base_TextAppearance_MaterialComponents_Button = 2132017253;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017254;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017255;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017256;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017257;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017258;

  public static final int Base_Theme_AppCompat = 2132017259;

  public static final int Base_Theme_AppCompat_CompactMenu = 2132017260;

  /**
   * The last field of the 67-value run that started at 2132017195: 2132017195 + 66 = 2132017261.
   */
  public static final int Base_Theme_AppCompat_Dialog = 2132017261;

  /**
   * Holds 2132017265, above the three fields declared after it (2132017262, 2132017263 and
   * 2132017264). The name sorts before the "Dialog_" names because 'W' (87) is below '_' (95), yet
   * its value comes after theirs.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017265;

  /**
   * Continues the sequence from Base_Theme_AppCompat_Dialog: 2132017261 + 1 = 2132017262, filling
   * in beneath the higher value declared just above.
   */
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017262;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017263;

  /**
   * Ends the three-field sub-run 2132017262 to 2132017264. The next field returns to 2132017266,
   * one past the DialogWhenLarge value above.
   */
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017264;

  /**
   * Takes 2132017266, the first number after the out-of-order 2132017265 a few fields up, so no
   * value is skipped across that reordering.
   */
  public static final int Base_Theme_AppCompat_Light = 2132017266;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017267;

  public static final int Base_Theme_AppCompat_Light_Dialog = 2132017268;

  /**
   * Holds 2132017272, which is higher than the three fields below it (2132017269, 2132017270 and
   * 2132017271). This repeats the pattern where a DialogWhenLarge name sits above Dialog_ names
   * that hold lower numbers.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017272;

  /**
   * Resumes from Base_Theme_AppCompat_Light_Dialog's 2132017268 with 2132017269.
   */
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017269;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017270;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017271;

  /**
   * Holds 2132017273, one past the 2132017272 placed higher up, so the reordered block before it
   * leaves no unassigned value.
   */
  public static final int Base_Theme_Material3_Dark = 2132017273;

  public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017274;

  public static final int Base_Theme_Material3_Dark_Dialog = 2132017275;

  /**
   * Holds 2132017277, one more than the field below it (2132017276), so these two fields appear in
   * reverse numeric order.
   */
  public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 2132017277;

  /**
   * 2132017276 lies between Base_Theme_Material3_Dark_Dialog (2132017275) and the DialogWhenLarge
   * field above (2132017277).
   */
  public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 2132017276;

  /**
   * Continues after the swapped pair with 2132017278, so the numbers 2132017273 through 2132017278
   * are each held once in this group.
   */
  public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132017278;

  public static final int Base_Theme_Material3_Light = 2132017279;

  public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017280;

  public static final int Base_Theme_Material3_Light_Dialog = 2132017281;

  /**
   * Holds 2132017283, which is above the next field's 2132017282. This is the same reversed pair
   * seen in the dark group, shifted by six: 2132017277 + 6 = 2132017283.
   */
  public static final int Base_Theme_Material3_Light_DialogWhenLarge = 2132017283;

  /**
   * Fills 2132017282, between the Light_Dialog value 2132017281 and the DialogWhenLarge value
   * 2132017283 above it.
   */
  public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 2132017282;

  /**
   * Holds 2132017284, one past the higher of the reversed pair above.
   */
  public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132017284;

  public static final int Base_Theme_MaterialComponents = 2132017285;

  public static final int Base_Theme_MaterialComponents_Bridge = 2132017286;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017287;

  /**
   * Holds 2132017288. The DialogWhenLarge field that follows jumps to 2132017293, and the four
   * fields after that fill 2132017289 through 2132017292.
   */
  public static final int Base_Theme_MaterialComponents_Dialog = 2132017288;

  /**
   * Holds 2132017293, five above the field before it. The four numbers in between belong to the
   * four Dialog_ fields declared next.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017293;

  /**
   * The first of four fields, 2132017289 to 2132017292, that sit numerically between
   * Base_Theme_MaterialComponents_Dialog and the DialogWhenLarge value above.
   */
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017289;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017290;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017291;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017292;

  /**
   * Holds 2132017294, one past the DialogWhenLarge value 2132017293, so the out-of-order group
   * before it occupies 2132017288 through 2132017293 with no holes.
   */
  public static final int Base_Theme_MaterialComponents_Light = 2132017294;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017295;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017296;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017297;

  /**
   * Holds 2132017298. Its DialogWhenLarge sibling below takes 2132017303, and the four fields
   * after that fill 2132017299 through 2132017302.
   */
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017298;

  /**
   * Holds 2132017303, above the four fields that follow it; 2132017298 + 5 = 2132017303.
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017303;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017299;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017300;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017301;

  /**
   * Ends the group at 2132017302. The next field jumps to 2132017307, leaving 2132017304 through
   * 2132017306 without a field here.
   */
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017302;

  /**
   * After the three-value skip, begins a run of 86 consecutive values, 2132017307 through
   * 2132017392, which ends at Base_Widget_AppCompat_Button.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2132017307;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017308;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017309;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017310;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017311;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017312;

  public static final int Base_ThemeOverlay_AppCompat_Light = 2132017313;

  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017314;

  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017315;

  public static final int Base_ThemeOverlay_Material3_Dialog = 2132017316;

  public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017317;

  public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017318;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017319;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017320;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017321;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017322;

  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017323;

  /**
   * Holds 2132017324, directly after 2132017323. Fields whose names carry a V-number share the
   * same numbering sequence as the others and are not placed in a separate range.
   */
  public static final int Base_V14_Theme_Material3_Dark = 2132017324;

  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017325;

  public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017326;

  public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017327;

  public static final int Base_V14_Theme_Material3_Light = 2132017328;

  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017329;

  public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017330;

  public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017331;

  public static final int Base_V14_Theme_MaterialComponents = 2132017332;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017333;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017334;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017335;

  public static final int Base_V14_Theme_MaterialComponents_Light = 2132017336;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017337;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017338;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017339;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017340;

  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017341;

  public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017342;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017343;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017344;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017345;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017346;

  public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017347;

  /**
   * Still inside the 86-field run: 2132017307 + 41 = 2132017348, and this is the 42nd field
   * counted from the start of the run.
   */
  public static final int Base_V21_Theme_AppCompat = 2132017348;

  public static final int Base_V21_Theme_AppCompat_Dialog = 2132017349;

  public static final int Base_V21_Theme_AppCompat_Light = 2132017350;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017351;

  public static final int Base_V21_Theme_MaterialComponents = 2132017352;

  public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017353;

  public static final int Base_V21_Theme_MaterialComponents_Light = 2132017354;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017355;

  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017356;

  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017357;

  public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017358;

  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017359;

  public static final int Base_V22_Theme_AppCompat = 2132017360;

  public static final int Base_V22_Theme_AppCompat_Light = 2132017361;

  public static final int Base_V23_Theme_AppCompat = 2132017362;

  public static final int Base_V23_Theme_AppCompat_Light = 2132017363;

  public static final int Base_V24_Theme_Material3_Dark = 2132017364;

  public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017365;

  public static final int Base_V24_Theme_Material3_Light = 2132017366;

  public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017367;

  public static final int Base_V26_Theme_AppCompat = 2132017368;

  public static final int Base_V26_Theme_AppCompat_Light = 2132017369;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017370;

  public static final int Base_V28_Theme_AppCompat = 2132017371;

  public static final int Base_V28_Theme_AppCompat_Light = 2132017372;

  /**
   * Holds 2132017373. Its name sorts after V28 because '7' (55) is above '2' (50) in
   * character-code order, and its value follows V28's 2132017372 in step.
   */
  public static final int Base_V7_Theme_AppCompat = 2132017373;

  public static final int Base_V7_Theme_AppCompat_Dialog = 2132017374;

  public static final int Base_V7_Theme_AppCompat_Light = 2132017375;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017376;

  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017377;

  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017378;

  public static final int Base_V7_Widget_AppCompat_EditText = 2132017379;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017380;

  /**
   * Holds 2132017381, one of the values between 2132017307 and 2132017392 that form the 86-field
   * run; each can be used as a distinct case label alongside the others in that run.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2132017381;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017382;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017383;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017384;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017385;

  public static final int Base_Widget_AppCompat_ActionButton = 2132017386;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017387;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017388;

  public static final int Base_Widget_AppCompat_ActionMode = 2132017389;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017390;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017391;

  /**
   * The last field of the 86-value run: 2132017307 + 85 = 2132017392.
   */
  public static final int Base_Widget_AppCompat_Button = 2132017392;

  /**
   * Holds 2132017398 and leaps over 2132017393 through 2132017397, which the five Button_ fields
   * declared below hold. "ButtonBar" precedes "Button_" by name because 'B' (66) is below '_'
   * (95).
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2132017398;

  /**
   * Holds 2132017399, one above ButtonBar, so the two ButtonBar fields take the top two values of
   * this reordered group.
   */
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017399;

  /**
   * Back to 2132017393, the value right after Base_Widget_AppCompat_Button's 2132017392. It is six
   * below the ButtonBar field two entries up.
   */
  public static final int Base_Widget_AppCompat_Button_Borderless = 2132017393;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017394;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017395;

  public static final int Base_Widget_AppCompat_Button_Colored = 2132017396;

  /**
   * Holds 2132017397, the last of the five Button_ values. Together with the two ButtonBar fields,
   * this covers 2132017393 through 2132017399.
   */
  public static final int Base_Widget_AppCompat_Button_Small = 2132017397;

  /**
   * Continues with 2132017400, one past the ButtonBar_AlertDialog value 2132017399, and starts a
   * run of 79 consecutive values ending at 2132017478.
   */
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017400;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017401;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017402;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017403;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017404;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017405;

  public static final int Base_Widget_AppCompat_EditText = 2132017406;

  public static final int Base_Widget_AppCompat_ImageButton = 2132017407;

  public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017408;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017409;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017410;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017411;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017412;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017413;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017414;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017415;

  public static final int Base_Widget_AppCompat_ListMenuView = 2132017416;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017417;

  public static final int Base_Widget_AppCompat_ListView = 2132017418;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017419;

  public static final int Base_Widget_AppCompat_ListView_Menu = 2132017420;

  public static final int Base_Widget_AppCompat_PopupMenu = 2132017421;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017422;

  public static final int Base_Widget_AppCompat_PopupWindow = 2132017423;

  public static final int Base_Widget_AppCompat_ProgressBar = 2132017424;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017425;

  public static final int Base_Widget_AppCompat_RatingBar = 2132017426;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017427;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017428;

  public static final int Base_Widget_AppCompat_SearchView = 2132017429;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017430;

  public static final int Base_Widget_AppCompat_SeekBar = 2132017431;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017432;

  public static final int Base_Widget_AppCompat_Spinner = 2132017433;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017434;

  public static final int Base_Widget_AppCompat_TextView = 2132017435;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017436;

  public static final int Base_Widget_AppCompat_Toolbar = 2132017437;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017438;

  /**
   * Holds 2132017439, within the 79-field run: 2132017400 + 39 = 2132017439, and this is the 40th
   * field of that run.
   */
  public static final int Base_Widget_Design_TabLayout = 2132017439;

  public static final int Base_Widget_Material3_ActionBar_Solid = 2132017440;

  public static final int Base_Widget_Material3_ActionMode = 2132017441;

  public static final int Base_Widget_Material3_BottomNavigationView = 2132017442;

  public static final int Base_Widget_Material3_CardView = 2132017443;

  public static final int Base_Widget_Material3_Chip = 2132017444;

  public static final int Base_Widget_Material3_CollapsingToolbar = 2132017445;

  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017446;

  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017447;

  public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017448;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017449;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017450;

  public static final int Base_Widget_Material3_FloatingActionButton = 2132017451;

  public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017452;

  public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132017453;

  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017454;

  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017455;

  public static final int Base_Widget_Material3_Snackbar = 2132017456;

  public static final int Base_Widget_Material3_TabLayout = 2132017457;

  public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017458;

  public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017459;

  /**
   * Still in the same run; 2132017460 − 2132017400 = 60, matching sixty fields declared between
   * the start of the run and this one.
   */
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017460;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017461;

  public static final int Base_Widget_MaterialComponents_Chip = 2132017462;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017463;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017464;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017465;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017466;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017467;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017468;

  public static final int Base_Widget_MaterialComponents_Slider = 2132017469;

  public static final int Base_Widget_MaterialComponents_Snackbar = 2132017470;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017471;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017472;

  public static final int Base_Widget_MaterialComponents_TextView = 2132017473;

  public static final int Base_Widget_UrbanAirship_MessageCenter_Item_CheckBox = 2132017474;

  public static final int Base_Widget_UrbanAirship_MessageCenter_Item_Container = 2132017475;

  public static final int Base_Widget_UrbanAirship_MessageCenter_Item_Date = 2132017476;

  public static final int Base_Widget_UrbanAirship_MessageCenter_Item_Icon = 2132017477;

  /**
   * The last field of the 79-value run: 2132017400 + 78 = 2132017478.
   */
  public static final int Base_Widget_UrbanAirship_MessageCenter_Item_Title = 2132017478;

  /**
   * Jumps from 2132017478 to 2132017487; no field in this class holds 2132017479 through
   * 2132017486. It then starts a run of 22 consecutive values ending at the light CardView field,
   * 2132017508.
   */
  public static final int BottomSheet = 2132017487;

  public static final int BottomSheet_Animation = 2132017488;

  public static final int BottomSheet_Dialog = 2132017489;

  public static final int BottomSheet_Dialog_Dark = 2132017490;

  public static final int BottomSheet_Grid = 2132017491;

  public static final int BottomSheet_Grid_Item = 2132017492;

  public static final int BottomSheet_Grid_Item_Image = 2132017493;

  public static final int BottomSheet_Grid_Item_Title = 2132017494;

  public static final int BottomSheet_List = 2132017495;

  public static final int BottomSheet_List_Divider = 2132017496;

  public static final int BottomSheet_List_Item = 2132017497;

  public static final int BottomSheet_List_Item_Image = 2132017498;

  public static final int BottomSheet_List_Item_Title = 2132017499;

  /**
   * Holds 2132017500, the 14th value of the 22-field run that began at 2132017487.
   */
  public static final int BottomSheet_Title = 2132017500;

  public static final int CampaignBottomDialogTheme_Window = 2132017501;

  public static final int CampaignDialogTheme = 2132017502;

  public static final int CampaignDialogTheme_Bottom = 2132017503;

  public static final int CampaignDialogTheme_Top = 2132017504;

  public static final int CampaignTopDialogTheme_Window = 2132017505;

  public static final int CardView = 2132017506;

  public static final int CardView_Dark = 2132017507;

  /**
   * The last of the 22-value run: 2132017487 + 21 = 2132017508.
   */
  public static final int CardView_Light = 2132017508;

  /**
   * The biggest forward jump so far: from 2132017508 to 2132017577. That leaves 68 numbers,
   * 2132017509 through 2132017576, with no field in this class.
   */
  public static final int CustomActionMode = 2132017577;

  /**
   * Holds 2132017581; 2132017578 through 2132017580 have no field here.
   */
  public static final int CustomProgressBar = 2132017581;

  /**
   * Holds 2132017585; 2132017582 through 2132017584 have no field here.
   */
  public static final int DialogWindowTheme = 2132017585;

  /**
   * Holds 2132017625, one above the next field's 2132017624, so this pair is declared in reverse
   * numeric order. No field here holds 2132017586 through 2132017623, 38 values in all.
   */
  public static final int FadingDialogTheme_KlarnaInAppSDK = 2132017625;

  /**
   * Holds 2132017624, the lower of the reversed pair. Sorted by value, it would come before the
   * field above it.
   */
  public static final int FadingDialogTheme_Window_KlarnaInAppSDK = 2132017624;

  /**
   * Holds 2132017626, one past the higher of the reversed pair. The following twenty fields then
   * climb one by one to 2132017646.
   */
  public static final int FeedbackDialog = 2132017626;

  /**
   * The first of twenty fields with consecutive values, 2132017627 through 2132017646, all sharing
   * one name prefix.
   */
  public static final int FiamUI = 2132017627;

  public static final int FiamUI_Banner = 2132017628;

  public static final int FiamUI_Card = 2132017629;

  public static final int FiamUI_Card_ActionBar = 2132017630;

  public static final int FiamUI_Card_ActionBar_Button = 2132017631;

  public static final int FiamUI_Card_ImageView = 2132017632;

  public static final int FiamUI_Card_Scroll = 2132017633;

  public static final int FiamUI_CollapseButton = 2132017634;

  public static final int FiamUI_CollapseButtonBase = 2132017635;

  public static final int FiamUI_Modal = 2132017636;

  public static final int FiamUI_ModalBody = 2132017637;

  public static final int FiamUI_ModalImageView = 2132017638;

  public static final int FiamUI_ResizableImageView = 2132017639;

  public static final int FiamUI_Text_BannerTitle = 2132017640;

  public static final int FiamUI_Text_Title = 2132017641;

  public static final int FloatingActionButtonStyle = 2132017642;

  public static final int FloatingDialogTheme = 2132017643;

  public static final int FloatingDialogWindowTheme = 2132017644;

  public static final int FormEditText = 2132017645;

  /**
   * Ends the twenty-field run: 2132017627 + 19 = 2132017646.
   */
  public static final int FormLabelText = 2132017646;

  /**
   * Holds 2132017649; 2132017647 and 2132017648 are held by no field in this class.
   */
  public static final int HeaderFlushotLocatorBlue = 2132017649;

  public static final int HeaderFlushotLocatorRed = 2132017650;

  /**
   * Holds 2132017667, after a gap of sixteen values (2132017651 through 2132017666). It starts a
   * run of 33 consecutive values ending at 2132017699.
   */
  public static final int LabelLargeBlue = 2132017667;

  public static final int LabelLargeRed = 2132017668;

  public static final int LabelLargeRed_InStoreMode = 2132017669;

  public static final int LabelMediumBlack = 2132017670;

  public static final int LabelMediumBlack_InStoreMode = 2132017671;

  public static final int LinearRootVerticalFill = 2132017672;

  /**
   * Holds 2132017673, the seventh value of the run from 2132017667: 2132017667 + 6 = 2132017673.
   */
  public static final int MaterialAlertDialog_Material3 = 2132017673;

  public static final int MaterialAlertDialog_Material3_Animation = 2132017674;

  public static final int MaterialAlertDialog_Material3_Body_Text = 2132017675;

  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017676;

  public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017677;

  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017678;

  public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017679;

  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017680;

  public static final int MaterialAlertDialog_Material3_Title_Text = 2132017681;

  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017682;

  public static final int MaterialAlertDialog_MaterialComponents = 2132017683;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017684;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017685;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017686;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017687;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017688;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017689;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017690;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017691;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017692;

  /**
   * Holds 2132017693, continuing the run; 2132017693 − 2132017667 = 26, so this is the 27th field
   * of that run.
   */
  public static final int MessageCenter = 2132017693;

  public static final int MessageCenter_EmptyMessage_TextAppearance = 2132017694;

  public static final int MessageCenter_Item_Date_TextAppearance = 2132017695;

  public static final int MessageCenter_Item_Title_TextAppearance = 2132017696;

  public static final int MessageCenter_MessageNotSelected_TextAppearance = 2132017697;

  public static final int MessageText = 2132017698;

  /**
   * The last of the 33-value run: 2132017667 + 32 = 2132017699.
   */
  public static final int MessageText_14 = 2132017699;

  /**
   * Holds 2132017719, after nineteen numbers, 2132017700 through 2132017718, that no field here
   * uses.
   */
  public static final int NavBtnStyle = 2132017719;

  /**
   * Holds 2132017725; the five values 2132017720 through 2132017724 are held by no field here.
   */
  public static final int OverlayDialog = 2132017725;

  public static final int OverlayDialog1 = 2132017726;

  /**
   * Holds 2132017769, one below the next field's 2132017770, although its name begins with 'Q' and
   * the names that follow begin with 'P'. The numbers run in step here while the names do not
   * follow character-code order. It also ends a gap of 42 values, 2132017727 through 2132017768.
   */
  public static final int QuasaTraRelativeLayout = 2132017769;

  /**
   * Holds 2132017770 and continues a run of consecutive values from the field above through
   * 2132017788, twenty fields in all.
   */
  public static final int PlacesAutocompleteBase = 2132017770;

  public static final int PlacesAutocompleteErrorButtonText = 2132017771;

  public static final int PlacesAutocompleteErrorMessageText = 2132017772;

  public static final int PlacesAutocompleteFullscreen = 2132017773;

  public static final int PlacesAutocompleteOverlay = 2132017774;

  /**
   * Holds 2132017775, which sits in the same consecutive run; 2132017769 + 6 = 2132017775.
   */
  public static final int Platform_AppCompat = 2132017775;

  public static final int Platform_AppCompat_Light = 2132017776;

  public static final int Platform_MaterialComponents = 2132017777;

  public static final int Platform_MaterialComponents_Dialog = 2132017778;

  public static final int Platform_MaterialComponents_Light = 2132017779;

  public static final int Platform_MaterialComponents_Light_Dialog = 2132017780;

  public static final int Platform_ThemeOverlay_AppCompat = 2132017781;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017782;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017783;

  public static final int Platform_V21_AppCompat = 2132017784;

  public static final int Platform_V21_AppCompat_Light = 2132017785;

  public static final int Platform_V25_AppCompat = 2132017786;

  public static final int Platform_V25_AppCompat_Light = 2132017787;

  /**
   * Ends the twenty-field run that started at 2132017769: 2132017769 + 19 = 2132017788.
   */
  public static final int Platform_Widget_AppCompat_Spinner = 2132017788;

  /**
   * Holds 2132017792; 2132017789 through 2132017791 have no field here.
   */
  public static final int ProductSearchOverlayDialog = 2132017792;

  /**
   * Holds 2132017801, after eight numbers (2132017793 through 2132017800) that no field in this
   * class holds.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017801;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017802;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017803;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017804;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017805;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017806;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017807;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017808;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017809;

  /**
   * Holds 2132017815, above the five fields declared after it (2132017810 through 2132017814). The
   * name sorts before "Search_" because 'V' (86) is below '_' (95).
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017815;

  /**
   * Returns to 2132017810, one past the PopupMenuItem_Title value 2132017809, and leads five
   * fields that fill the numbers below the MagIcon value above.
   */
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017810;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017811;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017812;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017813;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017814;

  /**
   * Holds 2132017816, one past the 2132017815 placed above the five Search_ fields, so 2132017801
   * through 2132017816 has no holes.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017816;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017817;

  /**
   * Holds 2132017818. The next field jumps to 2132017863, and 2132017819 has no field here.
   */
  public static final int RxConfirmationTitle = 2132017818;

  /**
   * Holds 2132017863, although the values 2132017820 through 2132017862 belong to the
   * ShapeAppearance_ fields declared after this block. "ShapeAppearanceOverlay" precedes
   * "ShapeAppearance_" by name because 'O' (79) is below '_' (95).
   */
  public static final int ShapeAppearanceOverlay_Material3_Button = 2132017863;

  public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017864;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017865;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017866;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017867;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017868;

  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017869;

  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017870;

  public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132017871;

  public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132017872;

  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017873;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017874;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017875;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017876;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017877;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017878;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017879;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017880;

  /**
   * Ends the overlay block at 2132017881. That block holds nineteen consecutive values, 2132017863
   * through 2132017881.
   */
  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017881;

  /**
   * Drops back to 2132017820, 61 below the field above (2132017881 − 2132017820 = 61), and starts
   * a block of 43 consecutive values that ends at 2132017862.
   */
  public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132017820;

  public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2132017821;

  public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017822;

  public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132017823;

  public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132017824;

  public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132017825;

  public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 2132017826;

  public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132017827;

  public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132017828;

  public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 2132017829;

  public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132017830;

  public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132017831;

  public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132017832;

  public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132017833;

  public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017834;

  public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017835;

  public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017836;

  public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132017837;

  /**
   * Holds 2132017838, inside the 43-field block: 2132017820 + 18 = 2132017838.
   */
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017838;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017839;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017840;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017841;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017842;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017843;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017844;

  public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017845;

  public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017846;

  public static final int ShapeAppearance_Material3_Corner_Full = 2132017847;

  public static final int ShapeAppearance_Material3_Corner_Large = 2132017848;

  public static final int ShapeAppearance_Material3_Corner_Medium = 2132017849;

  public static final int ShapeAppearance_Material3_Corner_None = 2132017850;

  public static final int ShapeAppearance_Material3_Corner_Small = 2132017851;

  public static final int ShapeAppearance_Material3_LargeComponent = 2132017852;

  public static final int ShapeAppearance_Material3_MediumComponent = 2132017853;

  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017854;

  public static final int ShapeAppearance_Material3_SmallComponent = 2132017855;

  public static final int ShapeAppearance_Material3_Tooltip = 2132017856;

  /**
   * Holds 2132017857, the 38th value of the block from 2132017820.
   */
  public static final int ShapeAppearance_MaterialComponents = 2132017857;

  public static final int ShapeAppearance_MaterialComponents_Badge = 2132017858;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017859;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017860;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017861;

  /**
   * Ends the 43-value block at 2132017862, one below the overlay block's first value, 2132017863.
   * Together, the two blocks cover 2132017820 through 2132017881 without a hole.
   */
  public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017862;

  /**
   * Holds 2132017882, one past the overlay block's last value, 2132017881, so the sequence
   * continues from the higher of the two blocks above.
   */
  public static final int ShopNowAlertDialogStyle = 2132017882;

  public static final int SliderTheme = 2132017883;

  /**
   * Holds 2132017888; the four values 2132017884 through 2132017887 have no field here.
   */
  public static final int StoreDetailHeaderTextGray = 2132017888;

  /**
   * Holds 2132017891; 2132017889 and 2132017890 have no field here.
   */
  public static final int TabItemTextAppearance = 2132017891;

  /**
   * Holds 2132017893, one past a skipped 2132017892. Its name follows TabItemTextAppearance
   * because 'I' (73) is below '_' (95).
   */
  public static final int Tab_Indicator_Style = 2132017893;

  /**
   * Holds 2132017894. The next field jumps to 2132017899 because 2132017895 through 2132017898 are
   * held by the four Text_ fields declared much further down.
   */
  public static final int Text = 2132017894;

  /**
   * Begins a run of 122 consecutive values, 2132017899 through 2132018020, which ends with the
   * MaterialComponents tooltip text appearance.
   */
  public static final int TextAppearance_AppCompat = 2132017899;

  public static final int TextAppearance_AppCompat_Body1 = 2132017900;

  public static final int TextAppearance_AppCompat_Body2 = 2132017901;

  public static final int TextAppearance_AppCompat_Button = 2132017902;

  public static final int TextAppearance_AppCompat_Caption = 2132017903;

  public static final int TextAppearance_AppCompat_Display1 = 2132017904;

  public static final int TextAppearance_AppCompat_Display2 = 2132017905;

  public static final int TextAppearance_AppCompat_Display3 = 2132017906;

  public static final int TextAppearance_AppCompat_Display4 = 2132017907;

  public static final int TextAppearance_AppCompat_Headline = 2132017908;

  public static final int TextAppearance_AppCompat_Inverse = 2132017909;

  public static final int TextAppearance_AppCompat_Large = 2132017910;

  public static final int TextAppearance_AppCompat_Large_Inverse = 2132017911;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017912;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017913;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017914;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017915;

  public static final int TextAppearance_AppCompat_Medium = 2132017916;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017917;

  public static final int TextAppearance_AppCompat_Menu = 2132017918;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017919;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017920;

  public static final int TextAppearance_AppCompat_Small = 2132017921;

  public static final int TextAppearance_AppCompat_Small_Inverse = 2132017922;

  public static final int TextAppearance_AppCompat_Subhead = 2132017923;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017924;

  public static final int TextAppearance_AppCompat_Title = 2132017925;

  public static final int TextAppearance_AppCompat_Title_Inverse = 2132017926;

  public static final int TextAppearance_AppCompat_Tooltip = 2132017927;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017928;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017929;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017930;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017931;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017932;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017933;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017934;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017935;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017936;

  public static final int TextAppearance_AppCompat_Widget_Button = 2132017937;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017938;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017939;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017940;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017941;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017942;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017943;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017944;

  public static final int TextAppearance_AppCompat_Widget_Switch = 2132017945;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017946;

  /**
   * Holds 2132017947, in the 122-field run: 2132017947 − 2132017899 = 48, so this is the 49th
   * field of that run.
   */
  public static final int TextAppearance_Compat_Notification = 2132017947;

  public static final int TextAppearance_Compat_Notification_Info = 2132017948;

  public static final int TextAppearance_Compat_Notification_Info_Media = 2132017949;

  public static final int TextAppearance_Compat_Notification_Line2 = 2132017950;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017951;

  public static final int TextAppearance_Compat_Notification_Media = 2132017952;

  public static final int TextAppearance_Compat_Notification_Time = 2132017953;

  public static final int TextAppearance_Compat_Notification_Time_Media = 2132017954;

  public static final int TextAppearance_Compat_Notification_Title = 2132017955;

  public static final int TextAppearance_Compat_Notification_Title_Media = 2132017956;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017957;

  public static final int TextAppearance_Design_Counter = 2132017958;

  public static final int TextAppearance_Design_Counter_Overflow = 2132017959;

  public static final int TextAppearance_Design_Error = 2132017960;

  public static final int TextAppearance_Design_HelperText = 2132017961;

  public static final int TextAppearance_Design_Hint = 2132017962;

  public static final int TextAppearance_Design_Placeholder = 2132017963;

  public static final int TextAppearance_Design_Prefix = 2132017964;

  public static final int TextAppearance_Design_Snackbar_Message = 2132017965;

  public static final int TextAppearance_Design_Suffix = 2132017966;

  public static final int TextAppearance_Design_Tab = 2132017967;

  /**
   * Holds 2132017968, continuing the run; 2132017899 + 69 = 2132017968.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017968;

  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017969;

  public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017970;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017971;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017972;

  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017973;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017974;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017975;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017976;

  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017977;

  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017978;

  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017979;

  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017980;

  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017981;

  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017982;

  public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017983;

  public static final int TextAppearance_Material3_ActionBar_Title = 2132017984;

  public static final int TextAppearance_Material3_BodyLarge = 2132017985;

  public static final int TextAppearance_Material3_BodyMedium = 2132017986;

  public static final int TextAppearance_Material3_BodySmall = 2132017987;

  public static final int TextAppearance_Material3_DisplayLarge = 2132017988;

  public static final int TextAppearance_Material3_DisplayMedium = 2132017989;

  public static final int TextAppearance_Material3_DisplaySmall = 2132017990;

  public static final int TextAppearance_Material3_HeadlineLarge = 2132017991;

  public static final int TextAppearance_Material3_HeadlineMedium = 2132017992;

  public static final int TextAppearance_Material3_HeadlineSmall = 2132017993;

  public static final int TextAppearance_Material3_LabelLarge = 2132017994;

  public static final int TextAppearance_Material3_LabelMedium = 2132017995;

  public static final int TextAppearance_Material3_LabelSmall = 2132017996;

  public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017997;

  public static final int TextAppearance_Material3_SearchBar = 2132017998;

  public static final int TextAppearance_Material3_SearchView = 2132017999;

  /**
   * Holds 2132018000, which is where the value's last digits change from 17999 to 18000. No field
   * here stands out for that; it simply continues the run from 2132017999.
   */
  public static final int TextAppearance_Material3_SearchView_Prefix = 2132018000;

  public static final int TextAppearance_Material3_TitleLarge = 2132018001;

  public static final int TextAppearance_Material3_TitleMedium = 2132018002;

  public static final int TextAppearance_Material3_TitleSmall = 2132018003;

  public static final int TextAppearance_MaterialComponents_Badge = 2132018004;

  public static final int TextAppearance_MaterialComponents_Body1 = 2132018005;

  public static final int TextAppearance_MaterialComponents_Body2 = 2132018006;

  public static final int TextAppearance_MaterialComponents_Button = 2132018007;

  public static final int TextAppearance_MaterialComponents_Caption = 2132018008;

  public static final int TextAppearance_MaterialComponents_Chip = 2132018009;

  public static final int TextAppearance_MaterialComponents_Headline1 = 2132018010;

  public static final int TextAppearance_MaterialComponents_Headline2 = 2132018011;

  public static final int TextAppearance_MaterialComponents_Headline3 = 2132018012;

  public static final int TextAppearance_MaterialComponents_Headline4 = 2132018013;

  public static final int TextAppearance_MaterialComponents_Headline5 = 2132018014;

  public static final int TextAppearance_MaterialComponents_Headline6 = 2132018015;

  public static final int TextAppearance_MaterialComponents_Overline = 2132018016;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132018017;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132018018;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132018019;

  /**
   * The last of the 122-value run: 2132017899 + 121 = 2132018020.
   */
  public static final int TextAppearance_MaterialComponents_Tooltip = 2132018020;

  /**
   * Holds 2132018033; twelve numbers, 2132018021 through 2132018032, have no field here.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132018033;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132018034;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132018035;

  /**
   * Holds 2132018039; 2132018036 through 2132018038 have no field here.
   */
  public static final int TextLabel = 2132018039;

  public static final int TextLabelFocused = 2132018040;

  /**
   * Steps back 145 from TextLabelFocused (2132018040 − 2132017895 = 145) to one past the lone Text
   * field's 2132017894. Its name sorts after TextLabel because '_' (95) is above 'L' (76).
   */
  public static final int Text_Headline = 2132017895;

  public static final int Text_Hint = 2132017896;

  public static final int Text_Subhead = 2132017897;

  /**
   * Ends the four Text_ fields at 2132017898, one below TextAppearance_AppCompat's 2132017899,
   * which closes the hole left after the lone Text field.
   */
  public static final int Text_Title = 2132017898;

  /**
   * Jumps to 2132018169. The values 2132018043 through 2132018168 go to the Theme_ fields declared
   * after this block, because "ThemeOverlay" sorts before "Theme_" ('O' 79 below '_' 95). It
   * begins a run of 114 consecutive values ending at 2132018282.
   */
  public static final int ThemeOverlay_AppCompat = 2132018169;

  public static final int ThemeOverlay_AppCompat_ActionBar = 2132018170;

  public static final int ThemeOverlay_AppCompat_Dark = 2132018171;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018172;

  public static final int ThemeOverlay_AppCompat_DayNight = 2132018173;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018174;

  public static final int ThemeOverlay_AppCompat_Dialog = 2132018175;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018176;

  public static final int ThemeOverlay_AppCompat_Light = 2132018177;

  public static final int ThemeOverlay_Design_TextInputEditText = 2132018178;

  public static final int ThemeOverlay_Material3 = 2132018179;

  public static final int ThemeOverlay_Material3_ActionBar = 2132018180;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132018181;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018182;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018183;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018184;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018185;

  public static final int ThemeOverlay_Material3_BottomAppBar = 2132018186;

  public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132018187;

  public static final int ThemeOverlay_Material3_BottomNavigationView = 2132018188;

  public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132018189;

  public static final int ThemeOverlay_Material3_Button = 2132018190;

  public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132018191;

  public static final int ThemeOverlay_Material3_Button_IconButton = 2132018192;

  public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132018193;

  public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132018194;

  public static final int ThemeOverlay_Material3_Button_TextButton = 2132018195;

  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018196;

  public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018197;

  public static final int ThemeOverlay_Material3_Chip = 2132018198;

  public static final int ThemeOverlay_Material3_Chip_Assist = 2132018199;

  /**
   * Holds 2132018200, within the 114-field run: 2132018169 + 31 = 2132018200.
   */
  public static final int ThemeOverlay_Material3_Dark = 2132018200;

  public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018201;

  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018202;

  public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132018203;

  public static final int ThemeOverlay_Material3_Dialog = 2132018204;

  public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018205;

  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018206;

  public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018207;

  public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018208;

  public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018209;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132018210;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132018211;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132018212;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132018213;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018214;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018215;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018216;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018217;

  public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018218;

  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018219;

  public static final int ThemeOverlay_Material3_Light = 2132018220;

  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018221;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018222;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018223;

  public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018224;

  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018225;

  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018226;

  public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018227;

  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018228;

  public static final int ThemeOverlay_Material3_NavigationRailView = 2132018229;

  public static final int ThemeOverlay_Material3_NavigationView = 2132018230;

  public static final int ThemeOverlay_Material3_PersonalizedColors = 2132018231;

  public static final int ThemeOverlay_Material3_Search = 2132018232;

  public static final int ThemeOverlay_Material3_SideSheetDialog = 2132018233;

  public static final int ThemeOverlay_Material3_Snackbar = 2132018234;

  public static final int ThemeOverlay_Material3_TabLayout = 2132018235;

  public static final int ThemeOverlay_Material3_TextInputEditText = 2132018236;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018237;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018238;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018239;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018240;

  public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018241;

  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018242;

  /**
   * Holds 2132018243, the 75th value of the run from 2132018169.
   */
  public static final int ThemeOverlay_MaterialComponents = 2132018243;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018244;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018245;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018246;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018247;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018248;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018249;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018250;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018251;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018252;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018253;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018254;

  public static final int ThemeOverlay_MaterialComponents_Dark = 2132018255;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018256;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018257;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018258;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018259;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018260;

  public static final int ThemeOverlay_MaterialComponents_Light = 2132018261;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018262;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018263;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018264;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018265;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018266;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018267;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018268;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018269;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018270;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018271;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018272;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018273;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018274;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018275;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018276;

  public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018277;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018278;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018279;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018280;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018281;

  /**
   * Ends the 114-value run: 2132018169 + 113 = 2132018282.
   */
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018282;

  /**
   * Drops back 239 (2132018282 − 2132018043 = 239) to the first of the Theme_ values. No field
   * holds 2132018041 or 2132018042.
   */
  public static final int Theme_AppCompat = 2132018043;

  public static final int Theme_AppCompat_CompactMenu = 2132018044;

  public static final int Theme_AppCompat_DayNight = 2132018045;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132018046;

  public static final int Theme_AppCompat_DayNight_Dialog = 2132018047;

  /**
   * Holds 2132018050, above the next two fields (2132018048 and 2132018049), which repeats the
   * DialogWhenLarge-before-Dialog_ order seen in the Base_ themes.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018050;

  /**
   * Fills 2132018048, right after DayNight_Dialog's 2132018047.
   */
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132018048;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018049;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 2132018051;

  public static final int Theme_AppCompat_Dialog = 2132018052;

  /**
   * Holds 2132018055, above the two Dialog_ fields that follow with 2132018053 and 2132018054.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 2132018055;

  public static final int Theme_AppCompat_Dialog_Alert = 2132018053;

  public static final int Theme_AppCompat_Dialog_MinWidth = 2132018054;

  public static final int Theme_AppCompat_Empty = 2132018056;

  public static final int Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK = 2132018057;

  public static final int Theme_AppCompat_Light = 2132018058;

  public static final int Theme_AppCompat_Light_DarkActionBar = 2132018059;

  public static final int Theme_AppCompat_Light_Dialog = 2132018060;

  /**
   * Holds 2132018063, above the two fields that follow (2132018061 and 2132018062).
   */
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132018063;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 2132018061;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132018062;

  public static final int Theme_AppCompat_Light_NoActionBar = 2132018064;

  /**
   * Holds 2132018066; 2132018065 is held by no field in this class.
   */
  public static final int Theme_AppCompat_NoActionBar = 2132018066;

  public static final int Theme_AppCompat_NoTitle_KlarnaInAppSDK = 2132018067;

  public static final int Theme_AppCompat_RedirectLauncher_KlarnaInAppSDK = 2132018068;

  /**
   * Holds 2132018071, one above the next field's 2132018070, so this pair is declared in reverse
   * numeric order. No field here holds 2132018069.
   */
  public static final int Theme_AppCompat_TransparentActivityTheme_NoActionBar = 2132018071;

  /**
   * Holds 2132018070, the lower of the reversed pair. The name follows TransparentActivityTheme
   * because, in character-code order, "Transl" comes after "Transp" is false ('l' 108 is below 'p'
   * 112), which shows that this field does not sit where pure character-code order would place it.
   */
  public static final int Theme_AppCompat_Translucent_KlarnaInAppSDK = 2132018070;

  /**
   * Holds 2132018076; 2132018072 through 2132018075 have no field here.
   */
  public static final int Theme_Design = 2132018076;

  public static final int Theme_Design_BottomSheetDialog = 2132018077;

  public static final int Theme_Design_Light = 2132018078;

  public static final int Theme_Design_Light_BottomSheetDialog = 2132018079;

  public static final int Theme_Design_Light_NoActionBar = 2132018080;

  public static final int Theme_Design_NoActionBar = 2132018081;

  public static final int Theme_Material3_Dark = 2132018082;

  public static final int Theme_Material3_Dark_BottomSheetDialog = 2132018083;

  public static final int Theme_Material3_Dark_Dialog = 2132018084;

  /**
   * Holds 2132018087, above the next two fields (2132018085 and 2132018086).
   */
  public static final int Theme_Material3_Dark_DialogWhenLarge = 2132018087;

  public static final int Theme_Material3_Dark_Dialog_Alert = 2132018085;

  public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132018086;

  public static final int Theme_Material3_Dark_NoActionBar = 2132018088;

  public static final int Theme_Material3_Dark_SideSheetDialog = 2132018089;

  public static final int Theme_Material3_DayNight = 2132018090;

  public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132018091;

  public static final int Theme_Material3_DayNight_Dialog = 2132018092;

  /**
   * Holds 2132018095, above the two Dialog_ fields after it, which take 2132018093 and 2132018094.
   */
  public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132018095;

  public static final int Theme_Material3_DayNight_Dialog_Alert = 2132018093;

  public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132018094;

  public static final int Theme_Material3_DayNight_NoActionBar = 2132018096;

  public static final int Theme_Material3_DayNight_SideSheetDialog = 2132018097;

  /**
   * Holds 2132018098, one past the DayNight SideSheetDialog value 2132018097. The six
   * DynamicColors fields climb without a break to 2132018103.
   */
  public static final int Theme_Material3_DynamicColors_Dark = 2132018098;

  public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 2132018099;

  public static final int Theme_Material3_DynamicColors_DayNight = 2132018100;

  public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2132018101;

  public static final int Theme_Material3_DynamicColors_Light = 2132018102;

  public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 2132018103;

  public static final int Theme_Material3_Light = 2132018104;

  public static final int Theme_Material3_Light_BottomSheetDialog = 2132018105;

  public static final int Theme_Material3_Light_Dialog = 2132018106;

  /**
   * Holds 2132018109, above the two fields below it (2132018107 and 2132018108).
   */
  public static final int Theme_Material3_Light_DialogWhenLarge = 2132018109;

  public static final int Theme_Material3_Light_Dialog_Alert = 2132018107;

  public static final int Theme_Material3_Light_Dialog_MinWidth = 2132018108;

  public static final int Theme_Material3_Light_NoActionBar = 2132018110;

  public static final int Theme_Material3_Light_SideSheetDialog = 2132018111;

  public static final int Theme_MaterialComponents = 2132018112;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 2132018113;

  public static final int Theme_MaterialComponents_Bridge = 2132018114;

  public static final int Theme_MaterialComponents_CompactMenu = 2132018115;

  public static final int Theme_MaterialComponents_DayNight = 2132018116;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132018117;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 2132018118;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132018119;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132018120;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 2132018121;

  /**
   * Holds 2132018129, above the seven fields declared after it, which fill 2132018122 through
   * 2132018128. That makes 2132018129 − 2132018121 = 8 values in this reordered group.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132018129;

  /**
   * Resumes from DayNight_Dialog's 2132018121 with 2132018122, the first of seven Dialog_ fields
   * beneath the DialogWhenLarge value above.
   */
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132018122;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132018123;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132018124;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132018125;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132018126;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132018127;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132018128;

  /**
   * Holds 2132018130, one past the DayNight DialogWhenLarge value 2132018129.
   */
  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132018130;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132018131;

  public static final int Theme_MaterialComponents_Dialog = 2132018132;

  /**
   * Holds 2132018140. Its seven Dialog_ siblings below take 2132018133 through 2132018139.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2132018140;

  public static final int Theme_MaterialComponents_Dialog_Alert = 2132018133;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132018134;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 2132018135;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132018136;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132018137;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132018138;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132018139;

  /**
   * Holds 2132018141, one past the DialogWhenLarge value 2132018140.
   */
  public static final int Theme_MaterialComponents_Light = 2132018141;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132018142;

  public static final int Theme_MaterialComponents_Light_Bridge = 2132018143;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132018144;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132018145;

  public static final int Theme_MaterialComponents_Light_Dialog = 2132018146;

  /**
   * Holds 2132018154, above the seven fields below it (2132018147 through 2132018153).
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018154;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132018147;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132018148;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132018149;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018150;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018151;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018152;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018153;

  /**
   * Holds 2132018155, one past the Light DialogWhenLarge value 2132018154.
   */
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018155;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018156;

  public static final int Theme_MaterialComponents_NoActionBar = 2132018157;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018158;

  /**
   * Holds 2132018160; 2132018159 has no field here.
   */
  public static final int Theme_PageIndicatorDefaults = 2132018160;

  /**
   * Holds 2132018164; 2132018161 through 2132018163 have no field here.
   */
  public static final int Theme_PlayCore_Transparent = 2132018164;

  /**
   * Holds 2132018168, the highest Theme_ value. The next number, 2132018169, belongs to
   * ThemeOverlay_AppCompat, declared before the Theme_ fields. No field holds 2132018165 through
   * 2132018167.
   */
  public static final int Theme_Transparent = 2132018168;

  /**
   * Holds 2132018288, six above the last ThemeOverlay_ value, 2132018282. The numbers 2132018283
   * through 2132018287 have no field here.
   */
  public static final int ToolbarBaseStyle = 2132018288;

  public static final int ToolbarBaseStyleNew = 2132018289;

  public static final int ToolbarMenuStyle = 2132018290;

  /**
   * Holds 2132018292; 2132018291 has no field here.
   */
  public static final int ToolbarShadowStyle = 2132018292;

  public static final int ToolbarSubtitleBaseStyle = 2132018293;

  public static final int ToolbarTitleBaseStyle = 2132018294;

  /**
   * Holds 2132018296; 2132018295 has no field here.
   */
  public static final int UbCustomRatingBar = 2132018296;

  public static final int UbNavigationButtonsStyle = 2132018297;

  /**
   * Begins a run of 83 consecutive values, 2132018298 through 2132018380, with each field one
   * above the field before it.
   */
  public static final int UrbanAirship = 2132018298;

  public static final int UrbanAirship_HelperActivity = 2132018299;

  public static final int UrbanAirship_InAppBanner = 2132018300;

  public static final int UrbanAirship_InAppBanner_Body = 2132018301;

  public static final int UrbanAirship_InAppBanner_Button = 2132018302;

  public static final int UrbanAirship_InAppBanner_ButtonLayout = 2132018303;

  public static final int UrbanAirship_InAppBanner_Heading = 2132018304;

  public static final int UrbanAirship_InAppBanner_Layout = 2132018305;

  public static final int UrbanAirship_InAppBanner_Layout_Bottom = 2132018306;

  public static final int UrbanAirship_InAppBanner_Layout_Top = 2132018307;

  public static final int UrbanAirship_InAppBanner_MediaView = 2132018308;

  public static final int UrbanAirship_InAppBanner_MediaView_Left = 2132018309;

  public static final int UrbanAirship_InAppBanner_MediaView_Right = 2132018310;

  public static final int UrbanAirship_InAppBanner_Pull = 2132018311;

  public static final int UrbanAirship_InAppBanner_Pull_Bottom = 2132018312;

  public static final int UrbanAirship_InAppBanner_Pull_Top = 2132018313;

  public static final int UrbanAirship_InAppFullscreen = 2132018314;

  public static final int UrbanAirship_InAppFullscreen_Activity = 2132018315;

  public static final int UrbanAirship_InAppFullscreen_Body = 2132018316;

  public static final int UrbanAirship_InAppFullscreen_Body_HeaderBodyMedia = 2132018317;

  public static final int UrbanAirship_InAppFullscreen_Body_HeaderMediaBody = 2132018318;

  public static final int UrbanAirship_InAppFullscreen_Body_MediaHeaderBody = 2132018319;

  public static final int UrbanAirship_InAppFullscreen_Button = 2132018320;

  public static final int UrbanAirship_InAppFullscreen_ButtonLayout = 2132018321;

  public static final int UrbanAirship_InAppFullscreen_DismissButton = 2132018322;

  public static final int UrbanAirship_InAppFullscreen_DismissButtonHolder = 2132018323;

  public static final int UrbanAirship_InAppFullscreen_Footer = 2132018324;

  public static final int UrbanAirship_InAppFullscreen_FooterHolder = 2132018325;

  public static final int UrbanAirship_InAppFullscreen_Heading = 2132018326;

  public static final int UrbanAirship_InAppFullscreen_Heading_HeaderBodyMedia = 2132018327;

  public static final int UrbanAirship_InAppFullscreen_Heading_HeaderMediaBody = 2132018328;

  public static final int UrbanAirship_InAppFullscreen_Heading_MediaHeaderBody = 2132018329;

  /**
   * Holds 2132018330, within the 83-field run: 2132018298 + 32 = 2132018330.
   */
  public static final int UrbanAirship_InAppFullscreen_Layout = 2132018330;

  public static final int UrbanAirship_InAppFullscreen_Layout_HeaderBodyMedia = 2132018331;

  public static final int UrbanAirship_InAppFullscreen_Layout_HeaderMediaBody = 2132018332;

  public static final int UrbanAirship_InAppFullscreen_Layout_MediaHeaderBody = 2132018333;

  public static final int UrbanAirship_InAppFullscreen_MediaView = 2132018334;

  public static final int UrbanAirship_InAppFullscreen_MediaView_HeaderBodyMedia = 2132018335;

  public static final int UrbanAirship_InAppFullscreen_MediaView_HeaderMediaBody = 2132018336;

  public static final int UrbanAirship_InAppFullscreen_MediaView_MediaHeaderBody = 2132018337;

  public static final int UrbanAirship_InAppFullscreen_ScrollView = 2132018338;

  public static final int UrbanAirship_InAppHtml = 2132018339;

  public static final int UrbanAirship_InAppHtml_Activity = 2132018340;

  public static final int UrbanAirship_InAppHtml_Activity_Fullscreen = 2132018341;

  public static final int UrbanAirship_InAppHtml_Content = 2132018342;

  public static final int UrbanAirship_InAppHtml_Content_Fullscreen = 2132018343;

  public static final int UrbanAirship_InAppHtml_DismissButton = 2132018344;

  public static final int UrbanAirship_InAppHtml_Layout = 2132018345;

  public static final int UrbanAirship_InAppHtml_Layout_Fullscreen = 2132018346;

  public static final int UrbanAirship_InAppHtml_Progress = 2132018347;

  public static final int UrbanAirship_InAppHtml_WebView = 2132018348;

  /**
   * Holds 2132018349, the 52nd value of the run from 2132018298.
   */
  public static final int UrbanAirship_InAppModal = 2132018349;

  public static final int UrbanAirship_InAppModal_Activity = 2132018350;

  public static final int UrbanAirship_InAppModal_Activity_Fullscreen = 2132018351;

  public static final int UrbanAirship_InAppModal_Body = 2132018352;

  public static final int UrbanAirship_InAppModal_Body_HeaderBodyMedia = 2132018353;

  public static final int UrbanAirship_InAppModal_Body_HeaderMediaBody = 2132018354;

  public static final int UrbanAirship_InAppModal_Body_MediaHeaderBody = 2132018355;

  public static final int UrbanAirship_InAppModal_Button = 2132018356;

  public static final int UrbanAirship_InAppModal_ButtonLayout = 2132018357;

  public static final int UrbanAirship_InAppModal_Content = 2132018358;

  public static final int UrbanAirship_InAppModal_Content_HeaderBodyMedia = 2132018359;

  public static final int UrbanAirship_InAppModal_Content_HeaderMediaBody = 2132018360;

  public static final int UrbanAirship_InAppModal_Content_MediaHeaderBody = 2132018361;

  public static final int UrbanAirship_InAppModal_DismissButton = 2132018362;

  public static final int UrbanAirship_InAppModal_DismissButton_Fullscreen = 2132018363;

  public static final int UrbanAirship_InAppModal_Footer = 2132018364;

  public static final int UrbanAirship_InAppModal_FooterHolder = 2132018365;

  public static final int UrbanAirship_InAppModal_Heading = 2132018366;

  public static final int UrbanAirship_InAppModal_Heading_HeaderBodyMedia = 2132018367;

  public static final int UrbanAirship_InAppModal_Heading_HeaderMediaBody = 2132018368;

  public static final int UrbanAirship_InAppModal_Heading_MediaHeaderBody = 2132018369;

  public static final int UrbanAirship_InAppModal_Layout = 2132018370;

  public static final int UrbanAirship_InAppModal_Layout_Fullscreen = 2132018371;

  public static final int UrbanAirship_InAppModal_MediaView = 2132018372;

  public static final int UrbanAirship_InAppModal_MediaView_HeaderBodyMedia = 2132018373;

  public static final int UrbanAirship_InAppModal_MediaView_HeaderMediaBody = 2132018374;

  public static final int UrbanAirship_InAppModal_MediaView_MediaHeaderBody = 2132018375;

  public static final int UrbanAirship_InAppModal_ScrollView = 2132018376;

  public static final int UrbanAirship_Layout = 2132018377;

  public static final int UrbanAirship_Layout_ModalActivity = 2132018378;

  public static final int UrbanAirship_PermissionsActivity = 2132018379;

  /**
   * The last of the 83-value run: 2132018298 + 82 = 2132018380.
   */
  public static final int UrbanAirship_RateAppActivity = 2132018380;

  /**
   * Holds 2132018391; ten values, 2132018381 through 2132018390, have no field here.
   */
  public static final int WagHomeTheme = 2132018391;

  /**
   * Holds 2132018405; thirteen values, 2132018392 through 2132018404, have no field here.
   */
  public static final int WelcomeTextStyle = 2132018405;

  /**
   * Holds 2132018406 and starts a consecutive run. It is interrupted only by the ButtonBar and
   * Button_ reordering further down.
   */
  public static final int Widget = 2132018406;

  public static final int Widget_AppCompat_ActionBar = 2132018407;

  public static final int Widget_AppCompat_ActionBar_Solid = 2132018408;

  public static final int Widget_AppCompat_ActionBar_TabBar = 2132018409;

  public static final int Widget_AppCompat_ActionBar_TabText = 2132018410;

  public static final int Widget_AppCompat_ActionBar_TabView = 2132018411;

  public static final int Widget_AppCompat_ActionButton = 2132018412;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018413;

  public static final int Widget_AppCompat_ActionButton_Overflow = 2132018414;

  public static final int Widget_AppCompat_ActionMode = 2132018415;

  public static final int Widget_AppCompat_ActivityChooserView = 2132018416;

  public static final int Widget_AppCompat_AutoCompleteTextView = 2132018417;

  /**
   * Holds 2132018418. The next field jumps to 2132018424 because 2132018419 through 2132018423
   * belong to the five Button_ fields declared after the two ButtonBar fields.
   */
  public static final int Widget_AppCompat_Button = 2132018418;

  /**
   * Holds 2132018424, six above Widget_AppCompat_Button. This is the same ButtonBar-before-Button_
   * layout as the Base_ widgets, offset by 2132018424 − 2132017398 = 1026.
   */
  public static final int Widget_AppCompat_ButtonBar = 2132018424;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018425;

  /**
   * Returns to 2132018419, one past Widget_AppCompat_Button.
   */
  public static final int Widget_AppCompat_Button_Borderless = 2132018419;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018420;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018421;

  public static final int Widget_AppCompat_Button_Colored = 2132018422;

  public static final int Widget_AppCompat_Button_Small = 2132018423;

  /**
   * Holds 2132018426, one past ButtonBar_AlertDialog's 2132018425. From here, values rise by one
   * per field through 2132018479.
   */
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018426;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018427;

  public static final int Widget_AppCompat_CompoundButton_Switch = 2132018428;

  public static final int Widget_AppCompat_DrawerArrowToggle = 2132018429;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018430;

  public static final int Widget_AppCompat_EditText = 2132018431;

  public static final int Widget_AppCompat_ImageButton = 2132018432;

  public static final int Widget_AppCompat_Light_ActionBar = 2132018433;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018434;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018435;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018436;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018437;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018438;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018439;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018440;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018441;

  public static final int Widget_AppCompat_Light_ActionButton = 2132018442;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018443;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018444;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018445;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018446;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018447;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018448;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018449;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018450;

  public static final int Widget_AppCompat_Light_PopupMenu = 2132018451;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018452;

  public static final int Widget_AppCompat_Light_SearchView = 2132018453;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018454;

  public static final int Widget_AppCompat_ListMenuView = 2132018455;

  public static final int Widget_AppCompat_ListPopupWindow = 2132018456;

  public static final int Widget_AppCompat_ListView = 2132018457;

  public static final int Widget_AppCompat_ListView_DropDown = 2132018458;

  public static final int Widget_AppCompat_ListView_Menu = 2132018459;

  public static final int Widget_AppCompat_PopupMenu = 2132018460;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018461;

  public static final int Widget_AppCompat_PopupWindow = 2132018462;

  public static final int Widget_AppCompat_ProgressBar = 2132018463;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018464;

  public static final int Widget_AppCompat_RatingBar = 2132018465;

  public static final int Widget_AppCompat_RatingBar_Indicator = 2132018466;

  public static final int Widget_AppCompat_RatingBar_Small = 2132018467;

  public static final int Widget_AppCompat_SearchView = 2132018468;

  public static final int Widget_AppCompat_SearchView_ActionBar = 2132018469;

  public static final int Widget_AppCompat_SeekBar = 2132018470;

  public static final int Widget_AppCompat_SeekBar_Discrete = 2132018471;

  public static final int Widget_AppCompat_Spinner = 2132018472;

  public static final int Widget_AppCompat_Spinner_DropDown = 2132018473;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018474;

  public static final int Widget_AppCompat_Spinner_Underlined = 2132018475;

  public static final int Widget_AppCompat_TextView = 2132018476;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018477;

  public static final int Widget_AppCompat_Toolbar = 2132018478;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018479;

  /**
   * Holds 2132018480, one past the toolbar navigation button value 2132018479.
   */
  public static final int Widget_BottomNavigationView = 2132018480;

  /**
   * Holds 2132018482; 2132018481 has no field here.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2132018482;

  public static final int Widget_Compat_NotificationActionText = 2132018483;

  public static final int Widget_Design_AppBarLayout = 2132018484;

  public static final int Widget_Design_BottomNavigationView = 2132018485;

  public static final int Widget_Design_BottomSheet_Modal = 2132018486;

  public static final int Widget_Design_CollapsingToolbar = 2132018487;

  public static final int Widget_Design_FloatingActionButton = 2132018488;

  public static final int Widget_Design_NavigationView = 2132018489;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018490;

  public static final int Widget_Design_Snackbar = 2132018491;

  public static final int Widget_Design_TabLayout = 2132018492;

  public static final int Widget_Design_TextInputEditText = 2132018493;

  public static final int Widget_Design_TextInputLayout = 2132018494;

  public static final int Widget_Material3_ActionBar_Solid = 2132018495;

  public static final int Widget_Material3_ActionMode = 2132018496;

  public static final int Widget_Material3_AppBarLayout = 2132018497;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018498;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018499;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018500;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018501;

  public static final int Widget_Material3_Badge = 2132018502;

  public static final int Widget_Material3_Badge_AdjustToBounds = 2132018503;

  public static final int Widget_Material3_BottomAppBar = 2132018504;

  public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132018505;

  public static final int Widget_Material3_BottomAppBar_Legacy = 2132018506;

  /**
   * Holds 2132018508, one above the field two entries down (2132018507). "BottomNavigationView"
   * sorts before "BottomNavigation_" because 'V' (86) is below '_' (95).
   */
  public static final int Widget_Material3_BottomNavigationView = 2132018508;

  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018509;

  /**
   * Holds 2132018507, below the two fields declared above it (2132018508 and 2132018509).
   */
  public static final int Widget_Material3_BottomNavigation_Badge = 2132018507;

  /**
   * Holds 2132018510, one past the ActiveIndicator value 2132018509, so 2132018507 through
   * 2132018510 has no holes.
   */
  public static final int Widget_Material3_BottomSheet = 2132018510;

  public static final int Widget_Material3_BottomSheet_DragHandle = 2132018511;

  public static final int Widget_Material3_BottomSheet_Modal = 2132018512;

  public static final int Widget_Material3_Button = 2132018513;

  public static final int Widget_Material3_Button_ElevatedButton = 2132018514;

  public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018515;

  public static final int Widget_Material3_Button_Icon = 2132018516;

  public static final int Widget_Material3_Button_IconButton = 2132018517;

  public static final int Widget_Material3_Button_IconButton_Filled = 2132018518;

  public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018519;

  public static final int Widget_Material3_Button_IconButton_Outlined = 2132018520;

  public static final int Widget_Material3_Button_OutlinedButton = 2132018521;

  public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018522;

  public static final int Widget_Material3_Button_TextButton = 2132018523;

  public static final int Widget_Material3_Button_TextButton_Dialog = 2132018524;

  public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018525;

  public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018526;

  public static final int Widget_Material3_Button_TextButton_Icon = 2132018527;

  public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018528;

  public static final int Widget_Material3_Button_TonalButton = 2132018529;

  public static final int Widget_Material3_Button_TonalButton_Icon = 2132018530;

  public static final int Widget_Material3_Button_UnelevatedButton = 2132018531;

  public static final int Widget_Material3_CardView_Elevated = 2132018532;

  public static final int Widget_Material3_CardView_Filled = 2132018533;

  public static final int Widget_Material3_CardView_Outlined = 2132018534;

  public static final int Widget_Material3_CheckedTextView = 2132018535;

  /**
   * Holds 2132018546, above all ten Chip_ fields declared after it, which take 2132018536 through
   * 2132018545.
   */
  public static final int Widget_Material3_ChipGroup = 2132018546;

  /**
   * Holds 2132018536, one past CheckedTextView's 2132018535, and leads the ten Chip_ fields below
   * the ChipGroup value above.
   */
  public static final int Widget_Material3_Chip_Assist = 2132018536;

  public static final int Widget_Material3_Chip_Assist_Elevated = 2132018537;

  public static final int Widget_Material3_Chip_Filter = 2132018538;

  public static final int Widget_Material3_Chip_Filter_Elevated = 2132018539;

  public static final int Widget_Material3_Chip_Input = 2132018540;

  public static final int Widget_Material3_Chip_Input_Elevated = 2132018541;

  public static final int Widget_Material3_Chip_Input_Icon = 2132018542;

  public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018543;

  public static final int Widget_Material3_Chip_Suggestion = 2132018544;

  public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018545;

  /**
   * Holds 2132018547, one past ChipGroup's 2132018546.
   */
  public static final int Widget_Material3_CircularProgressIndicator = 2132018547;

  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018548;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy = 2132018549;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2132018550;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2132018551;

  public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2132018552;

  public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018553;

  public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018554;

  public static final int Widget_Material3_CollapsingToolbar = 2132018555;

  public static final int Widget_Material3_CollapsingToolbar_Large = 2132018556;

  public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018557;

  public static final int Widget_Material3_CompoundButton_CheckBox = 2132018558;

  public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132018559;

  public static final int Widget_Material3_CompoundButton_RadioButton = 2132018560;

  public static final int Widget_Material3_CompoundButton_Switch = 2132018561;

  public static final int Widget_Material3_DrawerLayout = 2132018562;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018563;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018564;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018565;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018566;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018567;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018568;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018569;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018570;

  public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018571;

  public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018572;

  public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018573;

  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018574;

  public static final int Widget_Material3_FloatingActionButton_Primary = 2132018575;

  public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018576;

  public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132018577;

  public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018578;

  public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132018579;

  public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018580;

  public static final int Widget_Material3_FloatingActionButton_Surface = 2132018581;

  public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018582;

  public static final int Widget_Material3_Light_ActionBar_Solid = 2132018583;

  public static final int Widget_Material3_LinearProgressIndicator = 2132018584;

  public static final int Widget_Material3_LinearProgressIndicator_Legacy = 2132018585;

  public static final int Widget_Material3_MaterialButtonToggleGroup = 2132018586;

  public static final int Widget_Material3_MaterialCalendar = 2132018587;

  public static final int Widget_Material3_MaterialCalendar_Day = 2132018588;

  /**
   * Holds 2132018592, three above the Day_Invalid field declared after it (2132018589).
   * "DayOfWeekLabel" and "DayTextView" sort before "Day_" because 'O' (79) and 'T' (84) are below
   * '_' (95).
   */
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018592;

  public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018593;

  /**
   * Returns to 2132018589, one past MaterialCalendar_Day's 2132018588. The three Day_ fields fill
   * 2132018589 through 2132018591.
   */
  public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018589;

  public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018590;

  public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018591;

  /**
   * Holds 2132018594, one past DayTextView's 2132018593, so 2132018588 through 2132018594 has no
   * holes.
   */
  public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018594;

  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018595;

  public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018596;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018597;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018598;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018599;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018600;

  public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018601;

  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018602;

  public static final int Widget_Material3_MaterialCalendar_Item = 2132018603;

  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018604;

  public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018605;

  public static final int Widget_Material3_MaterialCalendar_Year = 2132018606;

  /**
   * Holds 2132018609, above the two Year_ fields that follow (2132018607 and 2132018608).
   */
  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018609;

  /**
   * Holds 2132018607, one past the Year value 2132018606.
   */
  public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018607;

  public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018608;

  /**
   * Holds 2132018610, one past the YearNavigationButton value 2132018609.
   */
  public static final int Widget_Material3_MaterialDivider = 2132018610;

  public static final int Widget_Material3_MaterialDivider_Heavy = 2132018611;

  public static final int Widget_Material3_MaterialTimePicker = 2132018612;

  public static final int Widget_Material3_MaterialTimePicker_Button = 2132018613;

  public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018614;

  public static final int Widget_Material3_MaterialTimePicker_Display = 2132018615;

  public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018616;

  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018617;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018618;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018619;

  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018620;

  public static final int Widget_Material3_NavigationRailView = 2132018621;

  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018622;

  public static final int Widget_Material3_NavigationRailView_Badge = 2132018623;

  public static final int Widget_Material3_NavigationView = 2132018624;

  public static final int Widget_Material3_PopupMenu = 2132018625;

  public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018626;

  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018627;

  public static final int Widget_Material3_PopupMenu_Overflow = 2132018628;

  public static final int Widget_Material3_Search_ActionButton_Overflow = 2132018629;

  public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018630;

  public static final int Widget_Material3_SearchBar = 2132018631;

  public static final int Widget_Material3_SearchBar_Outlined = 2132018632;

  public static final int Widget_Material3_SearchView = 2132018633;

  public static final int Widget_Material3_SearchView_Prefix = 2132018634;

  public static final int Widget_Material3_SearchView_Toolbar = 2132018635;

  public static final int Widget_Material3_SideSheet = 2132018636;

  public static final int Widget_Material3_SideSheet_Detached = 2132018637;

  public static final int Widget_Material3_SideSheet_Modal = 2132018638;

  public static final int Widget_Material3_SideSheet_Modal_Detached = 2132018639;

  /**
   * Holds 2132018640, within the consecutive stretch that started at 2132018610: 2132018610 + 30 =
   * 2132018640.
   */
  public static final int Widget_Material3_Slider = 2132018640;

  public static final int Widget_Material3_Slider_Label = 2132018641;

  public static final int Widget_Material3_Slider_Legacy = 2132018642;

  public static final int Widget_Material3_Slider_Legacy_Label = 2132018643;

  public static final int Widget_Material3_Snackbar = 2132018644;

  public static final int Widget_Material3_Snackbar_FullWidth = 2132018645;

  public static final int Widget_Material3_Snackbar_TextView = 2132018646;

  public static final int Widget_Material3_TabLayout = 2132018647;

  public static final int Widget_Material3_TabLayout_OnSurface = 2132018648;

  public static final int Widget_Material3_TabLayout_Secondary = 2132018649;

  public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018650;

  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018651;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018652;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018653;

  public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018654;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018655;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018656;

  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018657;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018658;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018659;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018660;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018661;

  public static final int Widget_Material3_Toolbar = 2132018662;

  public static final int Widget_Material3_Toolbar_OnSurface = 2132018663;

  public static final int Widget_Material3_Toolbar_Surface = 2132018664;

  public static final int Widget_Material3_Tooltip = 2132018665;

  /**
   * Holds 2132018666, one past the Material3 tooltip value 2132018665, so the two name families
   * share one unbroken count.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018666;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018667;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018668;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018669;

  public static final int Widget_MaterialComponents_ActionMode = 2132018670;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018671;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018672;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018673;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018674;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018675;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018676;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018677;

  public static final int Widget_MaterialComponents_Badge = 2132018678;

  public static final int Widget_MaterialComponents_BottomAppBar = 2132018679;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018680;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018681;

  public static final int Widget_MaterialComponents_BottomNavigationView = 2132018682;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018683;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018684;

  public static final int Widget_MaterialComponents_BottomSheet = 2132018685;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018686;

  public static final int Widget_MaterialComponents_Button = 2132018687;

  public static final int Widget_MaterialComponents_Button_Icon = 2132018688;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018689;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018690;

  public static final int Widget_MaterialComponents_Button_TextButton = 2132018691;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018692;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018693;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018694;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018695;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018696;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018697;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018698;

  public static final int Widget_MaterialComponents_CardView = 2132018699;

  public static final int Widget_MaterialComponents_CheckedTextView = 2132018700;

  /**
   * Holds 2132018705, above the four Chip_ fields declared after it (2132018701 through
   * 2132018704).
   */
  public static final int Widget_MaterialComponents_ChipGroup = 2132018705;

  /**
   * Holds 2132018701, one past CheckedTextView's 2132018700.
   */
  public static final int Widget_MaterialComponents_Chip_Action = 2132018701;

  public static final int Widget_MaterialComponents_Chip_Choice = 2132018702;

  public static final int Widget_MaterialComponents_Chip_Entry = 2132018703;

  public static final int Widget_MaterialComponents_Chip_Filter = 2132018704;

  /**
   * Holds 2132018706, one past ChipGroup's 2132018705.
   */
  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018706;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018707;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018708;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018709;

  public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018710;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018711;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018712;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018713;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018714;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018715;

  public static final int Widget_MaterialComponents_FloatingActionButton = 2132018716;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018717;

  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018718;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018719;

  public static final int Widget_MaterialComponents_MaterialCalendar = 2132018720;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018721;

  /**
   * Holds 2132018725, above the three Day_ fields that follow (2132018722 through 2132018724).
   * This matches the Material3 calendar layout, offset by 2132018725 − 2132018592 = 133.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018725;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018726;

  /**
   * Holds 2132018722, one past the Day value 2132018721.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018722;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018723;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018724;

  /**
   * Holds 2132018727, one past DayTextView's 2132018726.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018727;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018728;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018729;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018730;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018731;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132018732;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018733;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018734;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018735;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018736;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018737;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018738;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018739;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018740;

  /**
   * Holds 2132018743, above the two Year_ fields that follow (2132018741 and 2132018742).
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018743;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018741;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018742;

  /**
   * Holds 2132018744, one past the YearNavigationButton value 2132018743. From here, values rise
   * by one per field through 2132018791.
   */
  public static final int Widget_MaterialComponents_MaterialDivider = 2132018744;

  public static final int Widget_MaterialComponents_NavigationRailView = 2132018745;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018746;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018747;

  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018748;

  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018749;

  public static final int Widget_MaterialComponents_NavigationView = 2132018750;

  public static final int Widget_MaterialComponents_PopupMenu = 2132018751;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018752;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018753;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018754;

  public static final int Widget_MaterialComponents_ProgressIndicator = 2132018755;

  public static final int Widget_MaterialComponents_ShapeableImageView = 2132018756;

  public static final int Widget_MaterialComponents_Slider = 2132018757;

  public static final int Widget_MaterialComponents_Snackbar = 2132018758;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018759;

  public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018760;

  public static final int Widget_MaterialComponents_TabLayout = 2132018761;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018762;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018763;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018764;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018765;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018766;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018767;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018768;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018769;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018770;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018771;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018772;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018773;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018774;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018775;

  public static final int Widget_MaterialComponents_TextView = 2132018776;

  public static final int Widget_MaterialComponents_TimePicker = 2132018777;

  public static final int Widget_MaterialComponents_TimePicker_Button = 2132018778;

  public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018779;

  public static final int Widget_MaterialComponents_TimePicker_Display = 2132018780;

  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018781;

  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018782;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018783;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018784;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018785;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018786;

  public static final int Widget_MaterialComponents_Toolbar = 2132018787;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018788;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018789;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018790;

  /**
   * Ends the consecutive run from 2132018744: 2132018744 + 47 = 2132018791.
   */
  public static final int Widget_MaterialComponents_Tooltip = 2132018791;

  /**
   * Holds 2132018793; 2132018792 has no field here.
   */
  public static final int Widget_Support_CoordinatorLayout = 2132018793;

  public static final int Widget_UrbanAirship_MessageCenter_Item_CheckBox = 2132018794;

  public static final int Widget_UrbanAirship_MessageCenter_Item_Container = 2132018795;

  public static final int Widget_UrbanAirship_MessageCenter_Item_Date = 2132018796;

  public static final int Widget_UrbanAirship_MessageCenter_Item_Icon = 2132018797;

  public static final int Widget_UrbanAirship_MessageCenter_Item_Title = 2132018798;

  /**
   * The first name that starts with a lowercase letter. It sits after every uppercase name because
   * lowercase codes (97 and up) are above uppercase ones (65 to 90). Its value, 2132018799,
   * continues one past 2132018798.
   */
  public static final int aboutphoto_content_style = 2132018799;

  public static final int aboutphoto_heading_style = 2132018800;

  /**
   * Holds 2132018809; eight values, 2132018801 through 2132018808, have no field here.
   */
  public static final int animation_image_height_dimens = 2132018809;

  public static final int animation_scale_type = 2132018810;

  /**
   * Holds 2132018812; 2132018811 has no field here.
   */
  public static final int appHeaderTitle = 2132018812;

  /**
   * Holds 2132018815; 2132018813 and 2132018814 have no field here.
   */
  public static final int appTextColor = 2132018815;

  /**
   * Holds 2132018821; 2132018816 through 2132018820 have no field here.
   */
  public static final int blue_btn_style = 2132018821;

  public static final int blue_btn_style_new = 2132018822;

  public static final int blue_btn_style_without_bg = 2132018823;

  /**
   * Holds 2132018831; 2132018824 through 2132018830 have no field here.
   */
  public static final int border_btn_style = 2132018831;

  /**
   * Holds 2132018838; 2132018832 through 2132018837 have no field here.
   */
  public static final int circularWidth = 2132018838;

  public static final int color_grid_style = 2132018839;

  public static final int color_picker_style = 2132018840;

  /**
   * Holds 2132018853 after twelve values, 2132018841 through 2132018852, that no field holds. It
   * starts a run of eleven consecutive values ending at 2132018863.
   */
  public static final int coupon_action_button_style = 2132018853;

  public static final int coupon_cel_front_padding = 2132018854;

  public static final int coupon_cel_image = 2132018855;

  public static final int coupon_cell_loading_spec = 2132018856;

  public static final int coupon_cell_root = 2132018857;

  public static final int coupon_cell_spec = 2132018858;

  public static final int coupon_cell_spec_width = 2132018859;

  public static final int coupon_item_title = 2132018860;

  public static final int coupon_set_max_lines = 2132018861;

  public static final int coupon_viewall_width = 2132018862;

  /**
   * Ends that eleven-field run: 2132018853 + 10 = 2132018863. The name sorts after the "coupon_"
   * names because '_' (95) is below 's' (115).
   */
  public static final int couponse_categories_list_style = 2132018863;

  /**
   * Holds 2132018867; 2132018864 through 2132018866 have no field here.
   */
  public static final int dialogEditView = 2132018867;

  public static final int dialog_height_for_tablet = 2132018868;

  /**
   * Holds 2132018870; 2132018869 has no field here.
   */
  public static final int do_landing_content_style = 2132018870;

  /**
   * Holds 2132018886, after fifteen values (2132018871 through 2132018885) with no field here.
   */
  public static final int globalErrorTextStyle = 2132018886;

  public static final int gridviewText = 2132018887;

  public static final int gridviewText_14 = 2132018888;

  /**
   * Holds 2132018898; nine values, 2132018889 through 2132018897, have no field here.
   */
  public static final int homeGroupIconLayout = 2132018898;

  public static final int homeIconText = 2132018899;

  /**
   * Holds 2132018905; 2132018900 through 2132018904 have no field here.
   */
  public static final int image_height_dimens = 2132018905;

  /**
   * Holds 2132018908; 2132018906 and 2132018907 have no field here. It starts a run of twelve
   * consecutive values ending at 2132018919.
   */
  public static final int insurance_card_bottom_padding = 2132018908;

  public static final int insurance_card_layout_width_for_tab_mobile_confirmation_page = 2132018909;

  public static final int insurance_card_members_list = 2132018910;

  public static final int insurance_card_select_phar_btn_style = 2132018911;

  public static final int insurance_card_submission_progress_bar = 2132018912;

  public static final int insurance_card_tutorial_image_dimensions = 2132018913;

  public static final int insurance_card_tutorial_image_layout_dimensions = 2132018914;

  public static final int insurance_card_tutorial_info_layout_dimension = 2132018915;

  public static final int insurance_card_tutorial_layout_height_width = 2132018916;

  public static final int layout_height_for_tab_mobile = 2132018917;

  public static final int layout_heigth_width_for_refill_thank_you = 2132018918;

  public static final int layout_padding_rewards_landing_header = 2132018919;

  /**
   * Holds 2132018921; 2132018920 has no field here.
   */
  public static final int layout_visibility_for_tab_mobile = 2132018921;

  public static final int layout_width_for_tab_mobile = 2132018922;

  public static final int layout_width_for_tablet_mobile = 2132018923;

  public static final int layout_width_height_for_tab_mobile = 2132018924;

  /**
   * Holds 2132018928; 2132018925 through 2132018927 have no field here.
   */
  public static final int loading_view = 2132018928;

  /**
   * Holds 2132018932; 2132018929 through 2132018931 have no field here.
   */
  public static final int margin_top_shopping_list = 2132018932;

  /**
   * Holds 2132018971 after 38 values, 2132018933 through 2132018970, with no field here. Its name
   * precedes "on_boarding" because 'B' (66) is below '_' (95).
   */
  public static final int onBoardImageWidth = 2132018971;

  /**
   * Holds 2132018973; 2132018972 has no field here.
   */
  public static final int on_boarding_image_style = 2132018973;

  public static final int onboarding_content_bottom = 2132018974;

  public static final int onboarding_content_top = 2132018975;

  public static final int onboarding_image_root_height_dimens = 2132018976;

  /**
   * Holds 2132018984; seven values, 2132018977 through 2132018983, have no field here.
   */
  public static final int permission_action_button = 2132018984;

  public static final int permission_blue_button = 2132018985;

  public static final int permission_content_bottom = 2132018986;

  public static final int permission_content_top = 2132018987;

  public static final int permission_tap_tv = 2132018988;

  public static final int permission_title_tv = 2132018989;

  public static final int phar_fragment_padding_for_tab_mobile = 2132018990;

  /**
   * Holds 2132018993; 2132018991 and 2132018992 have no field here.
   */
  public static final int pharmacy_landing_mobile_tab_rootview_style = 2132018993;

  /**
   * The last large jump: from 2132018993 to 2132019057. That leaves 63 values, 2132018994 through
   * 2132019056, with no field in this class.
   */
  public static final int prefer_store_button_style = 2132019057;

  public static final int prefer_store_storedetails = 2132019058;

  public static final int preparation_image_dimens = 2132019059;

  /**
   * Holds 2132019062; 2132019060 and 2132019061 have no field here.
   */
  public static final int progressDialog = 2132019062;

  public static final int progressSpinner = 2132019063;

  /**
   * Holds 2132019077; thirteen values, 2132019064 through 2132019076, have no field here.
   */
  public static final int rectangle_border_button_style = 2132019077;

  /**
   * Holds 2132019080; 2132019078 and 2132019079 have no field here.
   */
  public static final int refill_another_refill_thank_you = 2132019080;

  public static final int refillfromaccount = 2132019081;

  /**
   * Holds 2132019089; seven values, 2132019082 through 2132019088, have no field here. Its name
   * sorts before "rxSubmitRow" because 'i' (105) is below 'o' (111).
   */
  public static final int rxSubmitRight = 2132019089;

  public static final int rxSubmitRow = 2132019090;

  public static final int rxSubmitRow1 = 2132019091;

  public static final int rxSubmitRowLeft = 2132019092;

  public static final int rx_status_top_btn_style = 2132019093;

  public static final int screenWidth = 2132019094;

  /**
   * Holds 2132019097; 2132019095 and 2132019096 have no field here.
   */
  public static final int search_layout_content = 2132019097;

  public static final int select_layout_grid_style = 2132019098;

  public static final int select_layout_root_style = 2132019099;

  public static final int settings_bottom_style = 2132019100;

  public static final int settings_login_style = 2132019101;

  /**
   * Holds 2132019107; five values, 2132019102 through 2132019106, have no field here.
   */
  public static final int skeleton_brand_name_view = 2132019107;

  public static final int skeleton_coupon_cell = 2132019108;

  /**
   * Holds 2132019118; nine values, 2132019109 through 2132019117, have no field here.
   */
  public static final int static_hint_style = 2132019118;

  public static final int storeHoursCommonStyle = 2132019119;

  public static final int storeHoursLabelStyle = 2132019120;

  /**
   * Holds 2132019187, after 66 values, 2132019121 through 2132019186, with no field here.
   */
  public static final int tileHeadingText = 2132019187;

  public static final int title = 2132019188;

  /**
   * Holds 2132019192; 2132019189 through 2132019191 have no field here.
   */
  public static final int tvWhatsDescHead = 2132019192;

  /**
   * Holds 2132019207; fourteen values, 2132019193 through 2132019206, have no field here.
   */
  public static final int view_visibility = 2132019207;

  public static final int view_width = 2132019208;

  /**
   * Holds 2132019209. Names that start with 'w' followed by an uppercase letter come before "wag_"
   * because uppercase codes (65 to 90) are below 'a' (97).
   */
  public static final int wFhW_layout_content = 2132019209;

  public static final int wWhF_layout_content = 2132019210;

  public static final int wag_divider_style = 2132019211;

  public static final int wag_insurance_divider_style = 2132019212;

  /**
   * Holds 2132019217; 2132019213 through 2132019216 have no field here.
   */
  public static final int whF_layout_content = 2132019217;

  /**
   * The largest value in the class. It leaves 2147483647 − 2132019218 = 15464429 below
   * Integer.MAX_VALUE, so every field fits an int with room to spare.
   */
  public static final int whW_layout_content = 2132019218;

  /**
   * Because this private constructor is the only one declared, the compiler adds no default public
   * constructor, and no code outside the class can create an instance. Nothing inside the class
   * calls it either.
   */
  private R$style() {}
}
