/*
 * Holds the customer settings array that MobileBanking.getDBRecords returns, fetched once when the
 * holder is constructed.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

public final class RecordHolder
{

    public CustomerSetting records[];

    public RecordHolder()
    {
        records = null;
        records = MobileBanking.getDBRecords();
    }
}
