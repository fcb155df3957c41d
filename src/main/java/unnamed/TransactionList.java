/*
 * Builds the inbox menu of up to 20 stored messages and opens the one the user picks. Both methods
 * share the settings array taken from CustomerSettingStore. getItems reads slots 105 down to 86.
 * select marks a slot opened, saves it and adopts the array that saveSetting returns, so a later
 * getItems sees the change. Each message text holds an opened marker at char 0, a reference number
 * at chars 1-10 and a type code from char 11. getItems picks labels by that code, and select uses
 * it to route to a result panel or to PacketRouter.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.MenuItem;

public final class TransactionList {

	/**
	 * Screen size, kept only to size every panel that select creates.
	 */
	private int width;
	private int height;
	private CustomerSetting[] settings = null;

	/**
	 * Keeps the screen size for the panels opened later by select.
	 */
	public TransactionList(int width, int height) {
		this.height = height;
		this.width = width;
		// Takes the cached settings array once. getItems reads indices 86 to 105 of it, so the
		// array must hold at least 106 non-null entries. select replaces it with whatever
		// saveSetting returns.
		settings = CustomerSettingStore.getCache();
	}

	/**
	 * Returns exactly 20 items: first the built message items, in slot order from 105 down to 86,
	 * then placeholders. When a type-code parse throws, item is still null, so that entry is
	 * skipped and later messages move up. Example: if only slots 105 and 90 hold messages, items 0
	 * and 1 are those two and items 2-19 are placeholders.
	 */
	public final MenuItem[] getItems()
	{
		// Twenty places match the twenty slots 86-105, so count is at most 19 at each write and
		// the array cannot overflow.
		MenuItem items[] = new MenuItem[20];
		int count = 0;
		// Walks from the highest slot down, so slot 105 becomes the first item.
		for (int k = 105; k >= 86; k--) {
              // A text of exactly "0" marks an empty slot. It gets no item here and so adds one
              // more placeholder at the end.
              if (!settings[k].getTextValue().equals("0"))
                {
                  // item stays null and typeCode stays 0 unless a branch below sets them, and a
                  // null item is never added.
                  MenuItem item = null;
                  byte typeCode = 0;
                  // Five zeros at chars 11-15 mark a plain text message, which select shows as
                  // text. This check runs outside the try, so a non-"0" text shorter than 16
                  // characters throws out of getItems.
                  if (settings[k].getTextValue().substring(11, 16).equals("00000"))
                    {
                      // The opened label is used only when the unread flag is clear and char 0 is
                      // not "0". If either one still marks the message as unread, the new label
                      // stays. The same test is repeated for every type below, and select clears
                      // both markers.
                      if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                        {
                          item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_OPENED));
                        }
                      else
                        {
                          item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                        }
                      // State image 2 gets the new label and image 3 the detail label, whichever
                      // label the item shows now.
                      item.setStateImage(2, ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                      item.setStateImage(3, ResourceStrings.get(ResourceStrings.GENERAL_DETAIL));
                    }
                  else
                    try
                      {
                        // message type is the hex code starting at position 11
                        if ((!settings[k].getTextValue().substring(12, 13).equals("0")) && (!settings[k].getTextValue().substring(11, 12).equals("5")))
                          {
                            // Chars 11-12 are read as one hex code: "15" gives 0x15 = 21, "2F"
                            // gives 47 and "45" gives 69. Only the listed codes are kept. Any
                            // other code leaves typeCode at 0, which matches no case below, so no item
                            // is built. Codes from "80" up do not fit in a byte and throw, so the
                            // catch drops that entry.
                            if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 17)
                              {
                                // Example: chars 11-12 "11" pass the test above (char 12 is not
                                // "0" and char 11 is not "5") and parse to 17. The chain below has
                                // no test for 17, so the switch gives it the general labels.
                                typeCode = 17;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 19)
                              {
                                typeCode = 19;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 21)
                              {
                                typeCode = 21;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 25)
                              {
                                typeCode = 25;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 41)
                              {
                                typeCode = 41;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 69)
                              {
                                typeCode = 69;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 47)
                              {
                                typeCode = 47;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 43)
                              {
                                typeCode = 43;
                              }
                            else if (Byte.parseByte(settings[k].getTextValue().substring(11, 13), 16) == 35)
                              {
                                typeCode = 35;
                              }
                            
                          }
                        else
                          {
                            // Reached when char 12 is "0" or char 11 is "5". Only char 11 is read,
                            // as one hex digit, so "30" gives 3, "5A" gives 5 and "B0" gives 11.
                            // Digits with no case in the switch, such as 2, 7 or A, build no item.
                            typeCode = Byte.parseByte(settings[k].getTextValue().substring(11, 12), 16);
                          }
                        // Codes 21, 19, 25, 41, 69, 47, 43 and 35 each get their own opened, new
                        // and detail labels here. Every other code goes on to the switch at the
                        // end.
                        if (typeCode == 21)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE21_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE21_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE21_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE21_DETAIL));
                          }
                        else if (typeCode == 19)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE19_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE19_NEW));
                              };
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE19_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE19_DETAIL));
                          }
                        else if (typeCode == 25)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE25_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE25_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE25_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE25_DETAIL));
                          }
                        else if (typeCode == 41)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE41_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE41_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE41_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE41_DETAIL));
                          }
                        else if (typeCode == 69)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE69_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE69_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE69_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE69_DETAIL));
                          }
                        else if (typeCode == 47)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE47_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE47_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE47_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE47_DETAIL));
                          }
                        else if (typeCode == 43)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE43_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE43_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE43_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE43_DETAIL));
                          }
                        else if (typeCode == 35)
                          {
                            if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE35_OPENED));
                              }
                            else
                              {
                                item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE35_NEW));
                              }
                            item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE35_NEW));
                            item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE35_DETAIL));
                          }
                        else
                          {
                            // Single-digit codes and 17 arrive here. Codes 1, 15 and 17 share the
                            // general labels with the plain text messages, and a code with no case
                            // leaves item null.
                            switch (typeCode)
                            {
                              case 1:
                            	  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                            	  {
                            		  item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_OPENED));
                            	  }
                            	  else
                            	  {
                            		  item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                            	  }
                            	  item.setStateImage(2, ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                            	  item.setStateImage(3, ResourceStrings.get(ResourceStrings.GENERAL_DETAIL));
                            	  break;
                              case 3:
                                    if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                      {
                                        item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE3_OPENED));
                                      }
                                    else
                                      {
                                        item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE3_NEW));
                                      }
                                    
                                    item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE3_NEW));
                                    item.setStateImage(3, ResourceStrings.get(0));
                                  break;
                                case 5:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE5_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE5_NEW));
                                    }
                                  
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE5_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE5_DETAIL));
                                  break;
                                case 9:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE9_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE9_NEW));
                                    }
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE9_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE9_DETAIL));
                                  break;
                                case 11:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE11_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE11_NEW));
                                    }
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE11_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE11_DETAIL));
                                  break;
                                case 13:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE13_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE13_NEW));
                                    }
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE13_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE13_DETAIL));
                                  break;
                                case 15:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                                    }
                                  
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.GENERAL_DETAIL));
                                  break;
                                case 17:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                                    }
                                  
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.GENERAL_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.GENERAL_DETAIL));
                                  break;
                                case 35:
                                  if ((!settings[k].isUnread()) && (!settings[k].getTextValue().substring(0, 1).equals("0")))
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE35_OPENED));
                                    }
                                  else
                                    {
                                      item = new MenuItem(ResourceStrings.get(ResourceStrings.TYPE3_NEW));
                                    }
                                  
                                  item.setStateImage(2, ResourceStrings.get(ResourceStrings.TYPE35_NEW));
                                  item.setStateImage(3, ResourceStrings.get(ResourceStrings.TYPE35_DETAIL));
                              }
                          }
                      }
                    catch (Exception ex)
                    {}
                  // Only a built item is stored. It goes at the next free index, so items 0 to
                  // count-1 hold the messages in slot order with no gaps.
                  if (item != null)
                    {
                      // Messages and placeholders alike get style 0.
                      item.setStyle(0);
                      // The record id becomes the item id. Placeholders use 999 instead, which
                      // select ignores.
                      item.setId(settings[k].getRecordId());
                      items[count] = item;
                      count++;
                    }
                }
        }
      
      // fill the remaining slots with placeholder entries
      MenuItem[] packed = items;
      // A fresh array is filled from the old one, now read through packed. Because the messages
      // sit at the front, placeholders only fill the tail.
      items = new MenuItem[20];
      for (int k = 0; k < 20; k++) {
        if (packed[k] != null) {
          items[k] = packed[k];
          
        } else {
            
          // Each free slot gets its own new placeholder object showing the EMPTY_SLOT text.
          MenuItem emptyItem = new MenuItem(ResourceStrings.get(ResourceStrings.EMPTY_SLOT));
          emptyItem.setStyle(0);
          // 999 is the id select treats as nothing to open.
          emptyItem.setId(999);
          items[k] = emptyItem;
        }
      }
      
      // No entry of the result is null, so callers can use each of the 20 items directly.
      return items;
  }
	
	/**
	 * Opens the message at the given settings index. 999, the placeholder id from getItems, does
	 * nothing. Any other value is used directly as an array index, and the two cuts below run
	 * outside the try. So an out-of-range index, or a text shorter than 11 chars, throws to the
	 * caller.
	 */
	public final void select(int index)
	{
	        if (index != 999) {
	            // The payload starts at the type code, so its char 0 is the text's char 11. Both
	            // pieces are cut before the text is changed below.
	            String payload = settings[index].getTextValue().substring(11);
	            // Chars 1 to 10 form the reference number handed to each ResultPanel and
	            // PacketRouter built here.
	            String refNumber = settings[index].getTextValue().substring(1, 11);
	            try {
	                CustomerSetting setting = settings[index];
	                String oldText = setting.getTextValue();
	                // mark the message as opened
	                setting.setTextValue("1" + oldText.substring(1));
	                // getItems shows the opened label only when char 0 is not "0" and the unread
	                // flag is clear, so both changes are needed; either one alone still shows the
	                // message as new.
	                setting.setUnread(false);
	                // The save happens before any routing, so the message counts as opened even if
	                // a step below throws. The returned array then replaces the shared one.
	                settings = CustomerSettingStore.saveSetting(setting);
	                // Plain text: the payload is five zeros and one more char, then the text from
	                // payload char 6 on. CardUtils.toPersianText converts that text before it is
	                // shown.
	                if (payload.startsWith("00000")) {
	                	String message = CardUtils.toPersianText(payload.substring(6));
                            MobileBanking.getInstance().showPanel(
		                            		new ResultPanel(width, height, message, new InboxScreen(width, height), refNumber));
                    return;
	                } else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 17) {
	                    MobileBanking.getInstance().showPanel(
	                            new ResultPanel(width, height, "\u0645\u0644\u062a \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0634\u062f.", new InboxScreen(width, height), refNumber));
	                } else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 19) {
	                    // Codes 19, 21, 25, 41, 69, 47, 43 and 35 all take the same steps:
	                    // RequestBuilder.parseMessage parses the payload with false, and a new
	                    // PacketRouter given 1, the screen size and the reference number routes
	                    // the result. Example: payload "15..." gives 0x15 = 21 and lands here.
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                } else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 21) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                } else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 25) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                }  else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 41) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                }  else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 69) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                }  else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 47) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                }  else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 43) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                }  else if ((Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) && Byte.parseByte(payload.substring(0, 2), 16) == 35) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	                }  else if (Byte.parseByte(payload.substring(0, 1), 16) == 1 || Byte.parseByte(payload.substring(0, 1), 16) == 2 || Byte.parseByte(payload.substring(0, 1), 16) == 4) {
	                    MobileBanking
	                            .getInstance()
	                            .showPanel(
	                                    new ResultPanel(
	                                            width,
	                                            height, 
	                                            "\u0643\u0644\u064a\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0634\u062f\u0646\u062f.", 
	                                            new InboxScreen(width, height), 
	                                            refNumber));
	                } else if (Byte.parseByte(payload.substring(0, 1), 16) == 3) {
	                    // This branch and those for first digits 5, 9, B (11) and D (13) parse and
	                    // route the payload the same way as the two-digit codes above.
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	
	                } else if (Byte.parseByte(payload.substring(0, 1), 16) == 5) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	
	                } else if (Byte.parseByte(payload.substring(0, 1), 16) == 9) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	
	                } else if (Byte.parseByte(payload.substring(0, 1), 16) == 11) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	
	                } else if (Byte.parseByte(payload.substring(0, 1), 16) == 13) {
	                    TransactionData transactionData = RequestBuilder.parseMessage(payload, false);
	                    new PacketRouter(transactionData, 1, width, height, refNumber).route();
	
	                } else if (Byte.parseByte(payload.substring(0, 1), 16) == 15) {
	                    // First digit F (15) shows a third fixed message, and no parsing is done.
	                    MobileBanking
	                            .getInstance()
	                            .showPanel(
	                                    new ResultPanel(
	                                            width,
	                                            height, 
	                                            "\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u064a\u062a \u062a\u063a\u064a\u064a\u0631 \u064a\u0627\u0641\u062a.", 
	                                            new InboxScreen(width, height), 
	                                            refNumber));
	                } else {
	                    // Any other first digit, such as 0, 6 or 8, is only parsed. The result is
	                    // not used and no panel is shown here.
	                    RequestBuilder.parseMessage(payload, false);
	                }
	            } catch (Exception e) {
	                // A parse or routing failure is printed and swallowed. The message stays
	                // marked opened, since it was saved first.
	                e.printStackTrace();
	            }
	        }
	    }
	}
