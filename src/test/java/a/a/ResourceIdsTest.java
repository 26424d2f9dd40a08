/*
 * Checks the drawable and layout id constants in two ways: switch helpers map a few known ids back
 * to their names, and reflection reads every public field of each class. idsInNameOrder feeds both
 * the ordering and upper-half check and the overlap check, so every rule is tested against the
 * full field list.
 */
package a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * The two jobs, drawable ids and layout ids, through the constants as callers use them, and the
 * rules that the javadoc of both classes states, read by reflection over their public fields.
 */
public class ResourceIdsTest {

    /**
     * A switch needs each case label to be a distinct compile-time constant, so two of these
     * fields sharing one value would stop compilation; any other id falls through to "none".
     */
    private static String drawableName(int id) {
        switch (id) {
            case drawable.abc_ab_share_pack_mtrl_alpha: return "abc_ab_share_pack_mtrl_alpha";
            case drawable.btn_checkbox_checked_mtrl: return "btn_checkbox_checked_mtrl";
            case drawable.tooltip_frame_light: return "tooltip_frame_light";
            default: return "none";
        }
    }

    private static String layoutName(int id) {
        switch (id) {
            case layout.abc_action_bar_title_item: return "abc_action_bar_title_item";
            case layout.custom_dialog: return "custom_dialog";
            case layout.support_simple_spinner_dropdown_item: return "support_simple_spinner_dropdown_item";
            default: return "none";
        }
    }

    @Test
    public void drawableIdsAreTheirDocumentedConstants() {
        // Hex and decimal literals are mixed; each passes only if the constant equals that literal
        // exactly.
        assertEquals("abc_ab_share_pack_mtrl_alpha", drawableName(0x7F08000D));
        assertEquals("btn_checkbox_checked_mtrl", drawableName(2131230826));
        assertEquals("tooltip_frame_light", drawableName(2131230921));
    }

    @Test
    public void layoutIdsAreTheirDocumentedConstants() {
        assertEquals("abc_action_bar_title_item", layoutName(0x7F0C0000));
        assertEquals("custom_dialog", layoutName(2131492897));
        assertEquals("support_simple_spinner_dropdown_item", layoutName(2131492969));
    }

    /** The values of the class's public fields, in the alphabetical order of their names. */
    private static int[] idsInNameOrder(Class<?> table) throws IllegalAccessException {
        Field[] fields = table.getFields();
        // getFields returns fields in no specified order, so sorting by name makes the ascending
        // check compare alphabetical neighbours.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // Passing null reads a static field; an instance field would throw instead.
            ids[i] = fields[i].getInt(null);
        }
        return ids;
    }

    private static void assertAscendingWithUpperHalf(Class<?> table, int upperHalf) throws Exception {
        int[] ids = idsInNameOrder(table);
        // Without this guard an empty class would pass the loop below untouched.
        assertTrue(table.getSimpleName() + " has no ids", ids.length > 0);
        for (int i = 0; i < ids.length; i++) {
            // The unsigned shift keeps the top 16 bits, so 0x7F08000D gives 0x7F08.
            assertEquals(table.getSimpleName() + " id " + ids[i] + " upper half", upperHalf, ids[i] >>> 16);
            // The strict comparison also fails on a duplicate id within one class.
            assertTrue(table.getSimpleName() + " id " + ids[i] + " does not ascend", i == 0 || ids[i - 1] < ids[i]);
        }
    }

    @Test
    public void idsAscendWithNamesAndKeepTheirClassUpperHalf() throws Exception {
        assertAscendingWithUpperHalf(drawable.class, 0x7F08);
        assertAscendingWithUpperHalf(layout.class, 0x7F0C);
    }

    @Test
    public void noDrawableIdEqualsALayoutId() throws Exception {
        // Only clashes across the two classes are checked here; duplicates inside a class fail the
        // ascending test.
        Set<Integer> drawables = new HashSet<>();
        for (int id : idsInNameOrder(drawable.class)) {
            drawables.add(id);
        }
        for (int id : idsInNameOrder(layout.class)) {
            assertFalse("layout id " + id + " is also a drawable id", drawables.contains(id));
        }
    }
}
