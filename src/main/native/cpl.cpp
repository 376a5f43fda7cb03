/*
 * cpl.cpp: the core of CPL: the session, ids, objects, versions, flows and
 * properties, and the queries over them, on the attached backend.
 */
#include "cpl-backend.h"
#include "cplxx.h"
#include <openssl/evp.h>
#include <climits>
#include <cstdio>
#include <cstdlib>
#include <cstring>
#include <ctime>
#include <deque>
#include <random>
#include <set>
#include <pwd.h>
#include <unistd.h>

const cpl_id_t CPL_NONE = {0, 0};

static cpl_db_backend_t* cpl_db = NULL;
static cpl_session_t cpl_session;
static unsigned long long cpl_next_lo;

#define CHECK_DB if (cpl_db == NULL) return CPL_E_NOT_INITIALIZED

static std::string id_str(const cpl_id_t& id) {
	char s[33];
	snprintf(s, sizeof s, "%016llx%016llx", id.hi, id.lo);
	return s;
}

static cpl_id_t str_id(const std::string& s) {
	cpl_id_t id = CPL_NONE;
	sscanf(s.c_str(), "%16llx%16llx", &id.hi, &id.lo);
	return id;
}

static std::string num(long long n) { return std::to_string(n); }

static int num(const std::string& s) { return atoi(s.c_str()); }

static cpl_return_t run(int op, const std::vector<std::string>& params, cpl_rows_t* rows = NULL) {
	return cpl_db->run(op, params, rows);
}

/* Runs a query; CPL_E_NOT_FOUND when it gives no rows */
static cpl_return_t find(int op, const std::vector<std::string>& params, cpl_rows_t* rows) {
	CHECK(run(op, params, rows));
	return rows->empty() ? CPL_E_NOT_FOUND : CPL_OK;
}

/* The object's current version, and its versions as rows; CPL_E_NOT_FOUND for an unknown object */
static cpl_return_t current_version(const cpl_id_t& id, cpl_version_t* version, cpl_rows_t* rows = NULL) {
	cpl_rows_t own;
	if (rows == NULL) rows = &own;
	CHECK(find(CPL_OP_GET_VERSIONS, {id_str(id)}, rows));
	cpl_version_t v = 0;
	for (auto& r : *rows) v = std::max(v, num(r[0]));
	if (version != NULL) *version = v;
	return CPL_OK;
}

int cpl_is_ok(cpl_return_t retval) { return retval >= 0; }

void cpl_id_copy(cpl_id_t* dst, const cpl_id_t* src) { *dst = *src; }

int cpl_id_cmp(const cpl_id_t* id1, const cpl_id_t* id2) {
	if (id1->hi != id2->hi) return id1->hi < id2->hi ? -1 : 1;
	return id1->lo == id2->lo ? 0 : id1->lo < id2->lo ? -1 : 1;
}

long long cpl_hash_int64(const long long x) {
	unsigned long long k = x;
	k = (k ^ (k >> 30)) * 0xbf58476d1ce4e5b9ULL;
	k = (k ^ (k >> 27)) * 0x94d049bb133111ebULL;
	return (long long) (k ^ (k >> 31));
}

long long cpl_hash_id(const cpl_id_t id) { return cpl_hash_int64(id.hi ^ cpl_hash_int64(id.lo)); }

const char* cpl_error_string(cpl_return_t error) {
	switch (error) {
	case CPL_OK: return "Success";
	case CPL_S_DUPLICATE_IGNORED: return "Duplicate ignored";
	case CPL_S_OBJECT_CREATED: return "Object created";
	case CPL_E_INVALID_ARGUMENT: return "Invalid argument";
	case CPL_E_DB_CONNECTION_ERROR: return "Connection error";
	case CPL_E_ALREADY_INITIALIZED: return "Already initialized";
	case CPL_E_NOT_INITIALIZED: return "Not initialized";
	case CPL_E_STATEMENT_ERROR: return "Statement error";
	case CPL_E_NOT_FOUND: return "Not found";
	case CPL_E_INVALID_VERSION: return "Invalid version";
	default: return "Unknown error";
	}
}

cpl_return_t cpl_attach(struct _cpl_db_backend_t* db) {
	if (cpl_db != NULL) return CPL_E_ALREADY_INITIALIZED;
	if (db == NULL) return CPL_E_INVALID_ARGUMENT;
	std::random_device device;
	cpl_session = CPL_NONE;
	while (cpl_session.hi == 0) cpl_session.hi = ((unsigned long long) device() << 32) | device();
	cpl_next_lo = 1;
	char program[4096];
	ssize_t n = readlink("/proc/self/exe", program, sizeof program - 1);
	program[n > 0 ? n : 0] = '\0';
	std::string cmdline;
	FILE* f = fopen("/proc/self/cmdline", "rb");
	for (int c; f != NULL && (c = fgetc(f)) != EOF;) cmdline += c ? (char) c : ' ';
	if (f != NULL) fclose(f);
	if (!cmdline.empty()) cmdline.pop_back();
	struct passwd* user = getpwuid(getuid());
	CHECK(db->run(CPL_OP_ADD_SESSION, {id_str(cpl_session), user ? user->pw_name : "", num(getpid()), program,
			cmdline, num(time(NULL))}, NULL));
	cpl_db = db;
	return CPL_OK;
}

cpl_return_t cpl_detach(void) {
	CHECK_DB;
	delete cpl_db;
	cpl_db = NULL;
	return CPL_OK;
}

cpl_return_t cpl_create_object(const char* name, const char* type, const char* symbol, cpl_id_t* id,
		const cpl_session_t session) {
	CHECK_DB;
	cpl_id_t object = {cpl_session.hi, cpl_next_lo++};
	std::string s = id_str(cpl_id_cmp(&session, &CPL_NONE) ? session : cpl_session), t = num(time(NULL));
	CHECK(run(CPL_OP_ADD_OBJECT, {id_str(object), name, type, symbol, s, t}));
	CHECK(run(CPL_OP_ADD_VERSION, {id_str(object), "0", s, t}));
	if (id != NULL) *id = object;
	return CPL_OK;
}

cpl_return_t cpl_lookup_object_ext(const char* name, const char* type, const char* symbol, const int limit,
		cpl_id_timestamp_iterator_t callback, void* context) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(find(CPL_OP_FIND_OBJECTS, {name, type, symbol}, &rows));
	for (size_t i = 0; i < rows.size() && (limit <= 0 || (int) i < limit); i++)
		CHECK(callback(str_id(rows[i][0]), strtoul(rows[i][1].c_str(), NULL, 10), context));
	return CPL_OK;
}

cpl_return_t cpl_lookup_object(const char* name, const char* type, const char* symbol, cpl_id_t* id) {
	cpl_id_t found;
	CHECK(cpl_lookup_object_ext(name, type, symbol, 1, [](const cpl_id_t i, const unsigned long, void* found) {
		*(cpl_id_t*) found = i;
		return CPL_OK;
	}, &found));
	if (id != NULL) *id = found;
	return CPL_OK;
}

cpl_return_t cpl_lookup_or_create_object(const char* name, const char* type, const char* symbol, cpl_id_t* id,
		const cpl_session_t session) {
	cpl_return_t r = cpl_lookup_object(name, type, symbol, id);
	if (r != CPL_E_NOT_FOUND) return r;
	CHECK(cpl_create_object(name, type, symbol, id, session));
	return CPL_S_OBJECT_CREATED;
}

/* A flow of the given category from version mapping of src to the current version of tgt */
static cpl_return_t add_flow(const cpl_id_t& src, const cpl_id_t& tgt, int type, cpl_version_t mapping,
		int category) {
	CHECK_DB;
	if ((type & ~0xff) != category) return CPL_E_INVALID_ARGUMENT;
	cpl_version_t src_version, tgt_version;
	CHECK(current_version(src, &src_version));
	CHECK(current_version(tgt, &tgt_version));
	if (mapping != CPL_VERSION_NONE) {
		if (mapping < 0 || mapping > src_version) return CPL_E_INVALID_VERSION;
		src_version = mapping;
	}
	cpl_rows_t rows;
	std::vector<std::string> flow = {num(tgt_version), id_str(src), num(src_version), num(type)};
	CHECK(run(CPL_OP_GET_FLOWS, {id_str(tgt)}, &rows));
	for (auto& r : rows) if (r == flow) return CPL_S_DUPLICATE_IGNORED;
	flow.insert(flow.begin(), id_str(tgt));
	return run(CPL_OP_ADD_FLOW, flow);
}

cpl_return_t cpl_data_flow(const cpl_id_t src, const cpl_id_t tgt, const int type) {
	return add_flow(src, tgt, type, CPL_VERSION_NONE, CPL_DATA_FLOW);
}

cpl_return_t cpl_data_flow_ext(const cpl_id_t src, const cpl_id_t tgt, const int type, const cpl_version_t mapping) {
	return add_flow(src, tgt, type, mapping, CPL_DATA_FLOW);
}

cpl_return_t cpl_control_flow(const cpl_id_t src, const cpl_id_t tgt, const int type) {
	return add_flow(src, tgt, type, CPL_VERSION_NONE, CPL_CONTROL_FLOW);
}

cpl_return_t cpl_control_flow_ext(const cpl_id_t src, const cpl_id_t tgt, const int type,
		const cpl_version_t mapping) {
	return add_flow(src, tgt, type, mapping, CPL_CONTROL_FLOW);
}

cpl_return_t cpl_add_property(const cpl_id_t id, const char* key, const char* value) {
	CHECK_DB;
	cpl_version_t version;
	CHECK(current_version(id, &version));
	return run(CPL_OP_ADD_PROPERTY, {id_str(id), num(version), key, value});
}

cpl_return_t cpl_new_version(const cpl_id_t id, cpl_version_t* version) {
	CHECK_DB;
	cpl_version_t current;
	CHECK(current_version(id, &current));
	CHECK(run(CPL_OP_ADD_VERSION, {id_str(id), num(current + 1), id_str(cpl_session), num(time(NULL))}));
	if (version != NULL) *version = current + 1;
	return CPL_OK;
}

cpl_return_t cpl_get_version(const cpl_id_t id, cpl_version_t* version) {
	CHECK_DB;
	return current_version(id, version);
}

cpl_return_t cpl_get_current_session(cpl_session_t* session) {
	CHECK_DB;
	if (session != NULL) *session = cpl_session;
	return CPL_OK;
}

cpl_return_t cpl_get_session_info(const cpl_session_t session, cpl_session_info_t** info) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(find(CPL_OP_GET_SESSION, {id_str(session)}, &rows));
	std::vector<std::string>& r = rows[0];
	cpl_session_info_t* i = (cpl_session_info_t*) calloc(1, sizeof *i);
	i->id = session;
	i->user = strdup(r[0].c_str());
	i->pid = num(r[1]);
	i->program = strdup(r[2].c_str());
	i->cmdline = strdup(r[3].c_str());
	i->start_time = strtoul(r[4].c_str(), NULL, 10);
	*info = i;
	return CPL_OK;
}

cpl_return_t cpl_free_session_info(cpl_session_info_t* info) {
	free(info->user);
	free(info->program);
	free(info->cmdline);
	free(info);
	return CPL_OK;
}

/* The object info of a row of CPL_OP_GET_OBJECT, freed by cpl_free_object_info */
static cpl_return_t object_info(const std::vector<std::string>& r, cpl_object_info_t** info) {
	cpl_id_t id = str_id(r[0]);
	cpl_version_t version;
	CHECK(current_version(id, &version));
	cpl_object_info_t* i = (cpl_object_info_t*) calloc(1, sizeof *i);
	i->id = id;
	i->version = version;
	i->creation_session = str_id(r[1]);
	i->creation_time = strtoul(r[2].c_str(), NULL, 10);
	i->name = strdup(r[3].c_str());
	i->type = strdup(r[4].c_str());
	i->symbol = strdup(r[5].c_str());
	*info = i;
	return CPL_OK;
}

cpl_return_t cpl_get_all_objects(const int limit, cpl_object_info_iterator_t handler, void* context) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(run(CPL_OP_ALL_OBJECTS, {}, &rows));
	for (size_t n = 0; n < rows.size() && (limit <= 0 || (int) n < limit); n++) {
		cpl_object_info_t* info;
		CHECK(object_info(rows[n], &info));
		cpl_return_t r = handler(info, context);
		cpl_free_object_info(info);
		CHECK(r);
	}
	return CPL_OK;
}

cpl_return_t cpl_get_object_info(const cpl_id_t id, cpl_object_info_t** info) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(find(CPL_OP_GET_OBJECT, {id_str(id)}, &rows));
	return object_info(rows[0], info);
}

cpl_return_t cpl_free_object_info(cpl_object_info_t* info) {
	free(info->name);
	free(info->type);
	free(info->symbol);
	free(info);
	return CPL_OK;
}

cpl_return_t cpl_get_version_info(const cpl_id_t id, const cpl_version_t version, cpl_version_info_t** info) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(current_version(id, NULL, &rows));
	for (auto& r : rows) {
		if (num(r[0]) != version) continue;
		cpl_version_info_t* i = (cpl_version_info_t*) calloc(1, sizeof *i);
		i->id = id;
		i->version = version;
		i->session = str_id(r[1]);
		i->creation_time = strtoul(r[2].c_str(), NULL, 10);
		*info = i;
		return CPL_OK;
	}
	return CPL_E_INVALID_VERSION;
}

cpl_return_t cpl_free_version_info(cpl_version_info_t* info) {
	free(info);
	return CPL_OK;
}

cpl_return_t cpl_get_object_ancestry(const cpl_id_t id, const cpl_version_t version, const int flow_types,
		const int max_levels, cpl_ancestry_iterator_t handler, void* context) {
	CHECK_DB;
	CHECK(current_version(id, NULL));
	int categories = (flow_types ? flow_types : CPL_DATA_FLOW | CPL_CONTROL_FLOW) & ~0xff;
	struct step { std::string id; cpl_version_t version; int level; };
	std::deque<step> queue = {{id_str(id), version == CPL_VERSION_NONE ? INT_MAX : version, 1}};
	std::set<std::pair<std::string, cpl_version_t> > expanded;
	std::set<std::vector<std::string> > reported;
	for (; !queue.empty(); queue.pop_front()) {
		step s = queue.front();
		if (!expanded.insert({s.id, s.version}).second) continue;
		cpl_rows_t rows;
		CHECK(run(CPL_OP_GET_FLOWS, {s.id}, &rows));
		for (auto& r : rows) {
			cpl_version_t to_version = num(r[0]), from_version = num(r[2]);
			int type = num(r[3]);
			std::vector<std::string> flow = r;
			flow.push_back(s.id);
			if (to_version > s.version || !(type & categories) || !reported.insert(flow).second) continue;
			CHECK(handler(str_id(s.id), to_version, str_id(r[1]), from_version, type, context));
			if (max_levels <= 0 || s.level < max_levels) queue.push_back({r[1], from_version, s.level + 1});
		}
	}
	return CPL_OK;
}

cpl_return_t cpl_get_properties(const cpl_id_t id, const cpl_version_t version, const char* key,
		cpl_property_iterator_t handler, void* context) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(run(CPL_OP_GET_PROPERTIES, {id_str(id)}, &rows));
	for (auto& r : rows)
		if ((version == CPL_VERSION_NONE || num(r[0]) == version) && (key == NULL || r[1] == key))
			CHECK(handler(id, num(r[0]), r[1].c_str(), r[2].c_str(), context));
	return CPL_OK;
}

cpl_return_t cpl_lookup_by_property(const char* key, const char* value, cpl_property_iterator_t handler,
		void* context) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(find(CPL_OP_LOOKUP_PROPERTY, {key, value}, &rows));
	for (auto& r : rows) CHECK(handler(str_id(r[0]), num(r[1]), key, value, context));
	return CPL_OK;
}

cpl_return_t cpl_file_sha1(const char* filename, cpl_sha1_t* sha1) {
	FILE* f = fopen(filename, "rb");
	if (f == NULL) return CPL_E_NOT_FOUND;
	EVP_MD_CTX* ctx = EVP_MD_CTX_new();
	EVP_DigestInit_ex(ctx, EVP_sha1(), NULL);
	unsigned char buffer[65536];
	for (size_t n; (n = fread(buffer, 1, sizeof buffer, f)) > 0;) EVP_DigestUpdate(ctx, buffer, n);
	bool failed = ferror(f);
	fclose(f);
	EVP_DigestFinal_ex(ctx, buffer, NULL);
	EVP_MD_CTX_free(ctx);
	if (failed) return CPL_E_NOT_FOUND;
	for (int i = 0; i < 20; i++) snprintf(sha1->hex + 2 * i, 3, "%02x", buffer[i]);
	return CPL_OK;
}

/* One result is returned, so limit changes nothing */
cpl_return_t cpl_lookup_file(const char* checksum, const int, cpl_id_t* id, cpl_version_t* version) {
	CHECK_DB;
	cpl_rows_t rows;
	CHECK(find(CPL_OP_LOOKUP_PROPERTY, {CPL_P_SHA1, checksum}, &rows));
	if (id != NULL) *id = str_id(rows[0][0]);
	if (version != NULL) *version = num(rows[0][1]);
	return CPL_OK;
}

template <class T> static int collect(void* context, const T& entry) {
	if (context == NULL) return CPL_E_INVALID_ARGUMENT;
	((std::vector<T>*) context)->push_back(entry);
	return CPL_OK;
}

int cpl_cb_collect_id_timestamp_vector(const cpl_id_t id, const unsigned long timestamp, void* context) {
	return collect(context, cpl_id_timestamp_t {id, timestamp});
}

int cpl_cb_collect_object_info_vector(const cpl_object_info_t* info, void* context) {
	return collect(context, cplxx_object_info_t {info->id, info->version, info->creation_session,
			info->creation_time, info->name, info->type, info->symbol});
}

int cpl_cb_collect_ancestry_vector(const cpl_id_t query_object_id, const cpl_version_t query_object_version,
		const cpl_id_t other_object_id, const cpl_version_t other_object_version, const int type, void* context) {
	return collect(context, cpl_ancestry_entry_t {query_object_id, query_object_version, other_object_id,
			other_object_version, type});
}

int cpl_cb_collect_properties_vector(const cpl_id_t id, const cpl_version_t version, const char* key,
		const char* value, void* context) {
	return collect(context, cplxx_property_entry_t {id, version, key, value});
}

int cpl_cb_collect_property_lookup_vector(const cpl_id_t id, const cpl_version_t version, const char*,
		const char*, void* context) {
	return collect(context, cpl_id_version_t {id, version});
}
