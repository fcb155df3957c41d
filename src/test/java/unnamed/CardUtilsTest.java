package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.zip.Deflater;

import org.junit.Test;

import com.aldaria.j2me.ui.Phone;

/** The bill and payment-ID check digits, the Jalali time stamp and the packet compression of CardUtils. */
public class CardUtilsTest {

    static final String BILL = "1234567890150";   // check digit 0: mod 11 of 123456789015, weights 2..7 from the right
    static final String PAYMENT = "1540323";      // 15 (x 1000 rial) + 4 + 03, check digits 2 (own) and 3 (bill + payment)

    @Test
    public void billIdCheckDigitIsMod11() {
        assertTrue(CardUtils.isValidCheckDigit(BILL));
        assertFalse(CardUtils.isValidCheckDigit("1234567890151"));
    }

    @Test
    public void paymentIdCarriesItsOwnAndTheBillsCheckDigits() {
        assertTrue(CardUtils.isValidPaymentId(PAYMENT, BILL, 15000));
        assertFalse(CardUtils.isValidPaymentId("1540313", BILL, 15000));   // its own check digit wrong
        assertFalse(CardUtils.isValidPaymentId("1540324", BILL, 15000));   // the bill+payment digit wrong
        assertFalse(CardUtils.isValidPaymentId(PAYMENT, BILL, 16000));     // does not start with the amount
    }

    /** 1 Farvardin in the Gregorian calendar, 1403 to 1411. */
    static final LocalDate[] NOWRUZ = {LocalDate.of(2024, 3, 20), LocalDate.of(2025, 3, 21),
        LocalDate.of(2026, 3, 21), LocalDate.of(2027, 3, 21), LocalDate.of(2028, 3, 20),
        LocalDate.of(2029, 3, 20), LocalDate.of(2030, 3, 21), LocalDate.of(2031, 3, 21), LocalDate.of(2032, 3, 20)};

    static String jalali(OffsetDateTime t) {
        LocalDate d = t.toLocalDate();
        int y = NOWRUZ.length - 1;
        while (NOWRUZ[y].isAfter(d)) {
            y--;
        }
        int day = (int) ChronoUnit.DAYS.between(NOWRUZ[y], d);
        int month = day < 186 ? day / 31 : 6 + (day - 186) / 30;
        day = day < 186 ? day % 31 : (day - 186) % 30;
        return String.format("%02d%02d%02d", 3 + y, month + 1, day + 1) + t.format(DateTimeFormatter.ofPattern("HHmm"));
    }

    @Test
    public void jalaliTimestampIsYymmddhhmmAtTehranTime() {
        ZoneOffset tehran = ZoneOffset.ofHoursMinutes(3, 30);
        String before = jalali(OffsetDateTime.now(tehran));
        String stamp = CardUtils.getJalaliTimestamp();
        String after = jalali(OffsetDateTime.now(tehran));
        assertTrue(stamp + " vs " + before, stamp.equals(before) || stamp.equals(after));
    }

    /** The inbox shows a reply's reception stamp through formatDateFromDigits: the current year, 14YY. */
    @Test
    public void stampDateShowsTheCurrentJalaliYear() {
        String today = jalali(OffsetDateTime.now(ZoneOffset.ofHoursMinutes(3, 30)));
        assertEquals(String.valueOf(1400 + Integer.parseInt(today.substring(0, 2))),
                CardUtils.formatDateFromDigits(CardUtils.getJalaliTimestamp()).substring(0, 4));
    }

    /** compress deflates: its result is the whole zlib stream, as java.util.zip writes it, and no more. */
    @Test
    public void compressedPacketIsExactlyTheZlibStream() {
        Deflater d = new Deflater();
        d.setInput(new byte[0]);
        d.finish();
        byte[] zlib = new byte[64];
        assertArrayEquals(Arrays.copyOf(zlib, d.deflate(zlib)), CardUtils.compress(new byte[0]));
    }

    /** A one-character notice is one line; wrapLines measures with the device font, so the phone runs. */
    @Test
    public void oneCharacterTextIsOneLine() throws Exception {
        Phone.boot();
        assertEquals("1", CardUtils.wrapLines("1", 161)[0]);
    }
}
