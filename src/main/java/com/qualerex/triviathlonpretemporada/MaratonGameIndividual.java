/*
 * Runs a timed multiple-choice quiz session and reports the score. onCreate checks the network and
 * starts the conecta task, which downloads questions as JSON in the background and parses them
 * into a list of maps. Its onPostExecute starts the chronometer and shows the first question. Each
 * answer button adds or subtracts one point, then shows the next question while elapsed time is
 * below tiempomax; otherwise resultado compares the score with the stored best, saves and uploads
 * a new best through estadista, and shows a closing dialog. The shared fields preguntas, cual,
 * buena and marcaactual carry the game state between these calls.
 */
package com.qualerex.triviathlonpretemporada;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import gr.antoniom.chronometer.Chronometer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;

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

public class MaratonGameIndividual extends Activity {
	Button btnA, btnB, btnC, btnD;
	TextView p;
	TextView textViewPreguntasNumero;
	
	Chronometer Chrono;
	LinkedList<HashMap<String, String>> preguntas;
	String username, password;
	/**
	 * Fetched once by pidePreguntas; the response must be a JSON object holding a UNAPREGUNTA
	 * array for conecta.doInBackground to parse it.
	 */
	String webservice = "http://trivia-server.example/webservice/triviathlon_v3/demananum.php?cuantas=1000";
	/**
	 * resultado appends the encoded username and the score; the password travels in the POST body
	 * built by estadista, not in this URL.
	 */
	String wsRecord="http://trivia-server.example/webservice/triviathlon_v3/pushrecordmaraton.php?usuario=";
	/**
	 * estadista uses this as both the connection timeout and the socket timeout.
	 */
	int TIMEOUT_MILLISEC = 1000;
	Long aux;
	/**
	 * buena is the button slot (0 to 3) that holds the correct answer, set by pintaPreguntas; cual
	 * is the index of the next question to show; marcaactual is the running score; tiempomax is
	 * compared with Chrono.getTimeElapsed after each answer.
	 */
	int buena,marca,cual=0,marcaactual=0,contador=0,record,totalpreguntas=1000,penalizacion=-1,tiempomax=120000,idpregunta;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_maraton_game_individual);
		
		Typeface letra = Typeface.createFromAsset(getAssets(), "fonts/zekton.ttf");
		TextView titulo = (TextView) findViewById(R.id.textViewPreguntaTriviathlon);
		titulo.setTypeface(letra);
		TextView sq = (TextView) findViewById(R.id.textViewPreguntaBienvenida_sq);
		sq.setTypeface(letra);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/scoreboard.ttf");
		int marcadorColor=Color.YELLOW;
		Chrono =(Chronometer) findViewById(R.id.chrono_maraton);
		Chrono.setTypeface(font);
		Chrono.setTextColor(marcadorColor);
		TextView textViewPreguntas=(TextView) findViewById(R.id.marcador_preguntas);
		textViewPreguntas.setTypeface(font);
		textViewPreguntas.setTextColor(marcadorColor);	
		textViewPreguntasNumero=(TextView) findViewById(R.id.marcador_preguntasnumero);
		textViewPreguntasNumero.setTypeface(font);
		textViewPreguntasNumero.setTextColor(marcadorColor);	
		textViewPreguntasNumero.setText(Integer.toString(marcaactual));
		TextView textViewTiempo=(TextView) findViewById(R.id.marcador_tiempo);
		textViewTiempo.setTypeface(font);
		textViewTiempo.setTextColor(marcadorColor);	
		btnA = (Button) findViewById(R.id.respuestaAm);
		btnB = (Button) findViewById(R.id.respuestaBm);
		btnC = (Button) findViewById(R.id.respuestaCm);
		btnD = (Button) findViewById(R.id.respuestaDm);
		
		p = (TextView) findViewById(R.id.preguntam);

		// The chronometer is not started here; conecta.onPostExecute starts it once the questions
		// arrive, so loading time is not counted against the player.
		pidePreguntas();

			}

	/**
	 * Picks a random slot i from 0 to 3 for the correct answer, places the three wrong answers on
	 * the other buttons, and records i in buena so the click handlers can score. For example, i=2
	 * puts the correct answer on C, KK1 on B, KK2 on A, KK3 on D and sets buena=2. Any exception,
	 * such as cual past the end of the list, a null list or a non-numeric ID, shows a toast and
	 * finishes the activity.
	 */
	void pintaPreguntas(int cual) {
		int i = new Random().nextInt(4);
		try {
			p.setText(preguntas.get(cual).get("PREGUNTA"));
			idpregunta = Integer.parseInt(preguntas.get(cual).get("ID"));
			switch (i) { // va a cambiar el orden de las respuestas
			case 0:
				btnA.setText(preguntas.get(cual).get("RESPOSTAOK"));
				btnB.setText(preguntas.get(cual).get("RESPOSTAKK1"));
				btnC.setText(preguntas.get(cual).get("RESPOSTAKK2"));
				btnD.setText(preguntas.get(cual).get("RESPOSTAKK3"));
				buena = 0;
				break;
			case 1:
				btnB.setText(preguntas.get(cual).get("RESPOSTAOK"));
				btnA.setText(preguntas.get(cual).get("RESPOSTAKK1"));
				btnC.setText(preguntas.get(cual).get("RESPOSTAKK2"));
				btnD.setText(preguntas.get(cual).get("RESPOSTAKK3"));
				buena = 1;
				break;
			case 2:
				btnC.setText(preguntas.get(cual).get("RESPOSTAOK"));
				btnB.setText(preguntas.get(cual).get("RESPOSTAKK1"));
				btnA.setText(preguntas.get(cual).get("RESPOSTAKK2"));
				btnD.setText(preguntas.get(cual).get("RESPOSTAKK3"));
				buena = 2;
				break;
			case 3:
				btnD.setText(preguntas.get(cual).get("RESPOSTAOK"));
				btnB.setText(preguntas.get(cual).get("RESPOSTAKK1"));
				btnC.setText(preguntas.get(cual).get("RESPOSTAKK2"));
				btnA.setText(preguntas.get(cual).get("RESPOSTAKK3"));
				buena = 3;
				break;
			}
		} catch (Exception e) {
			Toast.makeText(MaratonGameIndividual.this, "Ha ocurrido un error de conexión (12)", Toast.LENGTH_LONG).show();
			Log.e("maraton", e.toString());
			finish();
		}
	}
	/**
	 * Builds a non-cancelable dialog whose single button opens Bienvenida with
	 * FLAG_ACTIVITY_CLEAR_TOP and then finishes this activity, so the game can only be left
	 * through that button.
	 */
	private void dialogo1boton(String titulo, String texto, String boton){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MaratonGameIndividual.this);
		alertDialogBuilder.setTitle(titulo);
		alertDialogBuilder.setMessage(texto).setCancelable(false).setNegativeButton(boton,new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) {dialog.cancel();
									Intent i = new Intent(MaratonGameIndividual.this, Bienvenida.class);
									  i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									  MaratonGameIndividual.this.startActivity(i);
									  finish();
								}
							  });
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	
	}
	/**
	 * Stops the clock and compares m with the best stored under "maraton". For example, with 5
	 * stored and m=7, 7 is saved locally and the URL ends in "&maraton=7". The local save happens
	 * before the network check, so without a connection the new best is kept but not uploaded, and
	 * the activity finishes after a toast without showing the dialog.
	 */
	private void resultado(int m) {
		Chrono.stop();
		username = utils.getSetting(this, "username");
		password = utils.getSetting(this, "password");
		int recordantiguo= utils.getSettingInt(this, "maraton");
		if (m > recordantiguo) {
			utils.setSettingInt(MaratonGameIndividual.this,"maraton",m);
			String conexionrecord=wsRecord;
			// Uri.encode escapes the username so characters such as & or spaces cannot break the
			// query string.
			conexionrecord=conexionrecord.concat(Uri.encode(username)).concat("&maraton=");
			conexionrecord=conexionrecord.concat(String.valueOf(m));

			if (haveNetworkConnection()) {
				// The upload runs asynchronously; the dialog below is shown without waiting for
				// it.
				new estadista(MaratonGameIndividual.this).execute(conexionrecord, password);
				}else{
					Toast.makeText(MaratonGameIndividual.this, "Ha ocurrido un error de conexión (7)", Toast.LENGTH_LONG).show();	
					finish();
					return;
			}
			String tit="Tu marca es:";
			String tex=Integer.toString(m)+" respuestas correctas.\n"+"\n¡Enhorabuena!, has conseguido un nuevo récord personal en marathon.";
					
			String bot="¡Entendido!"; 
			dialogo1boton( tit,tex,bot);		
		}else {
			String tit="Tu marca es:";
			String tex=Integer.toString(m)+" respuestas correctas.\n\n¡Vuelve a intentarlo!";
					
			String bot="¡Entendido!"; 
			dialogo1boton( tit,tex,bot);		
		}
	}
	/**
	 * Returns true when any network reporting type WIFI or MOBILE is connected; other network
	 * types are ignored.
	 */
	private boolean haveNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo ni : cm.getAllNetworkInfo()) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected())
				haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected())
				haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}
	void pidePreguntas(){
		if (haveNetworkConnection()) {
			new conecta(MaratonGameIndividual.this).execute(webservice);
		}else {
			Toast.makeText(MaratonGameIndividual.this, "Ha ocurrido un error de conexión (9)", Toast.LENGTH_LONG).show();	
			finish();
		}
	}	
	/**
	 * A correct answer adds one and any wrong answer subtracts one, so the score can go negative.
	 * Time is checked only after a click, so the game ends on the first answer given once
	 * tiempomax is reached, and that answer still counts.
	 */
	public void clickAs(View view) {
		if (buena == 0) {
			marcaactual++;
		} else {
			marcaactual--;
		}	
		textViewPreguntasNumero.setText(Integer.toString(marcaactual));
		aux = Chrono.getTimeElapsed();
		if ( aux < tiempomax) {
			// The post-increment passes the current index and then advances it: after the first
			// question (index 0) is shown, cual is 1, so this click shows index 1.
			pintaPreguntas(cual++);
		}else {
			resultado(marcaactual);
		}	
	}
	/**
	 * Same flow as clickAs, with B counting as correct when buena is 1.
	 */
	public void clickBs(View view) {
		if (buena == 1) {
			marcaactual++;
		} else {
			marcaactual--;
		}	
		textViewPreguntasNumero.setText(Integer.toString(marcaactual));
		aux = Chrono.getTimeElapsed();
		if ( aux < tiempomax) {
			pintaPreguntas(cual++);
		}else {
			resultado(marcaactual);
		}	
	}
	/**
	 * Same flow as clickAs, with C counting as correct when buena is 2.
	 */
	public void clickCs(View view) {
		if (buena == 2) {
			marcaactual++;
		} else {
			marcaactual--;
		}
		textViewPreguntasNumero.setText(Integer.toString(marcaactual));
		aux = Chrono.getTimeElapsed();
		if ( aux < tiempomax) {
			pintaPreguntas(cual++);
		}else {
			resultado(marcaactual);
		}	
	}
	/**
	 * Same flow as clickAs, with D counting as correct when buena is 3.
	 */
	public void clickDs(View view) {
		if (buena == 3) {
			marcaactual++;
		} else {
			marcaactual--;
		}
		textViewPreguntasNumero.setText(Integer.toString(marcaactual));
		aux = Chrono.getTimeElapsed();
		if ( aux < tiempomax) {
			pintaPreguntas(cual++);
		}else{
		resultado(marcaactual);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.maraton_game_individual, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action-bar home button goes to the parent activity.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// Connect to server to fetch data
	class conecta extends AsyncTask<String, Void, LinkedList<HashMap<String, String>>> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute; it is non-cancelable, so the
		 * user waits until the fetch ends.
		 */
		ProgressDialog pDialog;
		Context context;

		// Recibe una tabla de cadenas y devuelve una lista de objetos de tipo HashMap
		public LinkedList<HashMap<String, String>> convertToHash(String data[][]) {
			LinkedList<HashMap<String, String>> entries = new LinkedList<HashMap<String, String>>();
			// convierte la tabla en una lista de objetos Hash
			try {
				for (int i = 0; i < data.length; i++) {
					HashMap<String, String> entry = new HashMap<String, String>();
					entry.put("PREGUNTA", data[i][1]);
					entry.put("RESPOSTAOK", data[i][0]);
					entry.put("RESPOSTAKK1", data[i][3]);
					entry.put("RESPOSTAKK2", data[i][2]);
					entry.put("RESPOSTAKK3", data[i][3]);
					entries.add(entry);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return entries;
			}
			return entries;
		}

		public conecta(Context contextbig) {
			super();
			// The context is used for the progress dialog and the error toast.
			context = contextbig;
		}

		@Override
		protected void onPostExecute(LinkedList<HashMap<String, String>> result) {
			super.onPostExecute(result);
			
			// This runs on the UI thread. If the fetch failed, result is an empty list and
			// pintaPreguntas(0) hits its own catch (toast 12) and finishes; this catch covers
			// errors from Chrono.start or the assignment.
			try {					
				Chrono.start();
				preguntas = result;
				pintaPreguntas(cual++);
			} catch (Exception e) {
				Toast.makeText(context, "Ha ocurrido un error de conexión (10)", Toast.LENGTH_LONG).show();
				finish();
			}
			// Placed after the try so the dialog is dismissed even when the activity is finishing.
			pDialog.dismiss();

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(context);
			pDialog.setMessage("¡Cargando las preguntas!");
			pDialog.setCancelable(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pDialog.show();
		}

		@Override
		protected LinkedList<HashMap<String, String>> doInBackground(String... urls) {
			// http get
			StringBuilder builder = new StringBuilder();
			// A non-200 status or any exception leaves builder empty or partly filled; both are
			// only logged, and parsing below turns them into an empty or shorter list.
			HttpClient client = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(urls[0]);
			try {
				HttpResponse response = client.execute(httpGet);
				StatusLine statusLine = response.getStatusLine();
				int statusCode = statusLine.getStatusCode();
				if (statusCode == 200) {
					HttpEntity entity = response.getEntity();
					InputStream content = entity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(content));
					// Read response data into buffer
					String line = null;
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Connections are released before parsing, whether or not the request succeeded.
			client.getConnectionManager().shutdown();

			// Crate an List with Hashmap objects from the JSON
			LinkedList<HashMap<String, String>> preg = new LinkedList<HashMap<String, String>>();

			// read the JSON in a object of JSONObject type then in a array
			// i use UNAPREGUNTA as main tag
			JSONObject jObj;
			try {
				// An empty or malformed body throws JSONException and yields an empty list. An
				// item missing any of the six keys stops the loop, and the items parsed before it
				// are returned.
				jObj = new JSONObject(builder.toString());
				JSONArray listapreguntas = jObj.getJSONArray("UNAPREGUNTA");
				// having read all the data in a array i convert then in a list
				// of tag/content
				for (int i = 0; i < listapreguntas.length(); i++) {
					JSONObject c = listapreguntas.getJSONObject(i);
					String cadenaP = c.getString("PREGUNTA");
					String cadenaR = c.getString("RESPOSTAOK");
					String cadenaRKK1 = c.getString("RESPOSTAKK1");
					String cadenaRKK2 = c.getString("RESPOSTAKK2");
					String cadenaRKK3 = c.getString("RESPOSTAKK3");
					String cadenaID = c.getString("ID");
					// creating a new hashmap every JSON item
					HashMap<String, String> map = new HashMap<String, String>();
					// adding the items every subitem
					map.put("PREGUNTA", cadenaP);
					map.put("RESPOSTAOK", cadenaR);
					map.put("RESPOSTAKK1", cadenaRKK1);
					map.put("RESPOSTAKK2", cadenaRKK2);
					map.put("RESPOSTAKK3", cadenaRKK3);
					map.put("ID", cadenaID);
					preg.add(map);
				}
				return preg;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return preg;
		}
	}

	/**
	 * Fire-and-forget upload: urls[0] is the record URL and urls[1] is the password sent as a form
	 * field. The response is not read, every Throwable is swallowed, and the result is always
	 * null.
	 */
	class estadista extends AsyncTask<String, Void, Void> {
		Context context;

		public estadista(Context contextbig) {
			super();
			context = contextbig;
		}

		@Override
		protected Void doInBackground(String... urls) {
			try {
				HttpParams httpParams = new BasicHttpParams();
				// Both timeouts come from TIMEOUT_MILLISEC, so a slow server ends the upload
				// quickly and silently.
				HttpConnectionParams
						.setConnectionTimeout(httpParams, TIMEOUT_MILLISEC);
				HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_MILLISEC);
				HttpClient client = new DefaultHttpClient(httpParams);
				HttpPost request = new HttpPost(urls[0]);
				// la contraseña va en el cuerpo del POST y no en la URL
				request.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("password", urls[1])), "UTF-8"));
				client.execute(request);
				client.getConnectionManager().shutdown();
			} catch (Throwable t) {

			}
			return null;
		}
	}
}
