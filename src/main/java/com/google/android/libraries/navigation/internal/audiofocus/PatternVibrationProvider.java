package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.df.bb_2;
import com.google.android.libraries.navigation.internal.df.bd_2;
import com.google.android.libraries.navigation.internal.df.bm;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.requests.AlertRequest;
import com.google.android.libraries.navigation.internal.ok.a_2;
import com.google.android.libraries.navigation.internal.vi.b_2;

/**
 * Maps an instruction to a pattern type and its long[] pattern. Every pattern array is a shared
 * static, so writing into one changes every later alert.
 */
final class PatternVibrationProvider implements VibrationProvider {

   /**
    * The pattern for left turns.
    */
   private static final long[] LEFT_TURN_PATTERN = {0L, 200, 300, 200, 300, 500};

   /**
    * The pattern for right turns.
    */
   private static final long[] RIGHT_TURN_PATTERN = {0L, 500, 300, 200, 300, 200};

   /**
    * The pattern for other turns.
    */
   private static final long[] OTHER_TURN_PATTERN = {0L, 200, 300, 200, 300, 200};

   /**
    * The pattern for indicating an action to be taken.
    */
   private static final long[] ACT_INSTRUCTION_PATTERN = {0L, 1500L, 500L, 1500L};

   /**
    * A single short vibration.
    */
   private static final long[] SHORT_PATTERN = {0L, 500L};

   /**
    * No vibration.
    */
   private static final long[] NO_VIBRATION_PATTERN = {0L};

   private final EventSink config;

   public PatternVibrationProvider(EventSink config) {
      this.config = config;
   }

   @Override
   public Alert create(AlertRequest request) {
      b_2 instruction = request.instruction;
      a_2.a_3.a_4 patternType;
      // select the pattern based on the instruction status
      switch (instruction.d.ordinal()) {
         case 0:
            patternType = a_2.a_3.a_4.VIBRATION_PATTERN_PREPARE;
            break;
         case 1:
            // now select an appropriate pattern based on the attached step, if any
            bd_2 wh = instruction.e;
            // An instruction without an attached step is silent, even when its status would
            // otherwise select a pattern.
            patternType = wh != null ? selectPatternType(
                  instruction.d, wh.a()) :
                    a_2.a_3.a_4.VIBRATION_PATTERN_NO_VIBRATION;
            break;
         default:
            patternType = a_2.a_3.a_4.VIBRATION_PATTERN_NO_VIBRATION;
            break;
      }

      return new PatternAlert(
            config, patternFor(patternType), patternType);
   }

   /**
    * Nothing to free here, because all patterns are static arrays.
    */
   @Override
   public void release() {
   }

   /**
    * Uses the same type and pattern that createPlayer falls back to, so both silent cases look
    * alike to PatternAlert.
    */
   public Alert createSilentPlayer() {
      return new PatternAlert(
              config,
              NO_VIBRATION_PATTERN,
              a_2.a_3.a_4.VIBRATION_PATTERN_NO_VIBRATION);
   }

   /**
    * Select the pattern for this instruction.
    */
   private
   static a_2.a_3.a_4 selectPatternType(b_2.b_3 status, bb_2 wp) {
      // erroneous instructions get the error pattern
      if (status == b_2.b_3.ERROR) {
         // This is checked before the step, so an error status wins over any turn direction.
         return a_2.a_3.a_4.VIBRATION_PATTERN_ERROR;
      }
      // for turns, select a pattern based on the direction
      if (wp != null && bm.a(wp.d)) {
         switch (wp.e.ordinal()) {
            case 0:
               return a_2.a_3.a_4.VIBRATION_PATTERN_LEFT_TURN;
            case 1:
               return a_2.a_3.a_4.VIBRATION_PATTERN_RIGHT_TURN;
            case 2:
               return a_2.a_3.a_4.VIBRATION_PATTERN_OTHER_TURN;
            default:
               break;
         }
      }
      // Reached for steps that are not turns, and for direction ordinals above 2.
      return a_2.a_3.a_4.VIBRATION_PATTERN_OTHER_ACT_INSTRUCTION;
   }

   // picks the pattern by the ordinal of the pattern type
   private static long[] patternFor(a_2.a_3.a_4 patternType) {
      // This depends on the declaration order of a_4. Ordinals 0 and 7 are silent, 4 and 6 share
      // the short pattern, and unknown ordinals fall back to silence.
      switch (patternType.ordinal()) {
         case 0:
         case 7:
            return NO_VIBRATION_PATTERN;
         case 1:
            return LEFT_TURN_PATTERN;
         case 2:
            return RIGHT_TURN_PATTERN;
         case 3:
            return OTHER_TURN_PATTERN;
         case 4:
         case 6:
            return SHORT_PATTERN;
         case 5:
            return ACT_INSTRUCTION_PATTERN;
         default:
            return NO_VIBRATION_PATTERN;
      }
   }

}
