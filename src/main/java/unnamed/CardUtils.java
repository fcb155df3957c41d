/*
 * Static helpers for a payment app. They map card prefixes and numeric codes to Persian label
 * text, build a YYMMDDHHmm timestamp in the Jalali calendar, and validate bill and payment ids
 * with a mod-11 check digit. They also zlib-compress bytes through JZlib, convert hex, pad and
 * slice strings, and prepare Persian text for display. Text flows one way: toPersianText turns a
 * compact ASCII code into Persian characters, and toCharCodes turns those into right-to-left glyph
 * indices. The date formatters take pieces of getJalaliTimestamp's output. isValidPaymentId builds
 * on isValidCheckDigit, and the only shared state is two public static flags.
 */
package unnamed;

import com.jcraft.jzlib.Deflater;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Every member is static, so the class keeps no per-instance state.
 */
public final class CardUtils
{
	/**
	 * There are 36 weights cycling 2..7. isValidCheckDigit indexes them once per payload digit, so
	 * longer payloads fall into its catch.
	 */
	private static int[] checkDigitWeights = {
		2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7,
		2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7,
		2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7
	};

	/**
	 * Public and static, so one value is shared by every caller for the life of the class; it
	 * starts false and nothing in this class changes it.
	 */
	public static boolean transferInquirySent = false;
  public static boolean loanInquirySent = false;

	/**
	 * Compares the first six characters against a fixed list of prefixes, in order, and the first
	 * match wins. A shorter input or an unknown prefix keeps the default label, and a null
	 * argument throws NullPointerException.
	 */
	public static String getBankName(String cardNumber)
  {

    // Default for unmatched prefixes; the same escaped text is what getPaymentTypeName returns for
    // code 6.
    String bankName = "\u06a9\u0627\u0631\u062a \u0634\u062a\u0627\u0628";

    // Prefixes "639347" and "502229" further down yield identical label text, so two prefixes can
    // share one name.
    if(cardNumber.startsWith("603799") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0645\u0644\u064a";
    else if(cardNumber.startsWith("589210") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0633\u067e\u0647";
    else if(cardNumber.startsWith("627648") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u062a\u0648\u0633\u0639\u0647 \u0635\u0627\u062f\u0631\u0627\u062a";
    else if(cardNumber.startsWith("627961") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0635\u0646\u0639\u062a \u0648 \u0645\u0639\u062f\u0646";
    else if(cardNumber.startsWith("603770") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u06a9\u0634\u0627\u0648\u0631\u0632\u064a";
    else if(cardNumber.startsWith("628023") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0645\u0633\u06a9\u0646";
    else if(cardNumber.startsWith("627760") ) bankName = "\u06a9\u0631\u0627\u062a \u067e\u0633\u062a \u0628\u0627\u0646\u06a9 \u0627\u064a\u0631\u0627\u0646";
    else if(cardNumber.startsWith("502908") ) bankName = "\u06a9\u0627\u0631\u062a \u062a\u0648\u0633\u0639\u0647 \u062a\u0639\u0627\u0648\u0646";
    else if(cardNumber.startsWith("627412") ) bankName = "\u06a9\u0627\u0631\u062a \u0627\u0642\u062a\u0635\u0627\u062f \u0646\u0648\u064a\u0646";
    else if(cardNumber.startsWith("622106") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u067e\u0627\u0631\u0633\u064a\u0627\u0646";
    else if(cardNumber.startsWith("639347") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u067e\u0627\u0633\u0627\u0631\u06af\u0627\u062f";
    else if(cardNumber.startsWith("502229") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u067e\u0627\u0633\u0627\u0631\u06af\u0627\u062f";
    else if(cardNumber.startsWith("627488") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u06a9\u0627\u0631\u0622\u0641\u0631\u064a\u0646";
    else if(cardNumber.startsWith("621986") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0633\u0627\u0645\u0627\u0646";
    else if(cardNumber.startsWith("639346") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0633\u064a\u0646\u0627";
    else if(cardNumber.startsWith("639607") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0633\u0631\u0645\u0627\u064a\u0647";
    else if(cardNumber.startsWith("636214") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0622\u06cc\u0646\u062f\u0647";
    else if(cardNumber.startsWith("502806") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0634\u0647\u0631";
    else if(cardNumber.startsWith("502938") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u062f\u064a";
    else if(cardNumber.startsWith("603769") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0635\u0627\u062f\u0631\u0627\u062a";
    else if(cardNumber.startsWith("610433") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0645\u0644\u062a";
    else if(cardNumber.startsWith("627353") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u062a\u062c\u0627\u0631\u062a";
    else if(cardNumber.startsWith("589463") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0631\u0641\u0627\u0647";
    else if(cardNumber.startsWith("627381") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0627\u0646\u0635\u0627\u0631";
    else if(cardNumber.startsWith("936450") ) bankName = "\u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9 \u0645\u0631\u06a9\u0632\u06cc";
    else if(cardNumber.startsWith("628157") ) bankName = "\u0645\u0648\u0633\u0633\u0647 \u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u062a\u0648\u0633\u0639\u0647";
    else if(cardNumber.startsWith("606737") ) bankName = "\u0645\u0648\u0633\u0633\u0647 \u0645\u0627\u0644\u06cc \u0648 \u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u0645\u0647\u0631";

    return bankName;
  }

  /**
   * Returns ten digits, YYMMDDHHmm: the Jalali year's last two digits, then month, day, hour and
   * minute, all taken from the clock shifted to +3:30.
   */
  public static String getJalaliTimestamp()
  {
    // Current time shifted to GMT+3:30
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    // The shift is a fixed 12,600,000 ms with no daylight-saving rule. Because the Calendar is in
    // GMT, the fields read back below are the shifted wall-clock values.
    cal.setTime(new Date(System.currentTimeMillis() + 3 * 3600000 + 30 * 60000) );

    int solarYear = cal.get(Calendar.YEAR);
    int solarMonth = cal.get(Calendar.MONTH) + 1;
    int solarDate = cal.get(Calendar.DATE);

    // The most important phase - convert the Gregorian date to Jalali

    int Jalali_solarYear = 979;
    // Gregorian base year, a multiple of 400, so AA below shares its leap-year pattern with the
    // real year.
    int soldarYear_mode = 1600;

    int[] Gama = {31,28,31,30,31,30,31,31,30,31,30,31};
    int[] JGama = {31,31,31,31,31,31,30,30,30,30,30,29};

    int I;
    int N;
    int JDayNO;

    int M = solarMonth - 1;
    int D = solarDate - 1;
    // AA is the number of whole years since the base; M and D are zero-based month and day.
    int AA = solarYear - soldarYear_mode;

    // Counts days from the base year's first day to the start of the current year. Every fourth
    // year from the base adds a leap day, and centuries are removed except every 400th. For AA =
    // 100: 36500 + 25 - 1 + 1 = 36525.
    N = AA * 365 + ((AA + 3) / 4) - ((AA + 99) / 100);
    N = N + ((AA + 399) / 400);

    // Adds the full months before the current one, using non-leap February.
    for( I=0; I<M; I++)
      N = N + Gama[I];

    // The leap day counts only once February has passed (M > 1).
    if (M > 1 && ((AA % 4 == 0 && AA % 100 != 0) || (AA % 400 == 0)))
      N = N + 1;

    N = N + D;
    // From here JDayNO is treated as a day count from the start of Jalali year 979, the value
    // Jalali_solarYear starts at.
    JDayNO = N - 79;

    // Splits the count into 33-year blocks of 12053 days, then 4-year blocks of 1461 days; each
    // block adds its years at once.
    N = JDayNO / 12053;
    JDayNO = JDayNO % 12053;
    Jalali_solarYear = Jalali_solarYear + N * 33 + 4 * (JDayNO / 1461);
    JDayNO = JDayNO % 1461;
    // The first year of each 4-year block is taken as 366 days and the rest as 365. For a
    // remainder of 400: 399 / 365 adds one year and leaves 399 % 365 = 34.
    if (JDayNO >= 366)
    {
      Jalali_solarYear = Jalali_solarYear + (JDayNO - 1) / 365;
      JDayNO = (JDayNO - 1) % 365;
    }

    // Subtracts month lengths until the remainder fits. It stops at month 12 (I = 11), so any
    // leftover, including a 30th day, stays in the last month. For a remainder of 34: subtract 31
    // to leave 3, giving month 2, day 4.
    for(I = 0;(I < 11 && JDayNO >= JGama[I]); I++)
    {
      JDayNO = JDayNO - JGama[I];
    }

  int Jalali_solarMonth = I+1;
  int Jalali_solarDay = JDayNO + 1;
  // END
  String Y = "";

  Y += Jalali_solarYear;
  // Keeps the last two digits of a four-digit year; formatDateFromDigits later puts "14" back in
  // front.
  Y = Y.substring(2);
  String MM = "";
  // Month and day are zero-padded to two digits so the timestamp has fixed positions: month at
  // 2-3, day at 4-5.
  if(Jalali_solarMonth < 10) MM += "0" + Jalali_solarMonth;
  else MM = "" + Jalali_solarMonth;
  String DD = "";
  if(Jalali_solarDay < 10) DD += "0" + Jalali_solarDay;
  else DD = "" + Jalali_solarDay;

  String tstamp = Y + MM + DD;

  String hour = "";
  String minute = "";

  // Hour and minute come from the shifted calendar, so they are +3:30 local time, zero-padded to
  // fixed positions 6-9.
  if(cal.get(Calendar.HOUR_OF_DAY) < 10) hour += "0" + cal.get(Calendar.HOUR_OF_DAY);
  else hour += "" + cal.get(Calendar.HOUR_OF_DAY);

  if(cal.get(Calendar.MINUTE) < 10) minute += "0" + cal.get(Calendar.MINUTE);
  else minute += "" + cal.get(Calendar.MINUTE);

  tstamp += hour;
  tstamp += minute;

  return tstamp;
  }

  /**
   * Compresses into a zlib-wrapped stream and returns exactly the bytes produced, trimmed from a
   * 100-byte work buffer.
   */
  public static byte[] compress(byte[] data)
  {
    byte[] retData = new byte[100];
    Deflater ins = new Deflater();
    // Level -1 is the library's default compression level; 15 window bits and nowrap false give a
    // standard zlib header and trailer.
    ins.init(-1, 15, false);
    ins.next_in = data;
    ins.next_in_index = 0;ins.next_out = retData;ins.next_out_index = 0;
    // Feeds one input byte and allows one output byte per deflate call, with no flush. The loop
    // stops when all input is consumed or 100 output bytes are written.
    while(ins.total_in != data.length && ins.total_out < retData.length)
    {
      ins.avail_out = ins.avail_in = 1;
      ins.deflate(0);
    }
    // Finishes the stream one output byte at a time until deflate reports stream end (1).
    do
    {
      ins.avail_out = 1;
    }
    while(ins.deflate(4) != 1);
    ins.end();

    // total_out is the number of bytes actually written, so the copy drops the unused tail of the
    // buffer.
    byte[] truncated = new byte[(int) ins.total_out];
    System.arraycopy(retData, 0, truncated, 0, truncated.length);
    return truncated;
  }

  /**
   * Pads with '0' characters at the front until the length reaches maxLength. For example, "42"
   * with 5 gives "00042". A non-positive or not-larger maxLength returns the text unchanged.
   */
  public static String padLeft(String text, int maxLength, char pad, boolean fromLeft)
  {
    StringBuffer padded = new StringBuffer(text);
    int length = padded.length();

    if(maxLength > 0 && maxLength > length)
    {
      // The loop runs maxLength + 1 times, but only the first maxLength - length passes insert, so
      // exactly that many zeros are added.
      for(int i=0;i<=maxLength;i++)
      {
        if(i < maxLength - length)
        {
          padded.insert(0, '0');
        }
      }
    }

    return padded.toString();
  }

    public static String sliceString(String text, int start, int length)
  {
    // Takes length characters from start; throws StringIndexOutOfBoundsException if the range
    // passes the end.
    return text.substring(start, start + length);
  }

  /**
   * Turns each character into its digit value; "507" gives {5, 0, 7}. Any character that is not a
   * decimal digit throws NumberFormatException.
   */
  public static byte[] toDigitBytes(String str)
  {
    byte[] newb = new byte[str.length()];
    for(int i=0;i<newb.length;i++) newb[i] = Byte.parseByte(str.substring(i, i + 1));
    return newb;
  }

  /**
   * Prepends pad until the string is at least six characters; "42" with "0" gives "000042". A
   * multi-character pad can overshoot six, and longer input is returned as is.
   */
  public static String padToSixDigits(int max, String str, String pad)
  {
    while(str.length() < 6) str = pad + str;

    return str;
  }

  public static String formatDateFromDigits(String digits)
  {
    // Expects at least six characters in YYMMDD form, such as the start of getJalaliTimestamp's
    // result. For example, "030105" gives "1403/01/05".
    return "14" +
    digits.substring(0, 2) +
    "/" +
    digits.substring(2, 4) +
    "/" +
    digits.substring(4, 6);
  }

  /**
   * "1230" gives "12:30". Applied to getJalaliTimestamp's output, it needs the part from index 6
   * on.
   */
  public static String formatTimeFromDigits(String digits)
  {
    return digits.substring(0, 2) + ":" + digits.substring(2, 4);
  }

  /**
   * Returns -1 when the string is shorter than length, +1 when longer than 13, and 0 otherwise.
   * With length 6: 5 characters give -1, 6 to 13 give 0, and 14 give +1.
   */
  public static int compareLength(String str, int length, int eqLength)
  {
    if(str.length() > length && str.length() < 13) return 0;
    else if(str.length() < length) return -1;
    else if(str.length() > 13) return +1;
    else return 0;
  }

  /**
   * The last character is the check digit. Payload digits are weighted from the right by 2, 3, 4,
   * 5, 6, 7, repeating, then summed mod 11; a remainder of 0 or 1 expects 0, otherwise 11 minus
   * the remainder. For "12345" the sum is 10 + 12 + 12 + 10 + 6 = 50, 50 % 11 = 6 and 11 - 6 = 5,
   * so "123455" passes.
   */
  public static boolean isValidCheckDigit(String num)
  {
    try
    {
      int x = Integer.parseInt(num.substring(num.length() - 1));
      int num2 = 0;
      // An empty input makes this substring throw, which the catch turns into false. A lone "0"
      // passes because an empty payload sums to 0.
      num = num.substring(0, num.length() - 1);
      for(int j = 0, i = num.length(); i > 0; i --)
      {
        num2 += checkDigitWeights[j] * Integer.parseInt(num.substring(i - 1, i));
        j ++;
      }
      num2 %= 11;
      num2 = (num2 == 0 || num2 == 1) ? 0 : 11 - num2;
      if(x != num2) return false; else return true;
    }
    catch(Exception e){
      return false;
    }

  }

  /**
   * The payment id must start with the decimal digits of amount / 1000; for 125000 that is "125".
   * The digits after that prefix decide the extra checks. Four trailing digits are rejected. With
   * five, the id without its last digit must pass isValidCheckDigit on its own. In every accepted
   * case, billId followed by paymentId must also pass as one number.
   */
  public static boolean isValidPaymentId(String paymentId, String billId, long amount)
  {
    // check the part after the amount for 4 or 5 digits
    if(paymentId.substring(String.valueOf(amount / 1000).length()).length() == 4) return false;
    else if(paymentId.substring(String.valueOf(amount / 1000).length()).length() == 5)
    {
      if(!isValidCheckDigit(paymentId.substring(0, paymentId.length() - 1))) return false;
    }

    if(isValidCheckDigit(billId + paymentId))
    {
      if(paymentId.startsWith(String.valueOf(amount / 1000)) )
      {
        return true;
      }
      else return false;
    }
    else return false;
  }

  /**
   * Codes 1 to 7 have labels and 6 and 7 share the same text; any other code returns an empty
   * string.
   */
  public static String getUtilityName(byte utilityCode)
  {
    String utilityName = "";
    switch(utilityCode)
    {
      case 1:  utilityName = "\u0622\u0628 \u0648 \u0641\u0627\u0636\u0644\u0627\u0628"; break;
      case 2:  utilityName = "\u0628\u0631\u0642"; break;
      case 3:  utilityName = "\u06af\u0627\u0632"; break;
      case 4:  utilityName = "\u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a"; break;
      case 5:  utilityName = "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647"; break;
      case 6:  utilityName = "\u0634\u0647\u0631\u062f\u0627\u0631\u064a"; break;
      case 7:  utilityName = "\u0634\u0647\u0631\u062f\u0627\u0631\u064a"; break;
    }
    return utilityName;
  }

  /**
   * Codes "19" and "43" return the same text as getOperatorName gives for them; "20" and unknown
   * codes return an empty string.
   */
  public static String getCountryName(String countryCode)
  {
    if(countryCode.equals("20") ) return "";
    else if(countryCode.equals("19") ) return "\u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632";
    else if(countryCode.equals("43") ) return "\u062c\u06cc \u067e\u06cc \u0627\u0631 \u0627\u0633";
    else return "";
  }

  /**
   * Exact string match, first match wins, empty string otherwise. The texts for "20" and "920" end
   * in a space, which a caller comparing or measuring them will see.
   */
  public static String getOperatorName(String operatorCode)
  {
    if(operatorCode.equals("20") ) return "\u0639\u0627 \u062f \u06cc ";
    else if(operatorCode.equals("19") ) return "\u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632";
    else if(operatorCode.equals("43") ) return "\u062c\u06cc \u067e\u06cc \u0627\u0631 \u0627\u0633";
    else if(operatorCode.equals("935") ) return "\u0627\u064a\u0631\u0627\u0646\u0633\u0644";
    else if(operatorCode.equals("091") ) return "\u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644";
    else if(operatorCode.equals("931") ) return "\u0627\u0633\u067e\u0627\u062f\u0627\u0646";
    else if(operatorCode.equals("932") ) return "\u062a\u0627\u0644\u06cc\u0627";
    else if(operatorCode.equals("920") ) return "\u0631\u0627\u06cc\u062a\u0644 ";
    else return "";
  }

  /**
   * Codes 1 to 6 have labels and others give an empty string. These texts use U+0643 and U+064A,
   * which toCharCodes treats the same as U+06A9 and U+06CC.
   */
  public static String getPaymentTypeName(byte paymentTypeCode)
  {
    String paymentType = "";
    switch(paymentTypeCode)
    {
      case 1:  paymentType = "\u062c\u0627\u0645"; break;
      case 2:  paymentType = "\u0642\u0631\u0636 \u0627\u0644\u062d\u0633\u0646\u0647"; break;
      case 3:  paymentType = "\u0645\u0644\u062a \u0643\u0627\u0631\u062a"; break;
      case 4:  paymentType = "\u0643\u0648\u062a\u0627\u0647 \u0645\u062f\u062a"; break;
      case 5:  paymentType = "\u0645\u0644\u062a \u0643\u0627\u0631\u062a \u0645\u062a\u0645\u0631\u0643\u0632"; break;
      case 6: paymentType = "\u06a9\u0627\u0631\u062a \u0634\u062a\u0627\u0628"; break;
    }
    return paymentType;
  }

  /*
   * Maps each character to a glyph index, choosing the joined form from its
   * neighbours; the result is in reverse order.
   */
  public static int[] toCharCodes(String persianString)
  {
    // harfAfter is true when the next character does not join. harfBefore is true when the glyph
    // already chosen for the previous character does not join forward.
    boolean harfBefore;
    boolean harfAfter;

    int[] persianCharCodes = new int[persianString.length()];
    // Character i is written to index persistentStringLength - i, so the array holds the string
    // reversed; an empty string gives an empty array.
    int persianStringLength = persianString.length() - 1;

    int i = 0;
    while(i < persianStringLength + 1)
    {
      // The next character counts as not joining when this is the last character or the next one
      // is ':' or below in char order, which covers space, digits and most ASCII punctuation.
      harfAfter = i == persianStringLength || (i < persianStringLength && persianString.charAt(i + 1) <= ':');

      // Reads the code stored for character i - 1, one slot to the right; the i == 0 test must
      // come first, or that index would be past the end. Codes above 112 (digits, punctuation, the
      // U+0622 and U+0627 forms, the default 132), 70 to 79 and 8 or 9 mark characters that do not
      // join forward.
      harfBefore = i == 0 ||
        persianCharCodes[persianStringLength - i + 1] > 112 ||
        (persianCharCodes[persianStringLength - i + 1] > 69 && persianCharCodes[persianStringLength - i + 1] < 80) ||
        persianCharCodes[persianStringLength - i + 1] == 8 ||
        persianCharCodes[persianStringLength - i + 1] == 9;

      switch(persianString.charAt(i) )
      {
        case '*': persianCharCodes[persianStringLength - i] = 131; break;
        case '+': persianCharCodes[persianStringLength - i] = 130; break;
        case '-': persianCharCodes[persianStringLength - i] = 129; break;
        case '.': persianCharCodes[persianStringLength - i] = 128; break;
        case '/': persianCharCodes[persianStringLength - i] = 127; break;
        case '0': persianCharCodes[persianStringLength - i] = 125; break;
        case '1': persianCharCodes[persianStringLength - i] = 116; break;
        case '2': persianCharCodes[persianStringLength - i] = 117; break;
        case '3': persianCharCodes[persianStringLength - i] = 118; break;
        case '4': persianCharCodes[persianStringLength - i] = 119; break;
        case '5': persianCharCodes[persianStringLength - i] = 120; break;
        case '6': persianCharCodes[persianStringLength - i] = 121; break;
        case '7': persianCharCodes[persianStringLength - i] = 122; break;
        case '8': persianCharCodes[persianStringLength - i] = 123; break;
        case '9': persianCharCodes[persianStringLength - i] = 124; break;
        case ':': persianCharCodes[persianStringLength - i] = 126; break;
        case '\u0622': persianCharCodes[persianStringLength - i] = 114; break;
        case '\u0627':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 115;
          else persianCharCodes[persianStringLength - i] = 113;
        }break;
        // Most four-form letters use four codes in a row: both flags give the first, only
        // harfAfter the second, neither the third, only harfBefore the fourth. U+0686 is the
        // exception, taking 88, 89, 90 and 92. For a two-character string of U+0628 then U+0627,
        // U+0628 gets 112 in slot 1. U+0627 then sees 112 as joining and gets 113 in slot 0,
        // giving {113, 112}.
        case '\u0628':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 109;
            else persianCharCodes[persianStringLength - i] = 112;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 110;
            else persianCharCodes[persianStringLength - i] = 111;
        }break;
        case '\u067e':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 105;
            else persianCharCodes[persianStringLength - i] = 108;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 106;
            else persianCharCodes[persianStringLength - i] = 107;
        }break;
        case '\u062a':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 101;
            else persianCharCodes[persianStringLength - i] = 104;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 102;
            else persianCharCodes[persianStringLength - i] = 103;
        }break;
        case '\u062b':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 97;
            else persianCharCodes[persianStringLength - i] = 100;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 98;
            else persianCharCodes[persianStringLength - i] = 99;
        }break;
        case '\u062c':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 93;
            else persianCharCodes[persianStringLength - i] = 96;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 94;
            else persianCharCodes[persianStringLength - i] = 95;
        }break;
        case '\u0686':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 88;
            else persianCharCodes[persianStringLength - i] = 92;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 89;
            else persianCharCodes[persianStringLength - i] = 90;
        }break;
        case '\u062d':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 84;
            else persianCharCodes[persianStringLength - i] = 87;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 85;
            else persianCharCodes[persianStringLength - i] = 86;
        }break;
        case '\u062e':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 80;
            else persianCharCodes[persianStringLength - i] = 83;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 81;
            else persianCharCodes[persianStringLength - i] = 82;
        }break;
        // Letters from here to U+0698, and U+0648 below, never join forward, so only harfBefore
        // picks between their two codes.
        case '\u062f':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 79;
          else persianCharCodes[persianStringLength - i] = 78;
        }break;
        case '\u0630':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 77;
          else persianCharCodes[persianStringLength - i] = 76;
        }break;
        case '\u0631':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 75;
          else persianCharCodes[persianStringLength - i] = 74;
        }break;
        case '\u0632':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 73;
          else persianCharCodes[persianStringLength - i] = 72;
        }break;
        case '\u0698':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 71;
          else persianCharCodes[persianStringLength - i] = 70;
        }break;
        case '\u0633':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 66;
            else persianCharCodes[persianStringLength - i] = 69;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 67;
            else persianCharCodes[persianStringLength - i] = 68;
        }break;
        case '\u0634':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 62;
            else persianCharCodes[persianStringLength - i] = 65;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 63;
            else persianCharCodes[persianStringLength - i] = 64;
        }break;
        case '\u0635':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 58;
            else persianCharCodes[persianStringLength - i] = 61;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 59;
            else persianCharCodes[persianStringLength - i] = 60;
        }break;
        case '\u0636':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 54;
            else persianCharCodes[persianStringLength - i] = 57;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 55;
            else persianCharCodes[persianStringLength - i] = 56;
        }break;
        case '\u0637':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 50;
            else persianCharCodes[persianStringLength - i] = 53;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 51;
            else persianCharCodes[persianStringLength - i] = 52;
        }break;
        case '\u0638':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 46;
            else persianCharCodes[persianStringLength - i] = 49;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 47;
            else persianCharCodes[persianStringLength - i] = 48;
        }break;
        case '\u0639':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 42;
            else persianCharCodes[persianStringLength - i] = 45;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 43;
            else persianCharCodes[persianStringLength - i] = 44;
        }break;
        case '\u063a':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 38;
            else persianCharCodes[persianStringLength - i] = 41;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 39;
            else persianCharCodes[persianStringLength - i] = 40;
        }break;
        case '\u0641':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 34;
            else persianCharCodes[persianStringLength - i] = 37;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 35;
            else persianCharCodes[persianStringLength - i] = 36;
        }break;
        case '\u0642':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 30;
            else persianCharCodes[persianStringLength - i] = 33;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 31;
            else persianCharCodes[persianStringLength - i] = 32;
        }break;
        case '\u06a9':
        case '\u0643':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 26;
            else persianCharCodes[persianStringLength - i] = 29;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 27;
            else persianCharCodes[persianStringLength - i] = 28;
        }break;
        case '\u06af':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 22;
            else persianCharCodes[persianStringLength - i] = 25;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 23;
            else persianCharCodes[persianStringLength - i] = 24;
        }break;
        case '\u0644':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 18;
            else persianCharCodes[persianStringLength - i] = 21;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 19;
            else persianCharCodes[persianStringLength - i] = 20;
        }break;
        case '\u0645':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 14;
            else persianCharCodes[persianStringLength - i] = 17;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 15;
            else persianCharCodes[persianStringLength - i] = 16;
        }break;
        case '\u0646':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 10;
            else persianCharCodes[persianStringLength - i] = 13;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 11;
            else persianCharCodes[persianStringLength - i] = 12;
        }break;
        case '\u0648':
        {
          if(harfBefore) persianCharCodes[persianStringLength - i] = 9;
          else persianCharCodes[persianStringLength - i] = 8;
        }break;
        case '\u0647':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 4;
            else persianCharCodes[persianStringLength - i] = 7;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 5;
            else persianCharCodes[persianStringLength - i] = 6;
        }break;
        case '\u064a':
        case '\u06cc':
        {
          if(harfBefore)
          {
            if(harfAfter) persianCharCodes[persianStringLength - i] = 0;
            else persianCharCodes[persianStringLength - i] = 3;
          }
          else
            if(harfAfter) persianCharCodes[persianStringLength - i] = 1;
            else persianCharCodes[persianStringLength - i] = 2;
        }break;
        // Anything not listed, including space and Latin letters, becomes 132, which counts as
        // non-joining for the next character.
        default: persianCharCodes[persianStringLength - i] = 132; break;
      }
      i ++;
    }
    return persianCharCodes;
  }

  /**
   * Decodes a compact ASCII code into Persian text. '1' to '9' and 'A' to 'W' give letters, 'a' to
   * 'j' give digits 1 to 9 and 0, 'k' to 'p' give ': . / + - *', and 'x' gives U+0622. Every
   * character it can output has its own case in toCharCodes except the space, which falls to the
   * default 132.
   */
  public static String toPersianText(String words)
  {
    String wordPayload = "";

    String trimmed = words.trim();
    for(int i=0;i<trimmed.length();i++)
    {
     switch(trimmed.charAt(i))
     {
      case '1': wordPayload += "\u0627"; break;
      case '2': wordPayload += "\u0628"; break;
      case '3': wordPayload += "\u067e"; break;
      case '4': wordPayload += "\u062a"; break;
      case '5': wordPayload += "\u062b"; break;
      case '6': wordPayload += "\u062c"; break;
      case '7': wordPayload += "\u0686"; break;
      case '8': wordPayload += "\u062d"; break;
      case '9': wordPayload += "\u062e"; break;

      case 'A': wordPayload += "\u062f"; break;
      case 'B': wordPayload += "\u0630"; break;
      case 'C': wordPayload += "\u0631"; break;
      case 'D': wordPayload += "\u0632"; break;
      case 'E': wordPayload += "\u0633"; break;
      case 'F': wordPayload += "\u0634"; break;

      case 'G': wordPayload += "\u0635"; break;
      case 'H': wordPayload += "\u0636"; break;
      case 'I': wordPayload += "\u0637"; break;
      case 'J': wordPayload += "\u0638"; break;
      case 'K': wordPayload += "\u0639"; break;
      case 'L': wordPayload += "\u063a"; break;

      case 'M': wordPayload += "\u0641"; break;
      case 'N': wordPayload += "\u0642"; break;
      case 'O': wordPayload += "\u06a9"; break;
      case 'P': wordPayload += "\u06af"; break;
      case 'Q': wordPayload += "\u0644"; break;
      case 'R': wordPayload += "\u0645"; break;
      case 'S': wordPayload += "\u0646"; break;
      case 'T': wordPayload += "\u0648"; break;
      case 'U': wordPayload += "\u0647"; break;
      case 'V': wordPayload += "\u064a"; break;
      case 'W': wordPayload += "\u0698"; break;

      case 'a': wordPayload += "1"; break;
      case 'b': wordPayload += "2"; break;
      case 'c': wordPayload += "3"; break;
      case 'd': wordPayload += "4"; break;
      case 'e': wordPayload += "5"; break;
      case 'f': wordPayload += "6"; break;
      case 'g': wordPayload += "7"; break;
      case 'h': wordPayload += "8"; break;
      case 'i': wordPayload += "9"; break;
      case 'j': wordPayload += "0"; break;

      case 'k': wordPayload += ":"; break;
      case 'l': wordPayload += "."; break;
      case 'm': wordPayload += "/"; break;
      case 'n': wordPayload += "+"; break;
      case 'o': wordPayload += "-"; break;
      case 'p': wordPayload += "*"; break;

      case 'x': wordPayload += "\u0622"; break;

      // Any unlisted character becomes a space, so unknown input turns into gaps rather than an
      // error; the final trim drops those at either end.
      default : wordPayload += " "; break;
    }
  }
  return wordPayload.trim();
 }

  /**
   * Writes two uppercase hex digits per byte, high nibble first; {0x0A, -1} gives "0AFF".
   */
  public static String toHexString(byte[] data)
  {
    StringBuffer stringBuffer = new StringBuffer();
    for(int i=0,length=data.length;i<length;i++)
    {
      byte value = data[i];
      StringBuffer digits = new StringBuffer();
      // The byte is sign-extended before the shift, so the 0x0f mask keeps the high nibble: -1
      // becomes 0x0FFFFFFF, masked to 15.
      digits.append( hexDigit( (value >>> 4) & 0x0f ) );
      digits.append( hexDigit( value & 0x0f ) );

      stringBuffer.append(digits.toString().toUpperCase());
    }

    return stringBuffer.toString();
  }

  /**
   * Expects 0 to 15 and returns '0' to '9' or 'a' to 'f'; toHexString uppercases the letters.
   */
  private static char hexDigit(int x)
  {
    if(x >= 0 && x <= 9) return (char)(x + '0');
    else return (char)( ('a') + ( (x - 10) ) );
  }

  /**
   * Reads two hex digits per byte in either case, so "ff" and "FF" both give -1. An odd final
   * character is ignored, and a non-hex pair throws NumberFormatException.
   */
  public static byte[] fromHexString(String hexString)
  {
    byte[] toReturn = new byte[hexString.length() / 2];
    int current = 0;
    for(int i=0;i < (toReturn.length << 1);i+=2)
    {
      toReturn[current++] = (byte)Integer.parseInt(hexString.substring(i,i+2), 16);
    }
    return toReturn;
  }

  /*
   * One Line = 35 Chars
   */
  public static String[] splitIntoThreeLines(String Text, int MaxLengthOfOneLine)
  {
    // Text of 35 characters or fewer goes entirely into the first line, with the other two left
    // empty. Longer text is padded with spaces to 105 so each 35-character window below stays
    // within bounds, and anything past what three lines take is dropped.
    String newText = "";
    String[] Lines = new String[]{"", "", ""};
    int LastSpacePos = 0;
    if(Text.length() <= 35)
    {
      Lines[0] = Text;
      return Lines;
    }
    while(Text.length() < 35 * 3)
    {
      Text += " ";
    }
    newText = Text.substring(0, 35);
    LastSpacePos = 35;
    // Scans the window from its end for the last space, ignoring its first character. LastSpacePos
    // is one past the space, and stays 35 if there is none. For a space at index 30, LastSpacePos
    // is 31 and Lines[0] gets the first 30 characters.
    for(int X = 35;X > 1; X --)
    {
      if(newText.substring(X-1, X).equals(" ") )
      {
        LastSpacePos = X;
        break;
      }
    }
    Lines[0] = Text.substring(0, LastSpacePos).trim();
    newText = Text.substring(LastSpacePos, LastSpacePos + 35);
    LastSpacePos = 35;
    for(int X = 35;X > 1; X --)
    {
      if(newText.substring(X-1, X).equals(" ") )
      {
        LastSpacePos = X;
        break;
      }
    }
    // The later windows start from the first line's trimmed length rather than LastSpacePos, so
    // their start depends on how much trimming removed.
    Lines[1] = Text.substring(Lines[0].length(), Lines[0].length() + LastSpacePos);
    newText = Text.substring(Lines[0].length() + LastSpacePos, Lines[0].length() + LastSpacePos + 35);
    LastSpacePos = 35;
    for(int X = 35;X > 1; X --)
    {
      if(newText.substring(X-1, X).equals(" ") )
      {
        LastSpacePos = X;
        break;
      }
    }
    Lines[2] = Text.substring(Lines[0].length() + Lines[1].length(), Lines[0].length() + Lines[1].length() + LastSpacePos);

    Lines[0] = Lines[0].trim();
    Lines[1] = Lines[1].trim();
    Lines[2] = Lines[2].trim();

    return Lines;
  }

  /**
   * Splits the text into up to 12 lines whose measured width stays within 161,
   * breaking at the last space where possible.
   */
  public static String[] wrapLines(String Text, int SliceRect)
  {
    // Twelve slots, each starting as "", so unused lines come back empty rather than null. Empty
    // Text returns all twelve empty.
    String[] Lines = new String[12];

    for(int Index = 0;Index < Lines.length; Index ++)
    {
      Lines[Index] = "";
    }

    String NewText = "";
    int Times = 0;

    line_for:
    while((Text.length() > 0) )
    {
      // Grows a prefix one character at a time while its measured width fits. When the first
      // prefix of X characters is too wide, it looks for the last space in the first X - 1
      // characters and breaks just after it; with no space the cut is at X.
      for(int X=1;X<=Text.length();X++)
      {
        if( Resources.getTextWidth(Text.substring(0, X), 1) <= 161)
        {
          NewText = Text;
          continue;
        }
        int LastSpacePos = X;
        NewText = Text.substring(0, LastSpacePos - 1);
        for(int X1 = NewText.length(); X1 > 1; X1--)
        {
          if(NewText.substring(X1 - 1, X1).equals(" ") )
          {
            LastSpacePos = X1;
            break;
          }
        }
        NewText = Text.substring(0, LastSpacePos);
        break;
      }
      // A shorter NewText means text remains: the line is stored trimmed and the loop goes on with
      // the rest. Otherwise the whole remainder is the last line, stored untrimmed. Text needing
      // more than 12 lines throws ArrayIndexOutOfBoundsException.
      if(Text.length() > NewText.length())
      {
        Text = Text.substring(NewText.length(), Text.length());
        Lines[Times++] = NewText.trim();
      }
      else
      {
        Lines[Times] = Text;
        break line_for;
      }
    }

    return Lines;
  }

  public static String getTransferFee(String cardPrefix, String amount) {
    int fee = 0;

    // For this prefix the fee is a flat 250 and amount is never parsed; the same prefix is one of
    // those getBankName recognises.
    if(cardPrefix.equals("610433"))
    {
      fee = 250;
    }
    else
    {
      // Up to 10,000,000 the fee is 5000. Above that, 2000 is added for each started 10,000,000
      // beyond the first: 25,000,000 gives 5000 + 3 * 2000 - 2000 = 9000. A non-numeric value
      // throws NumberFormatException.
      if(Long.parseLong(amount) <= 10000000) fee = 5000;
      else fee = 5000 + (int)Math.ceil(Double.parseDouble(amount) / 10000000) * 2000 - 2000;

    }

    return String.valueOf(fee);
  }
}
