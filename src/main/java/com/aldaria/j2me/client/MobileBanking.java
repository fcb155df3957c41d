/*
 * Runs the banking MIDlet. Construction starts a ten-minute session timer and one worker thread.
 * initialize loads resources, the notification sound and stored customer settings, registers for
 * push SMS on port 5000, listens on every push connection, and opens the password or activation
 * screen. Outgoing requests are compressed, encrypted with the key in setting record 2,
 * hex-encoded and, in "SMS" mode, sent as a text SMS. Replies arrive as binary SMS or hex strings,
 * are decrypted with the same key unless marked plain, parsed into TransactionData, and routed by
 * status code and inquiry flags to a screen.
 */
package com.aldaria.j2me.client;

import com.aldaria.j2me.ui.Application;
import com.aldaria.j2me.ui.Panel;
import com.aldaria.j2me.ui.UiManager;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import unnamed.BlockCipher;
import unnamed.BufferedCipher;
import unnamed.ByteKeyParameters;
import unnamed.CardUtils;
import unnamed.CipherCore;
import unnamed.CustomerSetting;
import unnamed.CustomerSettingStore;
import unnamed.BaseMenuPanel;
import unnamed.LoginController;
import unnamed.PaddedBlockCipher;
import unnamed.PasswordScreen;
import unnamed.RequestBuilder;
import unnamed.ResourceStrings;
import unnamed.ResponseLogger;
import unnamed.ReviewScreen;
import unnamed.ActivationPanel;
import unnamed.TransactionData;
import unnamed.TransactionMenu;
import unnamed.TransferConfirmScreen;

/**
 * Receives player events and incoming SMS; the constructed object is published in a static field
 * so the static helpers and the timeout task can reach it.
 */
public class MobileBanking extends Application implements
	PlayerListener, MessageListener {

    /**
     * Last reply parsed by the SMS or hex paths; stays null until one parses, and
     * showFundTransferConfirm shows it again.
     */
    private TransactionData lastResponse = null;
    /**
     * Created and prefetched once in initialize; stays null if the sound resource or the media
     * system fails, and is handed out through getPlayer.
     */
    private static Player notificationPlayer;
    /**
     * Shared by every session countdown; resetCloseTime replaces it because a cancelled
     * java.util.Timer accepts no new tasks.
     */
    public static Timer timer = new Timer();
    public static boolean loggedin = false;
    public static boolean playSound = true;
    /**
     * Settings indexed by position: 1 holds the XOR-masked password, 2 the cipher key (read both
     * as raw bytes and as hex text), 116 the send mode; null when loading failed, so every send
     * and decrypt path then throws.
     */
    private static CustomerSetting[] dbRecords;
    private static MobileBanking instance;
    private Panel currentPanel;
    public static final String serverPort = "";
    /**
     * Every MessageConnection opened in initialize, kept so closeConnections can detach and close
     * them.
     */
    private Vector connections = new Vector();
    /**
     * Static so a second construction does not start a second worker thread.
     */
    private static Thread worker;
    
    public static MobileBanking getInstance() {
    	return instance;
    }
    
    /**
     * Builds the reversed string one character at a time from the end, e.g. "abc" gives "cba"; an
     * empty string gives "", null throws.
     */
    public static String reverse(String str) //method for reverse a string
    {
    	String rev = "";
    	for(int inc = str.length() - 1; inc >=0; inc--){
    		rev += (str.charAt(inc));
    	}
    	return rev;
    }
    
    /**
     * Reads fixed positions 0-3, 5-6 and 8 onward, so "abcd-ef-gh" gives "dcba/fe/hg"; inputs
     * shorter than nine characters throw StringIndexOutOfBoundsException.
     */
    public String getSeparateDate(String date) //joins the reversed year, month and day parts with "/"
    {
    	String finalDate = "";
    	String year = (date.substring(0, 4));
    	finalDate += reverse(year) + "/";
    	String month = (date.substring(5, 7));
    	finalDate += reverse(month) + "/";
    	String day = (date.substring(8));
    	finalDate += reverse(day);
		return finalDate;
    }
    
    public MobileBanking() {
	super(20, ResourceStrings.loadImage("logo.gif"));
	// The 600000 ms (ten-minute) timeout is scheduled before initialize has loaded any settings.
	timer.schedule(new SessionTimeoutTask(this), 600000L);
	// Start the background worker thread if it has not been started yet.
	if (worker == null) {
	    worker = new Thread(new WorkerTask(this));
	    worker.start();
	}
	instance = this;
    }

    /**
     * Needs a live instance; after the first call instance is null, so a second call throws
     * NullPointerException.
     */
    public static void quitApp() {
	instance.destroyApp(true);
	instance.notifyDestroyed();
	instance = null;
    }

    public void playerUpdate(Player player, String event, Object eventData) {
    }
    
    /**
     * Hands the string to platformRequest; if the platform cannot handle it, the exception is only
     * printed.
     */
    public void sendUSSDCommand(String command) {
    	try {
			platformRequest(command);
		} catch (ConnectionNotFoundException ex) {
			ex.printStackTrace();
		}
    }
    
    /**
     * Returns nine comma-separated fields in fixed order: model, IMEI, cell id, location area
     * code, width, height, resolution code, the fixed version string, IMSI. Each identifier is
     * looked up through a chain of vendor-specific system properties, taking the first that is not
     * null, "null" or empty.
     */
    public String getDeviceProperties()
    {
		String Model ="";
		String StringResolution = "0";
		// Resolution code by screen height: 320 gives "4", 220 gives "3", 208 gives "2", any other
		// height "0".
		if (ResourceStrings.screenHeight == 320)
				StringResolution = "4";
		else if (ResourceStrings.screenHeight == 220)
				StringResolution = "3";
		else if (ResourceStrings.screenHeight == 208)
				StringResolution = "2";
		String OS_Version = "3.4.1";
		int deviceWidth = new WidthProbeCanvas(this).getWidth();
		int deviceHeight = new HeightProbeCanvas(this).getHeight();
		String Width = String.valueOf(deviceWidth);
		String Height = String.valueOf(deviceHeight);
		String platform = System.getProperty("microedition.platform");
		// Keeps the platform name up to its first '/', e.g. "X100/2.0" gives "X100"; a name over
		// 32 characters becomes empty, and a null platform property throws.
		for (int i = 0; i <= platform.length() - 1; i++) {
			if (platform.charAt(i) == '/')
				break;
			Model += platform.charAt(i);
		}
		if (Model.length() > 32)
		{
			Model = "";
		}
		String IMEI = System.getProperty("com.imei");
		if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
		{
			IMEI = System.getProperty("phone.imei");
			if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
			{
				IMEI = System.getProperty("com.nokia.IMEI");
				if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
				{
					IMEI = System.getProperty("com.nokia.mid.imei");
					if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
					{
						IMEI = System.getProperty("com.sonyericsson.imei");
						if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
						{
							IMEI = System.getProperty("IMEI");
							if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
							{
								IMEI = System.getProperty("com.samsung.imei");
								if (IMEI == null || IMEI.equals("null") || IMEI.equals("")) 
								{
									IMEI = System.getProperty("imei");
								}
							}
						}
					}
				}
			}
		}
		// Only null or "null" becomes "0"; an empty value from the last property in the chain is
		// kept as an empty field.
		if (IMEI == null || IMEI.equals("null")) {
			IMEI = "0";
		}
		String CID;
		CID = System.getProperty("Cell-ID");
		if (CID == null || CID.equals("null") || CID.equals("")) 
		{
			CID = System.getProperty("CellID");
			if (CID == null || CID.equals("null") || CID.equals("")) 
			{
				CID = System.getProperty("phone.cid");
				if (CID == null || CID.equals("null") || CID.equals("")) 
				{
					CID = System.getProperty("com.nokia.mid.cellid");
					if (CID == null || CID.equals("null") || CID.equals("")) 
					{
						CID = System.getProperty("com.sonyericsson.net.cellid");
						if (CID == null || CID.equals("null") || CID.equals("")) 
						{
							CID = System.getProperty("com.samsung.cellid");
							if (CID == null || CID.equals("null") || CID.equals("")) 
							{
								CID = System.getProperty("com.lge.net.cellid");
								if (CID == null || CID.equals("null") || CID.equals("")) 
								{
									CID = System.getProperty("com.lge.net.cmcc");
									if (CID == null || CID.equals("null") || CID.equals("")) 
									{
										CID = System.getProperty("cid");
									}
								}
							}
						}
					}
				}
			}
		}
		if (CID == null || CID.equals("null")) {
			CID = "0";
		}
		String LAC;
		LAC = System.getProperty("phone.lac");
		if (LAC == null || LAC.equals("null") || LAC.equals("")) 
		{
			LAC = System.getProperty("com.nokia.mid.lac");
			if (LAC == null || LAC.equals("null") || LAC.equals("")) 
			{
				LAC = System.getProperty("com.sonyericsson.net.lac");
				if (LAC == null || LAC.equals("null") || LAC.equals("")) 
				{
					LAC = System.getProperty("LocAreaCode");
				}
			}
		}
		if (LAC == null || LAC.equals("null")) {
			LAC = "0";
		}
		String IMSI;
		IMSI = System.getProperty("IMSI");
		if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
		{
			IMSI = System.getProperty("phone.imsi");
			if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
			{
				IMSI = System.getProperty("com.nokia.mid.mobinfo.IMSI");
				if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
				{
					IMSI = System.getProperty("com.nokia.mid.imsi");
					if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
					{
						IMSI = System.getProperty("com.sonyericsson.imsi");
						if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
						{
							IMSI = System.getProperty("com.samsung.imei");
							if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
							{
								IMSI = System.getProperty("imsi");
								if (IMSI == null || IMSI.equals("null") || IMSI.equals("")) 
								{
									IMSI = System.getProperty("com.sonyericsson.net.cmnc");
								}
							}
						}
					}
				}
			}
		}
		if (IMSI == null || IMSI.equals("null")) {
			IMSI = "0";
		}
		// Field order is fixed here; the receiving side splits on commas, so no field may add or
		// drop one.
		return Model+","+IMEI+","+CID+","+LAC+","+Width+","+Height+","+StringResolution+","+OS_Version+","+IMSI;
    }

    protected final void initialize() {
	// Strings and images load first because getHeight and the screens read
	// ResourceStrings.screenHeight.
	ResourceStrings.loadStrings();
	ResourceStrings.loadImages();
	try {
	    notificationPlayer = Manager.createPlayer(this.getClass()
		    .getResourceAsStream("/res/message.wav"), "audio/x-wav");
	    notificationPlayer.setLoopCount(1);
	    notificationPlayer.prefetch();
	    notificationPlayer.realize();
	} catch (IOException e) {
	    e.printStackTrace();
	} catch (MediaException ee) {
	    ee.printStackTrace();
	}
	// Settings must be loaded before any reply arrives, since decryption reads record 2.
	setCustomerSettings();
	
	// Registers only when no MIDlet owns the port, which avoids the IOException a duplicate
	// registration raises.
	if (PushRegistry.getMIDlet("sms://:5000") == null) {
	    try {
		PushRegistry.registerConnection("sms://:5000",
		this.getClass().getName(), "*");
	    } catch (IOException ex) {
		System.err.println(ex);
	    } catch (ClassNotFoundException ex) {
		System.err.println(ex);
	    }
	}
	// listConnections(true) lists connections with pending input; when there are none, every
	// registered connection (false) gets a listener, so one is attached either way.
	String[] conns = PushRegistry.listConnections(true);
	if (conns.length != 0) {
	    for (int i = conns.length - 1; i >= 0; --i) {
		try {
		    MessageConnection mconn = (MessageConnection) Connector
			    .open(conns[i]);
		    mconn.setMessageListener(this); // start receving
		    connections.addElement(mconn);
		} catch (SecurityException se) {
		    System.err
			    .println(" Access to receive message is refused. Will not be able to receive the answer");
		} catch (IOException ioe) {
		    System.err.println(" Error reading SMS");
		}
	    }

	} else { // there are no incoming connections available
	    String[] connsOff = PushRegistry.listConnections(false);
	    for (int i = connsOff.length - 1; i >= 0; --i) {
		try {
		    MessageConnection mconnOff = (MessageConnection) Connector
			    .open(connsOff[i]);
		    mconnOff.setMessageListener(this); // start receving
		    connections.addElement(mconnOff);
		} catch (SecurityException se) {
		    System.err
			    .println(" Access to receive message is refused. Will not be able to receive the anser");
		} catch (IOException ioe) {
		    System.err.println(" Error reading SMS");
		}
	    }
	}
	// A stored secondary code means the user has activated before, so the password screen is
	// shown; otherwise activation starts.
	LoginController login = new LoginController(null, getHeight(), getWidth());
	if (login.hasSecondaryCode()) {
	    this.showPanel(new PasswordScreen(getHeight(), getWidth(), login));
	} else
	    this.showPanel(new ActivationPanel(getHeight(), getWidth(), login));
    }

    public Panel getCurrentPanel() {
	return currentPanel;
    }

    /**
     * Replaces the whole root content; the reply handlers later cast currentPanel to
     * BaseMenuPanel, so it must be a menu panel when a plain or unrouted reply arrives.
     */
    public void showPanel(Panel p) {
	getRoot().removeAll();
	getRoot().add(p);
	currentPanel = p;
    }

    public Panel getMainRoot() {
	return getRoot();
    }

    public int getWidth() {
	return getRoot().getWidth();
    }

    /**
     * Height comes from ResourceStrings while width comes from the root panel.
     */
    public int getHeight() {
	return ResourceStrings.screenHeight;
    }

    /**
     * Clears each listener before closing so no callback lands on a closing connection; close
     * errors are ignored, and notifyDestroyed runs even when the list was empty.
     */
    protected final void closeConnections() {
	if (connections != null) {
	    MessageConnection conn = null;
	    while (!connections.isEmpty()) {
		conn = (MessageConnection) connections.firstElement();
		if (conn != null) {
		    try {
			conn.setMessageListener(null);
			conn.close();
		    } catch (Exception e) {
		    }
		}
		connections.removeElementAt(0);
	    }
	}
	notifyDestroyed();
    }

    /**
     * Same decoding as notifyIncomingMessage on raw bytes: ten leading zero bytes mark plain text
     * that starts at offset 11, which is only logged with a "00000" prefix; anything else is
     * decrypted with the record 2 key. Data shorter than ten bytes throws.
     */
    public void testIncomingMessage(byte[] data) {
	String transResult = "";
	boolean atStart = true;
	for (int i = 0; i < 10; i++) {
	    if (data[i] == 0x00) {
		continue;
	    } else {
		atStart = false;
		break;
	    }
	}
	if (atStart) {
	    transResult = (new String(data, 11, data.length - 11));
	    CardUtils.toPersianText(transResult);
	    ResponseLogger logger = new ResponseLogger();
	    logger.log("00000" + transResult);
	    return;
	} else {
	    try {
		byte[] key = dbRecords[2].toBytes();
		System.out.println("___________________");
		System.out.println(key);
		System.out.println("___________________");
		// A failed decryption leaves transResult empty, so parseMessage then decides whether the
		// reply is rejected.
		byte[] ret = TransactionMenu.decryptBytes(data, key);
		String result = new String(ret);
		System.out.println(result);
		result = new String(ret);
		System.out.println(result);
		transResult = result;
	    } catch (SecurityException se) {
		se.printStackTrace();
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }

	}
	TransactionData response = null;
	try {
	    response = RequestBuilder.parseMessage(transResult, true);
	} catch (Exception ex) {
	    ex.getMessage();
	    return;
	}
	 // Status 0x1b or 0x17 with no transfer inquiry shows the review screen, 0x2d with no loan
	 // inquiry the confirm screen; any other reply re-enables the current menu's back button.
	 if ((response.getStatusCode() == 0x1b || response.getStatusCode() == 0x17)  &
	 (!CardUtils.transferInquirySent)) {
	     showPanel(new ReviewScreen(getHeight(), getWidth(), response));
	     return;
	 } else if (response.getStatusCode() == 0x2d & (!CardUtils.loanInquirySent)) {
	     showPanel(new TransferConfirmScreen(getHeight(), getWidth(), response));
	     return;
	 }
	 // Throws ClassCastException if the screen on show is not a BaseMenuPanel.
	 BaseMenuPanel menuPanel = (BaseMenuPanel) currentPanel;
	 menuPanel.getBackButton().setEnabled(true);
	 UiManager.instance.refresh(menuPanel);
	return;

    }

    /**
     * Plays the alert first, then receives one message; a text message fails the BinaryMessage
     * cast and the method returns without routing.
     */
    public void notifyIncomingMessage(MessageConnection mc) {
	if (playSound) {
	    new SmsAlertSound(this).run();
	}
	BinaryMessage message;
	byte[] data = null;
	String transResult = "";
	try {
	    message = (BinaryMessage) mc.receive();
	    data = message.getPayloadData();
	    
	} catch (Exception ex) {
	    ex.printStackTrace();
	    return;
	}
	
	boolean atStart = true;
	for (int i = 0; i < 10; i++) {
	    if (data[i] == 0x00) {
		continue;
	    } else {
		atStart = false;
		break;
	    }
	}
	// Plain-text replies end the exchange: the text is logged and the menu's back button is
	// enabled again.
	if (atStart) {
	    transResult = (new String(data, 11, data.length - 11));
	    CardUtils.toPersianText(transResult);
	    ResponseLogger logger = new ResponseLogger();
	    logger.log("00000" + transResult);
	    BaseMenuPanel menuPanel = (BaseMenuPanel) currentPanel;
	    menuPanel.getBackButton().setEnabled(true);
	    UiManager.instance.refresh(menuPanel);
	    return;
	} else {
	    try {
			byte[] ret = TransactionMenu.decryptBytes(data,
					dbRecords[2].toBytes());
			transResult = new String(ret);
	    } catch (SecurityException se) {
		se.printStackTrace();
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }

	}
	
	try {
	    this.lastResponse = RequestBuilder.parseMessage(transResult, true);
	} catch (Exception ex) {
	    return;
	}

	 // Routing: 0x2d opens the password screen with the reply when no loan inquiry was sent, or
	 // the confirm screen when one was; 0x1b or 0x17 opens the password screen when no transfer
	 // inquiry was sent, or the review screen when one was. E.g. 0x17 with transferInquirySent
	 // true gives ReviewScreen.
	 if (this.lastResponse.getStatusCode() == 0x2d || this.lastResponse.getStatusCode() == 0x1b || this.lastResponse.getStatusCode() == 0x17  ) {
	 
	    if (this.lastResponse.getStatusCode() == 0x2d & (!CardUtils.loanInquirySent)) {
		 LoginController login = new LoginController(this.lastResponse, getHeight(), getWidth());
		 showPanel(new PasswordScreen(getHeight(), getWidth(), login));
	    }else if (this.lastResponse.getStatusCode() == 0x2d &  CardUtils.loanInquirySent) {
	    	showPanel(new TransferConfirmScreen(getHeight(), getWidth(), this.lastResponse));
	    }
	    if ((this.lastResponse.getStatusCode() == 0x1b || this.lastResponse.getStatusCode() == 0x17)  & (!CardUtils.transferInquirySent)) {
	    	LoginController login = new LoginController(this.lastResponse, getHeight(), getWidth());
		 	showPanel(new PasswordScreen(getHeight(), getWidth(), login));
		     return;
	    }else if ((this.lastResponse.getStatusCode() == 0x1b ||  this.lastResponse.getStatusCode() == 0x17) & CardUtils.transferInquirySent) {
	    	showPanel(new ReviewScreen(getHeight(), getWidth(), this.lastResponse));
	     	return;
	    }
	    return;
	 }else{
	       // Any other status code just re-enables the back button on the current menu.
	       BaseMenuPanel menuPanel = (BaseMenuPanel) this.currentPanel;
	       menuPanel.getBackButton().setEnabled(true);
	       UiManager.instance.refresh(menuPanel);
	       return;
	 }
    }

    public void notifystr(String msg) {
	// Shows the message as an alarm alert over whatever is on the display.
	Display.getDisplay(this).setCurrent(new Alert("response1:", msg, null, AlertType.ALARM));
    }
	
    /**
     * Same pipeline for a reply delivered as a hex string, decoded by fromHexString first; a null
     * or empty string only plays the sound.
     */
    public void notifyIncomingGPRSData(String msg) 
    {
    	if (playSound) {
        	new GprsAlertSound(this).run();
        }
    	if ((msg != null) && (!msg.equals(""))) 
    	{
    		String transResult = "";
    		byte[] data = CardUtils.fromHexString(msg);
    		boolean atStart = true;
    		for (int i = 0; i < 10; i++) {
    		    if (data[i] == 0x00) {
    			continue;
    		    } else {
    			atStart = false;
    			break;
    		    }
    		}
    		if (atStart) {
    		    transResult = (new String(data, 11, data.length - 11));
    		    CardUtils.toPersianText(transResult);
    		    ResponseLogger logger = new ResponseLogger();
    		    logger.log("00000" + transResult);
    		    BaseMenuPanel menuPanel = (BaseMenuPanel) currentPanel;
    		    menuPanel.getBackButton().setEnabled(true);
    		    UiManager.instance.refresh(menuPanel);
    		    return;
    		} else {
    		    try {
    			byte[] ret = TransactionMenu.decryptBytes(data,
    				dbRecords[2].toBytes());
    			transResult = new String(ret);
    		    } catch (SecurityException se) {
    			se.printStackTrace();
    		    } catch (Exception ex) {
    			ex.printStackTrace();
    		    }

    		}
    		
    		try {
    		    this.lastResponse = RequestBuilder.parseMessage(transResult, true);
    		} catch (Exception ex) {
    		    return;
    		}

    		 // For 0x2d replies the 0x1b/0x17 test below still runs, and its else branch then acts
    		 // on whatever currentPanel is at that point, including a screen just shown here.
    		 if (this.lastResponse.getStatusCode() == 0x2d & (!CardUtils.loanInquirySent)) {
    			
    			LoginController login = new LoginController(this.lastResponse, getHeight(), getWidth());
    			showPanel(new PasswordScreen(getHeight(), getWidth(), login));
    			
    		 }else if (this.lastResponse.getStatusCode() == 0x2d & CardUtils.loanInquirySent) {
    			 showPanel(new TransferConfirmScreen(getHeight(), getWidth(), this.lastResponse));
    		}

    		if ((this.lastResponse.getStatusCode() == 0x1b || this.lastResponse.getStatusCode() == 0x17) & (!CardUtils.transferInquirySent)) {
    		 	LoginController login = new LoginController(this.lastResponse, getHeight(), getWidth());
    			showPanel(new PasswordScreen(getHeight(), getWidth(), login));
    		     return;
    	     	}
    		else if ((this.lastResponse.getStatusCode() == 0x1b ||  this.lastResponse.getStatusCode() == 0x17) & CardUtils.transferInquirySent) {
    			showPanel(new ReviewScreen(getHeight(), getWidth(), this.lastResponse));
    		 	return;
    		}else {
    			BaseMenuPanel menuPanel = (BaseMenuPanel) currentPanel;
    			menuPanel.getBackButton().setEnabled(true);
    			UiManager.instance.refresh(menuPanel);
    			return;
    		 }
    		 
    		 
    	}
    	
     }
	
    public void showFundTransferConfirm()
	{
    	// Shows lastResponse, which is null until a reply has been parsed.
    	showPanel(new ReviewScreen(getHeight(), getWidth(), this.lastResponse));
	}
    
    /**
     * Compresses, encrypts with a padded block cipher keyed by key, and hex-encodes; getOutputSize
     * leaves room for padding, processBytes returns the bytes written, and doFinal writes the rest
     * at that offset. Any exception makes the result null.
     */
    public static String prepareCommand(byte[] data, byte[] key) {

	String result = null;
	try {
	    data = CardUtils.compress(data);
	    ByteKeyParameters keyParam = new ByteKeyParameters(key);
	    BufferedCipher cipher = new PaddedBlockCipher(new BlockCipher(
		    new CipherCore()));
	    cipher.init(true, keyParam);

	    byte[] enc = new byte[cipher.getOutputSize(data.length)];
	    cipher.doFinal(enc, cipher.processBytes(data, 0, data.length, enc, 0));
	    data = enc;
	    result = CardUtils.toHexString(data);
	} catch (Exception e) {

	}
	return result;

    }
    
    private static String getSendMode() {
    	String mode = "0";
    	// Throws if the settings are null or hold fewer than 117 records.
    	mode = dbRecords[116].getTextValue();
    	// A missing or empty mode becomes "0", which matches neither "SMS" nor "GPRS", so
    	// sendMessage then sends nothing.
    	if (mode==null||mode.equals("")) {
    		mode = "0";
    	}
    	return mode;
        }

    /**
     * Returns 0 only when the mode is "SMS" and the text SMS was sent; encryption failure, GPRS
     * mode and any other mode all return 1.
     */
    public static byte sendMessage(byte[] data) {

	// Here the key is read as hex text of record 2, while the receive paths use the same record's
	// raw bytes.
	byte[] key = CardUtils.fromHexString(dbRecords[2].getTextValue());
	String enc = prepareCommand(data, key);

	String keyList = "";
	for (int i = 0; i < key.length; i++) {
	    keyList = keyList + key[i] + ",";
	}
	byte ret = 1;

	if (enc != null) {

	    if (getSendMode().equals("SMS")) {
	    	String number = "50001234";
		boolean sent = sendTextSMS(number, "", enc);
		if (sent) {
		    ret = 0;
		}
	    } else if (getSendMode().equals("GPRS")) {
		// nothing is sent here in GPRS mode
	    }

	}
	
	return ret;

    }
      
    /**
     * An empty or zero port gives an address with no port suffix, otherwise ":port" is appended; a
     * non-numeric port throws inside the try and yields false.
     */
    public static boolean sendTextSMS(String address, String port,
	    String textMessage) {

	boolean sent = true;
	MessageConnection messageConnection = null;
	TextMessage txtmsg;
	try {
	    String t = port;
	    if ((t.equals("")) || (Integer.parseInt(t) == 0)) {
		t = "";
	    } else {
		t = ":" + t;
	    }
	    System.out.println("textMessage:" + textMessage);
	    messageConnection = (MessageConnection) Connector.open("sms://"
		    + address + t); // sms client connection

	    txtmsg = (TextMessage) messageConnection
		    .newMessage(MessageConnection.TEXT_MESSAGE);
	    // Trimmed so stray whitespace around the hex payload is not sent.
	    txtmsg.setPayloadText(textMessage.trim());

	    messageConnection.send(txtmsg);

	} catch (Exception ex) {
	    sent = false;
	} finally {
	    // Closed on success and failure alike; close errors do not change the result.
	    try {
		if (messageConnection != null) {
		    messageConnection.close();
		}
	    } catch (Exception ex) {
	    }
	}
	return sent;
    }

    

    public static void setDBRecords(CustomerSetting[] cs) {
	dbRecords = cs;
    }

    public static CustomerSetting[] getDBRecords() {
	return dbRecords;
    }
    
    /**
     * Returns false when loadSettings yields null, which leaves dbRecords null.
     */
    public static boolean setCustomerSettings()
    {
    	boolean isSuccess = true;
    	CustomerSettingStore settingsStore = new CustomerSettingStore();
		dbRecords = settingsStore.loadSettings();
		if (dbRecords == null) {
			isSuccess = false;
		}
		return isSuccess;
    }
    /**
     * Unmasks record 1 by XOR-ing each character with 'A' (0x41); the same XOR applied twice
     * restores the input, so this reverses encryptor. E.g. 'p' (0x70) becomes 0x31, '1', and back.
     */
    public static String getPass()
    {
		
				String value = new String(dbRecords[1].toBytes());
				StringBuffer password = new StringBuffer();
				for (int i = 0; i < value.length(); i++) {
				    char c = value.charAt(i);
				    char encrypt = (char) (c ^ 'A');
				    password.append(encrypt);
				}
		return password.toString();
    }
	/**
	 * Applies the same XOR with 'A' per character; null input gives an empty string.
	 */
	public static String encryptor(String text) {
	
		StringBuffer encr = new StringBuffer();
		int len = text == null ? 0 : text.length();
		for (int i = 0; i < len; i++) {
		    char c = text.charAt(i);
		    char encrypted = (char) (c ^ 'A');
		    encr.append(encrypted);
		}
		return encr.toString();
    }

	/**
	 * Cancels every pending timeout and starts a fresh ten-minute countdown bound to the current
	 * instance.
	 */
	public static void resetCloseTime() 
	{	
			timer.cancel();
			timer = new Timer();
			timer.schedule(new SessionTimeoutTask(getInstance()), 600000L);
	}
	
    static Player getPlayer() {
	return notificationPlayer;
    }

}
