/*
 * Checks Translate.translated. Known phrases are swapped inside the text, some phrases replace the
 * whole text, and any text with $ becomes empty. Longer phrases win over the shorter ones inside
 * them, and unknown text comes back unchanged.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    @Test
    public void knownPhrasesAreReplacedInPlace() {
        assertEquals("关卡完成: 关卡奖励 100", Translate.translated("LEVEL COMPLETE: Level Reward 100"));
    }

    @Test
    public void textWithDollarGivesEmpty() {
        assertEquals("", Translate.translated("Unlock All Flights $0.99"));
    }

    @Test
    public void wholeTextPhrasesReplaceTheWholeText() {
        assertEquals("点击解锁所有航班以解锁", Translate.translated("Unlock All Flights with 50% Off"));
        assertEquals("获得更多乐趣，解锁所有关卡", Translate.translated("Have More Fun!"));
        assertEquals("哎呀。。。你的航班失事了", Translate.translated("Oops...your flight was crashed"));
    }

    @Test
    public void longerPhrasesGoBeforeTheirPartsAndUnknownTextStays() {
        // Unlock All Flights is replaced as one phrase, not piece by piece, and Levels becomes 关卡
        // separately.
        assertEquals("解锁所有航班 关卡", Translate.translated("Unlock All Flights Levels"));
        assertEquals("Hello pilot", Translate.translated("Hello pilot"));
    }
}
