/*
 * Keeps customer settings in a MIDP record store named CustomerSetting and mirrors them in a
 * static array indexed by record id, so array slot n holds record n. loadSettings creates the
 * store with default records on first run, then reads records 1 to 119 into the cache. The other
 * methods open the store without creating it, so they depend on it already existing. saveSetting
 * and saveSettings write records back and update the same cache slots, and storeInEmptySlot treats
 * records 86 to 105 as a rolling list of 20 entries. Record store errors are printed and
 * swallowed, so each method still returns the cache, possibly unchanged.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class CustomerSettingStore {

    private static CustomerSetting[] cache;

    static {
        // loadSettings fills only indexes 1 to 119, matching record ids that start at 1.
        cache = new CustomerSetting[120];
    }

    /**
     * Returns the live array, not a copy, so later loads and saves show through to anyone holding
     * it.
     */
    public static CustomerSetting[] getCache() {
        return cache;
    }

    public static CustomerSetting[] loadSettings() {
        try {
            boolean exists = false;
            RecordStore store = null;
            String[] storeNames = RecordStore.listRecordStores();
            if (storeNames != null) {
                for (int index = 0; index < storeNames.length; index++) {
                    if (storeNames[index].equals("CustomerSetting")) {
                        exists = true;
                    }
                }
            }
            if (!exists) {
                // First run: create the store filled with default records
                store = RecordStore.openRecordStore("CustomerSetting", true, 0, true);
                // Adds 119 one-byte "0" records. In a freshly created store these get ids 1 to
                // 119, one per cache slot.
                for (int index = 1; index < cache.length; index++) {
                    store.addRecord("0".getBytes(), 0, 1);
                }
                store.setRecord(4, CardUtils.toDigitBytes("0"), 0, CardUtils.toDigitBytes("0").length);
                // Records 5 through 11 all start with this same eight-character default.
                byte[] bytes = "30001000".getBytes();
                store.setRecord(5, bytes, 0, bytes.length);
                store.setRecord(6, bytes, 0, bytes.length);
                store.setRecord(7, bytes, 0, bytes.length);
                store.setRecord(8, bytes, 0, bytes.length);
                store.setRecord(9, bytes, 0, bytes.length);
                store.setRecord(10, bytes, 0, bytes.length);
                store.setRecord(11, bytes, 0, bytes.length);
            } else {
                store = RecordStore.openRecordStore("CustomerSetting", false);
            }
            // Record 2 is handed to CustomerSetting as raw bytes. Every other record is first
            // turned into a String using the platform default encoding.
            for (int index = 1; index < cache.length; index++) {
                if (index == 2) {
                    cache[index] = new CustomerSetting(store.getRecord(index), index);
                } else {
                    cache[index] = new CustomerSetting(new String(store.getRecord(index)), index);
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        return cache;
    }

    public static CustomerSetting[] saveSetting(CustomerSetting setting) {
        try {
            RecordStore store = RecordStore.openRecordStore("CustomerSetting", false);
            // The record id must already be a valid id in the store. On failure the exception is
            // printed and the cache slot keeps its old value, because the cache is updated only
            // after the write.
            store.setRecord(setting.getRecordId(), setting.toBytes(), 0, setting.toBytes().length);
            store.closeRecordStore();
            cache[setting.getRecordId()] = setting;
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        return cache;
    }

    /**
     * Writes settings[startIndex..endIndex] inclusive into the records with the same ids and
     * stamps each setting with that id, so the array must be indexed by record id. A failure
     * partway leaves the earlier records written and cached and the later ones untouched.
     */
    public static CustomerSetting[] saveSettings(CustomerSetting[] settings, int startIndex, int endIndex) {
        try {
            RecordStore store = RecordStore.openRecordStore("CustomerSetting", false);
            for (int index = startIndex; index <= endIndex; index++) {
                settings[index].setRecordId(index);
                store.setRecord(index, settings[index].toBytes(), 0, settings[index].toBytes().length);
                cache[index] = settings[index];
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        return cache;
    }

    public CustomerSetting[] storeInEmptySlot(CustomerSetting setting) {
        int recordId = -1;
        // A slot counts as free when its text value is "0", the first-run default. The lowest free
        // id from 86 to 105 wins.
        for (int index = 86; index <= 105; index++) {
            if (cache[index].getTextValue().equals("0")) {
                recordId = index;
                break;
            }
        }
        if (recordId == -1) {
            // No free slot: drop the oldest entry, shift the rest down and put the new one last
            CustomerSetting[] tempStore = new CustomerSetting[30];
            int tempIndex = 0;
            // Copies the 20 current entries, so tempStore[0] holds the oldest one, from record 86.
            for (int index = 86; index <= 105; index++) {
                tempStore[tempIndex] = cache[index];
                tempIndex++;
            }
            tempIndex = 1;
            // Moves entry k+1 into slot 86+k for k from 0 to 18. The entry at 86 is dropped and,
            // for example, record 105's setting moves to 104.
            for (int index = 86; index < 105; index++) {
                cache[index] = tempStore[tempIndex];
                cache[index].setRecordId(index);
                tempIndex++;
            }
            setting.setRecordId(105);
            cache[105] = setting;
            // All 20 records are rewritten because every id in the range now holds a different
            // setting.
            return saveSettings(cache, 86, 105);
        }
        setting.setRecordId(recordId);
        return saveSetting(setting);
    }
}
