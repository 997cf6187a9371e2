/*
 * Checks Configuration against the "wraper" record store: Get of an unknown key returns "", Get
 * returns the latest value after repeated Set or an Add, and the newest three records hold
 * "#key#value" strings in the order written. Records are read from the end because startup may
 * already have written some, such as showadd.
 */
package Templet;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ConfigurationTest {

    private static String record(RecordStore store, int id) throws Exception {
        // The record's bytes are decoded with the platform's default charset.
        return new String(store.getRecord(id));
    }

    @Test
    public void getSetAndAddKeepKeyValueRecords() throws Exception {
        Phone.start(240, 320);
        assertEquals("", Configuration.Get("level"));
        Configuration.Set("level", "1");
        Configuration.Set("level", "2");
        Configuration.Set("team", "Real");
        assertEquals("2", Configuration.Get("level"));
        Configuration.Add("level", "3");
        assertEquals("3", Configuration.Get("level"));
        assertEquals("Real", Configuration.Get("team"));

        RecordStore store = RecordStore.openRecordStore("wraper", false);
        // Record ids are taken as consecutive from the end: with 5 records, first is 2 and ids 3,
        // 4 and 5 are checked.
        int first = store.getNumRecords() - 3;
        assertEquals("#level#2", record(store, first + 1));
        assertEquals("#team#Real", record(store, first + 2));
        assertEquals("#level#3", record(store, first + 3));
        store.closeRecordStore();
    }
}
