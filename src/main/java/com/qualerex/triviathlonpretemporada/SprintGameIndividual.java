/*
 * Runs a timed ten-question quiz. onCreate binds the views and calls pidePreguntas, which starts
 * the conecta task to download the questions and parse them into the shared preguntas list; its
 * onPostExecute then shows the first question. Each click handler scores the answer against buena,
 * advances contador, and then either shows the next question through pintaPreguntas or calls
 * resultado once all are answered. resultado stops the chronometer and adds a fixed penalty for
 * each wrong answer; if the mark beats the stored one, it saves it and posts it with the estadista
 * task. Results end in a one-button dialog leading back to Bienvenida, and connection errors end
 * in finish().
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

public class SprintGameIndividual extends Activity {

	TextView textViewPregunta, textViewPreguntasNumero;
	Chronometer Chrono;
	Button btnA, btnB, btnC, btnD;
	/**
	 * buena holds the index 0-3 of the button (A-D) that carries the correct answer for the
	 * current question; idpregunta is the parsed ID of the shown question; marca is the final time
	 * in milliseconds, penalties included.
	 */
	int buena, idpregunta, marca;
	int ranking, record, sprint;
	/**
	 * Each entry is a map with the keys PREGUNTA, RESPOSTAOK, RESPOSTAKK1-3 and ID; the list is
	 * filled only in conecta.onPostExecute.
	 */
	LinkedList<HashMap<String, String>> preguntas;
	
	String username, password, webservice = "http://quizserver.example/webservice/demanadeu.php";
	String wsestadistaAcierto = "http://quizserver.example/webservice/preestats.php?acierto=1&error=0&id=";
	String wsestadistaError = "http://quizserver.example/webservice/preestats.php?acierto=0&error=1&id=";
	String wsRevisa = "http://quizserver.example/webservice/prerevisa.php?id=";
	String wsRecord = "http://quizserver.example/webservice/pushrecordsprint.php?usuario=";
	/**
	 * Applied as both the connect and the read timeout of the record upload only.
	 */
	int TIMEOUT_MILLISEC = 1000;  // = 1 segundo

	
	/**
	 * marcaactual counts correct answers; contador counts answered questions and is also the index
	 * into preguntas; penalizacion is the number of milliseconds added per wrong answer.
	 */
	int marcaactual=0, contador=0, totalpreguntas=10, penalizacion=10000;
	

	private void dialogo1boton(String titulo, String texto, String boton) {

		// The dialog is not cancelable, so the button is the only way out; it brings back
		// Bienvenida with FLAG_ACTIVITY_CLEAR_TOP, removing activities above it, and closes this
		// one.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setTitle(titulo);
		alertDialogBuilder.setMessage(texto).setCancelable(false)
		.setNegativeButton(boton,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
				
				Intent i = new Intent(SprintGameIndividual.this, Bienvenida.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Returns true if any network whose type name is WIFI or MOBILE is connected; other types are
	 * ignored. It checks only link state, not whether the server answers.
	 */
	private boolean haveNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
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

	// Conexión para obtener las preguntas
	class conecta extends AsyncTask<String, Void, LinkedList<HashMap<String, String>>> {
		/**
		 * Shown in onPreExecute and dismissed in onPostExecute; it is not cancelable, so the user
		 * waits for the download to finish.
		 */
		ProgressDialog pDialog;
		Context context;
		public conecta(Context contextbig) {
			super();
			context=contextbig;
		}

		/**
		 * Builds question maps from rows of a string array. Any exception, such as a row that is
		 * too short, stops the loop and returns the entries built so far.
		 */
		public LinkedList<HashMap<String, String>> convertToHash(
				String[][] array) {
			LinkedList<HashMap<String, String>> entries = new LinkedList<HashMap<String, String>>();
			try {
				for (int i = 0; i < array.length; i++) {
					HashMap<String, String> entry = new HashMap<String, String>();
					entry.put("PREGUNTA", array[i][1]);
					entry.put("RESPOSTAOK", array[i][0]);
					entry.put("RESPOSTAKK1", array[i][3]);
					entry.put("RESPOSTAKK2", array[i][2]);
					entry.put("RESPOSTAKK3", array[i][3]);
					entries.add(entry);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return entries;
		}

		@Override
		protected void onPostExecute(
				LinkedList<HashMap<String, String>> result) {
			super.onPostExecute(result);
			
			// If the list is empty, pintaPreguntas fails on get(0) and handles that itself with
			// error (12) and finish, since it catches its own exceptions.
			try {

				// Recibimos las preguntas
				preguntas = result;
				// Cargamos las preguntas
				pintaPreguntas(contador);
				
				
			} catch (Exception e) {
				Toast.makeText(context,
						"Ha ocurrido un error de conexión (10)",
						Toast.LENGTH_LONG).show();
				finish();
			}

			// Placed after the try/catch so the spinner is closed on both paths.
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

		/**
		 * A network failure, an HTTP error or any status other than 200 leaves builder empty.
		 * Parsing "" then throws JSONException, which is caught, so the caller gets an empty list,
		 * not null.
		 */
		@Override
		protected LinkedList<HashMap<String, String>> doInBackground(
				String... url) {
			StringBuilder builder = new StringBuilder();
			// Creamos el cliente HTTP
			HttpClient client = new DefaultHttpClient();

			HttpGet httpGet = new HttpGet(url[0]);

			try {
				// Ejecutamos el get al servidor
				HttpResponse response = client.execute(httpGet);
				// Recibimos el resultado del servidor
				StatusLine statusLine = response.getStatusLine();
				int statusCode = statusLine.getStatusCode();
				if (statusCode == 200) {

					// Obtenemos el cuerpo de la respuesta
					HttpEntity entity = response.getEntity();
					// Obtenemos el buffer, con la respuesta
					InputStream content = entity.getContent();
					// La pasamos a un objetos BufferedReader (más manejable)
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					// Leemos línea a línea el buffer
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}

				}

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Runs after the try block so the connection manager is released whether or not the
			// request failed.
			client.getConnectionManager().shutdown();

			LinkedList<HashMap<String, String>> preg = new LinkedList<HashMap<String, String>>();
			// Variables para los elementos del QUIZ
			String cadenaP, cadenaR, cadenaRKK1, cadenaRKK2, cadenaRKK3, cadenaID;
			try {

				// Objeto Json para el String
				JSONObject jObj = new JSONObject(builder.toString());

				// Expects a top-level object holding an array named UNAPREGUNTA. A missing key in
				// any item throws and ends parsing, keeping only the items already added.
				JSONArray listapreguntas = jObj.getJSONArray("UNAPREGUNTA");
				
				
				for (int i = 0; i < listapreguntas.length(); i++) {
					JSONObject c = listapreguntas.getJSONObject(i);
														
					cadenaP = c.getString("PREGUNTA");
					cadenaR = c.getString("RESPOSTAOK");
					cadenaRKK1 = c.getString("RESPOSTAKK1");
					cadenaRKK2 = c.getString("RESPOSTAKK2");
					cadenaRKK3 = c.getString("RESPOSTAKK3");
					cadenaID = c.getString("ID");

					HashMap<String, String> map = new HashMap<String, String>();
					map.put("PREGUNTA", cadenaP);
					map.put("RESPOSTAOK", cadenaR);
					map.put("RESPOSTAKK1", cadenaRKK1);
					map.put("RESPOSTAKK2", cadenaRKK2);
					map.put("RESPOSTAKK3", cadenaRKK3);
					map.put("ID", cadenaID);

					// Añadimos el hash a la lista
					preg.add(map);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return preg;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Establecemos modo teclado, para que al salir con el botón cancello
		// no lance el onCreate de nuevo (si no por defecto)
		getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_sprint_game_individual);

		// FUENTE TRIVIATHLON
		Typeface letra = Typeface.createFromAsset(getAssets(),
				"fonts/zekton.ttf");

		// Cambio de fuentes
		TextView titulo = (TextView) findViewById(R.id.textViewPreguntaTriviathlon);
		titulo.setTypeface(letra);

		TextView sq = (TextView) findViewById(R.id.textViewPreguntaBienvenida_sq);
		sq.setTypeface(letra);

		// SCOREBOARD

		// Fuente
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/scoreboard.ttf");

		// Color
		int marcadorColor = Color.YELLOW;

		// Chronometer

		Chrono = (Chronometer) findViewById(R.id.chrono_sprint);
		Chrono.setTypeface(font);
		Chrono.setTextColor(marcadorColor);

		// Puntuaciones

		TextView textViewPreguntas = (TextView) findViewById(R.id.marcador_preguntas);
		textViewPreguntas.setTypeface(font);
		textViewPreguntas.setTextColor(marcadorColor);

		// Preguntas

		textViewPreguntasNumero = (TextView) findViewById(R.id.marcador_preguntasnumero);
		textViewPreguntasNumero.setTypeface(font);
		textViewPreguntasNumero.setTextColor(marcadorColor);
		textViewPreguntasNumero.setText(Integer.toString(marcaactual));

		// Tiempo

		TextView textViewTiempo = (TextView) findViewById(R.id.marcador_tiempo);
		textViewTiempo.setTypeface(font);
		textViewTiempo.setTextColor(marcadorColor);

		// Botones respuestas
		btnA = (Button) findViewById(R.id.respuestaAs);
		btnB = (Button) findViewById(R.id.respuestaBs);
		btnC = (Button) findViewById(R.id.respuestaCs);
		btnD = (Button) findViewById(R.id.respuestaDs);

		textViewPregunta = (TextView) findViewById(R.id.preguntas);

		contador = 0;

		pidePreguntas();

	}

	/**
	 * Picks at random which button gets the correct answer and spreads the three wrong ones over
	 * the rest; buena records that index for the click handlers. Example: i = 2 puts RESPOSTAOK on
	 * C and moves RESPOSTAKK2 to A.
	 */
	void pintaPreguntas(int cual) {

		// PUlsamos play si es la primera pregunta
		if (contador == 0)
			Chrono.start();
		int i;
		Random r = new Random();

		// Generamos un aleatorio para la respuesta buena (4)
		i = r.nextInt(4);
		// Preguntas
		/*
		 * OPCION::CONTADOR::PREGUNTA::ID OPCION1::CONTADOR::RESPOSTAOK
		 * OPCION2::CONTADOR::RESPOSTAKK1 OPCION3::CONTADOR::RESPOSTAKK2
		 * OPCION4::CONTADOR::RESPOSTAKK3
		 */

		try {

			// Pregunta
			textViewPregunta.setText((preguntas.get(cual)).get("PREGUNTA"));
			// idpregunta
			idpregunta = Integer.parseInt((preguntas.get(cual)).get("ID"));

			// Pregunta correcta
			switch (i) {
			case 0:
				btnA.setText((preguntas.get(cual)).get("RESPOSTAOK"));
				btnB.setText((preguntas.get(cual)).get("RESPOSTAKK1"));
				btnC.setText((preguntas.get(cual)).get("RESPOSTAKK2"));
				btnD.setText((preguntas.get(cual)).get("RESPOSTAKK3"));
				buena = 0;
				break;
			case 1:
				btnB.setText((preguntas.get(cual)).get("RESPOSTAOK"));
				btnA.setText((preguntas.get(cual)).get("RESPOSTAKK1"));
				btnC.setText((preguntas.get(cual)).get("RESPOSTAKK2"));
				btnD.setText((preguntas.get(cual)).get("RESPOSTAKK3"));
				buena = 1;
				break;
			case 2:
				btnC.setText((preguntas.get(cual)).get("RESPOSTAOK"));
				btnB.setText((preguntas.get(cual)).get("RESPOSTAKK1"));
				btnA.setText((preguntas.get(cual)).get("RESPOSTAKK2"));
				btnD.setText((preguntas.get(cual)).get("RESPOSTAKK3"));
				buena = 2;
				break;
			case 3:
				btnD.setText((preguntas.get(cual)).get("RESPOSTAOK"));
				btnB.setText((preguntas.get(cual)).get("RESPOSTAKK1"));
				btnC.setText((preguntas.get(cual)).get("RESPOSTAKK2"));
				btnA.setText((preguntas.get(cual)).get("RESPOSTAKK3"));
				buena = 3;
				break;
			}

		} catch (Exception e) {
			Toast.makeText(this, "Ha ocurrido un error de conexión (12)",
					Toast.LENGTH_LONG).show();
			Log.e("sprint",e.toString());
			finish();
		}

	}

	private void resultado(int aciertos) {

		Chrono.stop();

		username = utils.getSetting(this, "username");
		password = utils.getSetting(this, "password");

		final int recordantiguo = utils.getSettingInt(this, "sprint");		

		Long aux = Chrono.getTimeElapsed();
		// Unanswered questions cannot occur here, because resultado runs only after totalpreguntas
		// clicks; every miss is a wrong click.
		int respuestasmal = totalpreguntas - marcaactual;
		// Cada respuesta fallada suma la penalización al tiempo
		marca = (int) (aux + (penalizacion * (respuestasmal)));
		int segundos = marca / 1000;
		// The millisecond remainder, equal to marca % 1000 for non-negative marks.
		int resto = marca - (segundos * 1000);

		String conexionrecord;
		String tit, tex, bot;

		// Lower is better; the stored sprint value is replaced only when it is strictly beaten.
		if (marca < recordantiguo) {
			// SI LA MARCA ES MEJOR QUE LA ANTERIOR MANDAR A WEB, GRABAR Y
			// MOSTRARLA
			utils.setSettingInt(this, "sprint", marca);

			conexionrecord = wsRecord;
			// The username is percent-encoded for the query string; the mark is sent in
			// milliseconds.
			conexionrecord = conexionrecord.concat(Uri.encode(username)).concat(
					"&record=");
			conexionrecord = conexionrecord.concat(String.valueOf(marca));
			
			if (haveNetworkConnection()){
				// The password goes as a second argument so that estadista can put it in the POST
				// body.
				new estadista(this).execute(conexionrecord, password);
			}else{
				Toast.makeText(this,"Ha ocurrido un error de conexión (7)",Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			
			tit = "Tu marca es:";
			tex = Integer.toString(aciertos)
					+ " respuestas correctas.\n\nHas obtenido una marca de "
					+ Integer.toString(segundos) + "s " + Integer.toString(resto)
					+ "ms.\n\n¡Enhorabuena!, has conseguido un nuevo récord personal en sprint.";

			bot = "¡Entendido!";

			dialogo1boton(tit, tex, bot);

		} else {

			tit = "Tu marca es:";
			tex = Integer.toString(aciertos)
					+ " respuestas correctas.\n\nHas obtenido una marca de "
					+ Integer.toString(segundos) + "s " + Integer.toString(resto) + "ms.";

			bot = "¡Entendido!";

			dialogo1boton(tit, tex, bot);

		}

	}

	// Conexión que envía el récord a la web
	class estadista extends AsyncTask<String, Void, Void> {
		Context context;
		public estadista(Context contextbig) {
			super();
			context=contextbig;
		}

		/**
		 * Fire-and-forget: the response is never read and every Throwable is swallowed, so a
		 * failed upload shows nothing in the UI.
		 */
		@Override
		protected Void doInBackground(String... params) {
			try {
				HttpParams httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT_MILLISEC);
				HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_MILLISEC);
				HttpClient client = new DefaultHttpClient(httpParams);
				HttpPost request = new HttpPost(params[0]);
				// la contraseña va en el cuerpo del POST y no en la URL
				request.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("password", params[1])), "UTF-8"));
				client.execute(request);
				// Reached only when execute succeeds, because shutdown sits inside the try.
				client.getConnectionManager().shutdown();
			} catch (Throwable t) {
			}
			return null;
		}

	}

	void pidePreguntas() {

		// Without a connection, the activity closes at once with error (9). Otherwise loading goes
		// on in the background, and the first question appears from conecta.onPostExecute.
		if (haveNetworkConnection()) {
			new conecta(this).execute(webservice);
		} else {
			Toast.makeText(this, "Ha ocurrido un error de conexión (9)",
					Toast.LENGTH_LONG).show();
			finish();
		}
	}

	// CLICK con PREGUNTA A
	public void clickAs(View view) {
		// A handler only compares its own index with buena. The number shown is questions
		// answered, not correct answers. After the tenth click contador equals totalpreguntas, so
		// resultado runs instead of loading the next question.
		if (buena == 0) marcaactual++;
		contador++;
		textViewPreguntasNumero.setText(Integer.toString(contador));

		if (contador < totalpreguntas)
			pintaPreguntas(contador);
		else
			resultado(marcaactual);
	}
	// CLICK con PREGUNTA B
	public void clickBs(View view) {
		// Same flow as clickAs, with B counting as correct when buena is 1.
		if (buena == 1) marcaactual++;
		contador++;
		textViewPreguntasNumero.setText(Integer.toString(contador));

		if (contador < totalpreguntas)
			pintaPreguntas(contador);
		else
			resultado(marcaactual);
	}
	// CLICK con PREGUNTA C
	public void clickCs(View view) {
		// Same flow as clickAs, with C counting as correct when buena is 2.
		if (buena == 2) marcaactual++;
		contador++;
		textViewPreguntasNumero.setText(Integer.toString(contador));

		if (contador < totalpreguntas)
			pintaPreguntas(contador);
		else
			resultado(marcaactual);
	}
	// CLICK con PREGUNTA D
	public void clickDs(View view) {
		// Same flow as clickAs, with D counting as correct when buena is 3.
		if (buena == 3) marcaactual++;
		contador++;
		textViewPreguntasNumero.setText(Integer.toString(contador));

		if (contador < totalpreguntas)
			pintaPreguntas(contador);
		else
			resultado(marcaactual);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the menu has no entries.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) item navigates to this activity's declared parent; any other item falls
		// through to the default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
