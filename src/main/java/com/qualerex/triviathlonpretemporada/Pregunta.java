/*
 * Runs one quiz round. On creation it reads the stored streak (marca) and best (record), picks a
 * level from the streak, downloads a question on a background task, and puts the correct answer on
 * a random one of four buttons, keeping that button's index in buena. Two timers animate the
 * scoreboard counters up to marca and record on the UI thread. A button click compares its index
 * with buena, reports a hit or miss through background POST tasks, and updates and persists marca
 * and record. It then finishes and restarts this activity, so a fresh instance fetches the next
 * question.
 */
package com.qualerex.triviathlonpretemporada;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pregunta extends Activity {

	TextView marcador_l1;
	TextView marcador_l2;
	TextView marcador_l3;
	Timer myTimer1;
	Timer myTimer2;
	Timer myTimer3;
	Button btnA;
	Button btnB;
	Button btnC;
	Button btnD;
	/**
	 * Server id of the question on screen, parsed from the ID field in onPostExecute and appended
	 * to the stats and review URLs; it stays 0 until a question has loaded.
	 */
	int idpregunta;
	/**
	 * Index 0 to 3 of the button (A to D) that holds the correct answer; set by onPostExecute and
	 * compared by the matching click handler.
	 */
	int buena;
	/**
	 * Base query URL; onCreate appends the level from dameNivel, and each new instance starts
	 * again from this initial value.
	 */
	String webservice="http://ws.example/webservice/demananivell.php?nivell=";
	String wsestadistaAcierto="http://ws.example/webservice/preestats.php?acierto=1&error=0&id=";
	String wsestadistaError="http://ws.example/webservice/preestats.php?acierto=0&error=1&id=";
	String wsRevisa="http://ws.example/webservice/prerevisa.php?id=";
	/**
	 * mOK appends the encoded username, then &record= and the new record value.
	 */
	String wsRecord="http://ws.example/webservice/prepushrecord.php?usuario=";
	/**
	 * marca is the current streak of correct answers and record the best streak; both are
	 * persisted by setSettings and read back by getSettings, and a negative record is shown as a
	 * dash.
	 */
	int record, marca, ranking;
	String username, password;
	/**
	 * Connect and socket timeout used by estadista; a report that takes longer is abandoned
	 * without notice.
	 */
	int TIMEOUT_MILLISEC = 1000;
	/**
	 * Counters drawn by the scoreboard ticks; each starts at 0 per instance, so the display counts
	 * up again on every new question.
	 */
	int number1 = 0;
	int number2 = 0;
	int number3 = 0;

	
	// METODO DEL TIMER
		private Runnable Timer_Tick1 = new Runnable() {
			// Shows the current count and then increments it; once it passes marca, the timer
			// stops and the exact value is shown. With marca 2 the ticks show 0 and 1, then on the
			// third tick number1 becomes 3, so the timer is cancelled and 2 is shown; with marca 0
			// the first tick already stops it.
			public void run() {
				TextView marcador = (TextView) findViewById(R.id.marcador_l1);
				marcador.setText(Integer.toString(number1++));
				if (number1>marca)
				{
					myTimer1.cancel();
					marcador.setText(Integer.toString(marca));
				}
			}
		};

		private Runnable Timer_Tick2 = new Runnable() {
			public void run() {
				//This method runs in the same thread as the UI.
				Log.i("Pregunta",String.valueOf(record));
				TextView marcador = (TextView) findViewById(R.id.marcador_l2);
				// A negative record means there is nothing to show, so this counter stops at once
				// with a dash.
				if (record<0)
				{
					myTimer2.cancel();
					marcador.setText("-");
				}
				else
				{
					// Same count-up as Timer_Tick1; with record 3 the ticks show 0, 1, 2, and on
					// the fourth tick number2 reaches 4, so the timer is cancelled on 3.
					marcador.setText(Integer.toString(number2++));
					if (number2>record)
					{
						myTimer2.cancel();
						marcador.setText(Integer.toString(record));
					}
				}
			}
		};

		private void TimerMethod1() {
			// This method is called directly by the timer and runs in the same
			// thread as the timer,
			// We call the method that will work with the UI through the runOnUiThread
			// method.
			this.runOnUiThread(Timer_Tick1);
		}

		private void TimerMethod2() {
			// This method is called directly by the timer and runs in the same
			// thread as the timer,
			// We call the method that will work with the UI through the runOnUiThread
			// method.
			this.runOnUiThread(Timer_Tick2);
		}
		
		
		/**
		 * Walks every network the ConnectivityManager reports and returns true if any network of
		 * type WIFI or MOBILE is connected; other network types do not count.
		 */
		private boolean haveNetworkConnection()
		{
			
			boolean  haveConnectedWifi = false;
			boolean  haveConnectedMobile = false;
			
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	                for (NetworkInfo ni : netInfo) {
	                    if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	                        if (ni.isConnected())
	                            haveConnectedWifi = true;
	                    if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	                        if (ni.isConnected())
	                            haveConnectedMobile = true;
	                }
	                return haveConnectedWifi || haveConnectedMobile;
		}
		
		/**
		 * Maps a question count (onCreate passes the current streak marca) to the level appended
		 * to the query URL. Below 10 gives 4, 10 to 19 gives 1, and 20 or more gives 3; for
		 * example, marca 12 requests nivel=1.
		 */
		public int dameNivel(int pregunta)
		{

			int nivel;
			int cambionivel=10;// pregunta a partir de la que se cambia de nivel
			if (pregunta<cambionivel)
			{
				nivel=4;
			}
			else if (pregunta<20)
			{
				nivel=1;
			}
			else			
			{
				nivel=3;
			}
			
			return nivel;
		}
		
		
		/**
		 * Writes marca and record through utils under the same keys getSettings reads, so the
		 * restarted instance sees the updated scores.
		 */
		private void setSettings () {
			utils.setSettingInt(this, "marca", marca);
			utils.setSettingInt(this, "record", record);
		}
		
		/**
		 * Loads credentials and scores through utils; if any read throws, the scores fall back to
		 * 0, while username and password keep whatever was read before the failure.
		 */
		private void getSettings()
		{
			try
			{
				username=utils.getSetting(this,"username");
				password=utils.getSetting(this,"password");
				record=utils.getSettingInt(this, "record");
				marca=utils.getSettingInt(this, "marca");
			}
			catch(Exception e)
			{
				record=0;
				marca=0;
				ranking=0;
			}
		}
		
		
		/**
		 * Handles a correct answer: reports the hit with the question id and user, adds one to the
		 * streak and, if that beats the best, raises record and pushes it. Example: with record 5
		 * and marca 5, marca becomes 6, so record becomes 6 and the record URL ends with
		 * &record=6. In every case the values are persisted at the end, before the caller restarts
		 * the activity.
		 */
		private void mOK()
		{
			String conexion=wsestadistaAcierto;
			conexion = conexion.concat(String.valueOf(idpregunta)).concat("&usuario=");
			conexion = conexion.concat(Uri.encode(username));
			new estadista(Pregunta.this).execute(conexion, password);
			Log.i("track","estoy en Ok");
			
			// y ahora suma 1 a marca
			
			marca++;
			
			
			if (marca>record)
			{
				record=marca;
				String conexionrecord=wsRecord;
				conexionrecord = conexionrecord.concat(Uri.encode(username)).concat("&record=");
				conexionrecord=conexionrecord.concat(String.valueOf(record));
				// Without a connection the record push is skipped and the activity is closed;
				// record has already been raised locally, and setSettings below still runs because
				// finish does not end this method.
				if (haveNetworkConnection()) 
				{
					new estadista(Pregunta.this).execute(conexionrecord, password);
					Toast.makeText(this,"¡Nuevo récord personal!\n\n¡VAAAAAMOOOoooooOOOS!", Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(this,"Ha ocurrido un error de conexión (7)", Toast.LENGTH_LONG).show();
					finish();
				}
			}
			else
			{
				Toast.makeText(this,"¡Muy bien! ¡Sigue así!", Toast.LENGTH_SHORT).show();			
			}
			setSettings ();
		}
		
		
		/**
		 * Handles a wrong answer: reports the miss, resets the streak to 0 and persists it,
		 * leaving record unchanged.
		 */
		private void mMAL()
		{
			String conexion=wsestadistaError;
			conexion = conexion.concat(String.valueOf(idpregunta)).concat("&usuario=");
			conexion = conexion.concat(Uri.encode(username));
			new estadista(Pregunta.this).execute(conexion, password);
			Toast.makeText(this,"¡Tienes que entrenar más!\n\nVuelve a empezar.... :(", Toast.LENGTH_LONG).show();
			marca=0;
			setSettings ();
		}
		
		
		/**
		 * Starts a new copy of this activity from the same intent, so onCreate fetches a new
		 * question and rebuilds the URL and counters from their initial values. Callers persist
		 * marca and record first, so the new instance reads the updated scores back.
		 */
		private void reload() {
			  Intent intent = getIntent();
			  getSettings();
			  finish();
			  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			  startActivity(intent);
		}

		/**
		 * Handler for button A (index 0); B, C and D below follow the same pattern with indexes 1,
		 * 2 and 3. The colour is set just before reload finishes this activity and opens the next
		 * question.
		 */
		public void clickA (View view)
		{
			if (buena==0)
			{
				// acierto, suma 1 a marca
				btnA.setBackgroundColor(Color.GREEN);
				mOK ();
			}
			else
			{
				btnA.setBackgroundColor(Color.RED);
				mMAL ();
			}
			reload();
		}
		
		public void clickB (View view)
		{
			if (buena==1)
			{
				// acierto, suma 1 a marca
				btnB.setBackgroundColor(Color.GREEN);
				mOK ();
			}
			else
			{
				btnB.setBackgroundColor(Color.RED);
				mMAL ();
			}
			reload();			
		}
		
		public void clickC (View view)
		{
			if (buena==2)
			{
				// acierto, suma 1 a marca
				btnC.setBackgroundColor(Color.GREEN);
				mOK ();
			}
			else
			{
				btnC.setBackgroundColor(Color.RED);
				mMAL ();
			}
			reload();			
		}
		
		public void clickD (View view)
		{
			if (buena==3)
			{
				// acierto, suma 1 a marca
				btnD.setBackgroundColor(Color.GREEN);
				mOK ();
			}
			else
			{
				btnD.setBackgroundColor(Color.RED);
				mMAL ();
			}
			reload();			
		}
		
		/**
		 * Order matters: settings must be loaded before the scoreboard text and the level are
		 * computed, and the buttons must be found before the question arrives. The scoreboard is
		 * first set to its final values, then the timers start at delay 0 and redraw it counting
		 * up from 0.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	        WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_pregunta);
			getSettings();
			Typeface letra = Typeface.createFromAsset(getAssets(), "fonts/zekton.ttf");		
			TextView titulo = (TextView) findViewById(R.id.textViewPreguntaTriviathlon);
			titulo.setTypeface(letra);
			titulo = (TextView) findViewById(R.id.textViewPreguntaBienvenida_sq);
			titulo.setTypeface(letra);

			Typeface font = Typeface.createFromAsset(getAssets(), "fonts/scoreboard.ttf");
			marcador_l1 = (TextView)findViewById(R.id.marcador_l1);
			marcador_l1.setTypeface(font);
			marcador_l1.setTextColor(Color.YELLOW);
		
			marcador_l2 = (TextView)findViewById(R.id.marcador_l2);
			marcador_l2.setTypeface(font);
			marcador_l2.setTextColor(Color.YELLOW);
			
			TextView marcador_marca = (TextView)findViewById(R.id.marcador_marca);
			marcador_marca.setTypeface(letra);
			marcador_marca.setTextColor(Color.YELLOW);
			
			TextView marcador_plusmarca = (TextView)findViewById(R.id.marcador_plusmarca);
			marcador_plusmarca.setTypeface(letra);
			marcador_plusmarca.setTextColor(Color.YELLOW);

			// inicializamos contador maximo
			String auxRecord="";
			if (record<0) auxRecord="-";
			else auxRecord=Integer.toString(record);
			
			marcador_l1.setText(Integer.toString(marca));
			marcador_l2.setText(auxRecord);
			
			
			//cargar a,b,c,d
			btnA = (Button) findViewById(R.id.respuestaA);
	        btnB = (Button) findViewById(R.id.respuestaB);
	        btnC = (Button) findViewById(R.id.respuestaC);
	        btnD = (Button) findViewById(R.id.respuestaD);
	        
	        // The level depends on the streak at creation time; because reload builds a new
	        // instance after each answer, the level follows the streak.
	        webservice=webservice.concat(String.valueOf(dameNivel(marca)));
	        
	        // conectamos
	        if (haveNetworkConnection()) new conecta(Pregunta.this).execute(webservice);// comprueba conexion internet OK
	        else 
	        {
	        	Toast.makeText(this,"Ha ocurrido un error de conexión (9)", Toast.LENGTH_LONG).show();
	        	finish();
	        }
	        
	        
	        
	     // disparamos timer1
			myTimer1 = new Timer();
			// Ticks every 50 ms for the streak counter and every 75 ms below for the record
			// counter; both hand off to the UI thread.
			myTimer1.schedule(new TimerTask() {
				@Override
				public void run() {
					TimerMethod1();
				}

			}, 0, 50);
			
			// disparamos timer2
						myTimer2 = new Timer();
						myTimer2.schedule(new TimerTask() {
							@Override
							public void run() {
								TimerMethod2();
							}

						}, 0, 75);
		}
		
			
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.pretemporada, menu);
			return true;
		}
		

		/**
		 * Only the preguntaMal item acts: it sends the current question id to the review service
		 * with no password field. Returning false lets the default menu handling continue.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		    switch (item.getItemId()) {
		        case R.id.preguntaMal:
		        	// envia idpregunta a revisar-la
		            String conexion=wsRevisa;
					conexion = conexion.concat(String.valueOf(idpregunta));
					new estadista(Pregunta.this).execute(conexion);
					Toast.makeText(this,"¡Gracias por ayudarnos! Revisaremos esta pregunta lo antes posible.", Toast.LENGTH_SHORT).show();
		            break;
		    }
		    return false;
		}
		
		
		
		// ------------------------------------------- AYSN TASK -----------------------------------------------------------------------------
		
						
		class conecta extends AsyncTask<String, Void, LinkedList<HashMap<String, String>>> {
			/**
			 * Spinner shown from onPreExecute until onPostExecute dismisses it; it is not
			 * cancelable, so the player waits for the download to finish.
			 */
			ProgressDialog pDialog;
			Context context;
			
			
			public LinkedList<HashMap<String, String>> convertToHash(String data[][]) 
			{

				LinkedList<HashMap<String, String>> lista = new LinkedList<HashMap<String, String>>();
				int i =0;
				try 
				{
					for (i = 0; i < data.length; i++) 
					{ 
						HashMap <String,String> map = new HashMap <String,String>(); 
				    	// aqui pasamos los datos que cogemos de data y convertimos em hasmap
						map.put("PREGUNTA", data[i][1]);
						map.put("RESPOSTAOK", data[i][0]);
						map.put("RESPOSTAKK1",data[i][3]);
						map.put("RESPOSTAKK2",data[i][2]);
						map.put("RESPOSTAKK3",data[i][3]);
				
						lista.add(map); 
					} 
				} 
				catch (Exception e) 
				{ 
					e.printStackTrace();
				}			
				return lista;
			}
			
			
			public conecta(Context contextbig)
			{
				context=contextbig;
			}
			
			/**
			 * Runs on the UI thread with the parsed list. An empty list, which doInBackground
			 * returns when nothing was downloaded or parsed, closes the activity. Otherwise only
			 * the first question is used: a random index 0 to 3 picks the button that gets
			 * RESPOSTAOK, buena stores that index, and the three wrong answers fill the other
			 * buttons. For example, i = 2 puts the correct answer on C, KK1 on B, KK2 on A and KK3
			 * on D.
			 */
			protected void onPostExecute(LinkedList<HashMap<String, String>> result) //Result es el resultado de doInBackgraund
			{
				super.onPostExecute(result);

				// get respuestas y las barajamos
				
				Button bA = (Button) findViewById(R.id.respuestaA);
				Button bB = (Button) findViewById(R.id.respuestaB);
				Button bC = (Button) findViewById(R.id.respuestaC);
				Button bD = (Button) findViewById(R.id.respuestaD);
				TextView p = (TextView) findViewById(R.id.pregunta);
				
				// pintamos todo negro
				bA.setTextColor(Color.BLACK);
				bB.setTextColor(Color.BLACK);
				bC.setTextColor(Color.BLACK);
				bD.setTextColor(Color.BLACK);
				p.setTextColor(Color.BLACK);
				
				// ponemos la pregunta
				if (result.isEmpty())
				{
					Toast.makeText(context,"Ha ocurrido un error de conexión (e77)", Toast.LENGTH_LONG).show();
					pDialog.dismiss();
					finish();
					return;
				}
				p.setText(result.get(0).get("PREGUNTA"));
				// The id is kept for the hit, miss and review URLs sent later.
				idpregunta=Integer.parseInt(result.get(0).get("ID"));
				
				int i = new Random().nextInt(4);
				  switch(i) {
				  case 0:
					  try
					  {
						  bA.setText(result.get(0).get("RESPOSTAOK"));
						  bB.setText(result.get(0).get("RESPOSTAKK1"));
						  bC.setText(result.get(0).get("RESPOSTAKK2"));
						  bD.setText(result.get(0).get("RESPOSTAKK3"));
						  buena=0;
					  }
					  catch (Exception e)
					  {
						  Toast.makeText(context,"Ha ocurrido un error de conexión (e77)", Toast.LENGTH_LONG).show();
						  finish();
					  } 
				    break;
				  case 1:
					  try
					  {
						  bB.setText(result.get(0).get("RESPOSTAOK"));
						  bA.setText(result.get(0).get("RESPOSTAKK1"));
						  bC.setText(result.get(0).get("RESPOSTAKK2"));
						  bD.setText(result.get(0).get("RESPOSTAKK3"));
						  buena=1;
					  }
					  catch (Exception e)
					  {
						  Toast.makeText(context,"Ha ocurrido un error de conexión (e77)", Toast.LENGTH_LONG).show();
						  finish();
					  }
				    break;
				  case 2:
					  try
					  {
						  bC.setText(result.get(0).get("RESPOSTAOK"));
						  bB.setText(result.get(0).get("RESPOSTAKK1"));
						  bA.setText(result.get(0).get("RESPOSTAKK2"));
						  bD.setText(result.get(0).get("RESPOSTAKK3"));
						  buena=2;
					  }
					  catch (Exception e)
					  {
						  Toast.makeText(context,"Ha ocurrido un error de conexión (e77)", Toast.LENGTH_LONG).show();
						  finish();
					  }
				    
				    break; // optional
				  case 3:
					  try
					  {
						  bD.setText(result.get(0).get("RESPOSTAOK"));
						  bB.setText(result.get(0).get("RESPOSTAKK1"));
						  bC.setText(result.get(0).get("RESPOSTAKK2"));
						  bA.setText(result.get(0).get("RESPOSTAKK3"));
						  buena=3;
					  }
					  catch (Exception e)
					  {
						  Toast.makeText(context,"Ha ocurrido un error de conexión (e77)", Toast.LENGTH_LONG).show();
						  finish();
					  }
				    break;
				  }
				pDialog.dismiss();
			}
			
			@Override
			protected void onPreExecute() 
			{
				super.onPreExecute();
				pDialog = new ProgressDialog(context);
				pDialog.setMessage("¡Cargando una pregunta!");
				pDialog.setCancelable(false);
				pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				pDialog.show();
			}
			
			
			/**
			 * Downloads urls[0] with a GET and keeps the body only on status 200, joining lines
			 * without separators. Any request error is logged and leaves the body empty, which
			 * then fails to parse. The body must be a JSON object whose UNAPREGUNTA array holds
			 * objects with six string fields, and each object becomes one map. A JSONException
			 * stops the loop and returns the maps built so far, possibly none.
			 */
			@Override
			protected LinkedList<HashMap<String, String>> doInBackground(String... urls) 
			{
				// en urls[0] vendria la URL que hemos de descargar.
				StringBuilder builder = new StringBuilder();
				HttpClient client = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(urls[0]);
				try {
					HttpResponse response = client.execute(httpGet);
					StatusLine statusLine = response.getStatusLine();
					int statusCode = statusLine.getStatusCode();
					if (statusCode == 200)
					{
						HttpEntity entity = response.getEntity();
						InputStream content = entity.getContent();
						BufferedReader reader = new BufferedReader(new InputStreamReader(content));
						String line;
						while((line = reader.readLine()) != null)
						{
							builder.append(line);
						}
					}
				}
				catch (ClientProtocolException e) {
					e.printStackTrace();
				}
				catch (IOException e){
					e.printStackTrace();
				}
				catch (Exception e){
						e.printStackTrace();
				}	
				// Reached whether or not the request succeeded, because every catch above falls
				// through, so the connections are released in both cases.
				client.getConnectionManager().shutdown();

				LinkedList<HashMap<String, String>> preg = new LinkedList<HashMap<String, String>>();
					
				try 
				{

					JSONObject jObj = new JSONObject(builder.toString());
					JSONArray listapreguntas = jObj.getJSONArray("UNAPREGUNTA");
					
					for (int i = 0; i < listapreguntas.length(); i++) 
					{						
						JSONObject c = listapreguntas.getJSONObject(i);
					
						String cadenaP = c.getString("PREGUNTA");
						String cadenaR = c.getString("RESPOSTAOK");
						String cadenaRKK1 = c.getString("RESPOSTAKK1");
						String cadenaRKK2 = c.getString("RESPOSTAKK2");
						String cadenaRKK3 = c.getString("RESPOSTAKK3");
						String cadenaID = c.getString("ID");
						HashMap<String, String> map = new HashMap<String, String>();
						  
						map.put("PREGUNTA", cadenaP);
						map.put("RESPOSTAOK", cadenaR);
						map.put("RESPOSTAKK1", cadenaRKK1);
						map.put("RESPOSTAKK2", cadenaRKK2);
						map.put("RESPOSTAKK3", cadenaRKK3);
						map.put("ID",cadenaID);
						
						preg.add(map);
					}
				}

				catch (JSONException e)
				{
					e.printStackTrace();
				}

				return preg;
			}

		}
		
		/**
		 * Background POST used for hit, miss, record and review reports: urls[0] is the target
		 * URL, and an optional urls[1] is sent as the password form field. The response is never
		 * read and any failure, including a timeout, is ignored, so the game goes on the same
		 * whether or not the report arrived.
		 */
		class estadista extends AsyncTask<String, Void, Void> {
			

				Context context;
				
				public estadista(Context contextbig)
				{
					context=contextbig;
				}
				
				
				@Override
				protected Void doInBackground(String... urls) 
				{
					try {
						HttpParams httpParameters = new BasicHttpParams();
						// Set the timeout in milliseconds until a connection is established.
						// The default value is zero, that means the timeout is not used.
					
						HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLISEC);
						// Set the default socket timeout (SO_TIMEOUT) 
						// in milliseconds which is the timeout for waiting for data.
						HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_MILLISEC);

						// The client takes its timeouts from httpParameters, so both connecting
						// and each read wait at most TIMEOUT_MILLISEC.
						HttpClient httpclient = new DefaultHttpClient(httpParameters);	
					
						HttpPost httppost = new HttpPost(urls[0]);
						// la contraseña, si la hay, va en el cuerpo del POST y no en la URL
						if (urls.length > 1)
							httppost.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("password", urls[1])), "UTF-8"));
						// Execute HTTP Post Request
					
						httpclient.execute(httppost);
						httpclient.getConnectionManager().shutdown();
					}

					catch (Throwable e) {
						// los errores de estadistica se ignoran
					}
					return null;
				}

	
			
		}
				
		// ------------------------------------------- FIN AYSN TASK -----------------------------------------------------------------------------
}
