/*
 * Stand-in for the game's web services (ws.example, quizserver.example and
 * trivia-server.example), which cannot be had here. Not the real server: a plain one on
 * the JDK's HTTP server that answers the calls the app makes, with the questions of
 * preguntas.txt (id|level|question|right answer|three wrong ones).
 * Run alone, from the project's folder and as root (port 80):
 *   java stubs/server/quizserver/QuizServer.java
 */
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class QuizServer {
	// What the app has sent: hits and misses per question id, ids to review,
	// and each user's best per game ("pretemporada/user", "sprint/user", "maraton/user").
	public static final Map<String, Integer> aciertos = new ConcurrentHashMap<>();
	public static final Map<String, Integer> errores = new ConcurrentHashMap<>();
	public static final Set<String> revisar = ConcurrentHashMap.newKeySet();
	public static final Map<String, Integer> records = new ConcurrentHashMap<>();
	// The password that came with each user's calls, in the POST body (never in the URL).
	public static final Map<String, String> claves = new ConcurrentHashMap<>();

	private final List<String[]> banco = new ArrayList<>();

	public static HttpServer start(int port, Path preguntas) throws IOException {
		QuizServer quiz = new QuizServer();
		for (String linea : Files.readAllLines(preguntas, StandardCharsets.UTF_8))
			if (!linea.isBlank()) quiz.banco.add(linea.split("\\|"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", quiz::responde);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(80, Path.of(args.length > 0 ? args[0] : "stubs/server/preguntas.txt"));
		System.out.println("Quiz stand-in listening on 127.0.0.1:80");
	}

	private void responde(HttpExchange ex) throws IOException {
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
		Map<String, String> q = campos(ex.getRequestURI().getRawQuery());
		Map<String, String> form = campos(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String path = ex.getRequestURI().getPath();
		String servicio = path.substring(path.lastIndexOf('/') + 1);
		String usuario = q.getOrDefault("usuario", "");
		if (form.containsKey("password")) claves.put(usuario, form.get("password"));
		String body = "OK";
		switch (servicio) {
		case "demananivell.php":
			List<String[]> nivel = new ArrayList<>();
			for (String[] p : banco)
				if (p[1].equals(q.get("nivell"))) nivel.add(p);
			Collections.shuffle(nivel);
			body = json(nivel.subList(0, Math.min(1, nivel.size())));
			break;
		case "demanadeu.php":
			List<String[]> todas = new ArrayList<>(banco);
			Collections.shuffle(todas);
			body = json(todas.subList(0, Math.min(10, todas.size())));
			break;
		case "demananum.php":
			List<String[]> lista = new ArrayList<>();
			int cuantas = Integer.parseInt(q.getOrDefault("cuantas", "0"));
			while (lista.size() < cuantas) lista.addAll(banco);
			lista = lista.subList(0, cuantas);
			Collections.shuffle(lista);
			body = json(lista);
			break;
		case "preestats.php":
			(q.get("acierto").equals("1") ? aciertos : errores).merge(q.get("id"), 1, Integer::sum);
			break;
		case "prerevisa.php":
			revisar.add(q.get("id"));
			break;
		case "prepushrecord.php":
			records.merge("pretemporada/" + usuario, Integer.parseInt(q.get("record")), Math::max);
			break;
		case "pushrecordsprint.php":
			records.merge("sprint/" + usuario, Integer.parseInt(q.get("record")), Math::min);
			break;
		case "pushrecordmaraton.php":
			records.merge("maraton/" + usuario, Integer.parseInt(q.get("maraton")), Math::max);
			break;
		default:
			body = "";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(body.isEmpty() ? 404 : 200, body.isEmpty() ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The fields of a query string or a form body. */
	private static Map<String, String> campos(String texto) {
		Map<String, String> campos = new HashMap<>();
		if (texto != null)
			for (String par : texto.split("&")) {
				int i = par.indexOf('=');
				if (i > 0) campos.put(par.substring(0, i), URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8));
			}
		return campos;
	}

	private static String json(List<String[]> preguntas) {
		String[] campos = {"ID", null, "PREGUNTA", "RESPOSTAOK", "RESPOSTAKK1", "RESPOSTAKK2", "RESPOSTAKK3"};
		StringBuilder sb = new StringBuilder("{\"UNAPREGUNTA\":[");
		for (String[] p : preguntas) {
			sb.append(sb.charAt(sb.length() - 1) == '[' ? "{" : ",{");
			for (int i = 0; i < campos.length; i++)
				if (campos[i] != null)
					sb.append(i == 0 ? "" : ",").append('"').append(campos[i]).append("\":\"")
						.append(p[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			sb.append('}');
		}
		return sb.append("]}").toString();
	}
}
