/*
 * Fetches one record by POSTing an empty form to a URL that carries its parameters, prints the
 * reply, and reads three keys from it. The reply's first JSON value, or that array's first
 * element, is stored as text in Login.json2 and then parsed back as an object.
 */
package renlatro;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Consts;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ContohJson {
	public static void main(String[] args) throws JSONException, IOException {
		
		String link ="http://203.0.113.11/contoh_epay_test/get_tagihan.php?nosal=11040083&token=YOUR_TOKEN";	
		
		// SystemDefaultHttpClient takes its settings, such as proxies, from JVM system properties.
		DefaultHttpClient httpclient = new SystemDefaultHttpClient();
		HttpPost httpost = new HttpPost(link);
		List<NameValuePair> data_post = new ArrayList<NameValuePair>();
		
		// The list is empty, so the body is an empty form; all parameters travel in the URL.
		httpost.setEntity(new UrlEncodedFormEntity(data_post, Consts.UTF_8));
		
		HttpResponse response = httpclient.execute(httpost);
		response.getEntity();
		StringBuilder sb = new StringBuilder();
		 BufferedReader rd = new BufferedReader(
		 new InputStreamReader(response.getEntity().getContent()));
		 int l;
		 // Reads one character at a time and prints the whole buffer after each, so a
		 // three-character body prints lines of 1, 2 and 3 characters.
		 while((l=rd.read()) !=-1){
		 sb.append((char)l);
		 System.out.println(sb.toString());
		 }
		 rd.close();
		 httpclient.getConnectionManager().shutdown();
		 System.out.println("respon : "+response.getStatusLine());
		 System.out.println(sb);
		 
		 // take the first array element so it parses as an object
		 Object parsed = new JSONTokener(sb.toString()).nextValue();
		 // An empty array makes getJSONObject(0) throw.
		 Login.json2 = (parsed instanceof JSONArray ? ((JSONArray) parsed).getJSONObject(0) : parsed).toString();
		 
		 JSONObject jObj1 = new JSONObject(Login.json2);
		 String kode = null;
		 String nosal = null;
		 // getString throws JSONException if nosal, kode or keterangan is absent.
		 String nosal1 =  jObj1.getString("nosal");
		 String kdunit = null;
		 String kdunit1 =  jObj1.getString("kode");
		 String unit = null;
		 String unit1 =  jObj1.getString("keterangan");
		    
		    System.out.println(nosal1);
		
	}
}
