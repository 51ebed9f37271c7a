/*
 * Helpers over okio Buffers: a table of lowercase hex digit bytes, a line reader that drops a
 * trailing "\n" or "\r\n", and a selector that matches the buffered bytes against an Options trie.
 * readUtf8Line consumes what it reads, through Buffer's own read and skip calls. select walks the
 * segment chain directly, starting at head and following next around the circular list, and only
 * inspects bytes without consuming them. It returns an option index, -1 for no match, or -2 when a
 * full match was required but the input ran out first.
 */
package unnamed;

import java.io.EOFException;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferSupport {
    /**
     * Sixteen ASCII bytes indexed by nibble value, so HEX_DIGITS[10] is the byte for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        NullSafety.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads up to the newline, also dropping a '\r' that directly precedes it.
    public static final String readUtf8Line(Buffer source, long byteCount) throws EOFException {
        NullSafety.checkParameterNotNull(source, "<this>");
        // byteCount is the position of the newline byte, and the byteCount > 0 test keeps
        // getByte(-1) from being called. Example: for "ab\r\n" with byteCount 3, getByte(2) is 13,
        // so "ab" is read and 2 bytes are skipped; for "ab\n" with byteCount 2, "ab" is read and
        // only the newline is skipped.
        if (byteCount <= 0 || source.getByte(byteCount - 1) != 13) {
            String s = source.readUtf8(byteCount);
            source.skip(1L);
            return s;
        }
        String line = source.readUtf8(byteCount - 1);
        source.skip(2L);
        return line;
    }

    // Walks the options trie against the buffered bytes; a negative step points to the next trie node.
    public static final int select(Buffer source, Options options, boolean requireFullMatch) {
        NullSafety.checkParameterNotNull(source, "<this>");
        NullSafety.checkParameterNotNull(options, "options");
        // An empty buffer has no head segment, so the result is -2 when a full match is required
        // and -1 otherwise.
        Segment head = source.head;
        if (head == null) {
            return !requireFullMatch ? -1 : -2;
        }
        int index = head.pos;
        int limit = head.limit;
        byte[] array = head.data;
        Segment segment = head;
        // triePos indexes the current trie node; result keeps the last option index recorded by a
        // node passed so far, and becomes the answer when a later byte fails to match.
        int triePos = 0;
        int result = -1;
        outer:
        while (true) {
            // Each node is a header word, then a result slot (-1 if none). A negative header -n
            // means a run of n bytes to match in order. A non-negative header n means n candidate
            // bytes followed by n next-step values.
            int resultPos = triePos + 1;
            int[] trie = options.getTrie$okio();
            int firstByte = trie[triePos];
            int scanPos = resultPos + 1;
            int trieResult = trie[resultPos];
            if (trieResult != -1) {
                result = trieResult;
            }
            // segment is set to null once the last buffered byte is used, so the walk stops here
            // with the result recorded so far.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextIndex;
            if (firstByte < 0) {
                // rangeEnd is the trie position just past the run: header -3 with scanPos 5 gives
                // rangeEnd 8, so trie[5], trie[6] and trie[7] are compared with successive input
                // bytes.
                int rangeEnd = (firstByte * -1) + scanPos;
                while (true) {
                    nextIndex = index + 1;
                    int aByte = array[index] & 255;
                    int prefixIndex = scanPos + 1;
                    if (aByte != trie[scanPos]) {
                        return result;
                    }
                    boolean selectionEnd = prefixIndex == rangeEnd;
                    // Moving into the next segment; the list is circular, so coming back to head
                    // means the buffer is exhausted, and if the run is not finished at that point
                    // only a partial match exists.
                    if (nextIndex == limit) {
                        NullSafety.checkNotNull(segment);
                        segment = segment.next;
                        NullSafety.checkNotNull(segment);
                        nextIndex = segment.pos;
                        limit = segment.limit;
                        array = segment.data;
                        if (segment == head) {
                            if (!selectionEnd) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (selectionEnd) {
                        // The slot right after a completed run holds the next step.
                        nextStep = trie[prefixIndex];
                        break;
                    }
                    index = nextIndex;
                    scanPos = prefixIndex;
                }
            } else {
                nextIndex = index + 1;
                int aByte = array[index] & 255;
                int rangeEnd = scanPos + firstByte;
                while (true) {
                    if (scanPos == rangeEnd) {
                        return result;
                    }
                    if (aByte == trie[scanPos]) {
                        // A candidate's next step sits firstByte positions after it: with 2
                        // candidates at positions 10 and 11, a match at 10 uses trie[12].
                        nextStep = trie[scanPos + firstByte];
                        if (nextIndex == limit) {
                            segment = segment.next;
                            NullSafety.checkNotNull(segment);
                            nextIndex = segment.pos;
                            limit = segment.limit;
                            array = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    scanPos++;
                }
            }
            // A non-negative step is a final option index; a negative step is the negated position
            // of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            index = nextIndex;
        }
        // Reached when input ended at a node boundary or in the middle of a run.
        if (requireFullMatch) {
            return -2;
        }
        return result;
    }
}
