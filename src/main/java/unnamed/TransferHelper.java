/*
 * Checks a transfer form held in a ProfileInfo and turns it into a RequestRecord. It sends the
 * record through RequestBuilder and shows the outcome in a ResultPanel. When a check fails, the
 * panel shows an error message and returns to an AccountFormPanel built from the same ProfileInfo
 * and the stored accountType. split is a separate static tokenizer that shares no state with the
 * transfer path.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

import java.util.Vector;

public class TransferHelper {
    /**
     * Passed on to every AccountFormPanel created here; stays 0 when the no-argument constructor
     * is used.
     */
    private byte accountType;

    public TransferHelper() {
    }

    /**
     * Split a String on any of the characters in aSeparator (a space when
     * aSeparator is null). Empty tokens are skipped.
     *
     * @param maxNumber
     *            : not applied, all tokens are returned.
     */
    public static String[] split(String aString, String aSeparator,
                                 int maxNumber) {
        if (aString == null) {
            return null;
        }
        int stringLenght = aString.length();
        if (stringLenght == 0) {
            return new String[0];
        }
        // haveChar records whether the current token has any characters, so runs of separators
        // never produce empty tokens. Example: split("a,,b", ",", 0) emits "a" at index 1, skips
        // the empty token at index 2, and returns ["a", "b"].
        Vector list = new Vector();
        boolean haveChar = false;
        int i = 0;
        int tokenStart = 0;
        int tockenNo = 1;
        int limit = 0;
        // Separator handling: null means space only, a single character is compared directly, and
        // a longer string treats each of its characters as a separator.
        if (aSeparator == null) {
            while (i < stringLenght) {
                char c = aString.charAt(i);
                if ((' ') == c) {
                    if (haveChar) {
                        if (tockenNo++ == limit) {
                            i = stringLenght;
                        }
                        list.addElement(aString.substring(tokenStart, i));
                        haveChar = false;
                    }
                    tokenStart = ++i;
                    continue;
                }
                haveChar = true;
                i++;
            }
        } else if (aSeparator.length() == 1) {
            char separator = aSeparator.charAt(0);
            while (i < stringLenght) {
                char c = aString.charAt(i);
                if (c == separator) {
                    if (haveChar) {
                        if (tockenNo++ == limit) {
                            i = stringLenght;
                        }

                        list.addElement(aString.substring(tokenStart, i));
                        haveChar = false;
                    }
                    tokenStart = ++i;
                    continue;
                }
                haveChar = true;
                i++;
            }
        } else {
            while (i < stringLenght) {
                char c = aString.charAt(i);
                if (aSeparator.indexOf(c) >= 0) {
                    if (haveChar) {
                        if (tockenNo++ == limit) {
                            i = stringLenght;
                        }

                        list.addElement(aString.substring(tokenStart, i));
                        haveChar = false;
                    }
                    tokenStart = ++i;
                    continue;
                }
                haveChar = true;
                i++;
            }
        }
        // A last token with no separator after it is added here.
        if (haveChar) {
            list.addElement(aString.substring(tokenStart, i));
        }

        String[] result = new String[list.size()];
        for (int j = 0; j < list.size(); j++) {
            result[j] = (String) list.elementAt(j);
        }
        return result;
    }

    public TransferHelper(byte accountType) {
        this.accountType = accountType;
    }

    public void submitTransfer(final ProfileInfo destination, final int height,
                               final int width, final boolean showCredits) {
        // The credits path shows an informational message with a form to return to, then skips
        // validation and sending.
        if (showCredits) {
            MobileBanking.getInstance().showPanel(new ResultPanel(
                    width,
                    height, "این محصول توسط آقایان آرش نمونه و بهرام آزمون به سفارش بانك آزما در سال 7831 تهیه شده است",
                    new AccountFormPanel(width, height, destination, accountType, false, false)));
            return;
        }


        String infoString;
        // Labeled block: each failing check sets infoString to a user message and breaks out. An
        // empty infoString afterwards means every check passed.
        validation:
        {
            // Appending "0" before parseLong makes an empty field parse as 0 instead of throwing,
            // so "" and "000" are both rejected as zero. Non-digit text makes parseLong throw, and
            // this method does not catch it. The getBranchCode value is later sent as the amount.
            if (destination.getCardNumber().length() <= 0)
                infoString = "شماره حساب مبدا صحیح نمیباشد";
            else if (destination.getExpiry().startsWith("6104332") && destination.getExpiry().length() != 16)
                infoString = "شماره کارت مقصد نامعتبر است";
            else if (Long.parseLong(destination.getExpiry() + "0") == 0)
                infoString = "شماره حساب مقصد صحیح نمیباشد";
            else if (destination.getBranchCode().equals("") || Long.parseLong(destination.getBranchCode() + "0") == 0)
                infoString = "مبلغ صحیح نمیباشد";
            else {

                // Status 1 (sent with status code 22) treats the getExpiry value as a 13–19
                // character card number that must differ from the source. It applies amount caps
                // of 100000000 for prefixes 6104332 and 6104337, and 30000000 for numbers outside
                // prefix 610433.
                if (destination.getStatus() == 1) {
                    if (destination.getCardNumber().equals(destination.getExpiry())) {
                        infoString = "شماره کارت مبدا و مقصد نمي تواند یکسان باشد";
                        break validation;
                    }
                    if (destination.getExpiry().length() < 13 || destination.getExpiry().length() > 19) {
                        infoString = "شماره کارت مقصد نامعتبر است";
                        break validation;
                    }
                    if ((destination.getExpiry().startsWith("6104332") || destination.getExpiry().startsWith("6104337")) && Long.parseLong(destination.getBranchCode()) > 100000000) {
                        infoString = "مبلغ وارد شده بيش از حد مجاز ميباشد";
                        break validation;
                    }
                    if ((!destination.getExpiry().startsWith("610433") && !(destination.getExpiry().startsWith("610433"))) && Long.parseLong(destination.getBranchCode()) > 30000000) {
                        infoString = "مبلغ وارد شده بيش از حد مجاز ميباشد";
                        break validation;
                    }
                    // Within prefix 610433, the seventh character must be 2 or 7: "6104337…"
                    // passes and "6104335…" is rejected.
                    if (destination.getExpiry().startsWith("610433") && (Integer.parseInt(destination.getExpiry().substring(6, 7)) != 2 && Integer.parseInt(destination.getExpiry().substring(6, 7)) != 7)) {
                        infoString = "شماره کارت مقصد نامعتبر است";
                        break validation;
                    }
                    // Except for prefix 6104337, two more fields are checked: the getAccountHolder
                    // value (sent as the internet PIN) must be 4–12 characters, and the
                    // getAccountNumber value (sent as CVV2) must be 3 characters and not all
                    // zeros.
                    if (!destination.getExpiry().startsWith("6104337")) {
                        if (destination.getAccountHolder().length() < 4 || destination.getAccountHolder().length() > 12) {
                            infoString = "رمز اینترنتی صحیح نمیباشد";
                            break validation;
                        }
                        if (destination.getAccountNumber().length() != 3) {
                            infoString = "رمز سه رقمی کارت صحیح نمی باشد";
                            break validation;
                        }
                        if (Integer.parseInt(destination.getAccountNumber() + "0") == 0) {
                            infoString = "رمز سه رقمی کارت صحیح نمی باشد";
                            break validation;
                        }
                    }
                    // Under status 1 the length is already at least 13 here, so kind 3 is rejected
                    // at this point.
                    if (destination.getKind() == 3 && destination.getExpiry().length() > 10) {
                        infoString = "شماره کارت مقصد نامعتبر است";
                        break validation;
                    }

                }

                // Kind 3 applies with any status: the source must be at least 16 characters, PIN
                // and CVV2 lengths are checked again, and flag 5 is refused.
                if (destination.getKind() == 3) {
                    if (destination.getCardNumber().length() < 16) {
                        infoString = "شماره حساب مقصد صحیح نمیباشد";
                        break validation;
                    }
                    if (destination.getAccountHolder().length() < 4 || destination.getAccountHolder().length() > 12) {
                        infoString = "رمز اینترنتی صحیح نمیباشد";
                        break validation;
                    }
                    if (destination.getAccountNumber().length() != 3) {
                        infoString = "رمز سه رقمی کارت صحیح نمی باشد";
                        break validation;
                    }
                    if (destination.getFlag() == 5) {
                        infoString = "امکان حواله از آزما کارت به آزما کارت متمرکز وجود ندارد";
                        break validation;
                    }

                }


                // An empty destination falls to the else branch and is reported with the
                // source-account message.
                if (destination.getExpiry().length() > 0) {
                    // For other statuses, a 16-character destination must start with 6104332 or
                    // 6104337. A 6104332 destination is also accepted only from kinds 1 or 3.
                    if (destination.getExpiry().length() == 16 && destination.getStatus() != 1) {
                        if (!destination.getExpiry().startsWith("6104332") && !destination.getExpiry().startsWith("6104337")) {
                            infoString = "شماره حساب مقصد صحیح نمیباشد";
                            break validation;
                        }
                        if (destination.getExpiry().startsWith("6104337") && destination.getExpiry().length() != 16) {
                            infoString = "شماره کارت مقصد نامعتبر است";
                            break validation;
                        }
                        if (!destination.getExpiry().startsWith("6104337") && (destination.getKind() != 1 && destination.getKind() != 3)) {
                            infoString = "فقط از حساب جام متصل به آزما کارت, میتوان به آزما کارت حواله زد";
                            break validation;
                        }
                    }
                    if (destination.getStatus() == 1 && destination.getStatus() == 1 && destination.getExpiry().startsWith("6104337")) {

                    }
                    infoString = "";
                } else
                    infoString = "شماره حساب مبدا صحیح نمیباشد";
            }
        }
        if(infoString.equals("")){
            RequestRecord transaction = new RequestRecord();
            // Status code 22 marks the status-1 request and 26 every other request.
            if(destination.getStatus()==1){
                transaction.setStatusCode((byte) 22);
            }else
                transaction.setStatusCode((byte) 26);
            transaction.setPassword(MobileBanking.getPass());
            // parseLong then valueOf removes leading zeros: "00150" is sent as "150".
            transaction.setAmount(String.valueOf(Long.parseLong(destination.getBranchCode())));
            transaction.setKindCode(destination.getKind());

            // A 16-character source of kind 3 or 5 is sent without its first six characters:
            // "1234567890123456" becomes "7890123456".
            if ((destination.getKind() == 3 || destination.getKind() == 5) && destination.getCardNumber().length() == 16) {
                transaction.setAccountNumber(destination.getCardNumber().substring(6));
            } else {
                transaction.setAccountNumber(destination.getCardNumber());
            }


            // Status 1 sends the whole destination and sets no destination type. A 16-character
            // destination gets type 3 for prefix 6104332, otherwise type 5, and drops its first
            // six characters. Any other destination gets type 1 and is sent whole.
            if (destination.getStatus() == 1) {

                transaction.setDestination(destination.getExpiry());
            } else if (destination.getExpiry().length() == 16) {
                if (destination.getExpiry().startsWith("6104332")) {
                    transaction.setDestinationType((byte) 3);
                } else {
                    transaction.setDestinationType((byte) 5);
                }
                transaction.setDestination(destination.getExpiry().substring(6));
            } else {
                transaction.setDestinationType((byte) 1);
                transaction.setDestination(destination.getExpiry());
            }
            transaction.setPaymentId(destination.getBankCode());
            transaction.setCvv2(destination.getAccountNumber());
            transaction.setInternetPin(destination.getAccountHolder());
            TransactionData result = null;
            RequestBuilder request = new RequestBuilder(transaction);
            try {
                result = request.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Channel 0 means sent, and null or channel 1 means a network error. Any other channel
            // shows no panel.
            if (result != null && result.getChannel() == 0) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "درخواست ارسال شد.", null));
            }
            else if (result == null || result.getChannel() == 1) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "بعلت اشکال در شبکه, پيام ارسال نگرديد", null));
            }
        }else{
            // The error panel returns to a form given the same ProfileInfo and accountType.
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, infoString, new AccountFormPanel(width, height, destination, accountType, false, false)));
        }


    }
}
