/*
 * Compares only the Code of each item, in order, for three SharedLists lists; codes() turns a list
 * of items into its codes, so one List.of can stand for a whole list.
 */
package BeldeZo.Java.API;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class SharedListsTest {

    private static List<String> codes(List<SharedLists.ListCodeItem> items) {
        return items.stream().map(item -> item.Code).collect(Collectors.toList());
    }

    @Test
    public void listsHoldTheirCodes() {
        SharedLists lists = new SharedLists();
        assertEquals(List.of("I", "O"), codes(lists.SupplyTypes));
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"), codes(lists.SubSupplyTypes));
        assertEquals(List.of("INV", "BIL", "BOE", "CHL", "CNT", "OTH"), codes(lists.DocumentTypes));
    }
}
