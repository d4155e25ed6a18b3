package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks of the media certification forms: an ID number must carry its check character,
 * a landline its area code, and a portal text is made fit for an input box.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberFormatUtilsTest {

    @Test
    public void anIdNumberMustCarryItsCheckCharacter() {
        assertTrue(NumberFormatUtils.isIdCard("11010519491231002X"));
        assertTrue(NumberFormatUtils.isIdCard("11010519491231002x"));
        // One digit changed: the check character no longer fits.
        assertFalse(NumberFormatUtils.isIdCard("11010519491231003X"));
        assertFalse(NumberFormatUtils.isIdCard("1101051949123100"));
        assertFalse(NumberFormatUtils.isIdCard(null));
    }

    @Test
    public void aLandlineNeedsItsAreaCodeWhileOtherKindsAreMobiles() {
        assertTrue(NumberFormatUtils.isCallNumber("1", "010-62345678"));
        assertTrue(NumberFormatUtils.isCallNumber("1", "057188888888"));
        assertFalse(NumberFormatUtils.isCallNumber("1", "62345678"));
        assertFalse(NumberFormatUtils.isCallNumber("1", "13800000001"));
        assertTrue(NumberFormatUtils.isCallNumber("2", "13800000001"));
    }

    @Test
    public void aPortalTextIsMadeFitForAnInputBox() {
        assertEquals("", NumberFormatUtils.formatText(null));
        assertEquals("第一行\n第二行 完", NumberFormatUtils.formatText("第一行<br/>第二行&nbsp;完"));
    }
}
