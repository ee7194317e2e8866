/*
 * Builds a fixed table of extension identifiers once, when the class is first initialized. One
 * local variable in the static block is overwritten with a new ExtensionId for each number in
 * turn. Each of the seven Descriptors.Extension fields copies whatever the local holds at the
 * moment it is assigned. The three ExtensionId constants at the end have their own initializers.
 * Those initializers run after the block, because static blocks and static field initializers
 * execute in textual order.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.extensions.ExtensionId;
import com.google.android.libraries.navigation.internal.ids.Descriptors;

/** Registry of {@link com.google.android.libraries.navigation.internal.ids.Descriptors.Extension Extensions} for ConfigFlags. */
public final class ConfigFlags {
  /**
   * Each of these blank final fields must be assigned exactly once inside the static block. The
   * compiler rejects the class if an assignment is dropped or a second one is added, so adding a
   * field means adding exactly one assignment below.
   */
  public static final Descriptors.Extension enableClientLoggingV5Params;
  /**
   * This field holds the id built from 18252, the number in its name, and extension18251 likewise
   * holds 18251. Nothing ties a name to a number, though: only the position of the assignment in
   * the block decides which id a field receives.
   */
  public static final Descriptors.Extension extension18252;
  public static final Descriptors.Extension extension18251;
  /**
   * This field holds 75931. The next field holds 21149.
   */
  public static final Descriptors.Extension enableImmersiveDrones;
  public static final Descriptors.Extension enableGeodataThirdGen;
  /**
   * This field holds 38851, and testCameraUpdatesFromGlThread holds 5350. Their ids are unrelated
   * to their neighbours, so look up each value at its assignment rather than guessing from the
   * order of these declarations.
   */
  public static final Descriptors.Extension enableShakedetectionRecording;
  /**
   * Class initialization runs the whole block once. The first read of any static field here
   * triggers it, because these are object references and not compile-time constants. The JVM makes
   * other threads wait until it finishes, so no caller can observe one of these fields still null.
   */
  public static final Descriptors.Extension testCameraUpdatesFromGlThread;
  static {
    // The local starts with the id for 55500 and is replaced on the next line. A field sees only
    // the value constructed directly before its assignment.
    ExtensionId extensionId = new ExtensionId(55500);
    extensionId = new ExtensionId(24410);
    // This field captures 24410, the value from the line above, not the 55500 created first.
    enableClientLoggingV5Params = extensionId;
    extensionId = new ExtensionId(54870);
    extensionId = new ExtensionId(54871);
    extensionId = new ExtensionId(57381);
    extensionId = new ExtensionId(54872);
    extensionId = new ExtensionId(54873);
    extensionId = new ExtensionId(75676);
    extensionId = new ExtensionId(18250);
    extensionId = new ExtensionId(18252);
    // This assignment must stay directly after the 18252 construction. Inserting another
    // construction between the two would quietly give the field a different id, and the compiler
    // would not notice because the types still match.
    extension18252 = extensionId;
    extensionId = new ExtensionId(18251);
    // This field gets 18251, which is built after 18252 even though the declarations list 18252
    // first. The declaration order of the fields has no effect on their values.
    extension18251 = extensionId;
    extensionId = new ExtensionId(18943);
    extensionId = new ExtensionId(18945);
    extensionId = new ExtensionId(18944);
    extensionId = new ExtensionId(81024);
    extensionId = new ExtensionId(81027);
    extensionId = new ExtensionId(81028);
    extensionId = new ExtensionId(81025);
    extensionId = new ExtensionId(81026);
    extensionId = new ExtensionId(77528);
    extensionId = new ExtensionId(77527);
    extensionId = new ExtensionId(134420);
    extensionId = new ExtensionId(134421);
    extensionId = new ExtensionId(75931);
    // This field holds 75931, the last of the ids built since the previous field was set.
    enableImmersiveDrones = extensionId;
    extensionId = new ExtensionId(21149);
    // This field holds 21149, constructed on the line just above.
    enableGeodataThirdGen = extensionId;
    extensionId = new ExtensionId(23021);
    extensionId = new ExtensionId(22026);
    extensionId = new ExtensionId(76921);
    extensionId = new ExtensionId(76920);
    extensionId = new ExtensionId(133552);
    extensionId = new ExtensionId(133553);
    extensionId = new ExtensionId(133554);
    extensionId = new ExtensionId(76991);
    extensionId = new ExtensionId(136905);
    extensionId = new ExtensionId(69094);
    extensionId = new ExtensionId(86575);
    extensionId = new ExtensionId(76255);
    extensionId = new ExtensionId(86577);
    extensionId = new ExtensionId(86576);
    extensionId = new ExtensionId(76254);
    extensionId = new ExtensionId(78497);
    extensionId = new ExtensionId(76960);
    extensionId = new ExtensionId(66265);
    extensionId = new ExtensionId(66264);
    extensionId = new ExtensionId(77571);
    extensionId = new ExtensionId(74855);
    extensionId = new ExtensionId(74856);
    extensionId = new ExtensionId(74869);
    extensionId = new ExtensionId(78699);
    extensionId = new ExtensionId(136906);
    extensionId = new ExtensionId(77146);
    extensionId = new ExtensionId(78880);
    extensionId = new ExtensionId(78882);
    extensionId = new ExtensionId(78881);
    extensionId = new ExtensionId(81549);
    extensionId = new ExtensionId(74749);
    extensionId = new ExtensionId(75145);
    extensionId = new ExtensionId(70357);
    extensionId = new ExtensionId(80793);
    extensionId = new ExtensionId(81823);
    extensionId = new ExtensionId(80794);
    extensionId = new ExtensionId(69377);
    extensionId = new ExtensionId(80809);
    extensionId = new ExtensionId(80797);
    extensionId = new ExtensionId(80965);
    extensionId = new ExtensionId(167588);
    extensionId = new ExtensionId(38851);
    // This field holds 38851, not the 167588 built immediately before it.
    enableShakedetectionRecording = extensionId;
    extensionId = new ExtensionId(22385);
    extensionId = new ExtensionId(22386);
    extensionId = new ExtensionId(22387);
    extensionId = new ExtensionId(22388);
    extensionId = new ExtensionId(22291);
    extensionId = new ExtensionId(54715);
    extensionId = new ExtensionId(54716);
    extensionId = new ExtensionId(54729);
    extensionId = new ExtensionId(54720);
    extensionId = new ExtensionId(47779);
    extensionId = new ExtensionId(47780);
    extensionId = new ExtensionId(47781);
    extensionId = new ExtensionId(47782);
    extensionId = new ExtensionId(47783);
    extensionId = new ExtensionId(47784);
    extensionId = new ExtensionId(50109);
    extensionId = new ExtensionId(50111);
    extensionId = new ExtensionId(50110);
    extensionId = new ExtensionId(50112);
    extensionId = new ExtensionId(50113);
    extensionId = new ExtensionId(22873);
    extensionId = new ExtensionId(5350);
    // This field holds 5350. It is the last of the seven fields set in this block, so the
    // constructions after it change only the local variable.
    testCameraUpdatesFromGlThread = extensionId;
    extensionId = new ExtensionId(93821);
    extensionId = new ExtensionId(97340);
    extensionId = new ExtensionId(80950);
    extensionId = new ExtensionId(80791);
    extensionId = new ExtensionId(93982);
    extensionId = new ExtensionId(80792);
    extensionId = new ExtensionId(50708);
    extensionId = new ExtensionId(50703);
    extensionId = new ExtensionId(50704);
    extensionId = new ExtensionId(50706);
    extensionId = new ExtensionId(50707);
    extensionId = new ExtensionId(50702);
    extensionId = new ExtensionId(50705);
    extensionId = new ExtensionId(4976);
    extensionId = new ExtensionId(126608);
    extensionId = new ExtensionId(126546);
    extensionId = new ExtensionId(126545);
    extensionId = new ExtensionId(24969);
    extensionId = new ExtensionId(17326);
    extensionId = new ExtensionId(17327);
    extensionId = new ExtensionId(73826);
    extensionId = new ExtensionId(73828);
    extensionId = new ExtensionId(73827);
    extensionId = new ExtensionId(72544);
    extensionId = new ExtensionId(72546);
    extensionId = new ExtensionId(72545);
    extensionId = new ExtensionId(162833);
    extensionId = new ExtensionId(162834);
    extensionId = new ExtensionId(162835);
    extensionId = new ExtensionId(109105);
    extensionId = new ExtensionId(68297);
    extensionId = new ExtensionId(68298);
    extensionId = new ExtensionId(68299);
    extensionId = new ExtensionId(37085);
    extensionId = new ExtensionId(37087);
    extensionId = new ExtensionId(37086);
    extensionId = new ExtensionId(37081);
    extensionId = new ExtensionId(37082);
    extensionId = new ExtensionId(37083);
    extensionId = new ExtensionId(37084);
    extensionId = new ExtensionId(18380);
    extensionId = new ExtensionId(18381);
    extensionId = new ExtensionId(19925);
    extensionId = new ExtensionId(19926);
    extensionId = new ExtensionId(19927);
    extensionId = new ExtensionId(40732);
    extensionId = new ExtensionId(35549);
    extensionId = new ExtensionId(35547);
    extensionId = new ExtensionId(80492);
    extensionId = new ExtensionId(106122);
    extensionId = new ExtensionId(80495);
    extensionId = new ExtensionId(80494);
    extensionId = new ExtensionId(80493);
    extensionId = new ExtensionId(105577);
    extensionId = new ExtensionId(20924);
    extensionId = new ExtensionId(20925);
    extensionId = new ExtensionId(20926);
    extensionId = new ExtensionId(19928);
    extensionId = new ExtensionId(19929);
    extensionId = new ExtensionId(19930);
    extensionId = new ExtensionId(35548);
    extensionId = new ExtensionId(108731);
    extensionId = new ExtensionId(37708);
    extensionId = new ExtensionId(32427);
    extensionId = new ExtensionId(32428);
    extensionId = new ExtensionId(32429);
    extensionId = new ExtensionId(132647);
    extensionId = new ExtensionId(30307);
    extensionId = new ExtensionId(30303);
    extensionId = new ExtensionId(132645);
    extensionId = new ExtensionId(30302);
    extensionId = new ExtensionId(132643);
    extensionId = new ExtensionId(132641);
    extensionId = new ExtensionId(132642);
    extensionId = new ExtensionId(30301);
    extensionId = new ExtensionId(30305);
    extensionId = new ExtensionId(132654);
    extensionId = new ExtensionId(132653);
    extensionId = new ExtensionId(132652);
    extensionId = new ExtensionId(154753);
    extensionId = new ExtensionId(132640);
    extensionId = new ExtensionId(31863);
    extensionId = new ExtensionId(30306);
    extensionId = new ExtensionId(30304);
    extensionId = new ExtensionId(31864);
    extensionId = new ExtensionId(31865);
    extensionId = new ExtensionId(132651);
    extensionId = new ExtensionId(132646);
    extensionId = new ExtensionId(132644);
    extensionId = new ExtensionId(132649);
    extensionId = new ExtensionId(30567);
    extensionId = new ExtensionId(30308);
    extensionId = new ExtensionId(156255);
    extensionId = new ExtensionId(155756);
    extensionId = new ExtensionId(156257);
    extensionId = new ExtensionId(156256);
    extensionId = new ExtensionId(30300);
    extensionId = new ExtensionId(32053);
    extensionId = new ExtensionId(132650);
    extensionId = new ExtensionId(132648);
    extensionId = new ExtensionId(59250);
    extensionId = new ExtensionId(59252);
    extensionId = new ExtensionId(59251);
    extensionId = new ExtensionId(59246);
    extensionId = new ExtensionId(59247);
    extensionId = new ExtensionId(59248);
    extensionId = new ExtensionId(59249);
    extensionId = new ExtensionId(74808);
    extensionId = new ExtensionId(72989);
    extensionId = new ExtensionId(72991);
    extensionId = new ExtensionId(72990);
    extensionId = new ExtensionId(19995);
    extensionId = new ExtensionId(19996);
    extensionId = new ExtensionId(75578);
    extensionId = new ExtensionId(31429);
    extensionId = new ExtensionId(19992);
    extensionId = new ExtensionId(19991);
    extensionId = new ExtensionId(19993);
    extensionId = new ExtensionId(48167);
    extensionId = new ExtensionId(48168);
    extensionId = new ExtensionId(48512);
    extensionId = new ExtensionId(33165);
    extensionId = new ExtensionId(33164);
    extensionId = new ExtensionId(33162);
    extensionId = new ExtensionId(33158);
    extensionId = new ExtensionId(33163);
    extensionId = new ExtensionId(105974);
    extensionId = new ExtensionId(105975);
    extensionId = new ExtensionId(105976);
    extensionId = new ExtensionId(91583);
    extensionId = new ExtensionId(19323);
    extensionId = new ExtensionId(19323);
    extensionId = new ExtensionId(19321);
    extensionId = new ExtensionId(19321);
    extensionId = new ExtensionId(19322);
    extensionId = new ExtensionId(19322);
    extensionId = new ExtensionId(102434);
    extensionId = new ExtensionId(98345);
    extensionId = new ExtensionId(104519);
    extensionId = new ExtensionId(104457);
    extensionId = new ExtensionId(97207);
    extensionId = new ExtensionId(124656);
    extensionId = new ExtensionId(159584);
    extensionId = new ExtensionId(159589);
    extensionId = new ExtensionId(159585);
    extensionId = new ExtensionId(139593);
    extensionId = new ExtensionId(139592);
    extensionId = new ExtensionId(139594);
    extensionId = new ExtensionId(159588);
    extensionId = new ExtensionId(159587);
    extensionId = new ExtensionId(124654);
    extensionId = new ExtensionId(124653);
    extensionId = new ExtensionId(124657);
    extensionId = new ExtensionId(159586);
    // This is the final construction of the block. When the block ends, the local goes out of
    // scope and the class fields keep the ids captured above.
    extensionId = new ExtensionId(148865);
  }

  // Read by callers outside this table (voice recording and listening, image loading).
  public static final ExtensionId RECORDING_FLAG = new ExtensionId(160001);
  /**
   * This initializer runs after the static block finishes, since static code executes in textual
   * order. This field holds 160002, and RECORDING_FLAG on the line above holds 160001.
   */
  public static final ExtensionId LISTENING_FLAG = new ExtensionId(160002);
  /**
   * DEFAULT holds 160003. Like the two fields above it, it is typed as ExtensionId rather than
   * Descriptors.Extension, so callers receive the concrete type directly.
   */
  public static final ExtensionId DEFAULT = new ExtensionId(160003);
}
