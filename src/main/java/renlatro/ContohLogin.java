/*
 * Logs in by POSTing a username and password as a UTF-8 URL-encoded form, printing the reply as it
 * arrives, then its status line and full body.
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
import org.apache.http.message.BasicNameValuePair;

public class ContohLogin {

	public static void main(String[] args) throws IOException {
		
		String link ="http://localhost/gopay/login.php";	
		
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpPost httpost = new HttpPost(link);
		List<NameValuePair> data_post = new ArrayList<NameValuePair>();
		data_post.add(new BasicNameValuePair("username", "budi"));
		data_post.add(new BasicNameValuePair("password", "YOUR_PASSWORD"));
		
		// UrlEncodedFormEntity joins the pairs as username=...&password=... and sets the form
		// content type.
		httpost.setEntity(new UrlEncodedFormEntity(data_post, Consts.UTF_8));
		
		HttpResponse response = httpclient.execute(httpost);
		response.getEntity();
		StringBuilder sb = new StringBuilder();
		 BufferedReader rd = new BufferedReader(
		 new InputStreamReader(response.getEntity().getContent()));
		 int l;
		 // Each character read is appended and the whole buffer reprinted, so the output grows
		 // with every character.
		 while((l=rd.read()) !=-1){
		 sb.append((char)l);
		 System.out.println(sb);
		 }
		 rd.close();
		 System.out.println("respon : "+response.getStatusLine());
		 System.out.println(sb.toString());
		 // Shutdown comes after the body is fully read, since the content stream depends on the
		 // open connection.
		 httpclient.getConnectionManager().shutdown();

	}

}
