/*
 * Asks an HTTP endpoint for a fee by sending a fixed query string in a GET request, reads the
 * whole reply and prints it, then, when the reply's success value is 1, walks its data array and
 * prints 42 string fields per element. The reply is fully read and the reader closed before any
 * JSON parsing, so parsing works only on the buffered text. The parsed array stays in the public
 * static Data_CA. After all printing, a second stream is opened on the same URL and closed at
 * once.
 */
package renlatro;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClintkeApiPosindoGet {
	/**
	 * Left null unless a reply reports success 1; then it keeps that reply's data array after main
	 * returns.
	 */
	public static JSONArray Data_CA = null;
	static JSONObject jObj1 = null;
	
	/**
	 * Integer status key; a reply without it throws JSONException, and only the value 1 leads to
	 * reading data.
	 */
	private static final String TAG_SUKSES = "success";
	// JSON Node names
	public static final String TAG_da ="da";
	/**
	 * Each key here is read with getString from every data element, so a missing one aborts the
	 * loop with a JSONException.
	 */
	public static final String TAG_created_by = "created_by";
	public static final String TAG_created_date = "created_date";
	public static final String TAG_service_type_id ="service_type_id";
	public static final String TAG_package_type_id ="package_type_id";
	public static final String TAG_origin ="origin";
	public static final String TAG_destina ="destination";
	public static final String TAG_shipper_account ="shipper_account";
	public static final String TAG_shipper_name ="shipper_name";
	public static final String TAG_shipper_company ="shipper_company";
	public static final String TAG_shipper_address1 ="shipper_address1";
	public static final String TAG_shipper_address2 ="shipper_address2";
	public static final String TAG_shipper_city ="shipper_city";
	public static final String TAG_shipper_country_id ="shipper_country_id";
	public static final String TAG_shipper_zip ="shipper_zip";
	public static final String TAG_shipper_phone ="shipper_phone";
	public static final String TAG_consignee_account ="consignee_account";
	public static final String TAG_consignee_name ="consignee_name";
	public static final String TAG_consignee_company ="consignee_company";
	public static final String TAG_consignee_address1 ="consignee_address1";
	public static final String TAG_consignee_address2 ="consignee_address2";
	public static final String TAG_consignee_city ="consignee_city";
	public static final String TAG_consignee_country_id ="consignee_country_id";
	public static final String TAG_consignee_zip ="consignee_zip";
	public static final String TAG_consignee_phone ="consignee_phone";
	public static final String TAG_tot_package ="tot_package";
	public static final String TAG_tot_weight ="tot_weight";
	public static final String TAG_tot_dim ="tot_dim";
	public static final String TAG_invoice_to ="invoice_to";
	public static final String TAG_invoice_to_acct ="invoice_to_acct";
	public static final String TAG_desc_of_goods ="desc_of_goods";
	public static final String TAG_width ="width";
	public static final String TAG_length ="length";
	public static final String TAG_height ="height";
	public static final String TAG_grand_total_weight ="grand_total_weight";
	public static final String TAG_grand_total_volume ="grand_total_volume";
	public static final String TAG_currency_id ="currency_id";
	public static final String TAG_delivery_term ="delivery_term";
	public static final String TAG_remarks ="remarks";
	public static final String TAG_reference_desc ="reference_desc";
	public static final String TAG_chargeable_weight_da ="chargeable_weight_da";
	public static final String TAG_user_updated ="user_updated";
	
	//parameter request
	private static String User ="YOUR_USER_ID";
	private static String pass= "YOUR_PASSWORD";
	private static String da="300000010092";
	private static String CC = "CC";
	private static String ENL = "ENL";
	private static String NGK = "NGK";
	private static String BSI = "BSI";
	private static double ship = 1051702662;
	private static String cons =  "Budi";
	private static String company =  "Contoh Sentosa";
	private static String add1 =  "Jalan Melati";
	private static String add2 =  "Sukamaju";
	private static String conscity =  "JKT";
	private static String conszip =  "00000";
	private static String tlp =  "021-5550100";
	private static int totpak =  1;
	private static double berat =  425;
	private static String ref =  "Test refence";
	private static String desc =  "Keterangan barang";
	private static double lebar =  10;
	private static double panjang =  10;
	private static double tinggi =  5;
	private static String rem =  "test remark";
	private static double insu =  12000;
	
	/**
	 * Base address; the query is concatenated onto it, so it must end with the question mark.
	 */
	private static String strURL;
	
	
	public static void main(String[] args) throws MalformedURLException, IOException, JSONException {
		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();

		// Sent exactly as written, with no encoding step, so any value added here must already be
		// in query form: a space or & inside a value would change the request. Every number is
		// plain text, for example weight=2000.
		String isiXML ="customerId=0&isDomestic=1&senderPosCode=12430&receiverPosCode=60111&weight=2000&length=0&width=0&height=0&diameter=0&itemValue=10";
		
		strURL = "http://localhost/gopay/login_pc/getFee_posindo.php?";
		
		// For an http URL, requesting the input stream sends a GET with this query.
		URL jSonString=new URL(strURL+isiXML);
			URLConnection conn = jSonString.openConnection();
			// A read that blocks longer than 50 seconds throws SocketTimeoutException out of main;
			// the connect step has no timeout set.
			conn.setReadTimeout(50000);//milliseconds
			
			 // The request is sent here; failures throw before the try, so the reader closed in
			 // finally is never null. The platform default charset decodes the body.
			 reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			 
			String line;
			
			
	// The try covers only the read loop, so the reader is closed before parsing and a later JSON
	// error cannot leave it open.
	try {
	// readLine drops terminators, so a newline is re-added; each line is echoed as it arrives.
	while( (line = reader.readLine()) != null) {
				    sb.append(line + "\n");
				    System.out.println(line);
	}
	} finally {
		reader.close();
	}
	{
					 String jsonhitung= sb.toString();
					 // The buffered body must be one JSON object or a JSONException leaves main;
					 // the raw echo has already been printed by then.
					 JSONObject jObj1 = new JSONObject(jsonhitung);
					 int sukses = jObj1.getInt(TAG_SUKSES);
			    	// Any other status value skips the data and leaves Data_CA as it was.
			    	if(sukses==1){
						// Throws if data is absent or not an array; an empty array prints nothing
						// more.
						Data_CA = jObj1.getJSONArray("data");

						
						for(int i=0; i<Data_CA.length();i++){
							JSONObject car = Data_CA.getJSONObject(i);
						
							
							// All 42 fields are fetched before printing starts, so an element
							// missing any key prints none of its values, while earlier elements
							// have already been printed.
							String lda = car.getString(TAG_da);
							String lcreated_by = car.getString(TAG_created_by);
							String lcreate_date = car.getString(TAG_created_date);
							String lservice_id = car.getString(TAG_service_type_id);
							String lpackage_id = car.getString(TAG_package_type_id);
							String lorigin = car.getString(TAG_origin);
							String ldestina = car.getString(TAG_destina);
							String lshipac = car.getString(TAG_shipper_account);
							String lshipn = car.getString(TAG_shipper_name);
							String lsipcom = car.getString(TAG_shipper_company);
							String lshipad1 = car.getString(TAG_shipper_address1);
							String lshipad2 = car.getString(TAG_shipper_address2);
							String lshipcity = car.getString(TAG_shipper_city);
							String lshipcid = car.getString(TAG_shipper_country_id);
							String lshipzip = car.getString(TAG_shipper_zip);
							String lshipphone = car.getString(TAG_shipper_phone);
							String lconsacc = car.getString(TAG_consignee_account);
							String lconsname = car.getString(TAG_consignee_name);
							String lconscom = car.getString(TAG_consignee_company);
							String lconsad1 = car.getString(TAG_consignee_address1);
							String lconsad2 = car.getString(TAG_consignee_address2);
							String lconscity = car.getString(TAG_consignee_city);
							String lconscountry = car.getString(TAG_consignee_country_id);
							String lconszip = car.getString(TAG_consignee_zip);
							String lconsphone = car.getString(TAG_consignee_phone);
							String ltotpak = car.getString(TAG_tot_package);
							String ltotweig = car.getString(TAG_tot_weight);
							String ltotdim = car.getString(TAG_tot_dim);
							String linvto = car.getString(TAG_invoice_to);
							String linvtoacc = car.getString(TAG_invoice_to_acct);
							String ldescgood = car.getString(TAG_desc_of_goods);
							String lwidth = car.getString(TAG_width);
							String lleng = car.getString(TAG_length);
							String lheig = car.getString(TAG_height);
							String lgtotweig = car.getString(TAG_grand_total_weight);
							String lgtotvol = car.getString(TAG_grand_total_volume);
							String lcurid = car.getString(TAG_currency_id);
							String ldelterm = car.getString(TAG_delivery_term);
							String lrem = car.getString(TAG_remarks);
							String lref = car.getString(TAG_reference_desc);
							String lcharg = car.getString(TAG_chargeable_weight_da);
							String luserupdate = car.getString(TAG_user_updated);
													
					
					// One value per line in read order, 42 lines per element, with nothing between
					// elements.
					System.out.println(lda);
					System.out.println(lcreated_by);
					System.out.println(lcreate_date);
					System.out.println(lservice_id);
					System.out.println(lpackage_id);
					System.out.println(lorigin);
					System.out.println(ldestina);
					System.out.println(lshipac);
					System.out.println(lshipn);
					System.out.println(lsipcom);
					System.out.println(lshipad1);
					System.out.println(lshipad2);
					System.out.println(lshipcity);
					System.out.println(lshipcid);
					System.out.println(lshipzip);
					System.out.println(lshipphone);
					System.out.println(lconsacc);
					System.out.println(lconsname);
					System.out.println(lconscom);
					System.out.println(lconsad1);
					System.out.println(lconsad2);
					System.out.println(lconscity);
					System.out.println(lconscountry);
					System.out.println(lconszip);
					System.out.println(lconsphone);
					System.out.println(ltotpak);
					System.out.println(ltotweig);
					System.out.println(ltotdim);
					System.out.println(linvto);
					System.out.println(linvtoacc);
					System.out.println(ldescgood);
					System.out.println(lwidth);
					System.out.println(lleng);
					System.out.println(lheig);
					System.out.println(lgtotweig);
					System.out.println(lgtotvol);
					System.out.println(lcurid);
					System.out.println(ldelterm);
					System.out.println(lrem);
					System.out.println(lref);
					System.out.println(lcharg);
					System.out.println(luserupdate);
					
						}
							
				    }
			}
					
			// openStream issues a new request to the same URL and its reply is closed unread; this
			// line is reached only when parsing and printing end without an exception.
			jSonString.openStream().close();
} 

	
}
