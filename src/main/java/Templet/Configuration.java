/*
 * Keeps string settings in the "wraper" record store, with each record held as "#key#value". Get
 * scans every record, Set rewrites matching records or falls back to Add, and Add always appends a
 * new record. Repeated Add calls for one key therefore leave duplicate records, which Get and Set
 * both visit.
 */
package Templet;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Configuration {

	private static String storeName = "wraper";
	private static RecordStore recordStore = null;

	private Configuration() {

	}

	/**
	 * Returns the text after "#key#" in the last matching record, "" when nothing matches, or null
	 * on a store error. With records "#k#A" then "#k#B", the loop ends with value "B".
	 */
	public static String Get(String key) {

		String keyStartMarker = "#";
		String keyEndMarker = "#";
		String value = "";

		try {
			recordStore = RecordStore.openRecordStore(storeName, true);
			for (int i = 1; i <= recordStore.getNumRecords(); i++) {
				String keyStartToFind = keyStartMarker + key + keyEndMarker;
				byte[] rd = recordStore.getRecord(i);
				String record = new String(rd);
				int startIdx = record.indexOf(keyStartToFind);
				if (startIdx >= 0) {
					value = record.substring(startIdx + keyStartToFind.length());
				}
			}
			recordStore.closeRecordStore();
		} catch (RecordStoreException ex) {

			value = null;
		}
		return value;
	}

	/**
	 * Rewrites every matching record as "#key#value". When nothing matched, keyValueToAdd stays ""
	 * and the value is appended through Add. Returns "" on success or the exception message.
	 */
	public static String Set(String key, String value) {

		String keyStartMarker = "#";
		String keyEndMarker = "#";
		String result = "", keyValueToAdd = "";

		try {
			recordStore = RecordStore.openRecordStore(storeName, true);
			for (int i = 1; i <= recordStore.getNumRecords(); i++) {
				String keyToStartFind = keyStartMarker + key + keyEndMarker;
				byte[] rd = recordStore.getRecord(i);
				String record = new String(rd);
				int startIdx = record.indexOf(keyToStartFind);
				if (startIdx >= 0) {
					keyValueToAdd = keyToStartFind + value;
					byte[] newRd = keyValueToAdd.getBytes();
					recordStore.setRecord(i, newRd, 0, newRd.length);
				}
			}
			recordStore.closeRecordStore();

			if (keyValueToAdd == "") {
				Add(key, value);
			}
		} catch (RecordStoreException ex) {

			result = ex.getMessage();
		}
		return result;
	}

	/**
	 * Returns "" on success, or the exception message when the store fails.
	 */
	public static String Add(String key, String value) {
		String keyValueToAdd = "";

		try {
			recordStore = RecordStore.openRecordStore(storeName, true);

			keyValueToAdd = "#" + key + "#" + value;
			byte[] rd = keyValueToAdd.getBytes();
			recordStore.addRecord(rd, 0, rd.length);
			recordStore.closeRecordStore();
		} catch (RecordStoreException ex) {

			return ex.getMessage();
		}
		return "";
	}
}
