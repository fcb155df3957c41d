/*
 * Builds binary request packets from a RequestRecord, sends them, and parses hex-digit response
 * strings into TransactionData. send() picks a layout by the request's status code: a PacketRouter
 * header, then fixed-width zero-padded digit fields and length-prefixed variable fields, all
 * passed to MobileBanking.sendMessage. parseMessage() works the other way. It reads a one- or
 * two-hex-digit status, a channel digit, a kind digit and a 10-digit branch field (13 header
 * characters in all), then reads the fields after offset 13 for that status. List-style responses
 * go to private helpers, and some responses are written to CustomerSettingStore as a side effect.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

public final class RequestBuilder {

	/**
	 * Holds the request that send() encodes; send() reads it but never changes it.
	 */
	private RequestRecord request = null;

	/**
	 * Leaves request null, so send() throws NullPointerException unless this instance is used only
	 * for nothing but construction.
	 */
	public RequestBuilder() {
	}

	public RequestBuilder(RequestRecord req) {
		request = req;
	}

	/**
	 * Encodes the request by its status code and sends it. The returned TransactionData is new and
	 * carries only the value MobileBanking.sendMessage returned, stored as its channel. Every
	 * multi-field case first copies the PacketRouter header, then writes fields at a running
	 * offset, so each field width must match the size the buffer was allocated with.
	 */
	public final TransactionData send() {
		TransactionData response = new TransactionData();
		byte requestBytes[] = null;

		switch (request.getStatusCode()) {

		// Status 0 sends only the password through the device-packet builder, with no kind or
		// account.
		case 0:

			requestBytes = PacketRouter.buildDevicePacket(request.getPassword());
			break;

		// Statuses 4, 2, 16, 34 and 20 send a header with nothing after it; the type byte passed
		// equals the status code in each case.
		case 4:

			requestBytes = PacketRouter.buildPacket((byte) 0x04, request.getPassword(), request.getKindCode(), request.getAccountNumber());

			break;

		case 2:

			requestBytes = PacketRouter.buildPacket((byte) 0x02, request.getPassword(), request.getKindCode(), request.getAccountNumber());

			break;

		case 16:

			requestBytes = PacketRouter.buildPacket((byte) 0x10, request.getPassword(), request.getKindCode(), request.getAccountNumber());

			break;

		case 34:

			requestBytes = PacketRouter.buildPacket((byte) 0x22, request.getPassword(), request.getKindCode(), request.getAccountNumber());

			break;

		case 12:
			byte type = request.getKindCode();
			String password = request.getPassword();
			String account = request.getAccountNumber();
			String chequeSerial = request.getChequeSerial();
			String chequeSeries = request.getChequeSeries();
			String chequeAmount = request.getAmount();
			String chequeDate = request.getChequeDate();

			// The cheque layout after the header is a 6-digit serial, an 8-digit series, a 6-digit
			// date, one length byte, and then the amount digits.
			byte[] header = PacketRouter.buildPacket((byte) 0x0C, password, type, account);

			// The size reserves one byte per amount character; for example, amount "150000" gives
			// header.length + 6 + 8 + 6 + 1 + 6 = header.length + 27.
			byte[] chequeBuff = new byte[header.length + 6 + 8 + 6 + 1 + chequeAmount.length()];

			System.arraycopy(header, 0, chequeBuff, 0, header.length);

			int offset = header.length;

			// ' cheque serial

			byte[] bSerial = CardUtils.toDigitBytes(CardUtils.padLeft(chequeSerial, 6, '0', true));
			// Each field is left-padded with '0' to its fixed width before conversion, so a serial
			// "42" becomes "000042" and fills exactly 6 bytes.
			System.arraycopy(bSerial, 0, chequeBuff, offset, 6);

			offset += 6;

			// ' cheque series

			byte[] bSeries = CardUtils.toDigitBytes(CardUtils.padLeft(chequeSeries, 8, '0', true));
			System.arraycopy(bSeries, 0, chequeBuff, offset, 8);
			offset += 8;

			// ' cheque date
			byte[] bDate = CardUtils.toDigitBytes(CardUtils.padLeft(chequeDate, 6, '0', true));
			System.arraycopy(bDate, 0, chequeBuff, offset, 6);

			offset += 6;

			// An amount of "0" is sent as length 0 with no digits. The one byte reserved for its
			// digit keeps the array's default 0.
			if (chequeAmount.equals("0")) {
				chequeBuff[offset] = 0;
			} else {
				chequeBuff[offset] = (byte) chequeAmount.length();
			}

			// Digits are copied only for a non-empty amount that is not "0"; an empty amount
			// likewise leaves just a zero length byte.
			if (chequeAmount.length() > 0 && !chequeAmount.equals("0")) {
				offset++;
				byte[] bChequeAmount = CardUtils.toDigitBytes(chequeAmount);
				System.arraycopy(bChequeAmount, 0, chequeBuff, offset, chequeAmount.length());
			}

			requestBytes = chequeBuff;

			break;

		case 14:

			String password2 = request.getPassword();
			String newPassword = request.getNewPassword();

			// The password-change header uses kind 0 and ten '0' digits in place of a real
			// account, since only the passwords matter here.
			byte[] header1 = PacketRouter.buildPacket((byte) 0x0E, password2, (byte) 0x00, "0000000000");
			byte[] newPasswordDigits = CardUtils.toDigitBytes(newPassword);

			// The layout is the header, one length byte, and the new password's digits.
			byte[] changePasswordBuff = new byte[header1.length + 1 + newPasswordDigits.length];
			System.arraycopy(header1, 0, changePasswordBuff, 0, header1.length);

			int offset1 = header1.length;
			// The decimal digit count is read back as hex. Counts 0–9 therefore encode as
			// themselves, but 10 becomes 0x10 = 16 and 12 becomes 0x12 = 18.
			byte len = Byte.parseByte(String.valueOf(newPasswordDigits.length), 16);
			changePasswordBuff[offset1] = len;

			offset1++;

			System.arraycopy(newPasswordDigits, 0, changePasswordBuff, offset1, newPasswordDigits.length);

			requestBytes = changePasswordBuff;
			break;

		case 10:

			byte type3 = request.getKindCode();
			String account3 = request.getAccountNumber();
			String password3 = request.getPassword();
			String billId = request.getBillId();
			String paymentId = request.getPaymentId();
			String amount3 = request.getAmount();

			// The bill layout after the header is a 13-digit bill id, a 13-digit payment id, one
			// length byte, and then the amount digits.
			byte[] header3 = PacketRouter.buildPacket((byte) 0x0A, password3, type3, account3);

			// For example, amount "25000" gives header.length + 13 + 13 + 1 + 5.
			byte[] billBuff = new byte[header3.length + 13 + 13 + 1 + amount3.length()];

			System.arraycopy(header3, 0, billBuff, 0, header3.length);

			int offset2 = header3.length;

			// 'billId
			byte[] bBillId = CardUtils.toDigitBytes(CardUtils.padLeft(billId, 13, '0', true));
			System.arraycopy(bBillId, 0, billBuff, offset2, 13);
			offset2 += 13;

			// 'paymentId
			byte[] bPaymentId = CardUtils.toDigitBytes(CardUtils.padLeft(paymentId, 13, '0', true));
			System.arraycopy(bPaymentId, 0, billBuff, offset2, 13);
			offset2 += 13;

			// ' amount
			billBuff[offset2] = (byte) amount3.length();

			offset2 += 1;

			byte[] bAmount = CardUtils.toDigitBytes(amount3);
			System.arraycopy(bAmount, 0, billBuff, offset2, amount3.length());

			requestBytes = billBuff;

			break;

		case 18:

			byte type5 = request.getKindCode();
			String password5 = request.getPassword();
			String account5 = request.getAccountNumber();
			String chequeSerial5 = request.getChequeSerial();
			String chequeSeries5 = request.getChequeSeries();

			// This header is followed by only the 6-digit serial and 8-digit series; no date or
			// amount.
			byte[] header5 = PacketRouter.buildPacket((byte) 0x12, password5, type5, account5);

			byte[] result5 = new byte[header5.length + 6 + 8];
			System.arraycopy(header5, 0, result5, 0, header5.length);

			int offset5 = header5.length;

			// ' cheque serial

			byte[] bSerial5 = CardUtils.toDigitBytes(CardUtils.padLeft(chequeSerial5, 6, '0', true));
			System.arraycopy(bSerial5, 0, result5, offset5, 6);
			offset5 += 6;
			// ' cheque series
			byte[] bSeries5 = CardUtils.toDigitBytes(CardUtils.padLeft(chequeSeries5, 8, '0', true));
			System.arraycopy(bSeries5, 0, result5, offset5, 8);
			requestBytes = result5;
			break;

		case 20:

			requestBytes = PacketRouter.buildPacket((byte) 20, request.getPassword(), request.getKindCode(), request.getAccountNumber());

			break;

		case 40:

			// The transfer, payment and inquiry packets are laid out entirely by PacketRouter from
			// the request fields passed in.
			requestBytes = PacketRouter.buildTransferPacket(

			request.getKindCode(), request.getAccountNumber(),

			request.getPassword(), request.getOperatorCode(),

			request.getChargeAmount());
			break;

		case 68:

			requestBytes = PacketRouter.buildPaymentPacket(
					request.getKindCode(), request.getAccountNumber(),

					request.getPassword(), request.getOperatorCode(),

					request.getChargeType(), request.getChargeAmount(),

					request.getMobileNumber());
			break;

		case 42:

			requestBytes = PacketRouter.buildInquiryPacket(

			request.getKindCode(), request.getAccountNumber(),

			request.getPassword(), request.getOperatorCode());

			break;

		case 24:

		// Statuses 22 and 24 share one layout. Status 24 (0x18) adds a 12-byte block of retrieval
		// reference and auth code before the pay id.
		case 22:

			byte state1 = request.getStatusCode();
			byte kind1 = request.getKindCode();
			String password1 = request.getPassword();
			String account1 = request.getAccountNumber();
			String destination1 = request.getDestination();
			String amount1 = request.getAmount();
			String cvv2Code1 = request.getCvv2();
			String internetPin1 = request.getInternetPin();
			String payID1 = request.getPaymentId();
			String retrievalRef1 = request.getRetrievalRef();
			String authCode1 = request.getAuthCode();

			// The header's type byte is the status itself, so 22 and 24 are told apart on the wire
			// by the header alone.
			byte[] buff1 = PacketRouter.buildPacket(state1, password1, kind1, account1);

			int index1 = buff1.length;

			byte[] destinationDigits1 = CardUtils.toDigitBytes(CardUtils.padLeft(destination1, 19, '0', true));

			byte[] amountDigits1 = CardUtils.toDigitBytes(amount1);
			byte[] cvv2Digits1 = CardUtils.toDigitBytes(CardUtils.padLeft(cvv2Code1, 3, '0', true));
			byte[] internetPinDigits1 = CardUtils.toDigitBytes(internetPin1);

			// The body size counts a 19-digit destination, a length byte plus amount, a 3-digit
			// CVV2, a length byte plus internet PIN, and the pay id. For example, amount "1000",
			// PIN "12345" and an empty pay id give 19+1+4+3+1+5+0 = 33, or 45 for status 24.
			int length1 = 19 + 1 + amount1.length() + 3 + 1 + internetPin1.length() + payID1.length();

			// ' + 12 for the closing state
			if (state1 == 0x18) {
				length1 += 12;
			}

			byte[] buffer1 = new byte[buff1.length + length1];
			System.arraycopy(buff1, 0, buffer1, 0, buff1.length);
			index1 = buff1.length;

			// ' destination
			System.arraycopy(destinationDigits1, 0, buffer1, index1, 19);
			index1 = index1 + 19;

			buffer1[index1] = (byte) amount1.length();
			index1++;
			System.arraycopy(amountDigits1, 0, buffer1, index1, amount1.length());

			index1 = index1 + amount1.length();

			// ' cvv2
			System.arraycopy(cvv2Digits1, 0, buffer1, index1, 3);

			index1 = index1 + 3;

			// ' internet pin
			buffer1[index1] = (byte) internetPin1.length();
			index1++;
			System.arraycopy(internetPinDigits1, 0, buffer1, index1, internetPinDigits1.length);

			index1 = index1 + internetPin1.length();

			// Add RetrievalRef and AuthCode to close packet
			if (state1 == 0x18) {

				// ' RetrievalRef
				byte[] retrievalRef_ = CardUtils.toDigitBytes(retrievalRef1);
				System.arraycopy(retrievalRef_, 0, buffer1, index1, retrievalRef_.length);
				index1 = index1 + 6;

				// authCode
				byte[] authCode_ = CardUtils.toDigitBytes(authCode1);
				System.arraycopy(authCode_, 0, buffer1, index1, authCode_.length);
				index1 = index1 + 6;
			}

			// ' pay id
			if (!payID1.equals("")) {
				byte[] payIdDigits1 = CardUtils.toDigitBytes(payID1);
				System.arraycopy(payIdDigits1, 0, buffer1, index1, payID1.length());
			}

			// Prints every byte of the finished packet, one per line, to standard output.
			System.out.println("---------------- retByte --------------------");
			for (int i = 0; i < buffer1.length; i++) {
				System.out.println(buffer1[i]);
			}

			requestBytes = buffer1;

			break;

		case 26:

		// Statuses 26 and 28 share one layout: a destination-type byte, a 10-digit destination, a
		// length-prefixed amount, a 3-digit CVV2, a length-prefixed internet PIN, and then the pay
		// id.
		case 28:
			byte messageType = request.getStatusCode();
			byte accountType = request.getKindCode();
			byte destinationType = request.getDestinationType();
			String password6 = request.getPassword();
			String account6 = request.getAccountNumber();
			String destination = request.getDestination();
			String amount = request.getAmount();
			String cvv2Code = request.getCvv2();
			String internetPin = request.getInternetPin();
			String payId = request.getPaymentId();

			byte[] rbuff = PacketRouter.buildPacket(messageType, password6, accountType, account6);

			// For example, amount "500" (3), PIN "1234" (4) and pay id "99" (2) give rbuff.length
			// + 1+10+1+3+3+1+4+2 = rbuff.length + 25.
			byte[] reqBuff = new byte[rbuff.length + 1 + 10 + 1 + amount.length() + 3 + 1 + internetPin.length() + payId.length()];
			System.arraycopy(rbuff, 0, reqBuff, 0, rbuff.length);
			int startIndex = rbuff.length;
			// The destination type comes straight from the request as a raw byte, not as a digit.
			reqBuff[startIndex] = destinationType;
			startIndex += 1;

			// ' destination
			byte[] destinationDigits = CardUtils.toDigitBytes(CardUtils.padLeft(destination, 10, '0', true));
			System.arraycopy(destinationDigits, 0, reqBuff, startIndex, 10);
			startIndex += 10;

			reqBuff[startIndex] = (byte) amount.length();
			startIndex += 1;

			byte[] amountDigits = CardUtils.toDigitBytes(amount);
			System.arraycopy(amountDigits, 0, reqBuff, startIndex, amount.length());
			startIndex += amount.length();

			// ' cvv2
			byte[] cvv2Digits = CardUtils.toDigitBytes(CardUtils.padLeft(cvv2Code, 3, '0', true));
			System.arraycopy(cvv2Digits, 0, reqBuff, startIndex, 3);
			startIndex += 3;

			// ' internet pin
			reqBuff[startIndex] = (byte) internetPin.length();
			startIndex += 1;

			// An empty PIN leaves a zero length byte and no digits, which matches the size
			// computed above.
			if (internetPin.length() != 0) {
				byte[] internetPinDigits = CardUtils.toDigitBytes(internetPin);
				System.arraycopy(internetPinDigits, 0, reqBuff, startIndex, internetPin.length());
				startIndex += internetPin.length();
			}

			// ' payid
			if (!payId.equals("")) {
				byte[] payIdDigit = CardUtils.toDigitBytes(payId);
				System.arraycopy(payIdDigit, 0, reqBuff, startIndex, payId.length());
			}

			requestBytes = reqBuff;

			break;

		case 44:
		// Statuses 44 and 46 share an 18-digit contract number and a length-prefixed amount.
		// Status 46 (0x2E) adds three 6-digit fields: source no, dest no, and dest name.
		case 46:

			byte state4 = request.getStatusCode();
			byte kind4 = request.getKindCode();
			String account4 = request.getAccountNumber();
			String password4 = request.getPassword();
			String contractNo4 = request.getContractNumber();
			String amount4 = request.getAmount();
			String destNo4 = request.getDestNo();
			String destName4 = request.getDestName();
			String sourceNo4 = request.getSourceNo();

			byte[] buff4 = PacketRouter.buildPacket(state4, password4, kind4, account4);

			// The allocation is 40 + 18 + 1 + amount + 6 + 6 + 6 bytes after the header. Only the
			// contract, the amount and, for status 46, the three 6-digit fields are written, so
			// the remaining bytes keep their default 0.
			byte[] dbuff = new byte[buff4.length + 40 + 18 + 1 + amount4.length() + 6 + 6 + 6];
			System.arraycopy(buff4, 0, dbuff, 0, buff4.length);
			int startpos = buff4.length;

			// ' contract no
			byte[] contractNoDigits = CardUtils.toDigitBytes(CardUtils.padLeft(contractNo4, 18, '0', true));
			System.arraycopy(contractNoDigits, 0, dbuff, startpos, 18);
			startpos += 18;

			// ' amount
			dbuff[startpos] = (byte) amount4.length();
			startpos += 1;
			byte[] amountDigits4 = CardUtils.toDigitBytes(amount4);
			System.arraycopy(amountDigits4, 0, dbuff, startpos, amount4.length());
			startpos += amount4.length();

			// ' Add source no, dest no and dest name
			if (state4 == 0x2E) {

				byte[] sourceNoDigits = CardUtils.toDigitBytes(CardUtils.padLeft(sourceNo4, 6, '0', true));
				System.arraycopy(sourceNoDigits, 0, dbuff, startpos, 6);
				startpos += 6;

				byte[] destNoDigits = CardUtils.toDigitBytes(CardUtils.padLeft(destNo4, 6, '0', true));
				System.arraycopy(destNoDigits, 0, dbuff, startpos, 6);
				startpos += 6;

				// The dest name is also passed through padLeft and toDigitBytes, so it is expected
				// to be numeric, like the other fields.
				byte[] destNameDigits = CardUtils.toDigitBytes(CardUtils.padLeft(destName4, 6, '0', true));
				System.arraycopy(destNameDigits, 0, dbuff, startpos, 6);

			}

			// Prints the packet as a String in the platform's default charset.
			System.out.println(new String(dbuff));
			requestBytes = dbuff;
			break;

		// Any other status leaves requestBytes null, and that null is still passed to
		// MobileBanking.sendMessage below.
		default:
			break;
		}

		response.setChannel(MobileBanking.sendMessage(requestBytes));

		return response;

	}

	/**
	 * parseMessage() parses raw data into account, installments, details or
	 * done transaction item.
	 * 
	 * @param decodedMessageStr
	 *            , string type
	 * @param log
	 *            , boolean type
	 * @return onlineTransactionData
	 */
	public static TransactionData parseMessage(String decodedMessageStr, boolean log) {

		// decodedMessage starts empty and is set only when the status decode below recognizes the
		// code.
		String decodedMessage = "";
		byte status = 0x00;

		// A status is two hex digits unless the second character is '0' or the first is '5'; in
		// those cases only the first digit counts. For example, "0B…" is read as two digits, but
		// "B0…" gives status 0x0B with channel 0.
		if (!decodedMessageStr.substring(1, 2).equals("0")
				&& !decodedMessageStr.substring(0, 1).equals("5")) {

			// Byte.parseByte with radix 16 throws NumberFormatException for pairs above 7F. A
			// valid two-digit code missing from this chain leaves status 0 and decodedMessage
			// empty, so the channel read below throws StringIndexOutOfBoundsException.
			if (Byte.parseByte(decodedMessageStr.substring(0, 2), 16) == 0x11) { // 17

				status = 0x11;

				// For status 0x11, the second character is dropped, so every later offset is read
				// from a string one character shorter. For example, "11A3…" becomes "1A3…", giving
				// channel 0xA.
				decodedMessage = (new StringBuffer(decodedMessageStr
						.substring(0, 1))).append(
						decodedMessageStr.substring(2, decodedMessageStr.length())).toString();

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x15) { // 21

				status = 0x15;

				// The other recognized two-digit codes keep the message as received; their offsets
				// still begin after the two status characters.
				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x13) { // 19

				status = 0x13;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x17) { // 23

				status = 0x17;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x19) { // 25

				status = 0x19;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x1B) { // 27

				status = 0x1B;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x29) { // 41

				status = 0x29;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x45) { // 69

				status = 0x45;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x2D) { // 45

				status = 0x2D;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x2F) { // 47

				status = 0x2F;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x2B) { // 43

				status = 0x2B;

				decodedMessage = decodedMessageStr;

			} else if (Byte.parseByte(
					decodedMessageStr.substring(0, 2), 16) == 0x23) { // 35

				status = 0x23;

				decodedMessage = decodedMessageStr;

			}
		} else {

			// single-digit status
			status = Byte.parseByte(decodedMessageStr.substring(0, 1), 16);
			// On this path the channel at index 1 is the '0' that chose it, except for status-5
			// messages, where it can be any hex digit.
			decodedMessage = decodedMessageStr;
		}

		TransactionData onlineTransactionData;

		// Statuses 5 and 0x2B get TransactionData built with (3, 0) and (3, 1); every other status
		// uses the no-argument constructor.
		if (status == 5) {

			onlineTransactionData = new TransactionData(3, 0);

		} else if (status == 0x2B) {

			onlineTransactionData = new TransactionData(3, 1);

		} else {
			onlineTransactionData = new TransactionData();
		}

		// A logger exists only when log is true; every later logging call checks for null first.
		ResponseLogger logger = null;

		if (log) {
			logger = new ResponseLogger();
		}

		// ' extract request type information

		onlineTransactionData.setStatusCode(status);
		// The channel is always the character at index 1 of the possibly shortened message, read
		// as hex.
		onlineTransactionData.setChannel(Byte.parseByte(decodedMessage.substring(1, 2), 16));

		if (status != 0x01 && status != 0x2B) {

			// The kind is read as a decimal digit. The branch field is 10 digits, and
			// Long.parseLong removes its leading zeros, so "0000001234" becomes "1234".
			onlineTransactionData.setKind(Byte.parseByte(decodedMessage.substring(2, 3)));
			onlineTransactionData.setBranchName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 3, 10))));

		} else {

			// Statuses 1 and 0x2B have no kind or branch field here. The parse result is
			// discarded, so this line only throws if character 2 is not a hex digit; the helpers
			// later read that same character as a count.
			Byte.parseByte(decodedMessage.substring(2, 3), 16);
		}

		if (onlineTransactionData != null) {
			switch (status) {

			// ++++++++++++++++ Accounts +++++++++++++++

			case 0x2B: // 43

				// The charge-purchase helper receives the original string, not decodedMessage.
				return parseChargePurchases(decodedMessageStr, onlineTransactionData, logger);

			case 0x13: // 19
				// The body starts at offset 13, right after the 13-character header: a 6-character
				// description, an 8-character note, and a 6-digit date, where "000000" means no
				// date.
				onlineTransactionData.setDescription(CardUtils.sliceString(decodedMessage, 13, 6));
				onlineTransactionData.setNote(CardUtils.sliceString(decodedMessage, 19, 8));

				if (!CardUtils.sliceString(decodedMessage, 27, 6).equals("000000")) {
					onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, 27, 6)));
				} else {
					onlineTransactionData.setDate("");
				}

				// The amount's length is one hex digit at 33. For example, asLen 5 puts the amount
				// at 34–38, the direction digit at 39, the second date at 40–45 and the next
				// length at 46.
				int asLen = Byte.parseByte(decodedMessage.substring(33, 34), 16);
				int index = 34;

				if (asLen > 0) {
					onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen))));
					index = index + asLen;
				} else {
					onlineTransactionData.setAmount("0");
				}

				onlineTransactionData.setDirection(Byte.parseByte(CardUtils.sliceString(decodedMessage, index, 1)));
				index++;

				if (!CardUtils.sliceString(decodedMessage, index, 6).equals("000000")) {
					// The fromAccount field receives a formatted date, again with "000000" giving
					// an empty string.
					onlineTransactionData.setFromAccount(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6)));
				} else {
					onlineTransactionData.setFromAccount("");
				}
				index = index + 6;

				// The second length-prefixed number goes into toAccount. When its length is 0, "0"
				// is stored and the offset moves past the length digit alone.
				if ((asLen = Byte.parseByte(decodedMessage.substring(index, index + 1), 16)) > 0) {
					index++;
					onlineTransactionData.setToAccount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen))));
					index = index + asLen;
				} else {
					index++;
					onlineTransactionData.setToAccount("0");
				}

				if (logger != null) {
					logger.log(decodedMessage);
				}

				break;

			case 0x0D: // 13
				// This status has the same prefix as 0x13 but stops after the amount, so no offset
				// tracking is needed past 34.
				onlineTransactionData.setDescription(CardUtils.sliceString(decodedMessage, 13, 6));
				onlineTransactionData.setNote(CardUtils.sliceString(decodedMessage, 19, 8));

				if (!CardUtils.sliceString(decodedMessage, 27, 6).equals("000000")) {
					onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, 27, 6)));
				} else {
					onlineTransactionData.setDate("");
				}

				asLen = Byte.parseByte(decodedMessage.substring(33, 34), 16);

				if (asLen > 0) {
					onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 34, asLen))));
				} else {
					onlineTransactionData.setAmount("0");
				}

				if (logger != null) {
					logger.log(decodedMessage);
				}

				return onlineTransactionData;

			case 0x01: // 01

				// The slot helper stores account lists in CustomerSettingStore and returns the
				// header-only data, unchanged.
				return parseSlots(decodedMessageStr, onlineTransactionData, logger);

			case 0x2D: // 45

				// This case throws away the object built so far. It starts again from the raw
				// string and repeats the status decode, so the channel is never set on the result.
				decodedMessage = decodedMessageStr;

				onlineTransactionData = new TransactionData();

				if (decodedMessage.substring(1, 2).equals("0")
						|| decodedMessage.substring(0, 1).equals("5")) {
					status = Byte.parseByte(decodedMessage.substring(0, 1), 16);
				} else {
					status = Byte.parseByte(decodedMessage.substring(0, 2), 16);
				}

				onlineTransactionData.setStatusCode(status);
				onlineTransactionData.setKind(Byte.parseByte(CardUtils.sliceString(decodedMessage, 2, 1)));

				String iccName = CardUtils.sliceString(decodedMessage, 3, 10);
				onlineTransactionData.setBranchName(String.valueOf(Long.parseLong(iccName)));

				// An 18-digit number sits at 13. The PAN's length at 31 is a decimal digit, while
				// the secondary code's length after it is hex, so a PAN of up to 9 characters is
				// supported.
				onlineTransactionData.setHint(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 13, 18))));

				int len = Integer.parseInt(CardUtils.sliceString(decodedMessage, 31, 1));
				String pan = CardUtils.sliceString(decodedMessage, 32, len);
				index = 32 + len;
				onlineTransactionData.setPan(pan);

				len = Integer.parseInt(CardUtils.sliceString(decodedMessage, index, 1), 16);
				index++;
				String secondaryCode = CardUtils.sliceString(decodedMessage, index, len);
				index = index + len;
				onlineTransactionData.setSecondary(secondaryCode);

				// The 40 characters after the secondary code pass through toPersianText. They are
				// followed by four 6-character fields: secondary code, source no, dest no, and
				// owner name.
				String iban = CardUtils.toPersianText(CardUtils.sliceString(decodedMessage, index, 40));
				index = index + 40;
				onlineTransactionData.setIban(iban);

				String scode = CardUtils.sliceString(decodedMessage, index, 6);
				index = index + 6;
				onlineTransactionData.setSecondaryCode(scode);

				String fromNo = CardUtils.sliceString(decodedMessage, index, 6);
				index = index + 6;
				onlineTransactionData.setSourceNo(fromNo);

				String toNo = CardUtils.sliceString(decodedMessage, index, 6);
				index = index + 6;
				onlineTransactionData.setDestNo(toNo);

				String ownerName = CardUtils.sliceString(decodedMessage, index, 6);
				onlineTransactionData.setDestName(ownerName);

				// This result is returned below without being logged.
				break;

			case 0x11: // 17

				// Only the raw message is logged; the result keeps just the header fields read
				// above from the shortened string.
				decodedMessage = decodedMessageStr;

				if (logger != null) {
					logger.log(decodedMessage);
				}

				break;

			case 0x15: // 21 // an Installments packet

				return parseInstallments(decodedMessageStr, onlineTransactionData, logger);

			case 0x17: // 23

				onlineTransactionData.setFlags((byte) 1);

				// A 19-digit account starts at 13, and a 25-character name at 32 passes through
				// toPersianText. The amount's hex length is at 57, and the amount itself starts at
				// 58.
				onlineTransactionData.setAccountNumber(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 13, 19))));

				onlineTransactionData.setCustomerName(CardUtils.toPersianText(CardUtils.sliceString(decodedMessage, 32, 25)));

				asLen = Byte.parseByte(decodedMessage.substring(57, 58), 16);
				onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 58, asLen))));

				index = 58 + asLen;

				onlineTransactionData.setReference(String.valueOf(Integer.parseInt(CardUtils.sliceString(decodedMessage, index, 3))));
				index = index + 3;

				// A hex length digit then a variable field, followed by two 6-digit numbers stored
				// as caption and title.
				len = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);
				index++;

				onlineTransactionData.setAccountNo(CardUtils.sliceString(decodedMessage, index, len));
				index = index + len;

				onlineTransactionData.setCaption(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 6))));

				index = index + 6;

				onlineTransactionData.setTitle(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 6))));

				index = index + 6;

				// Any characters left after the fixed fields are parsed as one number for the bank
				// name; if nothing is left, the bank name is not set.
				if (decodedMessage.length() > index) {

					onlineTransactionData.setBankName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, decodedMessage.length()
							- index))));
				}

				// The tag is the fee computed from the account's first 6 digits and the amount.
				// After Long.parseLong removes leading zeros, the account must still have at least
				// 6 digits, or substring throws.
				onlineTransactionData.setTag(CardUtils.getTransferFee(onlineTransactionData.getAccountNumber().substring(0, 6), onlineTransactionData.getAmount()));

				onlineTransactionData.setMode((byte) 6);

				return onlineTransactionData;

			case 0x19: // 25

				onlineTransactionData.setAccountNumber(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 13, 19))));

				onlineTransactionData.setCustomerName(CardUtils.toPersianText(CardUtils.sliceString(decodedMessage, 32, 25)));

				asLen = Byte.parseByte(decodedMessage.substring(57, 58), 16);

				onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 58, asLen))));

				index = 58 + asLen;

				// This layout has the same prefix as 0x17, but it continues with a 12-digit
				// reference number, a 6-digit date and a 4-digit time.
				onlineTransactionData.setReferenceNo(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 12))));
				index = index + 12;

				onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6)));

				index = index + 6;

				onlineTransactionData.setTime(CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, index, 4)));
				index = index + 4;

				if (decodedMessage.length() > index) {

					onlineTransactionData.setBankName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, decodedMessage.length()
							- index))));
				}

				onlineTransactionData.setTag(CardUtils.getTransferFee(onlineTransactionData.getAccountNumber().substring(0, 6), onlineTransactionData.getAmount()));

				onlineTransactionData.setMode((byte) 6);

				onlineTransactionData.setFlags((byte) 1);

				if (logger != null) {
					logger.log(decodedMessage);
				}

				break;

			case 0x07: // 7
			case 0x1B: // 27

				// Statuses 7 and 0x1B share a layout: a mode digit at 13, a 10-digit account at
				// 14, a 25-character name, a hex-length amount from 49, a 5-digit tag and a
				// 3-digit reference.
				onlineTransactionData.setFlags((byte) 0);

				onlineTransactionData.setMode(Byte.parseByte(CardUtils.sliceString(decodedMessage, 13, 1)));

				onlineTransactionData.setAccountNumber(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 14, 10))));

				onlineTransactionData.setCustomerName(CardUtils.toPersianText(CardUtils.sliceString(decodedMessage, 24, 25)));

				asLen = Byte.parseByte(decodedMessage.substring(49, 50), 16);

				onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 50, asLen))));

				index = 50 + asLen;

				onlineTransactionData.setTag(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 5))));

				index = index + 5;
				onlineTransactionData.setReference(String.valueOf(Integer.parseInt(CardUtils.sliceString(decodedMessage, index, 3))));

				index = index + 3;

				// The trailing account-number field and bank name are optional. Each is read only
				// while characters remain, and a zero length skips the account number.
				if (decodedMessage.length() > index) {

					len = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);
					index++;

					if (len > 0) {
						onlineTransactionData.setAccountNo(CardUtils.sliceString(decodedMessage, index, len));
						index = index + len;
					}

					if (decodedMessage.length() > index) {
						onlineTransactionData.setBankName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, decodedMessage.length()
								- index))));
					}

				}

				// These results are returned without logging.
				return onlineTransactionData;

			case 0x09: // 9

				decodedMessage = decodedMessageStr;

				// The same prefix as 0x07 up to the tag, followed by a 12-digit reference number,
				// a 6-digit date, a 4-digit time and an optional trailing bank name.
				onlineTransactionData.setMode(Byte.parseByte(CardUtils.sliceString(decodedMessage, 13, 1)));

				onlineTransactionData.setAccountNumber(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 14, 10))));

				onlineTransactionData.setCustomerName(CardUtils.toPersianText(CardUtils.sliceString(decodedMessage, 24, 25)));

				asLen = Byte.parseByte(decodedMessage.substring(49, 50), 16);

				onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 50, asLen))));

				index = 50 + asLen;

				onlineTransactionData.setTag(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 5))));

				index = index + 5;
				onlineTransactionData.setReferenceNo(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 12))));

				index = index + 12;

				onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6)));

				index = index + 6;

				onlineTransactionData.setTime(CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, index, 4)));

				index = index + 4;

				if (decodedMessage.length() > index) {

					onlineTransactionData.setBankName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, decodedMessage.length()
							- index))));

				}

				onlineTransactionData.setFlags((byte) 0);

				if (logger != null) {
					logger.log(decodedMessageStr);
				}

				return onlineTransactionData;

			case 0x0F: // 15

				decodedMessage = decodedMessageStr;
				// The target number's length is a single decimal digit at 13, so it can hold at
				// most 9 characters, starting at 14.
				onlineTransactionData.setTargetNumber(CardUtils.sliceString(decodedMessage, 14,
						Integer.parseInt(decodedMessage.substring(13, 14))));

				// As a side effect, the encrypted target number is saved as setting 1 in
				// CustomerSettingStore.
				CustomerSettingStore.saveSetting(new CustomerSetting(MobileBanking.encryptor(onlineTransactionData.getTargetNumber()), 1));

				if (logger != null) {
					logger.log(decodedMessage);

				}

				break;

			case 0x05: // 5

				return parseDetails(decodedMessageStr, onlineTransactionData, logger);

			case 0x0B: // 11, balance packet

				// Two 13-digit numbers at 13 and 26 become the balance and bank name. A hex length
				// at 39 gives the amount that follows.
				onlineTransactionData.setBalance(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 13, 13))));

				onlineTransactionData.setBankName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 26, 13))));

				asLen = Byte.parseByte(decodedMessage.substring(39, 40), 16);

				String statement = CardUtils.sliceString(decodedMessage, 40, asLen);

				// An empty slice becomes "0" instead of reaching Long.parseLong, which throws
				// NumberFormatException on an empty string.
				if (statement.equals("")) {
					onlineTransactionData.setAmount("0");
				} else {

					onlineTransactionData.setAmount(String.valueOf(Long.parseLong(statement)));

				}

				index = 40 + asLen;

				statement = CardUtils.sliceString(decodedMessage, index, 5);

				if (statement.equals("")) {
					onlineTransactionData.setTag("0");
				} else {
					onlineTransactionData.setTag(String.valueOf(Long.parseLong(statement)));

				}

				index = index + 5;

				// After the 5-digit tag come a 10-digit trace number, a one-digit rank, a 6-digit
				// date and a 4-digit time.
				onlineTransactionData.setTraceNo(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 10))));

				index = index + 10;

				onlineTransactionData.setRank(Byte.parseByte(CardUtils.sliceString(decodedMessage, index, 1)));
				index = index + 1;
				// Branch Date and Time
				onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6)));

				index = index + 6;

				onlineTransactionData.setTime(CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, index, 4)));

				if (logger != null) {
					logger.log(decodedMessage);
				}

				return onlineTransactionData;

			case 0x03: // 3

				// The amount's hex length is at 13. For example, asLen 7 puts the date at 21–26
				// and the time at 27–30.
				asLen = Byte.parseByte(decodedMessage.substring(13, 14), 16);

				if (asLen > 0) {
					onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 14, asLen))));
				} else {
					onlineTransactionData.setAmount("0");
				}

				index = 14 + asLen;

				onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6)));

				index = index + 6;

				onlineTransactionData.setTime(CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, index, 4)));

				if (logger != null) {
					logger.log(decodedMessage);
				}

				return onlineTransactionData;

			case 0x23: // 35 (23H)

				decodedMessage = decodedMessageStr;

				// A 24-character merchant id is followed by a 50-character name passed through
				// toPersianText.
				onlineTransactionData.setMerchantId(CardUtils.sliceString(decodedMessage, 13, 24));

				String fullName = CardUtils.sliceString(decodedMessage, 37, 50);

				onlineTransactionData.setCustomerName(CardUtils.toPersianText(fullName));

				if (logger != null) {
					logger.log(decodedMessage);
				}

				return onlineTransactionData;

			case 0x29: // 41

				decodedMessage = decodedMessageStr;

				String extraInfo = CardUtils.sliceString(decodedMessage, 13, 3);
				onlineTransactionData.setExtra(extraInfo);

				// After the 3-character extra field, the amount's length is one hex digit. The two
				// fields that follow use two-hex-digit lengths, so each can run up to 255
				// characters.
				asLen = Byte.parseByte(decodedMessage.substring(16, 17), 16);

				String amount = CardUtils.sliceString(decodedMessage, 17, asLen);

				if (amount.equals("")) {
					onlineTransactionData.setAmount("0");
				} else {

					onlineTransactionData.setAmount(String.valueOf(Long.parseLong(amount)));

				}

				index = 17 + asLen;

				// For example, asLen 6 puts this length at 23–24. "1A" then means the next 26
				// characters are the extra info.
				len = Integer.parseInt(decodedMessage.substring(index, index + 2), 16);

				index = index + 2;

				onlineTransactionData.setExtraInfo(CardUtils.sliceString(decodedMessage, index, len));

				index = index + len;

				len = Integer.parseInt(decodedMessage.substring(index, index + 2), 16);

				index = index + 2;

				onlineTransactionData.setHeader(CardUtils.sliceString(decodedMessage, index, len));

				index = index + len;

				// A 9-digit trace number is followed by a 12-digit number stored as the footer,
				// then a 6-digit date and a 4-digit time.
				onlineTransactionData.setTraceNo(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 9))));

				index = index + 9;

				onlineTransactionData.setFooter(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 12))));

				index = index + 12;

				onlineTransactionData.setDate(CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6)));

				index = index + 6;
				onlineTransactionData.setTime(CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, index, 4)));

				if (logger != null) {
					logger.log(decodedMessageStr);
				}

				return onlineTransactionData;

			case 0x2F: // 47

				// The receipt helper fills this object, and the code below returns it.
				onlineTransactionData = parseReceipt(decodedMessageStr, onlineTransactionData, logger);

				break;

			case 0x45: // 69 (45H)

				decodedMessage = decodedMessageStr;

				extraInfo = CardUtils.sliceString(decodedMessage, 13, 3);
				onlineTransactionData.setExtra(extraInfo);

				// Fixed fields only: an 11-character provider at 16, a 16-digit charge code at 27
				// and a 2-digit amount code at 43. The date and time follow at 45 and 51.
				iccName = CardUtils.sliceString(decodedMessage, 16, 11);
				onlineTransactionData.setProvider(iccName);

				String chargeCode = String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 27, 16)));
				onlineTransactionData.setExtraInfo(chargeCode);

				String amountCode = String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 43, 2)));
				onlineTransactionData.setLabel(amountCode);

				// Branch Date and Time
				String responseDate = CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, 45, 6));
				onlineTransactionData.setDate(responseDate);

				String responseTime = CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, 51, 4));
				onlineTransactionData.setTime(responseTime);

				if (logger != null) {
					logger.log(decodedMessageStr);
				}

				return onlineTransactionData;

			// Unlisted statuses come back with only the header fields set.
			default:
				break;
			}
		}

		return onlineTransactionData;
	}

	/**
	 * Reads a row count and a page count, each one hex digit after the header. It then reads
	 * page-count rows of 12 characters each: a hex code, a 10-digit account number, and a hex
	 * kind.
	 */
	private static TransactionData parseInstallments(String decodedMessage,
			TransactionData onlineTransactionData, ResponseLogger logger) {
		// ' ++++++++++++++++ an Installments packet +++++++++++++++++++
		int index = 13; // after the message header

		byte rowCount, pageNo;

		// index++ passes the old value and then advances, so these two lines read single
		// characters 13 and 14.
		rowCount = Byte.parseByte(decodedMessage.substring(index++, index), 16);
		pageNo = Byte.parseByte(decodedMessage.substring(index++, index), 16);

		// The channel read from the header is replaced with 0 for installment lists.
		onlineTransactionData.setChannel((byte) 0x00);
		onlineTransactionData.setPriority(rowCount);
		// The array is sized by the second digit, and the loop below also runs that many times;
		// the first digit is only stored as the priority.
		RecordInfo[] transactionDataList = new RecordInfo[pageNo];

		for (byte i1 = 0; i1 < pageNo; i1++) {

			RecordInfo row = new RecordInfo();

			// ' 1 Account type
			row.setCode(Byte.parseByte(decodedMessage.substring(index, ++index), 16));

			// ' 10 AccountNumber
			String accountNumber = String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, 10)));

			index = index + 10;
			row.setLabel(accountNumber);

			// ' 1 channel
			row.setKind(Byte.parseByte(decodedMessage.substring(index, ++index), 16));
			transactionDataList[i1] = row;

		}

		onlineTransactionData.setLinks(transactionDataList);

		if (logger != null) {
			logger.log(decodedMessage);
		}

		return onlineTransactionData;
	}

	/**
	 * Reads up to 15 entries of 11 characters each. They are sorted by type into fixed groups, and
	 * the groups are written to CustomerSettingStore slots 16–80. Any exception is swallowed, and
	 * the data is returned unchanged.
	 */
	private static TransactionData parseSlots(String decodedMessage,
			TransactionData onlineTransactionData, ResponseLogger logger) {
		try {
			int entryCount;
			// The entry count is the hex digit at index 2, so at most 15 entries are read.
			entryCount = Byte.parseByte(decodedMessage.substring(2, 3), 16);

			String slotData = decodedMessage.substring(3, decodedMessage.length());

			String[] jamAccounts = new String[15];
			String[] qarzAccounts = new String[15];
			String[] depositAccounts = new String[15];
			String[] bankCards = new String[1];
			String[] centralCards = new String[4];

			int jamCount = 0;
			int depositCount = 0;
			int centralCardCount = 0;
			int bankCardCount = 0;
			int qarzCount = 0;

			for (byte i1 = 0; i1 < entryCount; i1++) {

				// each entry is a one-digit account type followed by a 10-digit value
				int entryOffset = i1 * 10 + i1;

				int type = Integer.parseInt(slotData.substring(entryOffset, entryOffset + 1));

				String accountNumber = String.valueOf(Long.parseLong(CardUtils.sliceString(slotData, entryOffset + 1, 10)));

				// Types 1, 2 and 4 keep up to 15 values each, type 3 keeps one, and type 5 keeps
				// four. Extra entries of a type, and any other type, are dropped.
				if (type == 1 && jamCount < jamAccounts.length) {

					jamAccounts[jamCount++] = accountNumber;

				} // Jam

				else if (type == 2 && qarzCount < qarzAccounts.length) {
					qarzAccounts[qarzCount++] = accountNumber;

				} // Qarz-al-hasaneh
				else if (type == 4 && depositCount < depositAccounts.length) {
					depositAccounts[depositCount++] = accountNumber;

				} // short-term deposit
				else if (type == 3 && bankCardCount < bankCards.length) {
					bankCards[bankCardCount++] = accountNumber;

				} // bank card
				else if (type == 5 && centralCardCount < centralCards.length) {
					centralCards[centralCardCount++] = accountNumber;

				} // central card
			}

			CustomerSetting setting;

			new CustomerSettingStore();

			CustomerSetting[] settings = new CustomerSetting[301];

			// Every slot from 16 to 80 is first given a ("0", 0) setting. Slots a group does not
			// fill, including the gaps 31–35, 51–55 and 71–75, are then saved as that default.
			for (int j = 16; j <= 80; j++) {
				setting = new CustomerSetting("0", 0);
				settings[j] = setting;
			}

			// Jam
			for (int j = 16, k = 0; j <= 30; j++, k++) {
				if (jamAccounts[k] != null) {
					setting = new CustomerSetting(jamAccounts[k], j);
					settings[j] = setting;

				}
			}

			// Qarz-al-hasaneh
			for (int j = 36, k = 0; j <= 50; j++, k++) {
				if (qarzAccounts[k] != null) {
					setting = new CustomerSetting(qarzAccounts[k], j);
					settings[j] = setting;

				}
			}

			// short-term deposit
			for (int j = 56, k = 0; j <= 70; j++, k++) {
				if (depositAccounts[k] != null) {
					setting = new CustomerSetting(depositAccounts[k], j);
					settings[j] = setting;

				}
			}

			// bank card
			for (int j = 76, k = 0; j <= 76; j++, k++) {
				if (bankCards[k] != null) {
					setting = new CustomerSetting(bankCards[k], j);
					settings[j] = setting;
				}
			}

			// central card
			for (int j = 77, k = 0; j <= 80; j++, k++) {
				if (centralCards[k] != null) {
					setting = new CustomerSetting(centralCards[k], j);
					settings[j] = setting;
				}

			}
			// Writes slots 16 through 80 in one call; the array's other entries stay null.
			CustomerSettingStore.saveSettings(settings, 16, 80);

			if (logger != null) {
				logger.log(decodedMessage);
			}

		} catch (Exception ex) {
		}

		return onlineTransactionData;
	}

	/**
	 * Reads a statement. The row count is the hex digit at index 1, which is also the channel
	 * position. An overall amount follows at 13, then each row in turn.
	 */
	private static TransactionData parseDetails(String decodedMessage,
			TransactionData onlineTransactionData, ResponseLogger logger) {
		// ' ++++++++++++++++ Receipt Details +++++++++++++++++++
		int index, asLen;
		int rowCount = Integer.parseInt(decodedMessage.substring(1, 2), 16);

		asLen = Byte.parseByte(decodedMessage.substring(13, 14), 16);

		StatementRow[] transactionDataList = new StatementRow[rowCount];

		if (asLen > 0) {
			onlineTransactionData.setAmount(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 14, asLen))));
		} else {
			onlineTransactionData.setAmount("0");
		}

		index = 14 + asLen;

		// Each row holds a 6-digit date, a 4-digit time, a one-character sign, a hex-length number
		// for the name, and a hex-length number for the expiry.
		for (int i1 = 0; i1 < rowCount; i1++) {

			StatementRow row = new StatementRow();

			String dateCode = CardUtils.sliceString(decodedMessage, index, 6);

			index = index + 6;
			row.setCode(CardUtils.formatDateFromDigits(dateCode));

			String timeNumber = CardUtils.sliceString(decodedMessage, index, 4);

			index = index + 4;
			row.setNumber(CardUtils.formatTimeFromDigits(timeNumber));

			String signCode = CardUtils.sliceString(decodedMessage, index, 1);

			index = index + 1;
			row.setSign(signCode);

			asLen = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);

			index = index + 1;

			if (asLen > 0) {
				String name = String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen)));
				row.setName(name);

			} else {
				row.setName("0");
			}

			index = index + asLen;

			asLen = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);

			// A zero expiry length stores a single space and moves past the length digit only.
			if (asLen == 0) {
				row.setExpiry(" ");

				index = index + 1;

			} else {
				index = index + 1;
				String expiry = String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen)));

				row.setExpiry(expiry);
				index = index + asLen;
			}

			transactionDataList[i1] = row;

		}

		onlineTransactionData.setCount(rowCount);
		onlineTransactionData.setItems(transactionDataList);

		if (logger != null) {
			logger.log(decodedMessage);
		}

		return onlineTransactionData;
	}

	/**
	 * Reads a receipt with an 18-digit number at 13, a 10-digit reference at 31 and a 2-digit
	 * count at 41. Four hex-length numbers follow, then date, time, and a 40-character text. Each
	 * value is printed as it is read.
	 */
	private static TransactionData parseReceipt(String decodedMessage,
			TransactionData onlineTransactionData, ResponseLogger logger) {
		try {
			onlineTransactionData.setHint(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 13, 18))));
			System.out.println("shomare gharar dad :" + onlineTransactionData.getHint());

			onlineTransactionData.setReferenceNo(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 31, 10))));
			System.out.println("shomare tarakonesh :" + onlineTransactionData.getReferenceNo());

			onlineTransactionData.setOwnerName(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 41, 2))));
			System.out.println("tedade aghsate vosuli :" + onlineTransactionData.getOwnerName());

			// For example, asLen 9 puts the ref text at 44–52 and the next length digit at 53.
			int asLen = Byte.parseByte(decodedMessage.substring(43, 44), 16);

			onlineTransactionData.setRefText(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, 44, asLen))));
			System.out.println("mablaghe vosuli :" + onlineTransactionData.getAmount());

			int index = 44 + asLen;

			asLen = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);
			index++;
			onlineTransactionData.setOwnerId(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen))));

			index = index + asLen;
			System.out.println("fault :" + onlineTransactionData.getOwnerId());

			// Owner code
			asLen = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);
			index++;
			onlineTransactionData.setOwnerCode(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen))));

			index = index + asLen;
			System.out.println("sood :" + onlineTransactionData.getOwnerCode());

			// Provider code
			asLen = Byte.parseByte(decodedMessage.substring(index, index + 1), 16);
			index++;
			onlineTransactionData.setProviderCode(String.valueOf(Long.parseLong(CardUtils.sliceString(decodedMessage, index, asLen))));
			index = index + asLen;
			System.out.println("asl :" + onlineTransactionData.getProvider());

			// Branch Date and Time
			String responseDate = CardUtils.formatDateFromDigits(CardUtils.sliceString(decodedMessage, index, 6));
			onlineTransactionData.setDate(responseDate);
			index = index + 6;
			System.out.println("Response Date :" + onlineTransactionData.getDate());

			String responseTime = CardUtils.formatTimeFromDigits(CardUtils.sliceString(decodedMessage, index, 4));
			onlineTransactionData.setTime(responseTime);
			index = index + 4;

			onlineTransactionData.setMemo(CardUtils.toPersianText(CardUtils.sliceString(decodedMessage, index, 40)));

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		if (logger != null) {
			logger.log(decodedMessage);
		}
		return onlineTransactionData;
	}

	/**
	 * Reads a list of charge purchases. The row count is the hex digit at index 2. Each row holds
	 * a 6-digit date, two length-prefixed strings and one product digit.
	 */
	private static TransactionData parseChargePurchases(String decodedMessage,
			TransactionData onlineTransactionData, ResponseLogger logger) {

		int index = 2;

		// ++index makes the substring end at 3 and leaves index at 3, where the first row begins.
		int rowCount = Integer.parseInt(decodedMessage.substring(2, ++index), 16);

		ChargePurchaseRow[] rows = new ChargePurchaseRow[rowCount];

		for (int i1 = 0; i1 < rowCount; i1++) {

			ChargePurchaseRow formFields = new ChargePurchaseRow();

			// 6 Digit Date
			String dateStr = CardUtils.sliceString(decodedMessage, index, 6);

			index = index + 6;
			formFields.setTitle(CardUtils.formatDateFromDigits(dateStr));

			// two hex digits of length, then the url
			int len = Integer.parseInt(decodedMessage.substring(index, index + 2), 16);
			index = index + 2;

			String url = CardUtils.sliceString(decodedMessage, index, len);

			index = index + len;
			formFields.setUrl(url);

			// two hex digits of length, then the subtitle
			len = Integer.parseInt(decodedMessage.substring(index, index + 2), 16);

			index = index + 2;

			String subtitle = CardUtils.sliceString(decodedMessage, index, len);

			index = index + len;

			formFields.setSubtitle(subtitle);

			String vendorProduct = CardUtils.sliceString(decodedMessage, index, 1);

			// Product digits 1, 2, 3, 7 and 6 map to fixed three-digit strings. Any other digit
			// leaves the description unset, but the offset still moves past it.
			if (vendorProduct.equals("1")) {

				formFields.setDescription("935");

			} else if (vendorProduct.equals("2")) {

				formFields.setDescription("091");

			} else if (vendorProduct.equals("3")) {

				formFields.setDescription("931");

			} else if (vendorProduct.equals("7")) {

				formFields.setDescription("932");

			} else if (vendorProduct.equals("6")) {

				formFields.setDescription("920");

			}

			index++;

			rows[i1] = formFields;

		}

		// The count and rows are stored together; the rows array length always equals rowCount.
		onlineTransactionData.setCount(rowCount);
		onlineTransactionData.setRows(rows);

		if (logger != null) {
			logger.log(decodedMessage);
		}

		return onlineTransactionData;
	}

}
