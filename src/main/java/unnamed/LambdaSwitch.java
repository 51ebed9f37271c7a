/*
 * Packs many small one-argument lambdas used by Compose UI code into one Function1 class, and
 * switchId picks the behaviour. The behaviours cover drawing content, turning off focus, reading
 * pointer movement, checking layout receivers, building offsets and sizes from lists, setting
 * keyframes, and moving the cursor or computing deletions in text. The static LAMBDA_ fields are
 * shared instances; ids without one, such as 20 and 22, need a new instance. invoke dispatches on
 * switchId and hands pointer, layout and text ids to helpers that switch on the same id again.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LambdaSwitch extends Lambda implements Function1 {

  public static final LambdaSwitch LAMBDA_0 = new LambdaSwitch(0);
  public static final LambdaSwitch LAMBDA_1 = new LambdaSwitch(1);
  public static final LambdaSwitch LAMBDA_3 = new LambdaSwitch(3);
  public static final LambdaSwitch LAMBDA_4 = new LambdaSwitch(4);
  public static final LambdaSwitch LAMBDA_5 = new LambdaSwitch(5);
  public static final LambdaSwitch LAMBDA_6 = new LambdaSwitch(6);
  public static final LambdaSwitch LAMBDA_7 = new LambdaSwitch(7);
  public static final LambdaSwitch LAMBDA_8 = new LambdaSwitch(8);
  public static final LambdaSwitch LAMBDA_9 = new LambdaSwitch(9);
  public static final LambdaSwitch LAMBDA_10 = new LambdaSwitch(10);
  public static final LambdaSwitch LAMBDA_11 = new LambdaSwitch(11);
  public static final LambdaSwitch LAMBDA_15 = new LambdaSwitch(15);
  public static final LambdaSwitch LAMBDA_16 = new LambdaSwitch(16);
  public static final LambdaSwitch LAMBDA_17 = new LambdaSwitch(17);
  public static final LambdaSwitch LAMBDA_18 = new LambdaSwitch(18);
  public static final LambdaSwitch LAMBDA_19 = new LambdaSwitch(19);
  public static final LambdaSwitch LAMBDA_21 = new LambdaSwitch(21);
  public static final LambdaSwitch LAMBDA_23 = new LambdaSwitch(23);
  public static final LambdaSwitch LAMBDA_24 = new LambdaSwitch(24);
  public static final LambdaSwitch LAMBDA_25 = new LambdaSwitch(25);
  public static final LambdaSwitch LAMBDA_26 = new LambdaSwitch(26);
  public static final LambdaSwitch LAMBDA_27 = new LambdaSwitch(27);
  public static final LambdaSwitch LAMBDA_28 = new LambdaSwitch(28);
  public static final LambdaSwitch LAMBDA_29 = new LambdaSwitch(29);

  /**
   * Fixed at construction. Any id with no case in invoke, such as 2, 12 to 14 or 29, reaches the
   * default branch of deleteSelectionRange and is treated as a line-start deletion, so its
   * argument must be a TextState.
   */
  public final int switchId;

  public LambdaSwitch(final int switchId) {
    super(1);
    this.switchId = switchId;
  }

  /**
   * Reads the pointer's position change regardless of consumption and returns its x for id 6 and
   * its y for any other id; invoke sends only 6 and 7 here.
   */
  public final Float mapToFloat(PointerInputChange it) {
    switch (switchId) {
      case 6:
        Intrinsics.checkNotNullParameter(it, "it");
        return PackedOffset.getX(PointerEventKt.positionChangeIgnoreConsumed(it));
      default:
        Intrinsics.checkNotNullParameter(it, "it");
        return PackedOffset.getY(PointerEventKt.positionChangeIgnoreConsumed(it));
    }
  }

  /**
   * Does nothing besides rejecting a null receiver; the branches differ only in the parameter name
   * put into the exception message.
   */
  public final void layout(Scope $this$invoke) {
    switch (switchId) {
      case 8:
        Intrinsics.checkNotNullParameter($this$invoke, "$this$layout");
        return;
      case 9:
        Intrinsics.checkNotNullParameter($this$invoke, "$this$layout");
        return;
      case 10:
        Intrinsics.checkNotNullParameter($this$invoke, "$this$layout");
        return;
      case 11:
        Intrinsics.checkNotNullParameter($this$invoke, "$this$layout");
        return;
      case 15:
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        return;
      default:
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        return;
    }
  }

  /**
   * Id 23 moves the cursor left; every other id, which invoke sends here only as 24, moves it
   * right.
   */
  public final void collapseSelection(TextState $this$collapseLeftOr) {
    switch (switchId) {
      case 23:
        Intrinsics.checkNotNullParameter($this$collapseLeftOr, "$this$collapseLeftOr");
        $this$collapseLeftOr.moveCursorLeft();
        return;
      default:
        Intrinsics.checkNotNullParameter($this$collapseLeftOr, "$this$collapseRightOr");
        $this$collapseLeftOr.moveCursorRight();
    }
  }

  /**
   * Returns the characters to delete before and after the cursor as DeleteRange(before, after): id
   * 25 removes one character back, 26 one forward, 27 and 28 a word back or forward, and any other
   * id back to the line start. Every id but 25 returns null when its boundary lookup finds
   * nothing, so no edit is produced.
   */
  public final TextEdit deleteSelectionRange(TextState $this$deleteIfSelectedOr) {
    switch (switchId) {
      case 25:
        Intrinsics.checkNotNullParameter($this$deleteIfSelectedOr, "$this$deleteIfSelectedOr");
        int cursor = Cursor.position($this$deleteIfSelectedOr.selection);
        String text = $this$deleteIfSelectedOr.textValue.text;
        // The count is the cursor minus the preceding character index: cursor 5 with a preceding
        // index of 3 gives DeleteRange(2, 0).
        int charsBefore = (cursor - Text.precedingCharIndex(Cursor.position($this$deleteIfSelectedOr.selection), text));
        return new DeleteRange(charsBefore, 0);
      case 26:
        Intrinsics.checkNotNullParameter($this$deleteIfSelectedOr, "$this$deleteIfSelectedOr");
        String text1 = $this$deleteIfSelectedOr.textValue.text;
        int nextIndex = Text.followingCharIndex(Cursor.position($this$deleteIfSelectedOr.selection), text1);
        // A following index of -1 yields null instead of a range.
        if (nextIndex != -1) {
          int charsAfter = (nextIndex - Cursor.position($this$deleteIfSelectedOr.selection));
          return new DeleteRange(0, charsAfter);
        }
        return null;
      case 27:
        Intrinsics.checkNotNullParameter($this$deleteIfSelectedOr, "$this$deleteIfSelectedOr");
        Number previous = $this$deleteIfSelectedOr.previousWordOffset();
        if (previous != null) {
          int previousOffset = previous.intValue();
          // Cursor 10 with the previous word at offset 6 gives DeleteRange(4, 0).
          int wordBefore = (Cursor.position($this$deleteIfSelectedOr.selection) - previousOffset);
          return new DeleteRange(wordBefore, 0);
        }
        return null;
      case 28:
        Intrinsics.checkNotNullParameter($this$deleteIfSelectedOr, "$this$deleteIfSelectedOr");
        Number next = $this$deleteIfSelectedOr.nextWordOffset();
        if (next != null) {
          int nextOffset = next.intValue();
          // Cursor 10 with the next word at offset 15 gives DeleteRange(0, 5).
          int wordAfter = (nextOffset - Cursor.position($this$deleteIfSelectedOr.selection));
          return new DeleteRange(0, wordAfter);
        }
        return null;
      default:
        Intrinsics.checkNotNullParameter($this$deleteIfSelectedOr, "$this$deleteIfSelectedOr");
        Number lineStart = $this$deleteIfSelectedOr.lineStartOffset();
        if (lineStart != null) {
          int lineStartOffset = lineStart.intValue();
          // Cursor 12 with the line starting at offset 4 gives DeleteRange(8, 0).
          int lineBefore = (Cursor.position($this$deleteIfSelectedOr.selection) - lineStartOffset);
          return new DeleteRange(lineBefore, 0);
        }
        return null;
    }
  }

  /**
   * Each case casts p1 to the type its id expects, so a wrong argument type throws
   * ClassCastException; cases that act only for effect return Unit.
   */
  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object p1) {
    final Unit unit = Unit.INSTANCE;
    switch (switchId) {
      case 0:
        ContentDrawScope $this$onDrawWithContent = (ContentDrawScope) p1;
        Intrinsics.checkNotNullParameter($this$onDrawWithContent, "$this$onDrawWithContent");
        $this$onDrawWithContent.drawContent();
        return unit;
      case 1:
        FocusProperties $this$focusProperties = (FocusProperties) p1;
        Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
        // Marks the element as not focusable.
        $this$focusProperties.setCanFocus(false);
        return unit;
      case 3:
        DensityScope $this$null = (DensityScope) p1;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // The density scope is only null-checked; the result is always the unspecified color.
        return new Color(Color.UNSPECIFIED);
      case 4:
        int intValue = ((Number) p1).intValue();
        return new IntHolder(intValue);
      case 5:
        PointerInputChange it = (PointerInputChange) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // Accepts every non-null pointer change.
        return Boolean.TRUE;
      case 6:
        return mapToFloat((PointerInputChange) p1);
      case 7:
        return mapToFloat((PointerInputChange) p1);
      case 8:
        layout((Scope) p1);
        return unit;
      case 9:
        layout((Scope) p1);
        return unit;
      case 10:
        layout((Scope) p1);
        return unit;
      case 11:
        layout((Scope) p1);
        return unit;
      case 15:
        layout((Scope) p1);
        return unit;
      case 16:
        List coordinates = (List) p1;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // The list must hold at least two numbers, x first and y second. A shorter list makes get
        // throw IndexOutOfBoundsException, and extra elements are ignored.
        int x = ((Number) coordinates.get(0)).intValue();
        int y = ((Number) coordinates.get(1)).intValue();
        return new IntOffset(x, y);
      case 17:
        layout((Scope) p1);
        return unit;
      case 18:
        List values = (List) p1;
        Intrinsics.checkNotNullParameter(values, "it");
        // Same rule as id 16: width comes from index 0 and height from index 1.
        int width = ((Number) values.get(0)).intValue();
        int height = ((Number) values.get(1)).intValue();
        return new IntSize(width, height);
      case 19:
        Receiver $this$Animation$SubcomposeAnimatedContent = (Receiver) p1;
        // getClass() throws NullPointerException on a null receiver; the receiver is not otherwise
        // used.
        $this$Animation$SubcomposeAnimatedContent.getClass();
        return EmptyMarker.INSTANCE;
      case 20:
        long longValue = ((Number) p1).longValue();
        // Returned as a boxed Long with its value unchanged, and any fraction is dropped for
        // non-integral inputs.
        return longValue;
      case 21:
        KeyframesBuilder builder = (KeyframesBuilder) p1;
        Intrinsics.checkNotNullParameter(builder, "$this$keyframes");
        // The one-second timeline holds 1 from 0 to 499 ms and 0 from 500 to 999 ms, so the value
        // drops within a single millisecond at the midpoint.
        builder.durationMillis = 1000;
        builder.at(0, Float.valueOf(1.0f));
        builder.at(499, Float.valueOf(1.0f));
        builder.at(500, Float.valueOf(0.0f));
        builder.at(999, Float.valueOf(0.0f));
        return unit;
      case 22:
        Event event = (Event) p1;
        Intrinsics.checkNotNullParameter(event, "it");
        // Accepts the event without acting on it.
        return unit;
      case 23:
        collapseSelection((TextState) p1);
        return unit;
      case 24:
        collapseSelection((TextState) p1);
        return unit;
      case 25:
        return deleteSelectionRange((TextState) p1);
      case 26:
        return deleteSelectionRange((TextState) p1);
      case 27:
        return deleteSelectionRange((TextState) p1);
      case 28:
        return deleteSelectionRange((TextState) p1);
      default:
        return deleteSelectionRange((TextState) p1);
    }
  }
}
