/*
 * Routes a server reply to a display screen and builds the byte requests sent to the server. An
 * instance is made from a reply, a screen size and a date-time string; the constructor formats the
 * date and time once, and route() reads the reply's status code and hands a new screen built from
 * these fields to MobileBanking.showPanel. The static builders share no state with instances:
 * buildPacket writes the common header, and the device, inquiry, transfer and payment builders
 * each call it with their own message type and append fixed-width fields after it.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Turns a server reply into the panel for the reply's service code, and builds the fixed byte
 * layouts for outgoing requests.
 */
public class PacketRouter
{
    private TransactionData reply;
    private String date;
    private String time;
    private int width;
    private int height;
 
    public PacketRouter(TransactionData reply, int channelID, int width, int height, String dateTime)
    {
        this.height = height;
        this.width = width;
        // The first 6 characters are the date and the rest is the time, so dateTime must be at
        // least 6 characters long or substring throws.
        this.time = CardUtils.formatTimeFromDigits(dateTime.substring(6));
        this.date = CardUtils.formatDateFromDigits(dateTime.substring(0, 6));
        this.reply = reply;
    }
 
    public final void route()
    {
        // Codes 9 and 25 share one panel. Code 7 and any code not listed show nothing. Panels 3
        // and 35 take reply first, the others take it third.
        switch(reply.getStatusCode())
        {
 
        case 1:
            // Codes 1 and 15 build no reply screen; they show a ResultPanel with the message
            // string "3" or "6" through showResult.
            showResult("3");
            break;
 
        case 3:
            MobileBanking.getInstance().showPanel(new BalanceReceiptScreen(reply, width, height, date, time));
            break;
 
        case 5:
            MobileBanking.getInstance().showPanel(new StatementScreen(width, height, reply, date, time));
            break;
 
        case 7:
            break;
 
        case 9:
        case 25:
            MobileBanking.getInstance().showPanel(new ReceiptPanel(width, height, reply, date, time));
            break;
 
        case 11:
            MobileBanking.getInstance().showPanel(new BillReceiptScreen(width, height, reply, date, time));
            break;
 
        case 13:
            MobileBanking.getInstance().showPanel(new ReceiptConfirmPanel(width, height, reply, date, time));
            break;
 
        case 15:
            showResult("6");
            break;
 
        case 19:
            MobileBanking.getInstance().showPanel(new ChequeStatusReceiptScreen(width, height, reply, date, time));
            break;
 
        case 21:
            MobileBanking.getInstance().showPanel(new CardStatusScreen(width, height, reply, date, time));
            break;
 
        case 35:
            MobileBanking.getInstance().showPanel(new AccountNumberScreen(reply, width, height, date, time));
            break;
 
        case 41:
            MobileBanking.getInstance().showPanel(new ChargePinReceiptScreen(width, height, reply, date, time));
            break;
 
        case 43:
            MobileBanking.getInstance().showPanel(new LastPurchasesScreen(width, height, reply, date, time));
 
            break;
 
        case 47:
            MobileBanking.getInstance().showPanel(new Service47Panel(width, height, reply, date, time));
            break;
 
        case 69:
            MobileBanking.getInstance().showPanel(new TransactionDetailScreen(width, height, reply, date, time));
            break;
        }
    }
 
    private void showResult(String message)
    {
        // Shows the given message with the same width and height and null as the last argument.
        MobileBanking.getInstance().showPanel(new ResultPanel(width, height, message, null));
    }
    
    /**
     * Leaves reply, date and time null, so route() needs an instance from the five-argument
     * constructor.
     */
    public PacketRouter(){
    	
    }
    
    //1 byte – message type
    //1 byte – len of phone
    //n byte – phoneNo
    //1 byte – serial no
    //10 byte – amount
    
    public static byte[] buildPacket(byte messageType, String phoneNo, byte serialNo, String amount){

		byte packetByte[] = null;
		int len = 0;	
		int indexer = 0;

		
		byte phoneNumberBuffer[] = CardUtils.toDigitBytes(phoneNo);
		// Thirteen fixed bytes (1 type, 1 length, 1 serial, 10 amount) plus the phone bytes, so an
		// 11-byte phone buffer makes a 24-byte packet.
		len = 13 + phoneNumberBuffer.length;
		packetByte = new byte[len];
		
		packetByte[indexer++] = messageType;
		
		// The length is written as its decimal digits read in base 16, so 11 becomes 0x11 (17); a
		// length of 80 or more reads as 0x80 or larger, beyond a byte, and parseByte throws
		// NumberFormatException.
		packetByte[1] = Byte.parseByte(String.valueOf(phoneNumberBuffer.length), 16);
		// Index 1 was written directly, so the cursor is set to 2 rather than advanced.
		indexer = 2;
		
		System.arraycopy(phoneNumberBuffer, 0, packetByte, indexer, phoneNumberBuffer.length);
		indexer += phoneNumberBuffer.length;
		
		packetByte[indexer++] = serialNo;
		
		amount = CardUtils.padLeft(amount, 10, '0', true);
		byte amountBuffer[] = CardUtils.toDigitBytes(amount);
		// Exactly 10 bytes are copied from the converted amount: a longer buffer keeps only its
		// first 10 bytes, and a shorter one makes arraycopy throw IndexOutOfBoundsException.
		System.arraycopy(amountBuffer, 0, packetByte, indexer, 10);
		indexer += 10;
		
		return packetByte;
	}
    
    /**n byte	- base packet
	1 byte	- device property 6
	1 byte	- len of model
	m byte	- model
	15 byte	- IMEI
	6 byte	- device property 2
	6 byte	- device property 3
	4 byte	- device property 5
	4 byte	- device property 4
	1 byte 	- manufacturer code
	5 byte	- device property 7
	15 byte	- IMSI
	**/
	public static byte[] buildDevicePacket(String phoneNo) {
		// The device packet starts from a header with message type 0, serial -1 and a zero amount.
		byte packetByte[] = buildPacket((byte)0,phoneNo, (byte)-1, "0000000000");
		String deviceProperties = MobileBanking.getInstance().getDeviceProperties();
		String data[] = {"","","","","","","","",""};

		int len = 0;
		int i = 0;
		byte brandCode=0;
		
		// The placeholder array above is replaced by the split result. Fields 0, 1 and 8 are read
		// outside any try below, so the property string must split into at least nine parts or an
		// ArrayIndexOutOfBoundsException escapes.
		data = TransferHelper.split(deviceProperties, ",", 0);
		
		String model = "";
		
		// The brand prefix is matched case-insensitively at the start of field 0 and the model is
		// whatever follows it, so the first prefix followed by "6300" gives brand code 1 and model
		// "6300"; a name matching no prefix gives code 0 and model "0".
		if (data[0].toLowerCase().indexOf("nokia") == 0){
			brandCode=1;
			model = data[0].substring(5, data[0].length());
		}
		else if (data[0].toLowerCase().indexOf("samsung") == 0){
			brandCode=2;
			model = data[0].substring(7, data[0].length());
		}
		else if (data[0].toLowerCase().indexOf("motorola") == 0){
			brandCode=3;
			model = data[0].substring(8, data[0].length());
		}
		else if (data[0].toLowerCase().indexOf("sonyericsson") == 0){
			brandCode=4;
			model = data[0].substring(12, data[0].length());
		}
		else if (data[0].toLowerCase().indexOf("htc") == 0){
			brandCode=5;
			model = data[0].substring(3, data[0].length());
		}
		else if (data[0].toLowerCase().indexOf("lg") == 0){
			brandCode=6;
			model = data[0].substring(2, data[0].length());
		}
		else{
			brandCode=0;
			model = "0";
		}
		
		// Room is reserved for the raw model length plus 58 fixed bytes after the header, so a
		// 24-byte header and a 4-character model give 86 bytes. The model written below drops
		// dashes and is cut to 15 characters, so any shortfall stays as zero bytes at the end of
		// the buffer.
		len = packetByte.length + 1 + 1 + model.length() + 15 + 6 + 6 + 4 + 4 + 1 + 5 + 15;
		byte buffer[] = new byte[len];

		System.arraycopy(packetByte, 0, buffer, i, packetByte.length);

		i += packetByte.length;
		
		// Each field has its own try. A failing field keeps its place and stays zero, so the
		// later fields keep theirs.
		try {
			System.out.println(data[6]);
			// Only the first byte of field 6 is sent. If the field is empty, the copy throws and
			// the byte stays zero.
			System.arraycopy(CardUtils.toDigitBytes(data[6]), 0, buffer, i, 1);
			i += 1;
		} catch (Exception e) {
			i += 1;
		}
		
		// Dashes are dropped and the result is kept to at most 15 characters before it is sent.
		String modelCode = "";
		for(int x=0;x<=model.length()-1;x++){
			if(model.charAt(x)!= '-'){
				modelCode += model.charAt(x);
			}
		}
		if(modelCode.length() > 15){
			modelCode = modelCode.substring(0,15);
		}
		
		try {
			// The length byte counts characters while the copy uses getBytes in the platform
			// default encoding, so the two agree only when each character encodes to one byte.
			buffer[i] = (byte) modelCode.length();
			i += 1;
			System.arraycopy(
					modelCode.getBytes(),
					0, buffer, i, modelCode.length());
			i += modelCode.length();
		} catch (Exception e) {
		}

		// IMEI cleanup: dashes and spaces are removed, a leading "IMEI" is stripped, and at most
		// 15 characters are kept before left padding to 15.
		String rawImei = data[1];
		data[1]="";
		for(int x=0;x<=rawImei.length()-1;x++){
			if(rawImei.charAt(x)!= '-' && rawImei.charAt(x)!= ' '){
				data[1] += rawImei.charAt(x);
			}
		}
		
		if(data[1].startsWith("IMEI")){
			data[1] = data[1].substring(4);
		}

		if(data[1].length() > 15){
			data[1] = data[1].substring(0,15);
		}
		
		try{
			CardUtils.padLeft(data[1],15,'0',true);
			System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[1],15,'0',true)), 0, buffer, i, 15);
			i += 15;
		}catch(Exception ex){
			i += 15;
		}
        
		try {
			// Field 2 is parsed as decimal first, which also drops leading zeros; if that fails it
			// is read as hexadecimal and its decimal value is written, so "1A" becomes "26" and is
			// padded to "000026". If both fail the six bytes stay zero.
			data[2] = String.valueOf(Integer.parseInt(data[2])).toString();
			CardUtils.padLeft(data[2],6,'0',true);
			System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[2],6,'0',true)), 0, buffer, i, 6);
			i += 6;
		} catch (Exception e) {
			try{
				data[2] = String.valueOf(Integer.parseInt(data[2],16)).toString();
				CardUtils.padLeft(data[2],6,'0',true);
				System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[2],6,'0',true)), 0, buffer, i, 6);
				i += 6;	
			}catch(Exception ex){
				i += 6;
			}
		}
		
		try {
			// Field 3 goes through the same decimal-then-hexadecimal steps as field 2.
			data[3] = String.valueOf(Integer.parseInt(data[3])).toString();
			CardUtils.padLeft(data[3],6,'0',true);
			System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[3],6,'0',true)), 0, buffer, i, 6);
			i += 6;
		} catch (Exception e) {
			try{
				data[3] = String.valueOf(Integer.parseInt(data[3],16)).toString();
				CardUtils.padLeft(data[3],6,'0',true);
				System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[3],6,'0',true)), 0, buffer, i, 6);
				i += 6;
			}catch(Exception ex){
				i += 6;
			}
		}
		
		// Field 5 is written before field 4, matching the order in the layout above; each is left
		// padded to 4 characters.
		try{
			CardUtils.padLeft(data[5],4,'0',true);
			System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[5],4,'0',true)), 0, buffer, i, 4);
			i += 4;
		}catch(Exception ex){
			i += 4;
		}

		try{
			CardUtils.padLeft(data[4],4,'0',true);
			System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[4],4,'0',true)), 0, buffer, i, 4);
			i += 4;
		}catch(Exception ex){
			i += 4;
		}

		try{
			// The brand code from the prefix match goes in as a single digit, 0 when no prefix
			// matched.
			System.arraycopy(CardUtils.toDigitBytes(String.valueOf(brandCode)), 0, buffer, i, 1);
			i += 1;
		}catch(Exception ex){
			i += 1;
		}
		
		try{
			CardUtils.padLeft(data[7],5,'0',true);
			// Unlike the other numeric fields, field 7 is copied as character bytes from getBytes
			// instead of through toDigitBytes, and only the first 5 bytes of the padded text are
			// taken.
			System.arraycopy(CardUtils.padLeft(data[7],5,'0',true).getBytes(), 0, buffer, i, 5);
			i += 5;
		}catch(Exception ex){
			i += 5;
		}		
		
		// The IMSI gets the same prefix strip and 15-character cap as the IMEI, but dashes and
		// spaces are kept. It is the last field, so the cursor is not advanced after it.
		if(data[8].startsWith("IMSI")){
			data[8] = data[8].substring(4);
		}

		if(data[8].length() > 15){
			data[8] = data[8].substring(0,15);
		}
		
		try{
			CardUtils.padLeft(data[8],15,'0',true);
			System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(data[8],15,'0',true)), 0, buffer, i, 15);
		}catch(Exception ex){
		}
		// Prints the whole buffer as text to standard output before returning.
		System.out.println(new String(buffer));
		return buffer;
	}
	
	//n byte	- packet Statement
	//3 byte	- bank Code
	//1 byte	- vendor product (left empty)
	
	public static byte [] buildInquiryPacket (byte messageType, String amount,  String phoneNo, String bankCode){	
		byte buffer[] = null;
		int len = 0;
		// The header gets message type 42, and the caller's messageType goes into the header's
		// serial byte.
		byte basePacket[] = buildPacket((byte)42, phoneNo, messageType, amount);
		len = basePacket.length + 3 + 1;
		buffer = new byte[len];
		System.arraycopy(basePacket, 0, buffer, 0, basePacket.length);		
		// The bank code is left padded to 3 characters and its first 3 converted bytes follow the
		// header.
		System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(bankCode,3,'0',true)), 0, buffer, basePacket.length, 3);
		byte vendorProduct[]=null;
		
		if(bankCode.equals("935"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("1",1,'0',true));
		else if(bankCode.equals("091"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("2",1,'0',true));	
		else if(bankCode.equals("931"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("3",1,'0',true));	
		else if(bankCode.equals("932"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("7",1,'0',true));	
		else if(bankCode.equals("920"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("6",1,'0',true));

		// Each byte of the finished request is printed to standard output, one per line.
		System.out.println("---------------- retByte --------------------");
		for(int i = 0; i<buffer.length; i++)
			System.out.println(buffer[i]);
		
		return buffer;

	}
	
	//n byte	- packet Statement
	//3 byte	- bank Code
	//1 byte	- vendor product
	//1 byte	- len of billId
	//p byte	- billId
	
	public static byte [] buildTransferPacket (byte messageType, String amount,  String phoneNo, String bankCode, String billId){
		byte buffer[] = null;
		int index = 0;
		int len = 0;
		// Header type is 40 here, again with messageType in the serial byte. A 24-byte header and
		// a 13-character bill ID give 24 + 3 + 1 + 1 + 13 = 42 bytes.
		byte basePacket[] = buildPacket((byte)40, phoneNo, messageType, amount);
		len = basePacket.length + 3 + 1 + 1 + billId.length();
		buffer = new byte[len];
		System.arraycopy(basePacket, 0, buffer, index, basePacket.length);		
		index += basePacket.length;
		
		System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(bankCode,3,'0',true)), 0, buffer, index, 3);
		index += 3;		
		
		byte vendorProduct[] = new byte[1];
		// Each of the five listed bank codes selects a one-digit vendor product; any other code
		// keeps the zero byte of the new byte[1].
		if(bankCode.equals("935"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("1",1,'0',true));
		else if(bankCode.equals("091"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("2",1,'0',true));	
		else if(bankCode.equals("931"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("3",1,'0',true));	
		else if(bankCode.equals("932"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("7",1,'0',true));	
		else if(bankCode.equals("920"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("6",1,'0',true));
		System.arraycopy(vendorProduct, 0, buffer, index, 1);
		index += 1;
		
		// The bill ID length goes into one byte by a plain cast, so lengths above 127 come out
		// negative; the ID's bytes follow, as many as it has characters.
		buffer[index] = (byte)(billId.length());
		index += 1;
		System.arraycopy(CardUtils.toDigitBytes(billId), 0, buffer, index, billId.length());
		
		System.out.println("---------------- retByte --------------------");
		for(int i = 0; i<buffer.length; i++)
			System.out.println(buffer[i]);
		
		return buffer;

	}
	
	//n byte	- packet Statement
	//3 byte	- bank Code
	//1 byte	- vendor product
	//2 byte	- sub system
	//11 byte	- tref
	//1 byte    - len of billId
	//b byte	- billid
	public static byte [] buildPaymentPacket (byte messageType, String amount,  String phoneNo, String bankCode, String subSystem, String billId, String trefNo){
		byte buffer[] = null;
		int index = 0;
		int len = 0;
		// Header type is 68 for this request. After the 3-byte bank code and the vendor byte come
		// the 2-digit sub system, 11 reference bytes, the bill ID length and the bill ID: the
		// transfer layout with 13 bytes added in the middle.
		byte basePacket[] = buildPacket((byte)68, phoneNo, messageType, amount);
		len = basePacket.length + 3 + 1 + 2 + 11 + 1 + billId.length();
		buffer = new byte[len];
		System.arraycopy(basePacket, 0, buffer, index, basePacket.length);		
		index += basePacket.length;
		
		System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(bankCode,3,'0',true)), 0, buffer, index, 3);
		index += 3;		
		
		// Same vendor mapping as the transfer request, with zero for an unlisted bank code.
		byte vendorProduct[] = new byte[1];
		if(bankCode.equals("935"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("1",1,'0',true));
		else if(bankCode.equals("091"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("2",1,'0',true));	
		else if(bankCode.equals("931"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("3",1,'0',true));	
		else if(bankCode.equals("932"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("7",1,'0',true));	
		else if(bankCode.equals("920"))
			vendorProduct = CardUtils.toDigitBytes(CardUtils.padLeft("6",1,'0',true));
		System.arraycopy(vendorProduct, 0, buffer, index, 1);
		index += 1;
		
		System.arraycopy(CardUtils.toDigitBytes(CardUtils.padLeft(subSystem,2,'0',true)), 0, buffer, index, 2);
		index +=2;
		
		// A blank reference becomes eleven zeros; trim is used only for this test, so a non-blank
		// reference is sent with any spaces it has.
		if(trefNo.trim().length() == 0)
            trefNo = "00000000000";
		// Exactly 11 bytes are copied, so a shorter non-blank reference makes arraycopy throw and
		// a longer one is cut to its first 11.
		System.arraycopy(CardUtils.toDigitBytes(trefNo), 0, buffer, index, 11);
		index += 11;
		
		// Length byte, then the bill ID bytes, as in the transfer request.
		buffer[index] = (byte)(billId.length());
		index += 1;
		System.arraycopy(CardUtils.toDigitBytes(billId), 0, buffer, index, billId.length());
		
		
		
		System.out.println("---------------- retByte --------------------");
		for(int i = 0; i<buffer.length; i++)
			System.out.println(buffer[i]);
		
		return buffer;

	}
		
    
    
}
