/*
 * cpl-rdf.cpp: the RDF backend: each operation is one SPARQL 1.1 query or
 * update with escaped literals, POSTed to the endpoint with libcurl; query
 * results are read back as CSV.
 */
#include "cpl-backend.h"
#include <curl/curl.h>

#define PREFIXES "PREFIX c: <urn:cpl:> PREFIX xsd: <http://www.w3.org/2001/XMLSchema#> "
#define OBJECTS "SELECT ?i ?s ?t ?n ?y ?m WHERE { ?o c:object_id ?i; c:creation_session ?s; c:creation_time ?t;" \
		" c:name ?n; c:type ?y; c:symbol ?m "

/* $1 to $6 stand for the parameters; updates begin with INSERT */
static const char* statements[CPL_OP_COUNT] = {
	"INSERT DATA { [] c:session_id $1; c:user $2; c:pid $3; c:program $4; c:cmdline $5; c:start_time $6 }",
	"SELECT ?u ?p ?g ?c ?t WHERE { ?s c:session_id $1; c:user ?u; c:pid ?p; c:program ?g; c:cmdline ?c;"
			" c:start_time ?t }",
	"INSERT DATA { [] c:object_id $1; c:name $2; c:type $3; c:symbol $4; c:creation_session $5;"
			" c:creation_time $6 }",
	OBJECTS "VALUES ?i { $1 } }",
	OBJECTS "} ORDER BY xsd:integer(?t) ?i",
	"SELECT ?i ?t WHERE { ?o c:object_id ?i; c:name $1; c:type $2; c:symbol $3; c:creation_time ?t }"
			" ORDER BY DESC(xsd:integer(?t)) DESC(?i)",
	"INSERT DATA { [] c:version_of $1; c:version $2; c:session $3; c:creation_time $4 }",
	"SELECT ?v ?s ?t WHERE { ?x c:version_of $1; c:version ?v; c:session ?s; c:creation_time ?t }",
	"INSERT DATA { [] c:to $1; c:to_version $2; c:from $3; c:from_version $4; c:flow_type $5 }",
	"SELECT ?tv ?f ?fv ?y WHERE { ?x c:to $1; c:to_version ?tv; c:from ?f; c:from_version ?fv; c:flow_type ?y }",
	"INSERT DATA { [] c:property_of $1; c:version $2; c:key $3; c:value $4 }",
	"SELECT ?v ?k ?w WHERE { ?x c:property_of $1; c:version ?v; c:key ?k; c:value ?w }",
	"SELECT ?i ?v WHERE { ?x c:property_of ?i; c:version ?v; c:key $1; c:value $2."
			" ?y c:version_of ?i; c:version ?v; c:creation_time ?t }"
			" ORDER BY DESC(xsd:integer(?t)) DESC(?i) DESC(xsd:integer(?v))",
};

static std::string literal(const std::string& s) {
	std::string r = "\"";
	for (char c : s) {
		if (c == '"' || c == '\\') r += '\\';
		r += c == '\n' ? "\\n" : c == '\r' ? "\\r" : std::string(1, c);
	}
	return r + "\"";
}

/* The rows of a SPARQL CSV result, after its header */
static void parse_csv(const std::string& s, cpl_rows_t* rows) {
	std::vector<std::string> row;
	std::string field;
	bool quoted = false, header = true;
	for (size_t i = 0; i < s.size(); i++) {
		char c = s[i];
		if (quoted) {
			if (c != '"') field += c;
			else if (i + 1 < s.size() && s[i + 1] == '"') field += s[++i];
			else quoted = false;
		} else if (c == '"') {
			quoted = true;
		} else if (c == ',' || c == '\n') {
			row.push_back(field);
			field.clear();
			if (c == ',') continue;
			if (!header) rows->push_back(row);
			header = false;
			row.clear();
		} else if (c != '\r') {
			field += c;
		}
	}
}

struct rdf_backend : _cpl_db_backend_t {
	std::string endpoint;

	/* POSTs text as the form field (query or update); the reply's body goes to reply */
	cpl_return_t post(const char* field, const std::string& text, std::string* reply) {
		CURL* curl = curl_easy_init();
		if (curl == NULL) return CPL_E_DB_CONNECTION_ERROR;
		char* escaped = curl_easy_escape(curl, text.c_str(), text.size());
		std::string body = std::string(field) + "=" + escaped;
		curl_free(escaped);
		struct curl_slist* headers = curl_slist_append(NULL, "Accept: text/csv");
		curl_easy_setopt(curl, CURLOPT_URL, endpoint.c_str());
		curl_easy_setopt(curl, CURLOPT_POSTFIELDS, body.c_str());
		curl_easy_setopt(curl, CURLOPT_HTTPHEADER, headers);
		curl_easy_setopt(curl, CURLOPT_WRITEDATA, reply);
		curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, +[](char* data, size_t size, size_t n, void* reply) {
			((std::string*) reply)->append(data, size * n);
			return size * n;
		});
		CURLcode sent = curl_easy_perform(curl);
		long status = 0;
		curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &status);
		curl_slist_free_all(headers);
		curl_easy_cleanup(curl);
		if (sent != CURLE_OK) return CPL_E_DB_CONNECTION_ERROR;
		return status / 100 == 2 ? CPL_OK : CPL_E_STATEMENT_ERROR;
	}

	cpl_return_t run(int op, const std::vector<std::string>& params, cpl_rows_t* rows) {
		std::string text = PREFIXES, reply;
		for (const char* p = statements[op]; *p; p++) {
			if (*p == '$') text += literal(params.at(*++p - '1'));
			else text += *p;
		}
		CHECK(post(statements[op][0] == 'I' ? "update" : "query", text, &reply));
		if (rows != NULL) parse_csv(reply, rows);
		return CPL_OK;
	}
};

cpl_return_t cpl_create_rdf_backend(const char* uri, const char* api_path, int, cpl_db_backend_t** db) {
	*db = NULL;
	rdf_backend* b = new rdf_backend();
	b->endpoint = std::string(uri) + api_path;
	std::string reply;
	if (b->post("query", "SELECT * WHERE {}", &reply) != CPL_OK) {
		delete b;
		return CPL_E_DB_CONNECTION_ERROR;
	}
	*db = b;
	return CPL_OK;
}
