/*
 * Checks under the default locale that unset settings read as "0" and that the year and artist
 * pickers start with the English not-select entry, using the Application from
 * MainActivityTest.common().
 */
package example.com.tietube;

import static example.com.tietube.MainActivityTest.common;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void unsavedSettingsReadAsZeroAndTablesStartWithNotSelect() {
        Common common = common();
        for (String key : new String[]{"comment", "year", "age", "airtist", "volumestate", "repeatstate"})
            assertEquals("0", common.LoadStoreData(key));
        assertEquals("Not Select", common.GetYearTable()[0]);
        assertEquals(Integer.valueOf(0), common.SortYearValue()[0]);
        assertEquals("1989", common.GetYearTable()[1]);
        assertEquals(Integer.valueOf(1989), common.SortYearValue()[1]);
        // The two year arrays must stay parallel, because a picked index is looked up in
        // SortYearValue.
        assertEquals(common.GetYearTable().length, common.SortYearValue().length);
        assertEquals("Not Select", common.GetArtistTable()[0]);
        assertEquals("Drama", common.GetMessage(0)[8]);
    }
}
